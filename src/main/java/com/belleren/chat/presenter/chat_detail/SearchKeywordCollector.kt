/*
 * Receives each search keyword emitted by a flow and forwards it to the fragment's view model as a
 * SearchMessageViaKeyword event.
 */
package com.belleren.chat.presenter.chat_detail

import com.belleren.chat.presenter.chat_detail.mvi.ChatroomDetailEvent
import kotlinx.coroutines.flow.FlowCollector

class SearchKeywordCollector(private val fragment: ChatroomDetailFragment) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.viewModel.processEvent(ChatroomDetailEvent.SearchMessageViaKeyword(value))
    }
}
