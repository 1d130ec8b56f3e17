/*
 * Keeps the staff member's session values and the call-tracker flag in a private SharedPreferences
 * file separate from the driver one, as a Hilt singleton. As in the driver store, each write goes
 * through edit and is committed synchronously. Getters substitute defaults when a key is missing.
 */
package com.belleren.common.data.preferences

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class  VicStaffSharePreferences @Inject constructor(
    @ApplicationContext context: Context
) : IStaffPreferences {
    companion object {
        const val PREFERENCES_NAME = "VIC_EXPRESS_STAFF_PREF"

    }

    /**
     * Obtained at construction, unlike the lazy driver store, so the SharedPreferences instance
     * exists as soon as Hilt creates the singleton.
     */
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Commits all the edits made in action as one synchronous write before returning.
     */
    private inline fun edit(action: SharedPreferences.Editor.() -> Unit) {
        val editor = preferences.edit()
        action(editor)
        editor.commit()
    }

    override fun putStaffAuthToken(token: String) {
        edit {
            putString(PreferencesConstants.KEY_STAFF_AUTH_TOKEN, token)
        }
    }

    override fun getStaffAuthToken(): String {
        return preferences.getString(PreferencesConstants.KEY_STAFF_AUTH_TOKEN, "").orEmpty()
    }

    override fun putStaffFCMToken(fcmToken: String) {
        edit {
            putString(PreferencesConstants.KEY_STAFF_FCM_TOKEN, fcmToken)
        }
    }

    override fun getStaffFCMToken(): String {
        return preferences.getString(PreferencesConstants.KEY_STAFF_FCM_TOKEN, "").toString()
    }

    /**
     * Drops just the auth token, so getStaffAuthToken returns an empty string afterwards while the
     * id, name and FCM token remain.
     */
    override fun removeStaffToken() {
        edit {
            remove(PreferencesConstants.KEY_STAFF_AUTH_TOKEN)
        }
    }

    override fun putStaffId(userId: Int) {
        edit {
            putInt(PreferencesConstants.KEY_STAFF_USER_ID, userId)
        }
    }

    override fun getStaffId(): Int {
        // Defaults to 0, not -1 as in the driver store, so a missing staff id reads as 0.
        return preferences.getInt(PreferencesConstants.KEY_STAFF_USER_ID, 0)
    }

    override fun putStaffWorkingId(userWorkingId: String) {
        edit {
            putString(PreferencesConstants.KEY_STAFF_WORKING_ID, userWorkingId)
        }
    }

    override fun getStaffWorkingId(): String {
        return preferences.getString(PreferencesConstants.KEY_STAFF_WORKING_ID, "").orEmpty()
    }

    override fun putStaffName(userName: String) {
        edit {
            putString(PreferencesConstants.KEY_STAFF_USERNAME, userName)
        }
    }

    override fun getStaffName(): String {
        return preferences.getString(PreferencesConstants.KEY_STAFF_USERNAME, "").orEmpty()
    }

    override fun putUserType(userType: String) {
        edit {
            putString(PreferencesConstants.KEY_STAFF_USERTYPE, userType)
        }
    }

    override fun getUserType(): String {
        return preferences.getString(PreferencesConstants.KEY_STAFF_USERTYPE, "").orEmpty()
    }

    override fun putOutgoingCallTrackerServiceRunning(isRunning: Boolean) {
        edit {
            putBoolean(PreferencesConstants.KEY_OUTGOING_CALL_TRACKER_RUNNING, isRunning)
        }
    }

    override fun getOutgoingCallTrackerServiceRunning(): Boolean {
        // False until putOutgoingCallTrackerServiceRunning(true) is stored. The flag persists
        // across process restarts, so it reflects the last value written rather than whether the
        // service is actually alive.
        return preferences.getBoolean(PreferencesConstants.KEY_OUTGOING_CALL_TRACKER_RUNNING, false)
    }

}
