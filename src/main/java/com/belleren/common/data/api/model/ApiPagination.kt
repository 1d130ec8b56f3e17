/*
 * Moshi model of paging metadata that maps snake_case keys such as total_pages onto camelCase
 * fields. Every count is nullable, so a reply without one leaves that field null.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPagination(
    @Json(name = "count_per_page") val countPerPage: Int?,
    @Json(name = "total_count") val totalCount: Int?,
    @Json(name = "current_page") val currentPage: Int?,
    @Json(name = "total_pages") val totalPages: Int?
)
