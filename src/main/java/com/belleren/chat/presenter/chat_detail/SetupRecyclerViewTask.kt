package com.belleren.chat.presenter.chat_detail

import kotlinx.coroutines.CoroutineScope

/**
 * Launched from ChatroomDetailFragment.setupRecyclerView; does nothing.
 */
internal suspend fun CoroutineScope.setupRecyclerViewTask() {
}
