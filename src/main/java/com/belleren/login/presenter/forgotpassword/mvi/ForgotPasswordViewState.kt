/*
 * Holds the form's three text fields, a string resource id per field error that defaults to a
 * no-error string, and an optional failure wrapped in Event.
 */
package com.belleren.login.presenter.forgotpassword.mvi

import com.belleren.common.presentation.Event
import com.belleren.common.utils.GlobalConstants
import com.belleren.ui.R

data class ForgotPasswordViewState(
    val phoneNumber: String = "",
    val password: String = "",
    val confirmPassword: String = "",
    val phoneNumberError: Int = R.string.no_error,
    val passwordError: Int = R.string.no_error,
    val confirmPasswordError: Int = R.string.no_error,
    val failure: Event<Throwable>? = null,
) {
    /**
     * Recomputed on every read, so it follows the current fields; e.g. passwords "ab"/"ab" with a
     * regex-matching number enable it, while "ab"/"ac" do not.
     */
    val submitButtonActive: Boolean
        get() = phoneNumber.isNotEmpty() &&
                phoneNumber.matches(GlobalConstants.VIETNAM_PHONE_NUMBER_REGEX) &&
                password.isNotEmpty() &&
                confirmPassword.isNotEmpty() &&
                password == confirmPassword
}
