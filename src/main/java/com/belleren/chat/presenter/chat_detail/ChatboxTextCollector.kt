/*
 * Acts as a flow collector for chatbox text, forwarding each emitted string to the fragment's view
 * model as a content-change event.
 */
package com.belleren.chat.presenter.chat_detail

import com.belleren.chat.presenter.chat_detail.mvi.ChatroomDetailEvent

import kotlinx.coroutines.flow.FlowCollector

class ChatboxTextCollector(private val fragment: ChatroomDetailFragment) : FlowCollector<String> {

    /**
     * Each value becomes one event, including an empty string, and the event is processed on the
     * collecting coroutine.
     */
    override suspend fun emit(value: String) {
        fragment.viewModel.processEvent(ChatroomDetailEvent.OnTextChatContentChanges(value))
    }

}
