/*
 * Sends an arbitrary file as a chat message, following the same steps as the audio sender but with
 * FILE as both message type and upload type. A SYNCING record is built, and only when no message
 * id is given is it inserted through the repository and passed to the callback after a one-second
 * pause. The file is then uploaded under the message's id. A false result sets that cached row to
 * FAILURE, while success changes nothing locally here.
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

data class UsecaseSendFileMessage @Inject constructor(
    private val repository: VicChatRepository,
    private val messageDao: VicChatMessageDao,
    private val dispatchersProvider: DispatchersProvider
) {
    suspend operator fun invoke(
        context: Context,
        authUserId: Int,
        authUsername: String,
        file: File,
        fileNameWithExtension: String,
        groupId: Int,
        callingApp: ChatCallingApp,
        predefineMessageId: String = "",
        onOfflineMessageGenerated: (VicChatMessage) -> Unit
    ) {
        // building the message; it is only saved and reported when no message id was predefined
        val timestamp = Calendar.getInstance().timeInMillis
        // Empty input yields a newly generated id; any other value is reused as given.
        val localTransactionId = predefineMessageId.ifEmpty { VicChatMessage.generateMessageId() }
        val message = VicChatMessage(
            createdAt = timestamp,
            updatedAt = timestamp,
            groupId = groupId,
            fromId = authUserId,
            fromName = authUsername,
            messageId = localTransactionId,
            message = "",
            type = SocketMessageType.FILE.toString(),
            userId = authUserId,
            url = "",
            size = file.getSizeInBytes().toInt(),
            fileName = fileNameWithExtension,
            isSent = MessageStatus.SYNCING,
            localAttachedFilePath = file.absolutePath,
        )
        // A predefined id skips both the insert and the callback; the upload still runs under that
        // id.
        if (predefineMessageId.isEmpty()) {
            repository.insertMessage(message)
            delay(1000)
            onOfflineMessageGenerated(message)
        }
        // uploading file
        val data = repository.uploadSmallFile(
            callingApp = callingApp,
            groupId = groupId,
            file = file,
            fileName = file.name,
            fileType = FileType.FILE,
            messageId = message.messageId
        )
        // updating status of file message
        if (data) {
            // file upload was successful
        } else {
            // The update matches by id only, so with a predefined id it targets whichever cached
            // row already carries that id.
            messageDao.updateCachedMessageStatus(localTransactionId, MessageStatus.FAILURE.value)
        }
    }
}
