/*
 * Counts stored chat messages whose status is FAILURE, split by whether they are text messages, as
 * a Flow of counts.
 */
package com.belleren.common.domain.usecases

import com.belleren.common.data.cache.daos.VicChatMessageDao
import com.belleren.common.domain.model.MessageStatus
import com.belleren.common.utils.DispatchersProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class UsecaseCountFailureMessage @Inject constructor(
    private val chatMessageDao : VicChatMessageDao,
    private val dispatchersProvider: DispatchersProvider
) {
    
    operator fun invoke(
        isTextMessage : Boolean
    ): Flow<Int>{
        // The flag only picks the DAO query; both queries pass the same FAILURE status value, and
        // flowOn moves the DAO work onto the IO dispatcher.
        return if (isTextMessage) {
            chatMessageDao.countCachedTextMessageByStatus(MessageStatus.FAILURE.value)
                .flowOn(dispatchersProvider.io())
        }else{
            chatMessageDao.countCachedNonTextMessageByStatus(MessageStatus.FAILURE.value)
                .flowOn(dispatchersProvider.io())
        }
    }
}
