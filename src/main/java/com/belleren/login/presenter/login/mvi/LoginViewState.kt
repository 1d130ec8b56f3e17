/*
 * Immutable login form state, with field errors held as string resource ids and a one-shot failure
 * event.
 */
package com.belleren.login.presenter.login.mvi

import com.belleren.common.presentation.Event
import com.belleren.common.utils.GlobalConstants
import com.belleren.ui.R

data class LoginViewState(
	val phoneNumber: String = "",
	val password: String = "",
	val referenceCode: String = "",
	val phoneNumberError: Int = R.string.no_error,
	val passwordError: Int = R.string.no_error,
	val failure: Event<Throwable>? = null
) {
	/**
	 * True only when the phone number is non-empty and matches the Vietnam regex, and the password
	 * is non-empty; the reference code is not checked.
	 */
	val submitBtnActive: Boolean
		get() = phoneNumber.isNotEmpty()
				&& phoneNumber matches GlobalConstants.VIETNAM_PHONE_NUMBER_REGEX
				&& password.isNotEmpty()
}
