/*
 * Sends one piece of user feedback to the driver API as a cold flow run on the IO dispatcher.
 * Success is signalled by a single null emission. Server errors and exceptions go to onError, and
 * the flow then completes without emitting.
 */
package com.belleren.common.domain.usecases

import com.skydoves.sandwich.ApiResponse
import com.belleren.common.data.api.VicDriverApi
import com.belleren.common.data.api.model.ErrorResponseMapper
import com.belleren.common.utils.DispatchersProvider

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UsecaseSaveUserFeedback @Inject constructor(
    val api: VicDriverApi,
    private val dispatchersProvider: DispatchersProvider,
) {

    operator fun invoke(
        userRateScore: Int,
        userComment: String,
        onError: (String) -> Unit,
    ): Flow<Nothing?> = flow {
        // send the score only when no comment was written
        val data = if (userComment.isEmpty())
            // Example: a score of 4 with an empty comment is sent as "4". Any non-empty comment
            // replaces the score entirely.
            userRateScore.toString()
        else
            userComment
        val serverResp = api.saveUserFeedback(data)
        if (serverResp is ApiResponse.Success) {
            emit(null)
        }
        if (serverResp is ApiResponse.Failure.Error) {
            val errorMessage = ErrorResponseMapper.map(serverResp).message
            // Because of flowOn, this callback runs on the IO dispatcher, not in the collector's
            // context.
            onError(errorMessage)
        }
        if (serverResp is ApiResponse.Failure.Exception) {
            onError(serverResp.message.orEmpty())
        }
    }.flowOn(dispatchersProvider.io())
}
