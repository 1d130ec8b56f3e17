/*
 * Sends an add-member request through the repository and exposes the outcome as a cold flow of the
 * room's member list, mapped from the API room by ApiChatroomMapper. flowOn applies to the flow
 * body, so both the request and every onError call run on the IO dispatcher rather than on the
 * collector's thread.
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


class UsecaseAddMemberToChatroom @Inject constructor(
    private val repository: VicChatRepository,
    private val mapper: ApiChatroomMapper,
    private val dispatchersProvider: DispatchersProvider
) {

    /**
     * Adds the user (of the given type) to the room and emits the room's members afterwards; every
     * failure goes to onError and the flow completes empty.
     */
    operator fun invoke(
        roomId: Int,
        userId: Int,
        userType: String,
        onError: (String?) -> Unit
    ): Flow<List<VicChatRoomMember>> = flow {
        // Runs once per collection, so collecting the flow twice sends the request twice.
        val response = repository.addMemberIntoChatroom(roomId, userId, userType)
        response.suspendOnSuccess {
            // Both checks must pass; a successful call whose body fails either one reports
            // data.errorMessage instead of emitting.
            if (data.isSuccess() && data.hasData()) {
                emit(mapper.mapToDomain(data.data!!).chatroomMembers)
            } else onError(data.errorMessage)
        }.onError {
            onError(ErrorResponseMapper.map(this).message)
        }.onException {
            onError(this.message)
        }
    }.flowOn(dispatchersProvider.io())
}
