/*
 * Asks the repository whether a version newer than the given code exists, and turns the reply into
 * a flow that runs on the IO dispatcher. A successful reply emits its inner payload. Error and
 * exception replies emit nothing and pass a message to the caller's callback instead.
 */
package com.belleren.profile.domain.usecases

import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import com.belleren.common.data.api.model.ApiLatestVersion
import com.belleren.common.data.api.model.ErrorResponseMapper
import com.belleren.common.domain.repositories.VicDriverRepository
import com.belleren.common.utils.DispatchersProvider

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CheckForUpdate @Inject constructor(
    private val repository: VicDriverRepository,
    private val dispatchersProvider: DispatchersProvider
) {
    operator fun invoke(currentVersionCode: Int, onError: (String) -> Unit): Flow<ApiLatestVersion> =
        flow {
            val response = repository.checkForUpdateV2(
                currentVersionCode
            )

            // The !! makes the flow throw if a successful reply carries no inner data.
            response.suspendOnSuccess { emit(data.data!!) }
            response.onError { onError(ErrorResponseMapper.map(this).message) }
            // An exception with no message reaches the callback as an empty string.
            response.onException { onError(message.orEmpty()) }
        }.flowOn(dispatchersProvider.io())
}
