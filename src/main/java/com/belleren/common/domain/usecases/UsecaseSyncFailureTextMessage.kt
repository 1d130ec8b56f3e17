package com.belleren.common.domain.usecases

import android.content.Context
import com.belleren.common.data.api.VicDriverApi
import com.belleren.common.data.api.VicStaffApi
import com.belleren.common.data.api.model.mappers.ApiChatroomMapper
import com.belleren.common.data.api.model.mappers.ApiVicChatMessageMapper
import com.belleren.common.data.cache.daos.VicChatMessageDao
import com.belleren.common.data.cache.daos.VicChatRoomDao
import com.belleren.common.domain.model.ChatCallingApp
import com.belleren.common.utils.DispatchersProvider
import com.belleren.logging.Logger
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class UsecaseSyncFailureTextMessage @Inject constructor(
    @ApplicationContext private val context: Context,
    private val staffApi: VicStaffApi,
    private val driverApi: VicDriverApi,
    private val chatMessageDao: VicChatMessageDao,
    private val chatRoomDao: VicChatRoomDao,
    private val apiVicChatMessageMapper: ApiVicChatMessageMapper,
    private val apiVicChatroomMapper: ApiChatroomMapper,
    private val dispatchersProvider: DispatchersProvider
) {
    /**
     * This is held on the instance: once set false it stays false, so a later invoke on the same
     * instance returns without checking.
     */
    private var stillFoundFailureTextMessages = true

    suspend operator fun invoke(callingApp: ChatCallingApp, isDone: () -> Unit) {
        withContext(dispatchersProvider.io()) {
            // Loops until the callback reports no failed text messages; if the callback never says
            // so, polling continues.
            while (stillFoundFailureTextMessages) {
                sendFailureTextMessagesToServer(
                    callingApp,
                    chatMessageDao,
                    chatRoomDao,
                    driverApi,
                    staffApi,
                    apiVicChatMessageMapper,
                    apiVicChatroomMapper,
                ) { stillFound, isZeroFailureTextMessages ->
                    if (stillFound
                        && isZeroFailureTextMessages == true
                    ) {
                        // Reached only when stillFound is true and the count flag is exactly true;
                        // a null flag keeps the loop running.
                        Logger.d("[SyncFailureMessage] done, no failure text found")
                        isDone()
                        stillFoundFailureTextMessages = false
                        return@sendFailureTextMessagesToServer
                    }
                    stillFoundFailureTextMessages = true
                }
                // Waits one second per pass, so three passes add about 3 s of delay.
                delay(1000)
            }
        }
    }
}
