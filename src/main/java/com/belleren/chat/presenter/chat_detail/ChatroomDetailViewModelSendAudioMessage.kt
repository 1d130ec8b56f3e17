/*
 * Announces a temporary audio message to the screen as a newly sent message effect, passing true
 * as the flag.
 */
package com.belleren.chat.presenter.chat_detail

import com.belleren.chat.presenter.chat_detail.mvi.ChatroomDetailViewEffect
import com.belleren.common.domain.model.VicChatMessage

internal suspend fun ChatroomDetailViewModel.sendAttachedAudioMessage(tempChatMessage: VicChatMessage) {
    _viewEffect.emit(ChatroomDetailViewEffect.NewMsgHasBeenSent(tempChatMessage, true))
}
