/*
 * Shows the driver's chat history as a paged list with a search box in the toolbar, and opens a
 * chat's detail screen when a room is tapped. Search text is debounced and sent to the view model
 * as a Search event. The view model's paging stream is mapped to UI rooms and fed into the
 * adapter. The adapter's load states then drive the loading indicator, the pull-to-refresh
 * spinner, the empty view and its message. The adapter is created in configRecyclerView, so it
 * must exist before registerObservers or the refresh listener use it.
 */
package com.belleren.driverchat.presenter.chat_histories

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.map
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belleren.common.domain.model.ChatCallingApp
import com.belleren.common.presentation.adapters.VicChatroomAdapter
import com.belleren.common.presentation.interfaces.IChatroomClickListener
import com.belleren.common.presentation.model.UiVicChatRoom
import com.belleren.common.presentation.model.mappers.UiVicChatRoomMapper
import com.belleren.common.utils.deeplink.InternalDeepLink
import com.belleren.common.utils.getQueryTextChangeStateFlow
import com.belleren.driverchat.R
import com.belleren.driverchat.databinding.FragmentChatHistoriesBinding
import com.belleren.driverchat.presenter.chat_histories.mvi.ChatHistoriesEvent
import com.belleren.driverchat.presenter.chat_histories.mvi.ChatHistoriesViewEffect
import com.belleren.driverchat.presenter.chat_histories.mvi.ChatHistoriesViewState
import com.belleren.logging.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChatHistoriesFragment :
    Hilt_ChatHistoriesFragment<ChatHistoriesViewState, ChatHistoriesViewEffect, ChatHistoriesEvent, FragmentChatHistoriesBinding>(),
    IChatroomClickListener {

    @Inject
    lateinit var uiVicChatRoomMapper: UiVicChatRoomMapper
    override fun getLayoutResId(): Int = R.layout.fragment_chat_histories

    override val viewModel: ChatHistoriesViewModel by viewModels()

    lateinit var menuSearch: MenuItem
    private lateinit var searchView: SearchView
    /**
     * Holds the collector of search text so that a later menu creation can cancel it before
     * starting a new one.
     */
    private var searchJob: Job? = null
    private lateinit var pagingAdapter: VicChatroomAdapter

    override fun renderViewState(it: ChatHistoriesViewState) {
    }

    override fun reactToViewEffect(it: ChatHistoriesViewEffect) {
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        

        // The provider is bound to the view lifecycle at RESUMED, so the menu is added only while
        // the fragment is resumed and removed when it drops below that state.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.chat_histories, menu)

                menuSearch = menu.findItem(R.id.action_search)
                searchView = menuSearch.actionView as SearchView

                // Debounced search queries are forwarded to the view model
                searchJob?.cancel()
                searchJob = viewLifecycleOwner.lifecycleScope.launch {
                    // A query is sent only after 500 ms without typing, so typing "ab" quickly
                    // gives one Search("ab"), and the same text twice in a row is sent once.
                    searchView.getQueryTextChangeStateFlow()
                        .debounce(500)
                        .distinctUntilChanged()
                        .collect {
                            viewModel.processEvent(ChatHistoriesEvent.Search(it))
                        }
                }
            }

            // Returning false leaves every menu item unhandled here.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return false
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun configUIComponents() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // This creates pagingAdapter, which the refresh listener and the observers use, so it has
        // to run before them.
        configRecyclerView()
        initClickListeners()
    }

    private fun initClickListeners() {
        binding.refreshLayout.setOnRefreshListener {
            // This only starts a reload; the loading-state observer turns the swipe spinner off
            // when the refresh finishes.
            pagingAdapter.refresh()
        }
    }

    private fun configRecyclerView() {
        with(binding.rvChatrooms) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            setHasFixedSize(true)
            pagingAdapter = VicChatroomAdapter(requireContext(), this@ChatHistoriesFragment, fromDriverApp = true)
            adapter = pagingAdapter

        }
    }

    override fun registerObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    // collectLatest cancels the pending submitData when the view model emits new
                    // PagingData, such as after a new search, so only the latest list is shown.
                    viewModel.chatRoomsData.collectLatest {
                        pagingAdapter.submitData(
                            it.map {
                                uiVicChatRoomMapper.mapToView(it.toDomain())
                            }
                        )
                    }
                }

                launch {
                    pagingAdapter.loadStateFlow.collectLatest { loadStates ->
                        loadStates.decideOnState(
                            {
                                binding.loadingIndicator.isVisible = it
                                // The swipe spinner is cleared only when loading ends, which keeps
                                // it in step with the adapter's refresh.
                                if (!it && binding.refreshLayout.isRefreshing) {
                                    binding.refreshLayout.isRefreshing = false
                                }
                            },
                            {
                                binding.emptyView.isVisible = it
                                if (it) {
                                    // The empty message reads the current keyword from the view
                                    // state, so an empty keyword shows the generic message and a
                                    // non-empty one shows a message that quotes the keyword.
                                    val keyword = (viewModel.viewState.value as ChatHistoriesViewState).currentKeyword
                                    binding.tvEmptyListWarning.text = if (keyword.isEmpty()) {
                                        "Không tìm thấy kết quả nào"
                                    } else {
                                        "Không tìm thấy kết quả cho từ khóa \"$keyword\""
                                    }
                                } else {
                                    binding.tvEmptyListWarning.text = ""
                                }
                            },
                            {
                                Logger.d("show error = $it")
                            }
                        )
                    }
                }
            }
        }
    }
    

    override fun onVicChatroomClicked(chatroom: UiVicChatRoom) {
        findNavController().navigate(
            InternalDeepLink.makeChatDetailDeeplink(
                callingApp = ChatCallingApp.DRIVER,
                groupId = chatroom.id,
                roomName = chatroom.chatRoomTitle,
                roomType = chatroom.chatType,
                driverChatType = chatroom.driverChatType
            ),
            getDefaultNavOptions()

        )
    }

    /**
     * Turns the combined paging load states into three callbacks, which are called in order on
     * every load-state emission.
     */
    private inline fun CombinedLoadStates.decideOnState(
        showLoading: (isLoading: Boolean) -> Unit,
        showEmptyState: (isEmpty: Boolean) -> Unit,
        showError: (message: String) -> Unit,
    ) {
        // Loading is shown only while the combined refresh is in progress, not during append or
        // prepend.
        showLoading(refresh is LoadState.Loading)
        // The list counts as empty only when the source append has finished with end of pagination
        // and the adapter holds zero items. A finished search with no rows shows the empty view,
        // while a list still loading more pages does not.
        showEmptyState(source.append is LoadState.NotLoading && source.append.endOfPaginationReached && pagingAdapter.itemCount == 0)
        (source.append as? LoadState.Error
            ?: source.prepend as? LoadState.Error
            ?: source.refresh as? LoadState.Error
            ?: append as? LoadState.Error
            ?: prepend as? LoadState.Error
            ?: refresh as? LoadState.Error)?.error?.let { showError(it.message ?: "Đã có lỗi xày ra. Vui lòng thử lại sau") }
    }
}
