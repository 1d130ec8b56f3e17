/*
 * One-off outcomes of a password reset: plain success, or failure carrying a reason string.
 */
package com.belleren.login.presenter.forgotpassword.mvi

sealed class ForgotPasswordViewEffect {
    object NotifyResetPasswordSuccessfully : ForgotPasswordViewEffect()

    data class NotifyResetPasswordFailure(
        val reason: String
    ) : ForgotPasswordViewEffect()
}
