package com.belleren.common.data.api.model.mappers

import com.belleren.common.data.api.model.ApiVicContact
import com.belleren.common.domain.model.VicContact
import javax.inject.Inject

class ApiVicContactMapper @Inject constructor() : ApiMapper<ApiVicContact?, VicContact> {

    override fun mapToDomain(apiEntity: ApiVicContact?): VicContact {
        // id is read from the API's id; a null entity or field gives 0 and empty strings.
        return VicContact(
                id = apiEntity?.id ?: 0,
                staffName = apiEntity?.staffName ?: "",
                viettelNumber = apiEntity?.viettelNumber ?: "",
                mobifoneNumber = apiEntity?.mobifoneNumber ?: ""
        )
    }
}
