/*
 * Input events for the forgot-password form: three carry a field's new text, and one signals the
 * reset button press.
 */
package com.belleren.login.presenter.forgotpassword.mvi

sealed class ForgotPasswordEvent {
    data class PhoneNumberChanged(val newPhoneNumber: String) : ForgotPasswordEvent()
    data class PasswordChanged(val newPassword: String) : ForgotPasswordEvent()
    data class ConfirmPasswordChanged(val newConfirmPassword: String) : ForgotPasswordEvent()
    object ResetPasswordBtnClicked : ForgotPasswordEvent()
}
