/*
 * Results of RateThisAppDialog: either a refusal, or a truncated rating with a comment.
 */
package com.belleren.common.presentation.interfaces

interface IRateAppCallbackListener {
    fun onUserDeniedRateThisApp()
    fun onUserRatedApp(userRate: Int, userComment: String?)
}
