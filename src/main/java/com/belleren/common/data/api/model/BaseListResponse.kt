/*
 * Wraps a list reply: hasData is true even for an empty list, and getData turns a null list into
 * an empty one.
 */
package com.belleren.common.data.api.model

class BaseListResponse<out T : Any>(
    private val success: Boolean = false,
    private val data: List<T>? = emptyList(),
    private val message: String? = "",
) {
    fun hasData() = data != null

    fun isSuccess() = success

    val errorMessage: String
        get() = message.toString()

    fun getData(): List<T> = data ?: emptyList()
}
