package com.belleren.common.data.api.model

import com.skydoves.sandwich.ApiErrorModelMapper
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import org.json.JSONObject

object ErrorResponseMapper: ApiErrorModelMapper<BaseErrorResponse> {

    override fun map(apiErrorResponse: ApiResponse.Failure.Error<*>): BaseErrorResponse {
        // Expects message() to be JSON text with a string "message" key; otherwise the
        // message is left empty.
        return runCatching { JSONObject(apiErrorResponse.message()).getString("message") }.getOrNull().let {
            BaseErrorResponse(
                success = false,
                errorCode = apiErrorResponse.statusCode.code,
                message = it.orEmpty()
            )
        }
    }
}
