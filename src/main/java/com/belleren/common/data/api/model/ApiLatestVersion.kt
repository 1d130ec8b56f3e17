/*
 * Models a version check: code, name, "url" as downloadUrl, a release-note list and a force flag.
 * @JsonClass asks Moshi codegen to build the adapter, and every field may be null.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiLatestVersion(
    @Json(name = "latest_version_code") val latestVersionCode: Int?,
    @Json(name = "latest_version_name") val latestVersionName: String?,
    @Json(name = "url") val downloadUrl: String?,
    @Json(name = "release_note") val latestVersionDescription: List<String>?,
    @Json(name = "need_force_user") val needForceUpdate: Boolean?
)
