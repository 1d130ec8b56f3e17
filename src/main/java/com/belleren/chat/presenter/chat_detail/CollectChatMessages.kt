/*
 * Feeds every paging snapshot from the view model into the fragment's list adapter.
 */
package com.belleren.chat.presenter.chat_detail

import kotlinx.coroutines.flow.collectLatest

suspend fun ChatroomDetailFragment.collectChatMessages() {
    // collectLatest cancels an unfinished submit as soon as a newer snapshot arrives.
    viewModel.chatMessagesData.collectLatest { pagingData -> submitChatMessages(pagingData) }
}
