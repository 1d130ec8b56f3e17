/*
 * One-time effects from login, currently only success with navigation to the main screen.
 */
package com.belleren.login.presenter.login.mvi

sealed class LoginViewEffect {

	object LoginSuccessAndNavigateToMainScreen : LoginViewEffect()
}
