package com.belleren.common.data.api.model

import com.skydoves.sandwich.ApiErrorModelMapper
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import org.json.JSONObject

object ErrorResponseMapper: ApiErrorModelMapper<BaseErrorResponse> {

    override fun map(apiErrorResponse: ApiResponse.Failure.Error<*>): BaseErrorResponse {
        // Expects message() to be JSON text with a string "message" key; otherwise JSONObject
        // throws JSONException.
        return JSONObject(apiErrorResponse.message()).getString("message").let {
            BaseErrorResponse(
                success = false,
                errorCode = apiErrorResponse.statusCode.code,
                message = it.orEmpty()
            )
        }
    }
}
