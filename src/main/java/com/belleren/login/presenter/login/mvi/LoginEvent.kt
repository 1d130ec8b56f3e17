/*
 * Events the login screen sends when the phone number, password or reference code changes, or when
 * the login button is pressed.
 */
package com.belleren.login.presenter.login.mvi

sealed class LoginEvent {

	data class PhoneNumberChanged(val newPhoneNumber: String) : LoginEvent()

	data class PasswordChanged(val newPassword: String) : LoginEvent()

	data class ReferenceCodeChanged(val referenceCode: String) : LoginEvent()

	object LoginButtonClicked : LoginEvent()
}
