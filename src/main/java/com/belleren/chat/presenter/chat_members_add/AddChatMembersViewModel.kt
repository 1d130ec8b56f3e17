/*
 * Runs a paged search for users of one type who can be added to a group chat. The group id and
 * user type are read once from saved navigation arguments. A search event writes the keyword into
 * both the filter flow and the view state. Each new keyword restarts the paged repository query,
 * and its results are cached in the ViewModel scope.
 */
package com.belleren.chat.presenter.chat_members_add

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.belleren.chat.presenter.chat_members_add.mvi.ChatMembersAddEvent
import com.belleren.chat.presenter.chat_members_add.mvi.ChatMembersAddViewEffect
import com.belleren.chat.presenter.chat_members_add.mvi.ChatMembersAddViewState
import com.belleren.common.domain.model.VicDriverAsChatMember
import com.belleren.common.domain.repositories.VicChatRepository
import com.belleren.common.presentation.base.mvi.MviBaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update

@HiltViewModel
open class AddChatMembersViewModel @Inject constructor(
    private val chatRepository: VicChatRepository,
    private val savedStateHandle: SavedStateHandle
) : MviBaseViewModel<
        ChatMembersAddViewState,
        ChatMembersAddViewEffect,
        ChatMembersAddEvent>() {
    /**
     * When the argument is missing, the value falls back to 0, and that 0 is still passed to the
     * repository as the group id.
     */
    private val groupId = savedStateHandle.get<Int>("groupId") ?: 0
    /**
     * Defaults to "driver"; any other value selects the second dialog title and is passed through
     * as the repository user type.
     */
    private val userType = savedStateHandle.get<String>("userType") ?: "driver"

    init {
        // The title depends only on userType, so it is set once at construction rather than on
        // each event.
        _viewState.update {
            it.copy(dialogTitle = if (userType.equals("driver")) "Thêm tài xế vào cuộc trò chuyện" else "Thêm nhân viên VicLogistics vào cuộc trò chuyện")
        }
    }


    /**
     * Filter state flow
     */
    private val _filterFlow = MutableStateFlow("")
    val filterFlow: StateFlow<String> get() = _filterFlow

    /**
     * flatMapLatest cancels the previous paging query whenever a new keyword arrives, so only the
     * latest search feeds the list; the initial filter value starts a query as soon as this flow
     * is collected.
     */
    val searchDriverDataFlow: Flow<PagingData<VicDriverAsChatMember>> = _filterFlow
        .flatMapLatest {
            chatRepository.fetchAllAvailableDriversToBeAddedIntoChatroomWithPagination2(
                groupId = groupId,
                userType = userType,
                query = it
            )
        }
        .cachedIn(viewModelScope)

    override fun getInitViewState(): ChatMembersAddViewState = ChatMembersAddViewState()

    override fun processEvent(viewEvent: ChatMembersAddEvent) {
        when (viewEvent) {
            is ChatMembersAddEvent.SearchVicDriverToAddAsChatMember -> {
                // MutableStateFlow ignores a value equal to its current one, so resubmitting the
                // same keyword starts no duplicate query.
                _filterFlow.value = viewEvent.keyword
                _viewState.update {
                    it.copy(keyword = viewEvent.keyword)
                }
            }
        }
    }
}
