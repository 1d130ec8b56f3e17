/*
 * Fetches the members already in a chatroom through the repository and exposes them as a flow that
 * runs on the IO dispatcher. A success reply that passes both isSuccess and hasData emits its data
 * list exactly once. Every other outcome only reports a message to onError, and the flow completes
 * without emitting. Those outcomes are a success reply without data, an error body mapped by
 * ErrorResponseMapper, and an exception.
 */
package com.belleren.chat.domain.usecases

import com.skydoves.sandwich.ApiResponse
import com.belleren.common.data.api.model.ApiVicChatroomMember
import com.belleren.common.data.api.model.ErrorResponseMapper
import com.belleren.common.domain.model.ChatCallingApp
import com.belleren.common.domain.repositories.VicChatRepository
import com.belleren.common.utils.DispatchersProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UsecaseFetchAllExistMembersOfChatroom @Inject constructor(
    private val repository: VicChatRepository,
    private val dispatchersProvider: DispatchersProvider,
) {
    operator fun invoke(
        roomId: Int,
        chatType: String,
        driverChatType: String,
        callingApp: ChatCallingApp,
        onError: (String?) -> Unit
    ): Flow<List<ApiVicChatroomMember>> = flow {
        val response =
            repository.fetchAllExistMembersOfChatroom(roomId, chatType, driverChatType, callingApp)
        when (response) {
            is ApiResponse.Success -> {
                if (response.data.isSuccess() && response.data.hasData()) {
                    val newChatRooms = response.data.getData()
                    emit(newChatRooms)
                    // Returning stops the flow here, so the onError call below runs only for
                    // success replies that fail the checks.
                    return@flow
                }
                onError(response.data.errorMessage)
            }

            is ApiResponse.Failure.Error -> {
                onError(ErrorResponseMapper.map(response).message)
            }

            is ApiResponse.Failure.Exception -> onError(response.message)
        }
    }.flowOn(dispatchersProvider.io())
}
