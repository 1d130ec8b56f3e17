/*
 * Builds a video chat message from a local file, caches it and notifies the caller when it is new,
 * then uploads it by one of two routes chosen by file size. Files over 10 MB go through
 * uploadLargeFile, and the object it returns must have startUpload called before the upload
 * begins. Smaller files go through uploadSmallFile, and a false result marks the cached row
 * FAILURE. The same message id ties together the cached row, the upload and any status update.
 */
package com.belleren.common.domain.usecases

import android.content.Context
import com.belleren.common.data.cache.daos.VicChatMessageDao
import com.belleren.common.domain.model.ChatCallingApp
import com.belleren.common.domain.model.FileType
import com.belleren.common.domain.model.MessageStatus
import com.belleren.common.domain.model.SocketMessageType
import com.belleren.common.domain.model.VicChatMessage
import com.belleren.common.domain.repositories.VicChatRepository
import com.belleren.common.utils.DispatchersProvider
import com.belleren.common.utils.getSizeInBytes
import com.belleren.common.utils.getSizeInMb
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.delay

data class UsecaseSendVideoMessage @Inject constructor(
    private val repository: VicChatRepository,
    private val messageDao: VicChatMessageDao,
    private val dispatchersProvider: DispatchersProvider,
) {
    suspend operator fun invoke(
        context: Context,
        authUserId: Int,
        authUsername: String,
        videoFile: File,
        groupId: Int,
        callingApp: ChatCallingApp,
        predefineMessageId: String? = "",
        onOfflineMessageGenerated: (VicChatMessage) -> Unit,
    ) {
        val timeStamp = Calendar.getInstance().timeInMillis
        // As with images, a null or empty predefineMessageId generates a new id. A supplied id is
        // reused, and the cache insert and callback are skipped.
        val messageId = if (predefineMessageId.isNullOrEmpty()) VicChatMessage.generateMessageId() else predefineMessageId
        val offlineMessage = VicChatMessage(
            createdAt = timeStamp,
            updatedAt = timeStamp,
            groupId = groupId,
            fromId = authUserId,
            fromName = authUsername,
            messageId = messageId,
            message = "",
            type = SocketMessageType.VIDEO.toString(),
            userId = authUserId,
            url = "",
            size = videoFile.getSizeInBytes().toInt(),
            fileName = videoFile.name,
            isSent = MessageStatus.SYNCING,
            localAttachedFilePath = videoFile.absolutePath,
        )
        // Only a newly generated message is cached and reported before the upload
        if (predefineMessageId.isNullOrEmpty()) {
            repository.insertMessage(offlineMessage)
            delay(1000)
            onOfflineMessageGenerated(offlineMessage)
        }
        // The threshold is strict: a 12.5 MB video takes the large-file route, while one of
        // exactly 10.0 MB takes the small-file route.
        if (videoFile.getSizeInMb() > 10.0) {
            // Unlike the small-file branch, nothing here checks a result or writes FAILURE to the
            // cached row.
            repository.uploadLargeFile(
                context = context,
                callingApp = callingApp,
                groupId = groupId,
                file = videoFile,
                fileName = videoFile.name,
                fileType = FileType.VIDEO,
                messageId = offlineMessage.messageId
            ).startUpload()
        } else {
            val result = repository.uploadSmallFile(
                callingApp = callingApp,
                groupId = groupId,
                file = videoFile,
                fileName = videoFile.name,
                fileType = FileType.VIDEO,
                messageId = offlineMessage.messageId,
            )
            // Only a false result changes the cached status, from SYNCING to FAILURE.
            if (!result) {
                messageDao.updateCachedMessageStatus(
                    messageId,
                    MessageStatus.FAILURE.value,
                )
            }
        }
    }
}
