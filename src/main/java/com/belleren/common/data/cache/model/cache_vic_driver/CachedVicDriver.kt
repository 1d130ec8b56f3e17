package com.belleren.common.data.cache.model.cache_vic_driver

import com.belleren.common.domain.model.VicDriver
import com.belleren.common.domain.model.convertToDriverAccountType

/**
 * Holds only part of VicDriver. Token, supporter code, address and linked group are dropped on
 * write.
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
        token = "",
        supporterCode = "",
        accountType = accountType.convertToDriverAccountType(),
        latestKnownAddress = "",
        linkedGroupId = "",
        linkedGroupCreated = false,
        linkedGroupJoined = false,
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
