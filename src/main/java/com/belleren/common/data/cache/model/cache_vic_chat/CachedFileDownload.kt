package com.belleren.common.data.cache.model.cache_vic_chat

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.belleren.common.domain.model.VicChatMessage

/**
 * A message's attached file once downloaded: localFilePath stays empty until the download has
 * been written to disk.
 */
@Entity(tableName = "tbl_cached_file_download")
data class CachedFileDownload(
    @PrimaryKey val messageId: String,
    val remoteUrl: String,
    val localFilePath: String
) {
    companion object {
        fun fromDomainModel(message: VicChatMessage) = CachedFileDownload(
            messageId = message.messageId,
            remoteUrl = message.url,
            localFilePath = ""
        )
    }
}
