/*
 * Cache form of a vehicle's name and registration flag, converted to and from the domain
 * VicVehicle.
 */
package com.belleren.common.data.cache.model.cache_vic_order

import com.belleren.common.domain.model.VicVehicle

data class CachedVicVehicle(
    val name: String,
    val isRegistered: Boolean,
) {

    companion object {
        /**
         * Copies both fields by position, so a round trip loses nothing.
         */
        fun fromDomain(domainModel: VicVehicle): CachedVicVehicle {
            return CachedVicVehicle(
                domainModel.name,
                domainModel.isRegistered
            )
        }
    }

    fun toDomain(): VicVehicle {
        return VicVehicle(name, isRegistered)
    }
}
