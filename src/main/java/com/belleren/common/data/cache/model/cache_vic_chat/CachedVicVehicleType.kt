/*
 * Parcelable wrapper for a vehicle name, converted to and from VicVehicleType.
 */
package com.belleren.common.data.cache.model.cache_vic_chat

import android.os.Parcelable
import com.belleren.common.domain.model.VicVehicleType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CachedVicVehicleType(
    val vehicleName: String
): Parcelable {
    companion object{
        /**
         * Copies only vehicleName, the single field.
         */
        fun fromDomain(domainModel: VicVehicleType) = domainModel.run {
            CachedVicVehicleType(vehicleName)
        }
    }
    fun toDomain(): VicVehicleType{
        return VicVehicleType(vehicleName)
        }
}
