/*
 * Sends a video file as a chat message to the view model's group and passes the sent message to
 * AttachedVideoSentCallback.
 */
package com.belleren.chat.presenter.chat_detail

import android.content.Context
import kotlinx.coroutines.delay
import java.io.File

internal suspend fun ChatroomDetailViewModel.sendChatMessageWithAttachedVideo(
    withDelay: Boolean,
    context: Context,
    media: File
) {
    // Suspends for 1000 ms without blocking the thread.
    if (withDelay) delay(1000)
    sendVideoMessage.invoke(
        context,
        this.authUserId,
        this.authUsername,
        media,
        this.groupId,
        this.callingApp
    ) { sentMessage -> AttachedVideoSentCallback(this)(sentMessage) }
}
