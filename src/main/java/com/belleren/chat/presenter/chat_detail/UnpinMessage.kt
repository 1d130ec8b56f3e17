/*
 * Turns an unpin request for a message into an UnPinMessage event sent to the fragment's view
 * model.
 */
package com.belleren.chat.presenter.chat_detail

import com.belleren.chat.presenter.chat_detail.mvi.ChatroomDetailEvent
import com.belleren.common.domain.model.VicChatMessage

class UnpinMessage(private val fragment: ChatroomDetailFragment) : (VicChatMessage) -> Unit {

    override fun invoke(msg: VicChatMessage) {
        fragment.viewModel.processEvent(ChatroomDetailEvent.UnPinMessage(msg))
    }

}
