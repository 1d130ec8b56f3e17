/*
 * Cache form of a staff member, converted to and from the domain VicStaff while storing only seven
 * of its values.
 */
package com.belleren.common.data.cache.model.cached_vic_staff

import com.belleren.common.domain.model.VicStaff

data class CachedVicStaff(
    val id: Int,

    val email: String,

    val firstName: String,

    val lastName: String,

    val fullName: String,

    val userType: String,

    val userWorkingId: String,

    ) {
    companion object {
        fun fromDomain(domainModel: VicStaff): CachedVicStaff {
            return CachedVicStaff(
                domainModel.id,
                domainModel.email,
                domainModel.firstName,
                domainModel.lastName,
                domainModel.fullName,
                domainModel.userType,
                domainModel.userWorkingId
            )
        }
    }

    fun toDomain(): VicStaff {
        // The third, fourth and eighth values are not cached, so they come back as an empty
        // string, true and an empty string rather than the originals.
        return VicStaff(
            id,
            email,
            "",
            true,
            firstName,
            lastName,
            fullName,
            "",
            userType,
            userWorkingId
        )
    }
}
