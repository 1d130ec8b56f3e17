package com.belleren.common.data.cache.model.cache_vic_driver

import com.belleren.common.domain.model.VicDriver
import com.belleren.common.domain.model.convertToDriverAccountType

/**
 * Holds only part of VicDriver. Email, address, date of birth, card id, status and isFemale are
 * dropped on write.
 */
data class CachedVicDriver(
    val id: Int,
    val name: String,
    val phoneNumber: String,
    val driverId: String,
    val accountType: String,
    val userType: String,
    val userWorkingId: String,
    val isCitiesConfigured: Boolean,
    val isVehiclesConfigured: Boolean,
    val locationRequired: Boolean
) {
    // Fields that are not cached are filled with empty defaults
    fun toDomain() = VicDriver(
        id = id,
        phone = phoneNumber,
        driverId = driverId,
        fullName = name,
        email = "",
        address = "",
        accountType = accountType.convertToDriverAccountType(),
        dateOfBirth = "",
        cardId = "",
        status = false,
        isFemale = false,
        userType = userType,
        userWorkingId = userWorkingId,
        isCitiesConfigured = isCitiesConfigured,
        isVehiclesConfigured = isVehiclesConfigured,
        locationRequired = locationRequired
    )

    companion object {
        fun fromDomain(domainModel: VicDriver) = CachedVicDriver(
            id = domainModel.id,
            name = domainModel.fullName,
            phoneNumber = domainModel.phone,
            driverId = domainModel.driverId,
            accountType = domainModel.accountType.value,
            userType = domainModel.userType,
            userWorkingId = domainModel.userWorkingId,
            isCitiesConfigured = domainModel.isCitiesConfigured,
            isVehiclesConfigured = domainModel.isVehiclesConfigured,
            locationRequired = domainModel.locationRequired
        )
    }
}
