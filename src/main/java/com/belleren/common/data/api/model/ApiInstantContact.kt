/*
 * Holds an id and three optional mutable strings, each mapped by @Json to its same-named JSON key.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.Json

data class ApiInstantContact(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "viettel") var viettel: String? = null,
    @Json(name = "mobi") var mobi: String? = null
)
