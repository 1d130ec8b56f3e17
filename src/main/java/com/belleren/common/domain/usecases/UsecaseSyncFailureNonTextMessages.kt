/*
 * Re-sends cached image, video, audio and file messages whose status is FAILURE, reusing each
 * message's stored id and local file path. The injected use case only switches to the IO
 * dispatcher and hands its dependencies to sendFailureNonTextMessagesToServer. That function reads
 * the failed rows from the DAO and passes each one to the sender for its type, one at a time, with
 * a pause between sends.
 */
package com.belleren.common.domain.usecases

import android.content.Context
import com.belleren.common.data.cache.daos.VicChatMessageDao
import com.belleren.common.data.preferences.IStaffPreferences
import com.belleren.common.domain.model.ChatCallingApp
import com.belleren.common.utils.DispatchersProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.withContext
import com.belleren.common.domain.model.MessageStatus
import com.belleren.common.domain.model.VicChatMessage
import java.io.File
import kotlinx.coroutines.delay

class UsecaseSyncFailureNonTextMessages @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sendFileMessage: UsecaseSendFileMessage,
    private val sendAudioMessage: UsecaseSendAudioMessage,
    private val sendImageMessage: UsecaseSendImageMesssage,
    private val sendVideoMessage: UsecaseSendVideoMessage,
    private val staffPref: IStaffPreferences,
    private val chatMessageDao: VicChatMessageDao,
    private val dispatchersProvider: DispatchersProvider
) {

    suspend fun invoke(callingApp: ChatCallingApp) = withContext(dispatchersProvider.io()) {

        sendFailureNonTextMessagesToServer(
            context = context,
            staffPref = staffPref,
            callingApp = callingApp,
            chatMessageDao = chatMessageDao,
            sendVideoMessage = sendVideoMessage,
            sendAudioMessage = sendAudioMessage,
            sendFileMessage = sendFileMessage,
            sendImageMessage = sendImageMessage
        )
    }
}

/**
 * Holds no state and works only on what it is passed; each message is awaited before the next one
 * starts.
 */
suspend fun sendFailureNonTextMessagesToServer(
    context: Context,
    staffPref: IStaffPreferences,
    callingApp: ChatCallingApp,
    chatMessageDao: VicChatMessageDao,
    sendVideoMessage: UsecaseSendVideoMessage,
    sendAudioMessage: UsecaseSendAudioMessage,
    sendFileMessage: UsecaseSendFileMessage,
    sendImageMessage: UsecaseSendImageMesssage
) {
    // A null result from the DAO skips the loop entirely, and an empty list sends nothing.
    chatMessageDao.getAllCachedNonTextMessagesByStatus(
        MessageStatus.FAILURE.value
    )?.let { failedMessages ->
        for (failedMessage in failedMessages) {
            // The sender id and name come from the current staff preferences on each pass, not
            // from the cached message.
            val senderId = staffPref.getStaffId()
            val senderName = staffPref.getStaffName()
            // The file is built from the stored path; this function does not check that the file
            // still exists.
            val file = File(failedMessage.localAttachedFilePath)
            val groupId = failedMessage.groupId
            val messageId = failedMessage.messageId
            // The callback discards the resulting message, so this function does not act on the
            // outcome of each send.
            val nMessageCallback = { message: VicChatMessage -> }
            // Any type other than these four strings is skipped, but the delay below still
            // applies.
            when (failedMessage.type) {
                "image" -> {
                    sendImageMessage(
                        context, senderId, senderName, file, groupId, callingApp, messageId, nMessageCallback
                    )
                }
                "video" -> {
                    sendVideoMessage(
                        context, senderId, senderName, file, groupId, callingApp, messageId, nMessageCallback
                    )
                }
                "audio" -> {
                    sendAudioMessage(
                        context, senderId, senderName, file, groupId, callingApp, messageId, nMessageCallback
                    )
                }
                "file" -> {
                    // Only the file sender also takes a display name, taken from the path; for
                    // example, "/cache/report.pdf" gives "report.pdf".
                    sendFileMessage(
                        context, senderId, senderName, file, file.name, groupId, callingApp, messageId, nMessageCallback
                    )
                }
            }
            // Waits 500 ms after every message, so 10 failed messages add at least 5 seconds
            // beyond the send time itself.
            delay(500)
        }
    }
}
