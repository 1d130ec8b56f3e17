/*
 * Sends a reaction for a message and emits the single domain message mapped from the server's
 * reply. Any failure is reported only through onError, so the flow then completes empty.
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

class UsecaseReactMessage @Inject constructor(
    private val repository: VicChatRepository,
    private val mapper: ApiVicChatMessageMapper,
    private val dispatchersProvider: DispatchersProvider,
) {
    operator fun invoke(
        messageId: String,
        reactActionId: String,
        callingApp: ChatCallingApp,
        onError: (String?) -> Unit
    ) = flow {
        // There is no roomId here: the reaction is addressed by messageId and reactActionId alone.
        val response = repository.reactMessage(messageId, reactActionId, callingApp)
        when (response) {
            is ApiResponse.Success -> {
                val data = response.data
                if (data.isSuccess() && data.hasData()) {
                    // Unlike pinning, the payload here is one message object, not a list, and the
                    // !! is reached only after hasData() returned true.
                    emit(mapper.mapToDomain(data.data!!))
                } else {
                    onError(data.errorMessage)
                }
            }

            is ApiResponse.Failure.Error -> {
                onError(ErrorResponseMapper.map(response).message)
            }

            is ApiResponse.Failure.Exception -> {
                // As in the other failure branches, nothing is emitted, so collectors complete
                // without a value.
                onError(response.message)
            }
        }
    }.flowOn(dispatchersProvider.io())
}
