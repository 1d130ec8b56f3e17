package com.belleren.common.data.api.model.mappers

import com.belleren.common.data.api.model.ApiVicVehicle
import com.belleren.common.domain.model.VicVehicle
import javax.inject.Inject

class ApiVicVehicleMapper @Inject constructor() : ApiMapper<ApiVicVehicle?, VicVehicle> {
    override fun mapToDomain(apiEntity: ApiVicVehicle?): VicVehicle {
        // name is read from the API's name; missing values give an empty name and false.
        return VicVehicle(
                name = apiEntity?.name ?: "",
                isRegistered = apiEntity?.isRegistered ?: false
        )
    }
}
