package com.belleren.common.domain.usecases

import android.content.Context
import com.belleren.common.data.cache.daos.VicChatMessageDao
import com.belleren.common.data.preferences.IStaffPreferences
import com.belleren.common.domain.model.ChatCallingApp
import com.belleren.common.utils.DispatchersProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Gives the top-level sendFailureNonTextMessagesToServer its dependencies through injection. The
 * context is the application one, so it is not tied to a screen's lifetime.
 */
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

    /**
     * The whole pass runs on the IO dispatcher whatever the caller's context.
     */
    suspend fun invoke(callingApp: ChatCallingApp) = withContext(dispatchersProvider.io()) {

        sendFailureNonTextMessagesToServer(
            context = context,
            vicStaffPref = staffPref,
            chatCallingApp = callingApp,
            chatMessageDao = chatMessageDao,
            usecaseSendVideo = sendVideoMessage,
            usecaseSendAudio = sendAudioMessage,
            usecaseSendFile = sendFileMessage,
            usecaseSendImage = sendImageMessage
        )
    }
}
