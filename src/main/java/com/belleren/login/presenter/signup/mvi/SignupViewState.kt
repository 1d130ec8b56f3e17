package com.belleren.login.presenter.signup.mvi

import com.belleren.common.domain.model.VicSupporter
import com.belleren.common.presentation.Event
import com.belleren.common.utils.GlobalConstants
import com.belleren.ui.R

data class SignupViewState(
    val phoneNumber: String = "",

    val password: String = "",

    val confirmPassword: String = "",

    val refCode: String = "",

    val allSupporters: List<VicSupporter> = emptyList(),

    val phoneNumberError: Int = R.string.no_error,// Should be Int, reference id to string resource

    val passwordError: Int = R.string.no_error,// Should be Int, reference id to string resource

    val confirmPasswordError: Int = R.string.no_error,// Should be Int, reference id to string resource

    val failure: Event<Throwable>? = null,
) {
    /**
     * Recomputed on every read and, being outside the constructor, not part of equals or copy.
     * True only when the phone matches the Vietnam regex, both passwords are non-empty and equal,
     * and refCode is non-empty.
     */
    val submitButtonActive: Boolean
        get() = phoneNumber.isNotEmpty() &&
                GlobalConstants.VIETNAM_PHONE_NUMBER_REGEX.matches(phoneNumber) &&
                password.isNotEmpty() &&
                confirmPassword.isNotEmpty() &&
                password == confirmPassword &&
                refCode.isNotEmpty()
}
