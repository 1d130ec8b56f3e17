/*
 * Sends an audio recording as a chat message. It builds a SYNCING message record for the file.
 * When the caller gave no message id, it stores that record through the repository and passes it
 * to the caller's callback before uploading. The upload is tagged with the same message id, so the
 * upload and the cached row share one key. When the upload returns false, the cached row with that
 * id is set to FAILURE; a true result leaves the local status untouched here.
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

data class UsecaseSendAudioMessage @Inject constructor(
    private val repository: VicChatRepository,
    private val messageDao: VicChatMessageDao,
    private val dispatchersProvider: DispatchersProvider
) {
    suspend operator fun invoke(
        context: Context,
        authUserId: Int,
        authUsername: String,
        audioFile: File,
        groupId: Int,
        callingApp: ChatCallingApp,
        predefineMessageId: String = "",
        onOfflineMessageGenerated: (VicChatMessage) -> Unit
    ) {
        // building the message; it is only saved and reported when no message id was predefined
        val timestamp = Calendar.getInstance().timeInMillis
        // An empty predefineMessageId means a fresh message with a newly generated id; any other
        // value is reused exactly as given.
        val localTransactionId = predefineMessageId.ifEmpty { VicChatMessage.generateMessageId() }
        val message = VicChatMessage(
            createdAt = timestamp,
            updatedAt = timestamp,
            groupId = groupId,
            fromId = authUserId,
            fromName = authUsername,
            messageId = localTransactionId,
            message = "",
            type = SocketMessageType.AUDIO.toString(),
            userId = authUserId,
            url = "",
            size = audioFile.getSizeInBytes().toInt(),
            fileName = audioFile.name,
            isSent = MessageStatus.SYNCING,
            localAttachedFilePath = audioFile.absolutePath,
        )
        // With a predefined id nothing is inserted and the callback never fires, so only the
        // upload and the possible FAILURE update run.
        if (predefineMessageId.isEmpty()) {
            repository.insertMessage(message)
            // The callback receives the message only after the insert has returned and a further
            // 1000 ms have passed.
            delay(1000)
            onOfflineMessageGenerated(message)
        }
        // uploading file
        val data = repository.uploadSmallFile(
            callingApp = callingApp,
            groupId = groupId,
            file = audioFile,
            fileName = audioFile.name,
            fileType = FileType.AUDIO,
            messageId = localTransactionId
        )
        // updating status of audio message
        if (data) {
            // file upload was successful
        } else {
            // The status is updated by id alone, so with a predefined id this marks whichever
            // cached row already carries that id.
            messageDao.updateCachedMessageStatus(localTransactionId, MessageStatus.FAILURE.value)
        }
    }
}
