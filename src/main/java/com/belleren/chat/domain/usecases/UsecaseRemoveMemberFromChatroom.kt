/*
 * Removes one user from a chat room through the repository and exposes the room's remaining
 * members as a cold Flow that emits at most once. Every failure goes to the onError callback
 * instead of being thrown, so a failed call ends the flow without emitting anything.
 */
package com.belleren.chat.domain.usecases

import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import com.belleren.common.data.api.model.ErrorResponseMapper
import com.belleren.common.data.api.model.mappers.ApiChatroomMapper
import com.belleren.common.domain.model.VicChatRoomMember
import com.belleren.common.domain.repositories.VicChatRepository
import com.belleren.common.utils.DispatchersProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UsecaseRemoveMemberFromChatroom @Inject constructor(
    private val repository: VicChatRepository,
    private val mapper: ApiChatroomMapper,
    private val dispatchersProvider: DispatchersProvider
) {

    operator fun invoke(
        roomId: Int,
        userId: Int,
        onError: (String?) -> Unit
    ): Flow<List<VicChatRoomMember>> = flow {
        val response = repository.removeMemberFromChatroom(roomId, userId)
        response.suspendOnSuccess {
            // Both checks must pass before the payload is read, so the non-null assertion below
            // relies on hasData; a success envelope without data reports its errorMessage instead.
            if (data.isSuccess() && data.hasData()) {
                val membersList = mapper.mapToDomain(data.data!!).chatroomMembers
                emit(membersList)
            } else onError(data.errorMessage)
        }.onError {
            val errorsMsg = ErrorResponseMapper.map(this).message
            onError(errorsMsg)
        }.onException {
            onError(this.message)
        }
    }.flowOn(dispatchersProvider.io())
}
