/*
 * Replaces the stored pinned messages with the given list, mirrors it into the view state, then
 * hides loading.
 */
package com.belleren.chat.presenter.chat_detail

import com.belleren.common.domain.model.VicChatMessage
import kotlinx.coroutines.flow.update

internal suspend fun ChatroomDetailViewModel.onMessagePinned(messages: List<VicChatMessage>) {
    pinnedMessages.clear()
    pinnedMessages.addAll(messages)
    _viewState.update { it.copy(pinnedMessages = messages) }

    hideLoading()
}
