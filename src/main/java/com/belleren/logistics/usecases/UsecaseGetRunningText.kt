/*
 * Fetches the marquee text from the driver API as a cold flow that emits at most one string and
 * reports failures through a callback instead of throwing. Nothing is requested until the flow is
 * collected, and the request then runs on the IO dispatcher.
 */
package com.belleren.logistics.usecases

import com.skydoves.sandwich.ApiResponse
import com.belleren.common.data.api.VicDriverApi
import com.belleren.common.data.api.model.ErrorResponseMapper
import com.belleren.common.utils.DispatchersProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UsecaseGetRunningText @Inject constructor(
    private val api: VicDriverApi,
    private val dispatchersProvider: DispatchersProvider
) {
    /**
     * onError is called inside the upstream block, so flowOn makes it run on the IO dispatcher
     * rather than on the collector's context.
     */
    operator fun invoke(onError: (message: String) -> Unit): Flow<String> {
        return flow {
            val response = api.getMarqueeText()
            if (response is ApiResponse.Success) {
                if (response.data.isSuccess() && response.data.hasData()) {
                    emit(response.data.data!!)
                } else {
                    onError.invoke(response.data.errorMessage)
                }
            }
            // An HTTP error response is mapped to a base error so that onError receives only its
            // message.
            if (response is ApiResponse.Failure.Error) {
                val baseError = ErrorResponseMapper.map(response)
                onError.invoke(baseError.message)
            }
            if (response is ApiResponse.Failure.Exception) {
                // A null exception message is passed on as an empty string.
                onError.invoke(response.message.orEmpty())
            }
        }.flowOn(dispatchersProvider.io())
    }
}
