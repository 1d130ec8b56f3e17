/*
 * Outcomes the profile screen reacts to: moving to the auth screen, or reporting whether the app
 * is current, where the outdated case carries the latest update.
 */
package com.belleren.profile.presenter.profile.mvi

import com.belleren.common.domain.model.VicLatestUpdate

sealed class ProfileViewEffect {
    object NavigateToAuthScreen : ProfileViewEffect()
    object NotifyUserThatAppIsUpdated : ProfileViewEffect()
    data class NotifyUserThatAppIsOutdated(val latestUpdate: VicLatestUpdate) : ProfileViewEffect()
}
