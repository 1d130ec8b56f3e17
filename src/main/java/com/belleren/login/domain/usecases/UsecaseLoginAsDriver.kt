/*
 * Logs a driver in and delivers the ApiDriver through a cold flow that runs on the IO dispatcher.
 * A successful body with data emits once. Unsuccessful bodies, HTTP errors and exceptions each
 * send a message to onError, which runs on the IO dispatcher, and end without emitting.
 */
package com.belleren.login.domain.usecases

import com.skydoves.sandwich.ApiResponse
import com.belleren.common.data.api.model.ApiDriver
import com.belleren.common.data.api.model.BaseErrorResponse
import com.belleren.common.data.api.model.BaseResponse
import com.belleren.common.data.api.model.ErrorResponseMapper
import com.belleren.common.domain.repositories.VicDriverRepository
import com.belleren.common.utils.DispatchersProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UsecaseLoginAsDriver @Inject constructor(
  private val repository: VicDriverRepository,
  private val dispatchersProvider: DispatchersProvider
) {
  operator fun invoke(
    phone: String,
    password: String,
    referenceCode: String,
    fcmToken: String,
    onError: (String) -> Unit
  ): Flow<ApiDriver> = flow {

    // All four credential values go to the repository unchanged.
    when (val response = repository.login(phone, password, referenceCode, fcmToken)) {
      is ApiResponse.Success -> {
        val body: BaseResponse<ApiDriver> = response.data
        if (body.isSuccess() && body.hasData()) {
          // The !! throws if data is null at this point.
          emit(body.data!!)
        } else {
          onError.invoke(body.errorMessage)
        }
      }

      is ApiResponse.Failure.Error -> {
        val errorBody = ErrorResponseMapper.map(response) as BaseErrorResponse
        onError.invoke(errorBody.message)
      }

      is ApiResponse.Failure.Exception -> {
        // A null exception message becomes an empty string.
        onError.invoke(response.message.orEmpty())
      }
    }
  }.flowOn(dispatchersProvider.io())

}
