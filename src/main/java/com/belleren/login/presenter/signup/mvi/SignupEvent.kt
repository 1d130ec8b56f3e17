/*
 * Inputs the signup screen sends: each field edit carries that field's new text, and the submit
 * click carries none.
 */
package com.belleren.login.presenter.signup.mvi

sealed class SignupEvent {
    data class PhoneNumberChanged(val newPhoneNumber: String) : SignupEvent()

    data class PasswordChanged(val newPassword: String) : SignupEvent()

    data class ConfirmPasswordChanged(val newConfirmPassword: String) : SignupEvent()

    data class SupporterCodeChanged(val refCode: String) : SignupEvent()

    /**
     * It carries no data, so one shared instance serves every click.
     */
    object SignupButtonClicked : SignupEvent()
}
