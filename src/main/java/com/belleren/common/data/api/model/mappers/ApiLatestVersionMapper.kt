package com.belleren.common.data.api.model.mappers

import com.belleren.common.data.api.model.ApiLatestVersion
import com.belleren.common.domain.model.VicLatestUpdate
import javax.inject.Inject

/**
 * A null input gives version code 0 and no forced update, so it never forces an update.
 */
class ApiLatestVersionMapper @Inject constructor() : ApiMapper<ApiLatestVersion?, VicLatestUpdate> {
    override fun mapToDomain(apiEntity: ApiLatestVersion?): VicLatestUpdate =
        VicLatestUpdate(
            latestVersion = apiEntity?.latestVersionCode ?: 0,
            latestVersionNumber = apiEntity?.latestVersionName ?: "",
            latestVersionDescriptions = apiEntity?.latestVersionDescription ?: listOf(),
            isForceUpdateRequired = apiEntity?.needForceUpdate ?: false,
            linkLatestVersionDownload = apiEntity?.downloadUrl ?: "",
        )
}
