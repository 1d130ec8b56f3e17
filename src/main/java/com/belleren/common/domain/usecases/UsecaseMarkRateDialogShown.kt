/*
 * Calls the driver API's markRateAppDialogShown endpoint and emits the response payload once, on
 * the IO dispatcher.
 */
package com.belleren.common.domain.usecases

import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnSuccess
import com.belleren.common.data.api.VicDriverApi
import com.belleren.common.data.api.model.ErrorResponseMapper
import com.belleren.common.utils.DispatchersProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UsecaseMarkRateDialogShown @Inject constructor(
    private val api: VicDriverApi,
    private val dispatcherProvider: DispatchersProvider
) {
    operator fun invoke(onError: (String) -> Unit): Flow<Any> {
        return flow {
            // The request is sent only when the flow is collected, once per collection. A null
            // payload is emitted as false, while HTTP errors and exceptions go to onError with no
            // emission.
            api.markRateAppDialogShown()
                .suspendOnSuccess { emit(data.data ?: false) }
                .suspendOnError { onError(ErrorResponseMapper.map(this).message) }
                .onException { onError(message.orEmpty()) }
        }.flowOn(dispatcherProvider.io())
    }
}
