/*
 * Logs out through the repository on the IO dispatcher and emits one Boolean when the call
 * succeeds. Error and exception replies emit nothing and send a message to the callback, so
 * collectors may see an empty flow.
 */
package com.belleren.profile.domain.usecases

import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import com.belleren.common.data.api.model.ErrorResponseMapper
import com.belleren.common.domain.repositories.VicDriverRepository
import com.belleren.common.utils.DispatchersProvider

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class Logout @Inject constructor(
    private val repository: VicDriverRepository,
    private val dispatchersProvider: DispatchersProvider
) {
    operator fun invoke(
        onError: (String) -> Unit
    ): Flow<Boolean> =
        flow {
            val response = repository.logout()

            // Comparing with true means a null from isSuccess() is emitted as false.
            response.suspendOnSuccess { emit(data.isSuccess() == true) }
            response.onError { onError(ErrorResponseMapper.map(this).message) }
            response.onException { onError(message.orEmpty()) }
        }.flowOn(dispatchersProvider.io())
}
