/*
 * Declares the persistent key-value store that the driver app reads its session identity and
 * tokens from. It also holds on/off flags for location updates, optional features and
 * configuration steps. Values come in put/get pairs, and the shown implementation returns a
 * fallback instead of null when nothing was saved.
 */
package com.belleren.common.data.preferences

interface IDriverPreferences {
    fun isRequestingLocation(): Boolean

    fun saveLocationRequestingState(requestingLocationUpdates: Boolean)

    fun putDriverId(userId: Int)

    fun putDriverName(userName: String)

    fun putUserType(userType: String)

    fun putDriverWorkingId(userWorkingId: String)

    fun putDriverAuthToken(token: String)

    fun putDriverFCMToken(fcmToken: String)

    fun putSupporterCode(supporterCode: String)

    fun putDriverFirstOpenAt(timestamp: Long)

    fun removeDriverToken()

    /**
     * VicDriverSharePreferences returns -1 here when no id has been stored.
     */
    fun getDriverId(): Int

    fun getDriverFCMToken(): String

    fun getDriverName(): String

    fun getUserType(): String

    fun getDriverWorkingId(): String

    fun getDriverAuthToken(): String

    fun getSupporterCode(): String

    fun getDriverFirstOpenAt(): Long

    fun clearAllData()

    fun putLocationFeatureNeeded(isNeeded: Boolean)

    fun putOrdersFeatureNeeded(isNeeded: Boolean)

    fun isLocationFeatureNeeded(): Boolean

    fun isOrdersFeatureNeeded(): Boolean

    fun putCitiesConfigured(isConfigured: Boolean)

    fun isCitiesConfigured(): Boolean

    fun putVehiclesConfigured(isConfigured: Boolean)

    fun isVehiclesConfigured(): Boolean


}
