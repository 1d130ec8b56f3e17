/*
 * Sends an image file as a chat message for the chat room view model, optionally after a
 * one-second pause. Unlike the file sender, it uses the context given to its constructor rather
 * than the view model's. The temporary message handed to the callback becomes a NewMsgHasBeenSent
 * view effect.
 */
package com.belleren.chat.presenter.chat_detail

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.belleren.chat.presenter.chat_detail.mvi.ChatroomDetailViewEffect
import com.belleren.common.domain.model.VicChatMessage
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AttachedImageSender(
    private val withDelay: Boolean,
    private val viewModel: ChatroomDetailViewModel,
    private val context: Context,
    private val imageFile: File
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (withDelay) {
            // The pause is 1000 ms and suspends without blocking the thread; it happens only when
            // withDelay is true.
            delay(1000)
        }

        // The seventh use case parameter is left at its default value
        viewModel.sendImageMessage(
            context,
            viewModel.authUserId,
            viewModel.authUsername,
            imageFile,
            viewModel.groupId,
            viewModel.callingApp
        ) { tempChatMessage: VicChatMessage ->
            viewModel.viewModelScope.launch {
                // The effect coroutine runs in viewModelScope rather than the scope passed to
                // invoke, so its lifetime follows the view model, not this send block.
                viewModel._viewEffect.emit(
                    ChatroomDetailViewEffect.NewMsgHasBeenSent(
                        tempChatMessage,
                        true
                    )
                )
            }
        }
    }
}
