/*
 * Shows a paged, searchable list of chat rooms so the user can pick one to receive an attached
 * file. The argument bundle built by newInstance carries the group type and the file path.
 * configUIComponents builds the list and its adapter and passes the group type to the view model.
 * registerObservers, while the view is started, feeds mapped paging data into the adapter, turns
 * adapter load states into loading and empty views, and sends debounced search text to the view
 * model as the keyword. pagingAdapter is lateinit, so configUIComponents must run before
 * registerObservers.
 */
package com.belleren.chat.presenter.chatroom_picker

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.map
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.belleren.chat.R
import com.belleren.chat.databinding.FragmentSingleChatGroupPickerBinding
import com.belleren.chat.presenter.chatroom_picker.mvi.ChatGroupPickerEvent
import com.belleren.chat.presenter.chatroom_picker.mvi.ChatGroupPickerViewEffect
import com.belleren.chat.presenter.chatroom_picker.mvi.ChatGroupPickerViewState
import com.belleren.common.domain.model.ChatCallingApp
import com.belleren.common.presentation.adapters.VicChatroomAdapter
import com.belleren.common.presentation.interfaces.IChatroomClickListener
import com.belleren.common.presentation.model.UiVicChatRoom
import com.belleren.common.presentation.model.mappers.UiVicChatRoomMapper
import com.belleren.common.utils.deeplink.InternalDeepLink
import com.belleren.common.utils.getQueryTextChangeStateFlow
import com.belleren.logging.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SingleChatGroupPickerFragment : Hilt_SingleChatGroupPickerFragment<ChatGroupPickerViewState, ChatGroupPickerViewEffect, ChatGroupPickerEvent, FragmentSingleChatGroupPickerBinding>() {

    private var groupType : String? = null

    override val viewModel : GroupPickerViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.fragment_single_chat_group_picker

    /**
     * Falls back to an empty string when the argument is missing, so the deep link built on a
     * click always gets a non-null path.
     */
    private val attachedFilePath: String by lazy {
        arguments?.getString(ARG_ATTACHED_FILE) ?: ""
    }

    @Inject
    lateinit var uiVicChatroomMapper: UiVicChatRoomMapper
    /**
     * Assigned only inside configUIComponents; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pagingAdapter : VicChatroomAdapter


    override fun configUIComponents() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        with(binding.recyclerView)
        {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))


            pagingAdapter = VicChatroomAdapter(requireContext(), object : IChatroomClickListener
            {
                override fun onVicChatroomClicked(chatroom: UiVicChatRoom)
                {
                    // Pops the current destination before navigating, so chat detail takes this
                    // screen's place on the back stack instead of stacking above it.
                    findNavController().popBackStack()
                    findNavController().navigate(InternalDeepLink.makeChatDetailDeeplinkWithAttachedFile(ChatCallingApp.STAFF,
                        chatroom.id, chatroom.chatRoomTitle, chatroom.chatType, chatroom.driverChatType, attachedFilePath
                    ), getDefaultNavOptions())
                }
            })
            adapter = pagingAdapter
        }

        // Defaults to "driver" when no group type was passed.
        val chatGroupType: String = arguments?.getString(ARG_GROUP_TYPE) ?: "driver"


        viewModel.updateChatWith(chatGroupType)
        Logger.d("SingleChatGroupPickerFragment >>> chatWith = ${chatGroupType}")


        // Swipe-to-refresh only asks the adapter to reload. The spinner is cleared later by the
        // load-state observer, not here.
        binding.refreshLayout.setOnRefreshListener {
            pagingAdapter.refresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            groupType = it.getString(ARG_GROUP_TYPE)
        }
    }



    override fun registerObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED)
            {

                launch {
                    // collectLatest cancels an unfinished submitData when a newer PagingData
                    // arrives, so only the latest keyword's results reach the list.
                    viewModel.chatRoomsData.collectLatest {
                        // PagingData.map converts each item lazily as pages load, not the whole
                        // list at once.
                        val uiData = it.map { data ->
                            uiVicChatroomMapper.mapToView(data.toDomain())
                        }
                        pagingAdapter.submitData(uiData)
                        Logger.d("SingleChatGroupPickerFragment >>> ${pagingAdapter.snapshot().size}")
                    }
                }


                launch {
                    pagingAdapter.loadStateFlow.collectLatest { it.decideOnState(
                        showLoading = { isLoading ->
                            binding.loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
                            if (!isLoading) {
                                // Ends the swipe spinner once the refresh load is no longer
                                // Loading, whether it succeeded or failed.
                                if (binding.refreshLayout.isRefreshing) {
                                    binding.refreshLayout.isRefreshing = false
                                }
                            }
                        },
                        showEmptyState = { isEmpty ->
                            binding.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
                            if (isEmpty) {
                                // The message is chosen from the keyword in the current view
                                // state: a blank keyword gets the generic message, otherwise the
                                // keyword is quoted inside it.
                                if (viewModel.viewState.value.currentKeyword.isEmpty()) {
                                    binding.tvEmptyListWarning.text = "Không tìm thấy kết quả nào"
                                } else {
                                    binding.tvEmptyListWarning.text = "Không tìm thấy kết quả cho từ khóa \"${viewModel.viewState.value.currentKeyword}\""
                                }

                            } else {
                                binding.tvEmptyListWarning.text = ""
                            }
                        },
                        showError = { _ ->
                        }
                    ) }
                }



                launch {
                    with(binding.edtSearchDriver) {
                        // With a 500 ms debounce, typing "abc" quickly sends only "abc".
                        // distinctUntilChanged then drops a value equal to the previous one, such
                        // as typing "ab" and deleting back to "a" within the window after "a" was
                        // already sent.
                        getQueryTextChangeStateFlow()
                            .debounce(500)
                            .distinctUntilChanged()
                            .collect {
                                viewModel.updateKeyword(it)
                            }
                    }
                }





            }
        }
    }


    /**
     * Loading is driven only by the combined refresh state. The list counts as empty only when the
     * source append has stopped with end of pagination reached and the adapter holds zero items.
     * For example, a search matching no rooms gives itemCount 0 with the end reached, which shows
     * the empty view. For errors, the first Error found is reported, checking source states before
     * combined ones in append, prepend, refresh order.
     */
    private inline fun CombinedLoadStates.decideOnState(
        showLoading: (Boolean) -> Unit,
        showEmptyState: (Boolean) -> Unit,
        showError: (String) -> Unit
    )
    {
        showLoading(refresh is LoadState.Loading)
        val emptyState = when {
            source.append is LoadState.NotLoading && source.append.endOfPaginationReached && pagingAdapter.itemCount == 0 -> true
            else -> false
        }
        showEmptyState(emptyState)
        val errorState = listOf(source.append, source.prepend, source.refresh, append, prepend, refresh).filterIsInstance<LoadState.Error>().firstOrNull()
        errorState?.let {
            showError(it.error.toString())
        }
    }


    override fun reactToViewEffect(effect: ChatGroupPickerViewEffect) {

    }

    override fun renderViewState(state: ChatGroupPickerViewState) {

    }

    companion object {
        const val ARG_GROUP_TYPE = "@group_type@"
        const val ARG_ATTACHED_FILE = "@attached_file@"
        @JvmStatic
        fun newInstance(groupType: String, attachedFilePath: String) = SingleChatGroupPickerFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_GROUP_TYPE, groupType)
                putString(ARG_ATTACHED_FILE, attachedFilePath)
            }
        }
    }


}
