/*
 * Builds an image chat message from a local file, caches it and notifies the caller when it is
 * new, then uploads the file and marks the cached row failed if the upload returns false. The
 * message starts in SYNCING status with an empty url and the file's absolute path. Its id links
 * the cached row, the upload and the failure update.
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
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.delay

data class UsecaseSendImageMesssage @Inject constructor(
    private val repository: VicChatRepository,
    private val messageDao: VicChatMessageDao,
    private val dispatchersProvider: DispatchersProvider,
) {
    /**
     * Returns nothing. The new message reaches the caller only through onOfflineMessageGenerated,
     * and the upload outcome shows only in the cached row's status.
     */
    suspend operator fun invoke(
        context: Context,
        authUserId: Int,
        authUsername: String,
        imageFile: File,
        groupId: Int,
        callingApp: ChatCallingApp,
        predefineMessageId: String? = "",
        onOfflineMessageGenerated: (VicChatMessage) -> Unit,
    ) {
        val timeStamp = Calendar.getInstance().timeInMillis
        // A null or empty predefineMessageId yields a freshly generated id. Any other value, such
        // as "abc", is used unchanged and skips the insert and callback below.
        val messageId = if (predefineMessageId.isNullOrEmpty()) VicChatMessage.generateMessageId() else predefineMessageId
        val offlineMessage = VicChatMessage(
            createdAt = timeStamp,
            updatedAt = timeStamp,
            groupId = groupId,
            fromId = authUserId,
            fromName = authUsername,
            messageId = messageId,
            message = "",
            type = SocketMessageType.IMAGE.toString(),
            userId = authUserId,
            url = "",
            size = imageFile.getSizeInBytes().toInt(),
            fileName = imageFile.name,
            isSent = MessageStatus.SYNCING,
            localAttachedFilePath = imageFile.absolutePath,
        )
        // Only a newly generated message is cached and reported before the upload
        if (predefineMessageId.isNullOrEmpty()) {
            repository.insertMessage(offlineMessage)
            // The callback runs only after the insert has returned and a further one-second
            // suspension has passed.
            delay(1000)
            onOfflineMessageGenerated(offlineMessage)
        }
        val result = repository.uploadSmallFile(
            callingApp = callingApp,
            groupId = groupId,
            file = imageFile,
            fileName = imageFile.name,
            fileType = FileType.IMAGE,
            messageId = offlineMessage.messageId,
        )
        // A true result leaves the SYNCING status untouched here. Only false writes FAILURE under
        // the same message id that was used for the upload.
        if (!result) {
            messageDao.updateCachedMessageStatus(
                messageId,
                MessageStatus.FAILURE.value,
            )
        }
    }
}
