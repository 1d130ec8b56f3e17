/*
 * Maps the API's latest-version info into a domain update record. The version code defaults to 0,
 * the text fields to empty, the release notes to an empty list and the force-update flag to false.
 */
package com.belleren.common.data.api.model.mappers

import com.belleren.common.data.api.model.ApiLatestVersion
import com.belleren.common.domain.model.VicLatestUpdate
import javax.inject.Inject

class ApiLatestVersionMapper @Inject constructor() : ApiMapper<ApiLatestVersion?, VicLatestUpdate> {
    override fun mapToDomain(apiEntity: ApiLatestVersion?): VicLatestUpdate =
        VicLatestUpdate(
            latestVersionCode = apiEntity?.latestVersionCode ?: 0,
            latestVersionName = apiEntity?.latestVersionName ?: "",
            releaseNote = apiEntity?.latestVersionDescription ?: listOf(),
            needForceUpdate = apiEntity?.needForceUpdate ?: false,
            downloadUrl = apiEntity?.downloadUrl ?: "",
        )
}
