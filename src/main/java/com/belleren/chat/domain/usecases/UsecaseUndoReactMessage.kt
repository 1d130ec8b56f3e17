/*
 * Asks the repository to undo a reaction on one message and emits the updated message, mapped to
 * its domain form, once, from a cold Flow whose work runs on the IO dispatcher. HTTP error bodies
 * are turned into text by ErrorResponseMapper and exceptions pass their own message; both, like an
 * unsuccessful envelope, go to onError with no emission.
 */
package com.belleren.chat.domain.usecases

import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import com.belleren.common.data.api.model.ErrorResponseMapper
import com.belleren.common.data.api.model.mappers.ApiVicChatMessageMapper
import com.belleren.common.domain.model.VicChatMessage
import com.belleren.common.domain.repositories.VicChatRepository
import com.belleren.common.utils.DispatchersProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UsecaseUndoReactMessage @Inject constructor(
    private val repository: VicChatRepository,
    private val mapper: ApiVicChatMessageMapper,
    private val dispatchersProvider: DispatchersProvider
) {

    operator fun invoke(
        roomId: Int,
        messageId: String,
        onError: (String?) -> Unit
    ): Flow<VicChatMessage> = flow {
        val response = repository.undoReactMessage(roomId, messageId)
        response.suspendOnSuccess {
            if (data.isSuccess() && data.hasData()) {
                val message = mapper.mapToDomain(data.data!!)
                emit(message)
            } else onError(data.errorMessage)
        }.onError {
            val errorsMsg = ErrorResponseMapper.map(this).message
            onError(errorsMsg)
        }.onException {
            onError(this.message)
        }
    }.flowOn(dispatchersProvider.io())
}
