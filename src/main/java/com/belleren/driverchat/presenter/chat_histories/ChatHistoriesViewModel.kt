/*
 * Drives the chat histories screen: a Search event updates a normalized filter, and the paged chat
 * room list follows it. The typed text goes into the view state, while a lower-cased, mark-free
 * copy goes into a StateFlow. That StateFlow feeds a paging flow that switches to a new repository
 * query on each filter change. The paged results are cached in viewModelScope, so collectors share
 * one loaded list.
 */
package com.belleren.driverchat.presenter.chat_histories

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatRoom
import com.belleren.common.domain.model.NetworkException
import com.belleren.common.domain.model.NetworkUnavailableException
import com.belleren.common.domain.repositories.VicDriverRepository
import com.belleren.common.presentation.base.mvi.MviBaseViewModel
import com.belleren.common.utils.removeAccent
import com.belleren.driverchat.presenter.chat_histories.mvi.ChatHistoriesEvent
import com.belleren.driverchat.presenter.chat_histories.mvi.ChatHistoriesViewEffect
import com.belleren.driverchat.presenter.chat_histories.mvi.ChatHistoriesViewState
import com.belleren.logging.Logger

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

@HiltViewModel
@OptIn(ExperimentalCoroutinesApi::class)
class ChatHistoriesViewModel @Inject constructor(
    private val repository: VicDriverRepository,
    private val savedStateHandle: SavedStateHandle,
) :
    MviBaseViewModel<ChatHistoriesViewState, ChatHistoriesViewEffect, ChatHistoriesEvent>() {

    // Filter
    private val _filterFlow = MutableStateFlow("")
    /**
     * The filter starts empty, so the first collection of chatRoomsData queries with an empty
     * filter. StateFlow ignores a value equal to the current one, so edits that normalize to the
     * same text start no new query.
     */
    val filterFlow: StateFlow<String> = _filterFlow

    /**
     * transformLatest cancels the previous repository flow when a new filter arrives, so old
     * results never mix into the new list. cachedIn keeps loaded pages for as long as
     * viewModelScope is alive.
     */
    val chatRoomsData: Flow<PagingData<CachedVicChatRoom>> = filterFlow
        .transformLatest { emitAll(repository.getAllChatRoomsWithPagination(it)) }
        .cachedIn(viewModelScope)

    override fun getInitViewState(): ChatHistoriesViewState {
        return ChatHistoriesViewState()
    }

    /**
     * Search is the only event subtype, so this when covers every case.
     */
    override fun processEvent(viewEvent: ChatHistoriesEvent) {
        when (viewEvent) {
            is ChatHistoriesEvent.Search -> updateKeyword(viewEvent.query)
        }
    }

    /**
     * The filter (without marks and in lower case, as the cached titles are compared) and the view
     * state (the keyword as typed) change together.
     */
    private fun updateKeyword(query: String) {
        _filterFlow.value = query.removeAccent().lowercase()
        _viewState.update { it.copy(currentKeyword = query) }
    }

    private fun onFailure(failure: Throwable) {
        when (failure) {
            is NetworkException, is NetworkUnavailableException -> {
                Logger.d(message = "Fail to check latest version: ${failure.message}")
            }
            else -> Logger.d(message = "Something went wrong: ${failure.message}")
        }
    }
}
