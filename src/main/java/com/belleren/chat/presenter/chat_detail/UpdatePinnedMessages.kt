/*
 * Replaces the cached pinned messages with a new list, publishes that list to the view state, then
 * hides loading.
 */
package com.belleren.chat.presenter.chat_detail

import com.belleren.chat.presenter.chat_detail.mvi.ChatroomDetailViewState
import com.belleren.common.domain.model.VicChatMessage
import kotlinx.coroutines.flow.update

internal suspend fun ChatroomDetailViewModel.onMessageUnpinned(pinnedMsgs: List<VicChatMessage>) {
    // Clearing first drops the old pins instead of appending to them.
    pinnedMessages.clear()
    pinnedMessages.addAll(pinnedMsgs)
    _viewState.update {
        it.copy(
            pinnedMessages = pinnedMsgs
        )
    }
    hideLoading()
}
