/*
 * Shows a file that is waiting to be shared, with a paged and searchable list of chat rooms
 * beneath it; tapping a room opens that room's chat with the file attached. The file path arrives
 * in the arguments under ARG_ATTACHED_FILE. configUIComponents creates pagingAdapter, and
 * registerObservers and decideOnState then read it, so configUIComponents must run first or the
 * lateinit access throws. Paged rooms from the view model are mapped to UI models and submitted to
 * the adapter. The adapter's load states drive the loading, refresh and empty-list views, and
 * search text is fed back into the view model as the keyword.
 */
package com.belleren.chat.presenter.chatroom_picker_driver

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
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
import com.belleren.chat.R
import com.belleren.chat.databinding.FragmentSingleChatGroupPickerForDriverBinding
import com.belleren.common.domain.model.ChatCallingApp
import com.belleren.common.presentation.adapters.VicChatroomAdapter
import com.belleren.common.presentation.interfaces.IChatroomClickListener
import com.belleren.common.presentation.model.UiVicChatRoom
import com.belleren.common.presentation.model.mappers.UiVicChatRoomMapper
import com.belleren.common.utils.extractFileExtension
import com.belleren.common.utils.getFileType
import com.belleren.common.utils.getQueryTextChangeStateFlow
import com.belleren.common.utils.isImageFile
import com.belleren.common.utils.isVideoFile
import com.belleren.common.utils.setImageIconByExtension
import com.belleren.common.utils.deeplink.InternalDeepLink
import com.belleren.imageloader.ImageLoader
import com.belleren.logging.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DriverGroupPickerFragment : Hilt_DriverGroupPickerFragment<FragmentSingleChatGroupPickerForDriverBinding>() {

    /**
     * Assigned only in configUIComponents; any earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pagingAdapter: VicChatroomAdapter

    @Inject
    lateinit var uiVicChatroomMapper: UiVicChatRoomMapper

    val viewModel: DriverGroupPickerViewModel by viewModels()

    override fun getLayoutResId() = R.layout.fragment_single_chat_group_picker_for_driver

    private val attachedFilePath by lazy {
        // Falls back to an empty string both when arguments are null and when the key is absent.
        arguments?.getString(ARG_ATTACHED_FILE, "") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers an enabled callback that does nothing, so while this view exists the system
        // back press is consumed and the screen stays open.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {}
    }

    override fun configUIComponents() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Picks the preview by extension: images and videos load a preview of the file itself, and
        // any other type shows an icon for its type plus the file name.
        val attachedExtension = attachedFilePath.extractFileExtension()
        if (attachedExtension.isImageFile()) {
            ImageLoader.loadAttachedFileToPreviewImage(attachedFilePath, binding.attachedFilePreview)
            binding.attachedFileTitle.text = "Bấm để chia sẻ hình ảnh"
        } else if (attachedExtension.isVideoFile()) {
            ImageLoader.loadAttachedFileToPreviewImage(attachedFilePath, binding.attachedFilePreview)
            binding.attachedFileTitle.text = "Bấm để chia sẻ video"
        } else {
            // File.name keeps only the last path segment, so "/data/report.pdf" becomes
            // "report.pdf".
            val fileName = File(attachedFilePath).name
            val fileType = attachedExtension.getFileType()
            binding.attachedFilePreview.setImageIconByExtension(fileType)
            binding.attachedFileTitle.text = "$fileName\nBấm để chia sẻ tập tin"
        }

        with (binding.rvChatrooms) {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            pagingAdapter = VicChatroomAdapter(requireContext(), object: IChatroomClickListener {
                override fun onVicChatroomClicked(chatroom: UiVicChatRoom) {
                    // The picker is popped before the chat opens, so leaving the chat does not
                    // return here.
                    findNavController().popBackStack()
                    findNavController().navigate(
                        InternalDeepLink.makeChatDetailDeeplinkWithAttachedFile(
                            callingApp = ChatCallingApp.DRIVER,
                            groupId = chatroom.id,
                            roomName = chatroom.chatRoomTitle,
                            roomType = chatroom.chatType,
                            driverChatType = chatroom.driverChatType,
                            attachedFilePath = attachedFilePath
                        )
                    )
                }
            })
            adapter = pagingAdapter
        }

        with (binding) {
            refreshLayout.setOnRefreshListener {
                // Pull-to-refresh reloads the paging source; the spinner is cleared in showLoading
                // once refresh stops loading.
                pagingAdapter.refresh()
            }
        }
    }

    override fun registerObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors are cancelled when the view drops below STARTED and are relaunched
            // when it starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest drops an unfinished map and submit when a newer PagingData
                    // arrives.
                    viewModel.chatRoomsData
                        .collectLatest { pagingData ->
                            val uiModels = pagingData.map { chatroom ->
                                val domainModel = chatroom.toDomain()
                                // Each room is converted to its domain model first and then mapped
                                // to the UI model the adapter displays.
                                uiVicChatroomMapper.mapToView(domainModel)
                            }
                            // Submit data to adapter
                            pagingAdapter.submitData(uiModels)
                            Logger.d("SingleChatGroupPickerFragment >>> " + pagingAdapter.snapshot().size)
                        }
                }
                launch {
                    pagingAdapter
                        .loadStateFlow
                        .collectLatest { loadStates ->
                            loadStates.decideOnState(
                                showLoading = {
                                    binding.loadingIndicator.isVisible = it
                                    if (!it && binding.refreshLayout.isRefreshing)
                                        binding.refreshLayout.isRefreshing = false
                                },
                                showEmptyState = {
                                    with (binding.emptyView) {
                                        isVisible = it
                                        if (it)
                                            with (binding.tvEmptyListWarning) {
                                                // With no keyword the general no-results text is
                                                // shown; otherwise the text quotes the current
                                                // keyword.
                                                if (viewModel.viewState.value.currentKeyword.isEmpty())
                                                    text = "Không tìm thấy kết quả nào"
                                                else
                                                    text = "Không tìm thấy kết quả cho từ khóa \"${viewModel.viewState.value.currentKeyword}\""
                                            }
                                        else
                                            binding.tvEmptyListWarning.text = ""
                                    }
                                },
                                showError = {
                                }
                            )
                        }
                }
                launch {
                    binding.edtSearchGroup
                        .getQueryTextChangeStateFlow()
                        .debounce(500)
                        .distinctUntilChanged()
                        .collect {
                            viewModel.updateKeyword(it)
                        }
                }
            }
        }
    }

    /**
     * Turns the combined paging states into three UI signals; it reads pagingAdapter, so it must
     * run after configUIComponents.
     */
    private inline fun CombinedLoadStates.decideOnState(
        showLoading: (Boolean) -> Unit,
        showEmptyState: (Boolean) -> Unit,
        showError: (String) -> Unit
    ) {
        // Only the combined refresh state controls the loading indicator, so append and prepend
        // loads do not show it.
        showLoading(refresh is LoadState.Loading)

        // Check if empty
        val isEmpty = source.append is LoadState.NotLoading
                && source.append.endOfPaginationReached
                && pagingAdapter.itemCount == 0
        // The list counts as empty only when the source append has finished with end of pagination
        // reached and the adapter holds zero items. While the first page is still loading, the
        // list is not yet reported as empty.
        showEmptyState(isEmpty)

        // Check for errors
        val error = (source.append as? LoadState.Error)
            ?: (source.prepend as? LoadState.Error)
            ?: (source.refresh as? LoadState.Error)
            ?: (append as? LoadState.Error)
            ?: (prepend as? LoadState.Error)
            ?: (refresh as? LoadState.Error)

        // The first Error found is reported, checking source append, prepend and refresh before
        // the combined states in the same order.
        error?.let {
            showError(it.error.toString())
        }
    }

    companion object {
        const val ARG_ATTACHED_FILE = "attachedFilePath"
        @JvmStatic
        fun newInstance(attachedFilePath: String) =
            DriverGroupPickerFragment().apply {
                // Stores the path under the key that attachedFilePath reads, so a fragment built
                // here previews that file.
                arguments = Bundle().apply {
                    putString(ARG_ATTACHED_FILE, attachedFilePath)
                }
            }
    }
}
