/*
 * Turns a sent video message into a NewMsgHasBeenSent view effect carrying the temporary message,
 * emitted through the view model's effect flow.
 */
package com.belleren.chat.presenter.chat_detail

import androidx.lifecycle.viewModelScope
import com.belleren.chat.presenter.chat_detail.mvi.ChatroomDetailViewEffect
import com.belleren.common.domain.model.VicChatMessage
import kotlinx.coroutines.launch

class AttachedVideoSentCallback(private val viewModel: ChatroomDetailViewModel) :
    (VicChatMessage) -> Unit {
    override fun invoke(tempChatMessage: VicChatMessage) {
        // Invoke is not a suspend function, so the emit runs in a coroutine launched in
        // viewModelScope.
        viewModel.viewModelScope.launch {
            viewModel._viewEffect.emit(
                ChatroomDetailViewEffect.NewMsgHasBeenSent(
                    tempChatMessage,
                    true
                )
            )
        }
    }
}
