/*
 * Registration outcomes for the screen: success, or failure carrying a reason string.
 */
package com.belleren.login.presenter.signup.mvi

sealed class SignupViewEffect {
    object NotifyRegistrationSuccessfully : SignupViewEffect()
    data class NotifyRegistrationFailure(val reason: String) : SignupViewEffect()
}
