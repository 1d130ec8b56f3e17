/*
 * Converts a nullable API driver into a domain driver, filling missing values with defaults. Some
 * fields are renamed on the way, such as supporter to supporterCode and groupId to linkedGroupId.
 * The account type string, or an empty string when it is absent, goes through
 * convertToDriverAccountType.
 */
package com.belleren.common.data.api.model.mappers

import com.belleren.common.data.api.model.ApiDriver
import com.belleren.common.domain.model.VicDriver
import com.belleren.common.domain.model.convertToDriverAccountType
import javax.inject.Inject

class ApiDriverMapper @Inject constructor() : ApiMapper<ApiDriver?, VicDriver> {
    /**
     * The two configured flags invert the API's config-required booleans, so required true gives
     * false and a missing value counts as configured (true). locationRequired also defaults to
     * true, while both room flags default to false.
     */
    override fun mapToDomain(apiEntity: ApiDriver?): VicDriver =
        VicDriver(
            id = apiEntity?.id ?: 0,
            phone = apiEntity?.phone ?: "",
            driverId = apiEntity?.driverId ?: "",
            fullName = apiEntity?.fullName ?: "",
            token = apiEntity?.token ?: "",
            supporterCode = apiEntity?.supporter ?: "",
            accountType = (apiEntity?.accountType ?: "").convertToDriverAccountType(),
            latestKnownAddress = apiEntity?.address ?: "",
            linkedGroupId = apiEntity?.groupId ?: "",
            linkedGroupCreated = apiEntity?.isDriverRoomCreated ?: false,
            linkedGroupJoined = apiEntity?.isDriverRoomJoined ?: false,
            userType = apiEntity?.userType ?: "",
            userWorkingId = apiEntity?.userWorkingId ?: "",
            isCitiesConfigured = apiEntity?.isCitiesConfigRequired?.let { !it } ?: true,
            isVehiclesConfigured = apiEntity?.isVehiclesConfigRequired?.let { !it } ?: true,
            locationRequired = apiEntity?.locationRequired ?: true,
        )
}
