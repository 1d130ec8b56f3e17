/*
 * Drives a password-reset form. Each field edit arrives through processEvent, is validated, and is
 * written into the view state together with a string-resource error id. The reset button sends the
 * phone number and password held in state to the use case. The last password entered is also kept
 * in a private field so the confirmation check can compare against it. Success is signalled by a
 * one-off view effect, and failures are routed by type to a toast or to the state.
 */
package com.belleren.login.presenter.forgotpassword

import androidx.lifecycle.viewModelScope
import com.belleren.common.domain.model.NetworkException
import com.belleren.common.domain.model.NetworkUnavailableException
import com.belleren.common.domain.model.ResetPasswordFailureException
import com.belleren.common.presentation.Event
import com.belleren.common.presentation.base.mvi.MviBaseViewModel
import com.belleren.common.utils.GlobalConstants
import com.belleren.common.utils.UiText
import com.belleren.login.domain.usecases.UsecaseResetDriverPassword
import com.belleren.login.presenter.forgotpassword.mvi.ForgotPasswordEvent
import com.belleren.login.presenter.forgotpassword.mvi.ForgotPasswordViewEffect
import com.belleren.login.presenter.forgotpassword.mvi.ForgotPasswordViewState
import com.belleren.logging.Logger
import com.belleren.ui.R
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val resetPasswordUseCase: UsecaseResetDriverPassword,
    private val compositeDisposable: CompositeDisposable
) :
    MviBaseViewModel<ForgotPasswordViewState, ForgotPasswordViewEffect, ForgotPasswordEvent>() {

    /**
     * Set only by validatePassword and read only by validateConfirmPassword.
     */
    private var currentPassword = ""

    override fun getInitViewState(): ForgotPasswordViewState {
        return ForgotPasswordViewState()
    }

    override fun processEvent(viewEvent: ForgotPasswordEvent) {
        when (viewEvent) {
            is ForgotPasswordEvent.PhoneNumberChanged -> validatePhoneNumber(viewEvent.newPhoneNumber)
            is ForgotPasswordEvent.PasswordChanged -> validatePassword(viewEvent.newPassword)
            is ForgotPasswordEvent.ConfirmPasswordChanged -> validateConfirmPassword(viewEvent.newConfirmPassword)
            is ForgotPasswordEvent.ResetPasswordBtnClicked -> tryToResetPassword()
        }
    }

    private fun tryToResetPassword() {
        // Runs after the launched coroutine has failed, so hiding the loader and routing the
        // failure happen in a fresh coroutine on the same scope.
        val errorHandler = CoroutineExceptionHandler { _, exception ->
            Logger.e(
                exception, "Đã có lỗi xảy ra. Vui lòng thử lại sau."
            )
            exception.printStackTrace()
            viewModelScope.launch {
                hideLoading()
                onFailure(exception)
            }
        }
        // phoneNumber and password come from the state snapshot taken at click time.
        viewState.value.apply {
            showLoading()
            viewModelScope.launch(errorHandler) {
                val result = resetPasswordUseCase.invoke(phoneNumber, password)
                // A false result emits no effect; only the loader is cleared.
                if (result) {
                    _viewEffect.emit(
                        ForgotPasswordViewEffect.NotifyResetPasswordSuccessfully
                    )
                }
                // Not reached if invoke throws; the error handler hides the loader instead.
                hideLoading()
            }
        }
    }

    private fun validateConfirmPassword(newConfirmPassword: String) {
        // The order of the branches matters. With password "abc": confirm "abc" gives no_error and
        // "ab" gives a mismatch. With password "" and confirm "", the invalid-confirm error is
        // returned. With password "abc" and confirm "", the mismatch error wins because it is
        // tested first.
        val error = when {
            newConfirmPassword.isNotEmpty() && newConfirmPassword == currentPassword -> R.string.no_error
            newConfirmPassword != currentPassword -> R.string.error_confirm_password_doesnt_matches
            else -> R.string.error_invalid_confirm_password
        }
        _viewState.update {
            it.copy(
                confirmPassword = newConfirmPassword,
                confirmPasswordError = error
            )
        }
    }

    private fun validatePassword(newPassword: String) {
        // Stored before validation, so even an empty password becomes the comparison base.
        currentPassword = newPassword
        val error = if (newPassword.isEmpty()) R.string.error_invalid_password
        else R.string.no_error
        _viewState.update { it.copy(password = newPassword, passwordError = error) }
    }

    private fun validatePhoneNumber(newPhoneNumber: String) {
        // An empty number short-circuits before the regex is applied.
        val error = if (newPhoneNumber.isNotEmpty() &&
            GlobalConstants.VIETNAM_PHONE_NUMBER_REGEX.matches(
                newPhoneNumber
            )
        ) {
            R.string.no_error
        } else R.string.error_invalid_phone_number
        _viewState.update { it.copy(phoneNumber = newPhoneNumber, phoneNumberError = error) }
    }

    fun onFailure(failure: Throwable) {
        // A null message is shown as the text "null", since toString on null yields that.
        // ResetPasswordFailureException is stored in state wrapped in Event rather than shown as a
        // toast.
        when (failure) {
            is NetworkException, is NetworkUnavailableException ->
                showCommonToastMessage(msg = UiText.DynamicString(failure.message.toString()))
            is ResetPasswordFailureException -> _viewState.update { it.copy(failure = Event(failure)) }
            else -> showCommonToastMessage(msg = UiText.DynamicString(failure.message.toString()))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the injected disposable container with the view model.
        compositeDisposable.dispose()
    }
}
