/*
 * Adds nullable page numbers to the list reply shape; prevPage stays private and is read through
 * previousPage.
 */
package com.belleren.common.data.api.model

class BaseListResponseWithPaging<out T : Any>(
    private val success: Boolean = false,
    private val data: List<T>? = emptyList(),
    private val message: String? = "",
    private val prevPage: Int? = null,
    val currentPage: Int? = null,
    val nextPage: Int? = null,
) {
    /**
     * True for an empty list too.
     */
    fun hasData() = data != null

    fun isSuccess() = success

    val errorMessage: String
        get() = message.toString()

    fun getData(): List<T> = data ?: emptyList()

    val previousPage: Int?
        get() = prevPage
}
