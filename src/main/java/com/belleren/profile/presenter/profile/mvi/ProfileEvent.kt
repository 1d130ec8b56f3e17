/*
 * Closed set of inputs to the profile screen: three objects carry no data, and two data classes
 * carry a version code or a rating with a comment.
 */
package com.belleren.profile.presenter.profile.mvi

sealed class ProfileEvent {
    object SignOutButtonClicked : ProfileEvent()
    object FetchCurrentDriverInfo : ProfileEvent()
    object FetchDriverProfileFromServer : ProfileEvent()
    data class CheckForUpdateButtonClicked(val currentVersionCode: Int) : ProfileEvent()
    data class UserRateThisApp(val userRateScore: Int, val userComment: String) : ProfileEvent()
}
