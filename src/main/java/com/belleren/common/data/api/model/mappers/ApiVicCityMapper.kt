/*
 * Maps a nullable API city into the domain VicCity, defaulting a missing id to 0, name to an empty
 * string and isRegistered to false.
 */
package com.belleren.common.data.api.model.mappers

import com.belleren.common.data.api.model.ApiCity
import com.belleren.common.domain.model.VicCity
import javax.inject.Inject

class ApiVicCityMapper @Inject constructor() : ApiMapper<ApiCity?, VicCity> {
    override fun mapToDomain(apiEntity: ApiCity?): VicCity {
        return VicCity(
                id = apiEntity?.id ?: 0,
                name = apiEntity?.name ?: "",
                isRegistered = apiEntity?.isRegistered ?: false
        )
    }
}
