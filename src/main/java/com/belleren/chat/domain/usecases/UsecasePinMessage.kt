/*
 * Pins a message in a room through the repository. It emits the server's returned messages, mapped
 * to domain objects, as one list. An unsuccessful body, an HTTP error or a thrown exception is
 * passed to onError, and nothing is emitted.
 */
package com.belleren.chat.domain.usecases

import com.skydoves.sandwich.ApiResponse
import com.belleren.common.data.api.model.ErrorResponseMapper
import com.belleren.common.data.api.model.mappers.ApiVicChatMessageMapper
import com.belleren.common.domain.model.ChatCallingApp
import com.belleren.common.domain.repositories.VicChatRepository
import com.belleren.common.utils.DispatchersProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UsecasePinMessage @Inject constructor(
    private val repository: VicChatRepository,
    private val mapper: ApiVicChatMessageMapper,
    private val dispatchersProvider: DispatchersProvider,
) {
    operator fun invoke(
        roomId: Int,
        messageId: String,
        callingApp: ChatCallingApp,
        onError: (String?) -> Unit
    ) = flow {
        // Thanks to flowOn, this call runs on the io dispatcher, and so does every onError call
        // below.
        val response = repository.pinMessage(roomId, messageId, callingApp)
        when (response) {
            is ApiResponse.Success -> {
                val data = response.data
                if (data.isSuccess() && data.hasData()) {
                    // An empty list is still emitted as a success.
                    emit(data.getData().map { mapper.mapToDomain(it) })
                } else {
                    onError(data.errorMessage)
                }
            }

            is ApiResponse.Failure.Error -> {
                // Failure.Error is a non-success HTTP reply whose error body ErrorResponseMapper
                // turns into a message. Failure.Exception instead carries the message of the
                // thrown exception.
                onError(ErrorResponseMapper.map(response).message)
            }

            is ApiResponse.Failure.Exception -> {
                onError(response.message)
            }
        }
    }.flowOn(dispatchersProvider.io())
}
