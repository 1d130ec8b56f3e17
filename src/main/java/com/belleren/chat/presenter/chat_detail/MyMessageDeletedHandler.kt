/*
 * Tells the view about a deleted own message through a view effect, then hides the loading
 * indicator.
 */
package com.belleren.chat.presenter.chat_detail

import com.belleren.chat.presenter.chat_detail.mvi.ChatroomDetailViewEffect
import com.belleren.common.domain.model.VicChatMessage

internal class MyMessageDeletedHandler(private val viewModel: ChatroomDetailViewModel) {
    suspend operator fun invoke(
        message: VicChatMessage
    ) {
        viewModel._viewEffect.emit(
            ChatroomDetailViewEffect.MyMessageHasBeenDeleted(
                msg = message
            )
        )
        // This runs only after the effect emission has returned.
        viewModel.hideLoading()
    }
}
