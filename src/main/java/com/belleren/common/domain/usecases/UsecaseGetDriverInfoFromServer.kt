/*
 * Fetches the user profile through the repository and maps it to a domain driver, which a cold
 * Flow emits once. Failures reach the caller only through onError, and the flow then completes
 * without emitting.
 */
package com.belleren.common.domain.usecases

import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnSuccess
import com.belleren.common.data.api.model.ApiDriver
import com.belleren.common.data.api.model.ErrorResponseMapper
import com.belleren.common.data.api.model.mappers.ApiDriverMapper
import com.belleren.common.domain.model.VicDriver
import com.belleren.common.domain.repositories.VicDriverRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UsecaseGetDriverInfoFromServer @Inject constructor(
    private val repository: VicDriverRepository,
    private val apiDriverMapper: ApiDriverMapper
) {
    /**
     * Invokes call to server.
     * [onError] callback receives the error message.
     */
    operator fun invoke(onError: (String) -> Unit) : Flow<VicDriver> {
        // No flowOn is applied here, so the request runs on the collector's context, and each
        // collection repeats it.
        return flow {
            repository.getUserProfile().suspendOnSuccess {
                // An HTTP success can still carry a failed or empty body, and that case is routed
                // to onError.
                if (data.isSuccess() && data.hasData())
                    emit(apiDriverMapper.mapToDomain(data.data as ApiDriver))
                else onError(data.errorMessage)
            }
                .suspendOnError { onError(ErrorResponseMapper.map(this).message) }
                .onException { onError((message.orEmpty())) }
        }
    }
}
