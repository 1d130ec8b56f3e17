/*
 * Gives a paged list of chat rooms filtered by a search keyword and a chat-with value.
 * updateKeyword and updateChatWith write two state flows. chatRoomsData combines them, waits 500
 * ms for input to settle, drops repeated pairs and switches to a new repository paging flow,
 * cancelling the previous one. Paging results are cached in viewModelScope, so collectors share
 * one stream while the view model lives. The view state keeps only the keyword as typed.
 */
package com.belleren.chat.presenter.chatroom_picker

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.belleren.chat.presenter.chatroom_picker.mvi.ChatGroupPickerEvent
import com.belleren.chat.presenter.chatroom_picker.mvi.ChatGroupPickerViewEffect
import com.belleren.chat.presenter.chatroom_picker.mvi.ChatGroupPickerViewState
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatRoom
import com.belleren.common.domain.repositories.VicStaffRepository
import com.belleren.common.presentation.base.mvi.MviBaseViewModel
import com.belleren.common.utils.removeAccent
import com.belleren.logging.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update

@HiltViewModel
class GroupPickerViewModel @Inject constructor(
    private val repository: VicStaffRepository
) :
    MviBaseViewModel<ChatGroupPickerViewState, ChatGroupPickerViewEffect, ChatGroupPickerEvent>() {

    /**
     * Both inputs start empty, so the first load uses an empty keyword and an empty chat-with
     * value until the fragment sets them.
     */
    private val _keywordFlow = MutableStateFlow("")
    private val _chatWithFlow = MutableStateFlow("")

    val keywordFlow: StateFlow<String> get() = _keywordFlow
    val chatWithFlow: StateFlow<String> get() = _chatWithFlow

    init {
        Logger.d("ChatGroupPickerViewModel >>> init")
    }

    /**
     * Any change to either input makes a new pair. After debounce, fast typing of "a", "ab", "abc"
     * gives one load for "abc". distinctUntilChanged skips a pair equal to the last one.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val chatRoomsData: Flow<PagingData<CachedVicChatRoom>> = combine(
        _keywordFlow,
        _chatWithFlow
    ) { query, withValue ->
        Pair(query, withValue)
    }.debounce(timeoutMillis = 500)
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)
        .flatMapLatest { values ->
            val (query, withValue) = values
            Logger.d("SingleChatGroupPickerFragment >>> $query >>> $withValue")
            repository.getAllChatRoomsWithPagination(
                query = query,
                chatWith = withValue,
                cachedOnly = false
            )
        }.cachedIn(viewModelScope)

    override fun processEvent(viewEvent: ChatGroupPickerEvent) {

    }

    override fun getInitViewState(): ChatGroupPickerViewState {
        return ChatGroupPickerViewState()
    }

    fun updateKeyword(query: String) {
        // The filter gets the form after removeAccent and lowercase, so "ABC" searches as "abc".
        // The state keeps the raw text for the search box.
        _keywordFlow.value = query.removeAccent().lowercase()
        _viewState.update { it.copy(currentKeyword = query) }
    }

    fun updateChatWith(chatWithStr: String) {
        // A StateFlow ignores an equal value, so setting the same chat-with value again starts no
        // new load.
        _chatWithFlow.value = chatWithStr
    }
}
