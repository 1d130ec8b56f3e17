package com.belleren.common.data.api.model.mappers

import com.belleren.common.data.api.model.ApiVicSupporter
import com.belleren.common.domain.model.VicSupporter
import javax.inject.Inject

class ApiVicSupporterMapper @Inject constructor() : ApiMapper<ApiVicSupporter?, VicSupporter> {

    override fun mapToDomain(apiEntity: ApiVicSupporter?): VicSupporter {
        // fullName and refCode come from full_name and user_working_id; missing values give 0 and
        // empty strings.
        return VicSupporter(
                id = apiEntity?.id ?: 0,
                email = apiEntity?.email ?: "",
                fullName = apiEntity?.full_name ?: "",
                refCode = apiEntity?.user_working_id ?: ""
        )
    }
}
