package com.belleren.chat.presenter.chat_detail

// Nothing to do once the last message has been marked as seen.
internal suspend fun ChatroomDetailViewModel.markLastMessageSeen(byUser: Boolean) {
}
