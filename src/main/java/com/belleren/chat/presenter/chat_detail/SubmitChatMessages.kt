/*
 * Converts each cached message in a paging snapshot to its domain model, hands the result to the
 * adapter, then logs.
 */
package com.belleren.chat.presenter.chat_detail

import androidx.paging.PagingData
import androidx.paging.map

import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatMessage
import com.belleren.logging.Logger

suspend fun ChatroomDetailFragment.submitChatMessages(pagingData: PagingData<CachedVicChatMessage>) {
    // The conversion runs on items as their pages load.
    val data = pagingData.map { it.toDomain() }
    adapter.submitData(data)
    Logger.e(null, "[ChatroomDetail] ~ new data emitted ~")
}
