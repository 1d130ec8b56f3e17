/*
 * Fetches the staff profile through the repository and maps it to a domain staff object, which a
 * cold Flow emits once on the IO dispatcher. HTTP errors, exceptions and unsuccessful or empty
 * bodies all go to onError instead, and the flow then completes without emitting.
 */
package com.belleren.common.domain.usecases

import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnSuccess
import com.belleren.common.data.api.model.ApiStaff
import com.belleren.common.data.api.model.ErrorResponseMapper
import com.belleren.common.data.api.model.mappers.ApiStaffMapper
import com.belleren.common.domain.model.VicStaff
import com.belleren.common.domain.repositories.VicStaffRepository
import com.belleren.common.utils.DispatchersProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UsecaseGetStaffInfoFromServer @Inject constructor(
    private val repository: VicStaffRepository,
    private val dispatchersProvider: DispatchersProvider,
    private val apiStaffMapper: ApiStaffMapper
) {
    /**
     * Invokes call to server.
     * [onError] callback receives the error message.
     */
    operator fun invoke(onError: (String) -> Unit) : Flow<VicStaff> {
        // Because of the flowOn below, this block and every onError call run on the IO dispatcher,
        // not on the collector's context.
        return flow {
            repository.fetchStaffProfileFromServer().suspendOnSuccess {
                if (data.isSuccess() && data.hasData())
                    emit(apiStaffMapper.mapToDomain(data.data as ApiStaff))
                else onError(data.errorMessage)
            }
                .suspendOnError { onError(ErrorResponseMapper.map(this).message) }
                .onException { onError((message.orEmpty())) }
        }.flowOn(dispatchersProvider.io())
    }
}
