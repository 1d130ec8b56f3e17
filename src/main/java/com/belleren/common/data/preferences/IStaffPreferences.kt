/*
 * Declares the staff-side store: put/get pairs for the logged-in staff member's identity and
 * tokens, plus a flag recording whether the outgoing call tracker service is running.
 */
package com.belleren.common.data.preferences

interface IStaffPreferences {

    fun putStaffId(userId: Int)

    fun putStaffName(userName: String)

    fun putUserType(userType: String)

    fun putStaffWorkingId(userWorkingId: String)

    fun putStaffAuthToken(token: String)

    fun putStaffFCMToken(fcmToken: String)

    fun putOutgoingCallTrackerServiceRunning(isRunning: Boolean)

    fun getOutgoingCallTrackerServiceRunning(): Boolean

    fun removeStaffToken()

    fun getStaffId(): Int

    fun getStaffFCMToken(): String

    fun getStaffName(): String

    fun getUserType(): String

    fun getStaffWorkingId(): String

    fun getStaffAuthToken(): String

}
