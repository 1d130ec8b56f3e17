/*
 * Maps a nullable API driver record into the domain chat-member type VicDriverAsChatMember,
 * filling absent fields with 0 or empty strings.
 */
package com.belleren.common.data.api.model.mappers

import com.belleren.common.data.api.model.ApiDriverAsChatMember
import com.belleren.common.domain.model.VicDriverAsChatMember
import javax.inject.Inject

class ApiVicDriverAsChatMemberMapper @Inject constructor() : ApiMapper<ApiDriverAsChatMember?, VicDriverAsChatMember> {

    override fun mapToDomain(apiEntity: ApiDriverAsChatMember?): VicDriverAsChatMember {
        // userType becomes "staff" both when it is null and when it is an empty string, so ""
        // gives "staff", while any non-empty value passes through unchanged.
        return VicDriverAsChatMember(
                id = apiEntity?.id ?: 0,
                fullName = apiEntity?.fullName ?: "",
                phone = apiEntity?.phone ?: "",
                driverId = apiEntity?.driverId ?: "",
                userType = apiEntity?.userType?.ifEmpty { "staff" }
                        ?: "staff"
        )
    }
}
