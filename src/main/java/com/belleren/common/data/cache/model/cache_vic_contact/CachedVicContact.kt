/*
 * Cache-side copy of a contact, mapped field by field to and from the domain VicContact without
 * changing any value.
 */
package com.belleren.common.data.cache.model.cache_vic_contact

import com.belleren.common.domain.model.VicContact

data class CachedVicContact (
    val id: Long,
    val staffName: String,
    val viettelNumber: String,
    val mobifoneNumber: String
) {
    fun toDomain() = VicContact(
        id = id,
        staffName = staffName,
        viettelNumber = viettelNumber,
        mobifoneNumber = mobifoneNumber
    )

    companion object {
        fun fromDomain(domainModel: VicContact) = CachedVicContact(
            id = domainModel.id,
            staffName = domainModel.staffName,
            viettelNumber = domainModel.viettelNumber,
            mobifoneNumber = domainModel.mobifoneNumber
        )
    }
}
