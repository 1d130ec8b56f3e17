/*
 * A sealed set of events. The objects carry no data, while the data classes carry what the handler
 * needs, such as the current version code, a Context for location sync, or a rating with its
 * comment.
 */
package com.belleren.logistics.mvi

import android.content.Context

sealed class MainEvent {
    data class CheckForUpdate(
        val currentVersionCode: Int
    ) : MainEvent()


    object CheckForUnreadMessageCount : MainEvent()

    object SyncLatestDriverProfile : MainEvent()

    data class TurnOnLocationSync(
        val context: Context
    ) : MainEvent()

    data class TurnOffLocationSync(
        val context: Context
    ) : MainEvent()

    object FetchRunningText : MainEvent()

    data class UserRateThisApp(
        val userRate: Int,
        val userComment: String
    ) : MainEvent()

    object UserIgnoreRateDialog : MainEvent()
}
