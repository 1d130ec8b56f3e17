/*
 * Maps a possibly null ApiStaff to a VicStaff, filling each missing value with a default so the
 * domain object has no nulls.
 */
package com.belleren.common.data.api.model.mappers

import com.belleren.common.data.api.model.ApiStaff
import com.belleren.common.domain.model.VicStaff
import javax.inject.Inject

class ApiStaffMapper @Inject constructor(): ApiMapper<ApiStaff?, VicStaff> {
    override fun mapToDomain(apiEntity: ApiStaff?): VicStaff {
        // Defaults are not uniform: isActivated becomes true, not false, when missing; id becomes
        // 0; userType falls back to "web" both when null and when empty, for example null becomes
        // "" and then "web".
        return VicStaff(
            id = apiEntity?.id ?: 0,
            email = apiEntity?.email ?: "",
            createdAt = apiEntity?.createdAt ?: "",
            isActivated = apiEntity?.activated ?: true,
            firstName = apiEntity?.firstName ?: "",
            lastName = apiEntity?.lastName ?: "",
            fullName = apiEntity?.fullName ?: "",
            token = apiEntity?.token ?: "",
            userType = (apiEntity?.userType ?: "").ifEmpty { "web" },
            userWorkingId = apiEntity?.userWorkingId ?: ""
        )
    }
}
