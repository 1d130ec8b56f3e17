/*
 * Asks the driver API whether to show the rating dialog and exposes the answer as a cold Flow of
 * at most one Boolean.
 */
package com.belleren.common.domain.usecases

import com.skydoves.sandwich.ApiResponse
import com.belleren.common.data.api.VicDriverApi
import com.belleren.common.data.api.model.BaseResponse
import com.belleren.common.data.api.model.ErrorResponseMapper
import com.belleren.common.utils.DispatchersProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UsecaseAskIfShouldShowRateDialog @Inject constructor(
    private val api : VicDriverApi,
    private val dispatcherProvider: DispatchersProvider
) {

    operator fun invoke(
        onError : (msg : String?)->Unit
    ) : Flow<Boolean> {
        return flow {
            val response = api.checkIfShouldAskUserRateDialog()
            if (response  is ApiResponse.Success){
                // A null data field becomes false. Failures emit nothing, so the flow completes
                // empty and the reason goes only to onError.
                val data = (response.data as BaseResponse<*>).data as Boolean?
                emit(data ?: false)
            }

            // Server error bodies are converted by ErrorResponseMapper, while exceptions pass
            // their own message straight through. Because of flowOn, onError runs on the IO
            // dispatcher, not on the collector's.
            if (response is ApiResponse.Failure.Error){
                onError(ErrorResponseMapper.map(response).message)
            }

            if (response is ApiResponse.Failure.Exception){
                onError(response.message)
            }
        }.flowOn(dispatcherProvider.io())
    }
}
