/*
 * Error result whose defaults are not successful, code -1 and an empty message.
 */
package com.belleren.common.data.api.model

data class BaseErrorResponse(
    val success: Boolean? = false,
    val errorCode: Int? = -1,
    val message: String = "",
)
