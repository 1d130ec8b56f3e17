/*
 * Maps a possibly null ApiOutdateApp to a VicOutdateApp, with message and link falling back to
 * empty strings when the input or the field is null.
 */
package com.belleren.common.data.api.model.mappers

import com.belleren.common.data.api.interceptors.ApiOutdateApp
import com.belleren.common.domain.model.VicOutdateApp
import javax.inject.Inject

class ApiOutdateAppMapper @Inject constructor(
) : ApiMapper<ApiOutdateApp?, VicOutdateApp> {
    override fun mapToDomain(apiEntity: ApiOutdateApp?): VicOutdateApp {
        return VicOutdateApp(
            message = apiEntity?.message ?: "",
            link = apiEntity?.link ?: ""
        )
    }
}
