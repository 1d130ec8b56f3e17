/*
 * Pushes a pinned list into the view state only, leaving the pinnedMessages list unchanged.
 */
package com.belleren.chat.presenter.chat_detail

import com.belleren.common.domain.model.VicChatMessage
import kotlinx.coroutines.flow.update

internal suspend fun ChatroomDetailViewModel.updatePinnedMessages(messages: List<VicChatMessage>) {
    _viewState.update { it.copy(pinnedMessages = messages) }
}
