/*
 * Shows a dialog where the user searches for drivers and picks one to add as a chat member.
 * configUIComponents builds the paging adapter and sends each new search text to the view model as
 * a search event. registerObservers, while the view is started, feeds the view model's paged
 * results into that adapter and turns the adapter's load states into loading, empty-list and error
 * feedback. Tapping an item passes it to onMemberBeingAdded and closes the dialog. Because
 * pagingAdapter is lateinit, configUIComponents must run before the observers start collecting.
 */
package com.belleren.chat.presenter.chat_members_add

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.belleren.chat.R
import com.belleren.chat.databinding.DialogAddChatMemberBinding
import com.belleren.chat.presenter.chat_members_add.mvi.ChatMembersAddEvent
import com.belleren.chat.presenter.chat_members_add.mvi.ChatMembersAddViewEffect
import com.belleren.chat.presenter.chat_members_add.mvi.ChatMembersAddViewState
import com.belleren.common.domain.model.VicDriverAsChatMember
import com.belleren.common.presentation.adapters.ChatMembersPagingAdapter
import com.belleren.common.utils.UiText
import com.belleren.common.utils.observeTextChanges
import com.belleren.logging.Logger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddChatMembersFragment :
    Hilt_AddChatMembersFragment<
        ChatMembersAddViewState,
        ChatMembersAddViewEffect,
        ChatMembersAddEvent,
        DialogAddChatMemberBinding
        >() {
    // Set by whoever opens the dialog; if it is null, a tapped member is dropped but the dialog
    // still closes.
    var onMemberBeingAdded: ((VicDriverAsChatMember) -> Unit)? = null

    lateinit var pagingAdapter: ChatMembersPagingAdapter

    override val viewModel: AddChatMembersViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.dialog_add_chat_member

    // Last search text typed by the user, empty until the first edit; the empty-state branch reads
    // it to pick which message to show.
    var keyword: String = ""

    override fun configUIComponents() {
        // The click handler hands the member to the callback first and only then dismisses, so the
        // callback runs while the fragment is still attached.
        pagingAdapter = ChatMembersPagingAdapter(requireContext()) { chatMemberToBeAdded ->
            onMemberBeingAdded?.invoke(chatMemberToBeAdded)
            dismiss()
        }
        binding.rvAvailableMembers.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            adapter = pagingAdapter
        }

        binding.btnDismiss.setOnClickListener {
            dismiss()
        }

        // Runs in the view's lifecycle scope, so the text watcher stops when the dialog's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // The first emission is the field's initial text, not a user search
            binding.edtSearchChatMember
                .observeTextChanges()
                .asFlow()
                .drop(1)
                .distinctUntilChanged()
                .collect { keyword ->
                    this@AddChatMembersFragment.keyword = keyword
                    // Each distinct keyword, including an empty one after clearing the field,
                    // triggers a new search.
                    viewModel.processEvent(
                        ChatMembersAddEvent.SearchVicDriverToAddAsChatMember(keyword)
                    )
                }
        }
    }

    override fun registerObservers() {
        super.registerObservers()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest cancels a pending submitData when a new search emits fresh
                    // paging data, so stale pages are not shown.
                    viewModel.searchDriverDataFlow.collectLatest {
                        pagingAdapter.submitData(it)
                    }
                }

                launch {
                    // debounce(500) only acts on a load state that stays unchanged for 500 ms, so
                    // a quick Loading to NotLoading flip does not flash the loader.
                    pagingAdapter.loadStateFlow.debounce(500).collectLatest { state ->
                        state.decideOnState(
                            showLoading = { isLoading ->
                                if (isLoading) {
                                    Logger.d("[ChatroomDetail] ~ loading ~")
                                    viewModel.showLoading()
                                } else {
                                    viewModel.hideLoading()
                                }
                            },
                            showEmptyState = { isEmpty ->
                                if (isEmpty) {
                                    // No keyword gives the generic message; otherwise the keyword
                                    // is put into the message, e.g. searching "abc" with no hits
                                    // shows it with "abc".
                                    if (keyword.isEmpty()) {
                                        binding.tvEmptyListWarning.text = getString(com.belleren.ui.R.string.no_result_found)
                                    } else {
                                        binding.tvEmptyListWarning.text = getString(com.belleren.ui.R.string.no_result_found_with_keyword, keyword)
                                    }
                                } else {
                                    binding.tvEmptyListWarning.text = ""
                                }
                            },
                            showError = {
                                viewModel.showCommonToastMessage(UiText.DynamicString(it))
                            }
                        )
                    }
                }

            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Set in onStart because the dialog window exists by then; this makes the dialog fill the
        // screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    // Only the title comes from the view state; list content arrives through the paging flow.
    override fun renderViewState(it: ChatMembersAddViewState) {
        binding.tvTitle.text = it.dialogTitle
    }

    private fun CombinedLoadStates.decideOnState(
        showLoading: (Boolean) -> Unit,
        showEmptyState: (Boolean) -> Unit,
        showError: (String) -> Unit
    ) {
        showLoading(refresh is LoadState.Loading)
        // The list counts as empty only once source append has finished with end of pagination
        // reached and the adapter holds zero items, e.g. a search with no hits.
        showEmptyState(
            source.append is LoadState.NotLoading
                    && source.append.endOfPaginationReached
                    && pagingAdapter.itemCount == 0
        )
        // The first matching branch wins: source states before combined ones, and append before
        // prepend before refresh, so at most one error is reported per state.
        val errorState = when {
            source.append is LoadState.Error -> source.append as LoadState.Error
            source.prepend is LoadState.Error -> source.prepend as LoadState.Error
            source.refresh is LoadState.Error -> source.refresh as LoadState.Error
            append is LoadState.Error -> append as LoadState.Error
            prepend is LoadState.Error -> prepend as LoadState.Error
            refresh is LoadState.Error -> refresh as LoadState.Error
            else -> null
        }
        errorState?.let {
            // Falls back to a fixed message when the exception has none.
            showError(
                it.error.message ?: "Đã có lỗi xảy ra. Vui lòng thử lại sau."
            )
        }
    }

    // This dialog reacts to no view effects.
    override fun reactToViewEffect(it: ChatMembersAddViewEffect) {
    }

    companion object {
        const val ARG_GROUP_ID = "groupId"
        const val ARG_USER_TYPE = "userType"
        /**
         * groupId and userType go into the arguments bundle under the ARG keys, so they survive
         * fragment recreation.
         */
        fun newInstance(
            groupId: Int,
            userType: String
        ): AddChatMembersFragment = AddChatMembersFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_GROUP_ID, groupId)
                putString(ARG_USER_TYPE, userType)
            }
        }
    }
}
