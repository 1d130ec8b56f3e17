/*
 * Unpins one message in a room for the given calling app and emits the resulting message list,
 * each entry mapped to its domain form, in a single emission from a cold Flow. Failures never
 * reach the collector as exceptions: they are reported through onError and the flow completes
 * empty.
 */
package com.belleren.chat.domain.usecases

import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import com.belleren.common.data.api.model.ErrorResponseMapper
import com.belleren.common.data.api.model.mappers.ApiVicChatMessageMapper
import com.belleren.common.domain.model.ChatCallingApp
import com.belleren.common.domain.model.VicChatMessage
import com.belleren.common.domain.repositories.VicChatRepository
import com.belleren.common.utils.DispatchersProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UsecaseUnpinMessage @Inject constructor(
    private val repository: VicChatRepository,
    private val mapper: ApiVicChatMessageMapper,
    private val dispatchersProvider: DispatchersProvider
) {

    operator fun invoke(
        roomId: Int,
        messageId: String,
        callingApp: ChatCallingApp,
        onError: (String?) -> Unit
    ): Flow<List<VicChatMessage>> = flow {
        val response = repository.unpinMessage(roomId, messageId, callingApp)
        response.suspendOnSuccess {
            if (data.isSuccess() && data.hasData()) {
                // The payload is a list, so each API message is mapped separately, keeping the
                // server's order.
                val messagesList = data.getData().map { mapper.mapToDomain(it) }
                emit(messagesList)
            } else onError(data.errorMessage)
        }.onError {
            val errorsMsg = ErrorResponseMapper.map(this).message
            onError(errorsMsg)
        }.onException {
            onError(this.message)
        }
    }.flowOn(dispatchersProvider.io())
}
