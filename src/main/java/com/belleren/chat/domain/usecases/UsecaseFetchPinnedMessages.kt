/*
 * Fetches a room's pinned messages as a cold Flow that runs on the IO dispatcher and maps each API
 * message to a VicChatMessage. A successful response that carries data emits a single list. Every
 * other outcome emits nothing and passes a message to onError, so callers must handle errors
 * through the callback rather than by catching exceptions from the flow.
 */
package com.belleren.chat.domain.usecases

import com.skydoves.sandwich.ApiResponse
import com.belleren.common.data.api.model.BaseErrorResponse
import com.belleren.common.data.api.model.ErrorResponseMapper
import com.belleren.common.data.api.model.mappers.ApiVicChatMessageMapper
import com.belleren.common.domain.model.ChatCallingApp
import com.belleren.common.domain.model.VicChatMessage
import com.belleren.common.domain.repositories.VicChatRepository
import com.belleren.common.utils.DispatchersProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class UsecaseFetchPinnedMessages @Inject constructor(
    private val repository: VicChatRepository,
    private val mapper: ApiVicChatMessageMapper,
    private val dispatchersProvider: DispatchersProvider,
) {
    /**
     * The request runs only when the returned flow is collected, and it runs again on each
     * collection. Because of flowOn, onError is invoked on the IO dispatcher.
     */
    operator fun invoke(
        roomId: Int,
        chatCallingApp: ChatCallingApp,
        onError: (String?) -> Unit
    ): Flow<List<VicChatMessage>> = flow {
        when(val response = repository.fetchPinnedMessages(roomId, chatCallingApp)){
            is ApiResponse.Success -> {
                // An HTTP success can still be a logical failure. When the success flag is false
                // or there is no data, the body's errorMessage is reported instead of an empty
                // list.
                if(response.data.isSuccess() && response.data.hasData()){
                    response.data.getData().map { mapper.mapToDomain(it) }.let { emit(it) }
                }else{
                    onError(response.data.errorMessage)
                }
            }
            is ApiResponse.Failure.Error -> {
                // An error response is converted through ErrorResponseMapper, and only its message
                // reaches the caller.
                onError((ErrorResponseMapper.map(response) as BaseErrorResponse).message)
            }
            is ApiResponse.Failure.Exception -> {
                onError(response.message)
            }
        }
    }.flowOn(dispatchersProvider.io())
}
