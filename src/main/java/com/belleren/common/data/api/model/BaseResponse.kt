/*
 * Wraps one reply value; errorMessage gives the text "null" when message is null.
 */
package com.belleren.common.data.api.model

class BaseResponse<out T : Any>(
    private val success: Boolean = false,
    val data: T?,
    private val message: String? = "",
) {
    fun hasData() = data != null

    fun isSuccess() = success

    val errorMessage: String
        get() = message.toString()
}
