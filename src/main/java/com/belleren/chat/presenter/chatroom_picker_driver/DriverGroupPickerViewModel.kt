/*
 * Turns the text typed into a chat-room picker search into a paged list of rooms from the
 * repository. updateKeyword is the only writer of the keyword state: it pushes a normalized copy
 * into the keyword flow and keeps the raw text in the view state for display. chatRoomsData
 * listens to that flow and asks the repository again only once typing settles.
 */
package com.belleren.chat.presenter.chatroom_picker_driver

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.belleren.chat.presenter.chatroom_picker.mvi.ChatGroupPickerEvent
import com.belleren.chat.presenter.chatroom_picker.mvi.ChatGroupPickerViewEffect
import com.belleren.chat.presenter.chatroom_picker.mvi.ChatGroupPickerViewState
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatRoom
import com.belleren.common.domain.repositories.VicDriverRepository
import com.belleren.common.presentation.base.mvi.MviBaseViewModel
import com.belleren.common.utils.removeAccent
import com.belleren.logging.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update

@HiltViewModel
class DriverGroupPickerViewModel @Inject constructor(
    private val repository: VicDriverRepository
) : MviBaseViewModel<ChatGroupPickerViewState, ChatGroupPickerViewEffect, ChatGroupPickerEvent>() {

    init {
        Logger.d("ChatGroupPickerViewModel >>> init")
    }

    /**
     * Starts empty, so an empty keyword is the first query sent to the repository.
     */
    private val _keywordFlow = MutableStateFlow("")
    val keywordFlow: StateFlow<String>
        get() = _keywordFlow

    /**
     * Waits 500 ms after the last change and drops repeats, so typing "ab" then "abc" then back to
     * "ab" within the window sends one query. flatMapLatest cancels the previous paging stream
     * when a new keyword arrives, and cachedIn shares the loaded pages while viewModelScope is
     * alive.
     */
    val chatRoomsData: Flow<PagingData<CachedVicChatRoom>> = _keywordFlow
        .debounce(500)
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)
        .flatMapLatest { repository.getAllChatRoomsWithPagination(it) }
        .cachedIn(viewModelScope)

    override fun getInitViewState(): ChatGroupPickerViewState = ChatGroupPickerViewState()

    override fun processEvent(viewEvent: ChatGroupPickerEvent) {
    }

    fun updateKeyword(query: String) {
        // The query flow gets an accent-free lowercase form, while currentKeyword below keeps
        // exactly what the user typed.
        _keywordFlow.value = query.removeAccent().lowercase()
        _viewState.update {
            it.copy(currentKeyword = query)
        }
    }
}
