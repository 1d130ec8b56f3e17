/*
 * Fetches the full supporter list from the repository as a cold flow that runs on the IO
 * dispatcher. A successful response carrying data emits exactly one list. Every other outcome
 * reports a message through onError and ends the flow without emitting: an unsuccessful body, an
 * HTTP error or an exception.
 */
package com.belleren.login.domain.usecases

import com.skydoves.sandwich.ApiResponse
import com.belleren.common.data.api.model.ApiVicSupporter
import com.belleren.common.data.api.model.BaseErrorResponse
import com.belleren.common.data.api.model.BaseListResponse
import com.belleren.common.data.api.model.ErrorResponseMapper
import com.belleren.common.domain.repositories.VicDriverRepository
import com.belleren.common.utils.DispatchersProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FetchAllVicSupporters @Inject constructor(
  private val repository: VicDriverRepository,
  private val dispatchersProvider: DispatchersProvider
) {
  operator fun invoke(
    onError: (String) -> Unit
  ): Flow<List<ApiVicSupporter>> = flow {
    // The request runs only when the flow is collected, and it runs again on each new collection.
    when (val response = repository.fetchAllSupporters()) {
      is ApiResponse.Success -> {
        val body: BaseListResponse<ApiVicSupporter> = response.data
        if (body.isSuccess() && body.hasData()) {
          emit(body.getData())
        } else {
          // Because of flowOn, onError runs on the IO dispatcher rather than the collector's
          // context, so callers that touch the UI must switch threads.
          onError.invoke(body.errorMessage)
        }
      }

      is ApiResponse.Failure.Error -> {
        val errorBody = ErrorResponseMapper.map(response) as BaseErrorResponse
        onError.invoke(errorBody.message)
      }

      is ApiResponse.Failure.Exception -> {
        // A null exception message is passed on as an empty string.
        onError.invoke(response.message.orEmpty())
      }
    }
  }.flowOn(dispatchersProvider.io())
}
