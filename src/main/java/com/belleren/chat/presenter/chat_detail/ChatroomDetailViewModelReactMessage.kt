/*
 * Converts the message to its cache model and inserts it, then hides loading, without updating the
 * view state here.
 */
package com.belleren.chat.presenter.chat_detail

import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatMessage
import com.belleren.common.domain.model.VicChatMessage

/** Stores the reacted message in the cache. */
internal suspend fun ChatroomDetailViewModel.onMessageReacted(message: VicChatMessage) {
    val cacheMessage = CachedVicChatMessage.fromDomain(message)
    cached.insertCachedChatMessage(cacheMessage)

    hideLoading()
}
