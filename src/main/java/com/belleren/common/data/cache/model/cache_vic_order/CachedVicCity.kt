/*
 * Cache-side copy of a city, mapped field by field to and from the domain VicCity.
 */
package com.belleren.common.data.cache.model.cache_vic_order

import com.belleren.common.domain.model.VicCity

/**
 * isRegistered defaults to false when a cached city is built without it.
 */
data class CachedVicCity(
    val id: Int,
    val name: String,
    val isRegistered: Boolean = false,
) {
    fun toDomain() = VicCity(
        id = id,
        name = name,
        isRegistered = isRegistered
    )

    companion object {
        fun fromDomain(domainModel: VicCity) = CachedVicCity(
            id = domainModel.id,
            name = domainModel.name,
            isRegistered = domainModel.isRegistered
        )
    }
}
