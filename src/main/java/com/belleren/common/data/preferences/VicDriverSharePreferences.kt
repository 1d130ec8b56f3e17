/*
 * Stores the driver's session values and feature flags in a private SharedPreferences file named
 * by PREFERENCES_NAME, as a Hilt singleton built from the application context. Every setter goes
 * through edit, which commits synchronously, so a get that runs after a put has returned sees the
 * new value. Getters never return null: strings fall back to empty, the id and first-open time
 * fall back to -1, and each boolean flag falls back to its own default.
 */
package com.belleren.common.data.preferences

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VicDriverSharePreferences @Inject constructor(
    @ApplicationContext context: Context
) : IDriverPreferences {

    companion object {
        const val PREFERENCES_NAME = "VIC_EXPRESS_DRIVER_PREF"
    }

    /**
     * Opened on first use rather than at construction, so building the singleton does not open the
     * file until a value is first read or written.
     */
    val preferences by lazy {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Runs action on a fresh editor and commits all of its changes together. commit writes before
     * it returns, so each put costs a synchronous disk write on the caller's thread.
     */
    private inline fun edit(action: SharedPreferences.Editor.() -> Unit) {
        val editor = preferences.edit()
        action(editor)
        editor.commit()
    }

    override fun putDriverAuthToken(token: String) {
        edit {
            putString(PreferencesConstants.KEY_DRIVER_AUTH_TOKEN, token)
        }
    }

    override fun getDriverAuthToken(): String {
        return preferences.getString(PreferencesConstants.KEY_DRIVER_AUTH_TOKEN, "").orEmpty()
    }

    override fun putSupporterCode(supporterCode: String) {
        edit {
            putString(PreferencesConstants.KEY_SUPPORTER_CODE, supporterCode)
        }
    }

    override fun getSupporterCode(): String {
        return preferences.getString(PreferencesConstants.KEY_SUPPORTER_CODE, "").orEmpty()
    }

    override fun putDriverFirstOpenAt(timestamp: Long) {
        edit {
            putLong(PreferencesConstants.KEY_FIRST_OPEN_AT, timestamp)
        }
    }

    override fun getDriverFirstOpenAt(): Long {
        // -1 means no first-open time has been saved yet.
        return preferences.getLong(PreferencesConstants.KEY_FIRST_OPEN_AT, -1L)
    }

    override fun putDriverFCMToken(fcmToken: String) {
        edit {
            putString(PreferencesConstants.KEY_DRIVER_FCM_TOKEN, fcmToken)
        }
    }

    override fun getDriverFCMToken(): String {
        return preferences.getString(PreferencesConstants.KEY_DRIVER_FCM_TOKEN, "").orEmpty()
    }

    /**
     * Removes only the auth token. The id, name, working id and FCM token stay stored, so
     * getDriverAuthToken returns an empty string afterwards while the rest of the session stays
     * readable.
     */
    override fun removeDriverToken() {

        edit {
            remove(PreferencesConstants.KEY_DRIVER_AUTH_TOKEN)
        }
    }

    override fun isRequestingLocation(): Boolean {
        return preferences.getBoolean(PreferencesConstants.KEY_REQUESTING_LOCATION_FOR_DRIVER_APP, false)
    }

    override fun saveLocationRequestingState(requestingLocationUpdates: Boolean) {
        edit {
            putBoolean(PreferencesConstants.KEY_REQUESTING_LOCATION_FOR_DRIVER_APP, requestingLocationUpdates)
        }
    }

    override fun putDriverId(userId: Int) {
        edit {
            putInt(PreferencesConstants.KEY_DRIVER_USER_ID, userId)
        }
    }

    override fun putLocationFeatureNeeded(isNeeded: Boolean) {
        edit {
            putBoolean(PreferencesConstants.KEY_LOCATION_FEATURE_NEEDED, isNeeded)
        }
    }

    override fun putOrdersFeatureNeeded(isNeeded: Boolean) {
        edit {
            putBoolean(PreferencesConstants.KEY_ORDERS_FEATURE_NEEDED, isNeeded)
        }
    }

    /**
     * Location defaults to not needed, while orders (below) default to needed, so a fresh install
     * has location off until putLocationFeatureNeeded(true) is stored.
     */
    override fun isLocationFeatureNeeded(): Boolean {
        return preferences.getBoolean(PreferencesConstants.KEY_LOCATION_FEATURE_NEEDED, false)
    }

    override fun isOrdersFeatureNeeded(): Boolean {
        return preferences.getBoolean(PreferencesConstants.KEY_ORDERS_FEATURE_NEEDED, true)
    }

    override fun getDriverId(): Int {
        // -1 when no id has been stored.
        return preferences.getInt(PreferencesConstants.KEY_DRIVER_USER_ID, -1)
    }

    override fun putDriverName(userName: String) {
        edit {
            putString(PreferencesConstants.KEY_DRIVER_USERNAME, userName)
        }
    }

    override fun getDriverName(): String {
        return preferences.getString(PreferencesConstants.KEY_DRIVER_USERNAME, "").orEmpty()
    }

    override fun putUserType(userType: String) {
        edit {
            putString(PreferencesConstants.KEY_DRIVER_USERTYPE, userType)
        }
    }

    override fun getUserType(): String {
        return preferences.getString(PreferencesConstants.KEY_DRIVER_USERTYPE, "").orEmpty()
    }

    override fun putCitiesConfigured(isConfigured: Boolean) {
        edit {
            putBoolean(PreferencesConstants.KEY_CITIES_CONFIGURED, isConfigured)
        }
    }

    /**
     * Both configuration flags default to true, so an install that never stored them is treated as
     * already configured.
     */
    override fun isCitiesConfigured(): Boolean {
        return preferences.getBoolean(PreferencesConstants.KEY_CITIES_CONFIGURED, true)
    }

    override fun putVehiclesConfigured(isConfigured: Boolean) {
        edit {
            putBoolean(PreferencesConstants.KEY_VEHICLES_CONFIGURED, isConfigured)
        }
    }

    override fun isVehiclesConfigured(): Boolean {
        return preferences.getBoolean(PreferencesConstants.KEY_VEHICLES_CONFIGURED, true)
    }

    override fun putDriverWorkingId(userWorkingId: String) {
        edit {
            putString(PreferencesConstants.KEY_DRIVER_WORKING_ID, userWorkingId)
        }
    }

    override fun getDriverWorkingId(): String {
        return preferences.getString(PreferencesConstants.KEY_DRIVER_WORKING_ID, "").orEmpty()
    }

    override fun clearAllData() {
    }

}
