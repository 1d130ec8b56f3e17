/*
 * Drives a signup screen in the MVI pattern. On creation it loads the supporter list into view
 * state. After that, processEvent sends each field edit to a validator, which writes the new value
 * and an error string resource into state. On a signup click it reads phone, password and
 * reference code from state, gets a Firebase messaging token and passes all four to the signup use
 * case. A non-zero result emits a success effect, and thrown errors pass through a coroutine
 * exception handler into onFailure; the only state kept outside the view state is the last typed
 * password.
 */
package com.belleren.login.presenter.signup

import androidx.lifecycle.viewModelScope
import com.belleren.common.data.api.model.mappers.ApiVicSupporterMapper
import com.belleren.common.domain.model.NetworkException
import com.belleren.common.domain.model.NetworkUnavailableException
import com.belleren.common.domain.model.SignupFailureException
import com.belleren.common.presentation.Event
import com.belleren.common.presentation.base.mvi.MviBaseViewModel
import com.belleren.common.utils.GlobalConstants
import com.belleren.common.utils.UiText
import com.belleren.login.domain.usecases.FetchAllVicSupporters
import com.belleren.login.domain.usecases.UsecaseSignup
import com.belleren.login.presenter.signup.mvi.SignupEvent
import com.belleren.login.presenter.signup.mvi.SignupViewEffect
import com.belleren.login.presenter.signup.mvi.SignupViewState
import com.belleren.logging.Logger
import com.belleren.ui.R
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SignupViewModel @Inject constructor(
    private val signupUseCase: UsecaseSignup,
    private val fetchAllVicSupporters: FetchAllVicSupporters,
    internal val vicSupporterMapper: ApiVicSupporterMapper,
    private val compositeDisposable: CompositeDisposable
) : MviBaseViewModel<SignupViewState, SignupViewEffect, SignupEvent>() {

    /**
     * Set by validatePassword so validateConfirmPassword can compare against it; it starts empty,
     * so a confirmation typed before any password is checked against an empty string.
     */
    private var currentPassword = ""

    init {
        // Called from init, so loading starts as soon as the view model is built, before any event
        // arrives.
        tryToFetchAllSupporters()
    }

    private fun tryToFetchAllSupporters() {
        viewModelScope.launch {
            showLoading()
            // The lambda is the use case's error callback: a null message falls back to the fixed
            // text, and the error is only shown as a toast, with no change to view state.
            fetchAllVicSupporters.invoke {
                showCommonToastMessage(
                    UiText.DynamicString(
                        it ?: "Đã có lỗi xảy ra khi lấy danh sách nhân viên của Contoso"
                    )
                )
            }.collectLatest {
                // Each API item is mapped to the domain model before storing, so allSupporters
                // holds only mapped values.
                val supporters = it.map { apiVicSupporter ->
                    vicSupporterMapper.mapToDomain(apiVicSupporter)
                }
                _viewState.update { vs ->
                    vs.copy(
                        allSupporters = supporters
                    )
                }
                // Loading is hidden only after a list has been stored; collectLatest cancels the
                // handling of an older list when a newer one arrives.
                hideLoading()
            }
        }
    }

    override fun getInitViewState(): SignupViewState = SignupViewState()

    override fun processEvent(viewEvent: SignupEvent) {
        when (viewEvent) {
            is SignupEvent.PhoneNumberChanged -> {
                validatePhoneNumber(viewEvent.newPhoneNumber)
            }
            is SignupEvent.PasswordChanged -> {
                validatePassword(viewEvent.newPassword)
            }
            is SignupEvent.ConfirmPasswordChanged -> {
                validateConfirmPassword(viewEvent.newConfirmPassword)
            }
            is SignupEvent.SupporterCodeChanged -> {
                validateRefCode(viewEvent.refCode)
            }
            SignupEvent.SignupButtonClicked -> {
                tryToSignUp()
            }
        }
    }

    private fun tryToSignUp() {
        // Handles any exception thrown in the launched signup block, including failures from the
        // use case or the token lookup; it starts a new coroutine in viewModelScope to hide
        // loading and route the error to onFailure.
        val exHandler = CoroutineExceptionHandler { _, exception ->
            Logger.e(exception, message = "Đã có lỗi xảy ra. Vui lòng thử lại sau.")
            exception.printStackTrace()
            viewModelScope.launch {
                hideLoading()
                onFailure(exception)
            }
        }

        // The fields are read once, at click time, so edits made while the request runs do not
        // change what is sent.
        val phoneNumber = viewState.value.phoneNumber
        val password = viewState.value.password
        val refCode = viewState.value.refCode

        showLoading()
        viewModelScope.launch(exHandler) {
            // getFcmToken is evaluated as an argument, so the signup call waits until the Firebase
            // token task completes.
            val result =
                signupUseCase(
                    phone = phoneNumber,
                    password = password,
                    fcmToken = getFcmToken(),
                    supporter = refCode
                )
            // Only a non-zero result emits the success effect; a zero result just hides loading
            // with nothing else shown.
            if (result != 0) {
                _viewEffect.emit(SignupViewEffect.NotifyRegistrationSuccessfully)
            }
            hideLoading()
        }
    }

    // Resolves with an empty token when Firebase fails to provide one, as on the login screen.
    private suspend fun getFcmToken(): String =
        suspendCoroutine { continuation ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
                continuation.resume(if (it.isSuccessful) it.result else "")
            }
        }

    private fun validateConfirmPassword(newConfirmPassword: String) {
        val confirmPasswordErrorResId =
            when {
                // Example: with password "abc", confirmation "abd" gives the mismatch message.
                // With password "" and confirmation "", the strings match, so only the empty check
                // applies and the invalid-confirmation message is chosen. Confirmation "abc" gives
                // no_error.
                newConfirmPassword.isEmpty() || newConfirmPassword != currentPassword -> {
                    if (newConfirmPassword != currentPassword) {
                        R.string.error_confirm_password_doesnt_matches
                    } else {
                        R.string.error_invalid_confirm_password
                    }
                }
                else -> R.string.no_error
            }
        _viewState.update { vs ->
            vs.copy(
                confirmPassword = newConfirmPassword,
                confirmPasswordError = confirmPasswordErrorResId
            )
        }
    }

    private fun validatePassword(newPassword: String) {
        currentPassword = newPassword
        val passwordErrorResId =
            when {
                newPassword.isEmpty() -> {
                    R.string.error_invalid_password
                }
                else -> R.string.no_error
            }
        _viewState.update { vs ->
            vs.copy(
                password = newPassword,
                passwordError = passwordErrorResId
            )
        }
    }

    private fun validatePhoneNumber(newPhoneNumber: String) {
        val phoneNumberErrorResId =
            when {
                // The empty check comes first; any other input must match the regex in full, since
                // Regex.matches tests the whole string.
                newPhoneNumber.isEmpty() ||
                        !GlobalConstants.VIETNAM_PHONE_NUMBER_REGEX.matches(newPhoneNumber) -> {
                    R.string.error_invalid_phone_number
                }
                else -> R.string.no_error
            }
        _viewState.update { vs ->
            vs.copy(
                phoneNumber = newPhoneNumber,
                phoneNumberError = phoneNumberErrorResId
            )
        }
    }

    /**
     * The reference code is stored exactly as typed, with no validation and no error field.
     */
    private fun validateRefCode(newRefCode: String) {
        _viewState.update { vs ->
            vs.copy(
                refCode = newRefCode
            )
        }
    }

    /**
     * Network and unclassified errors become a toast built from the message; a null message is
     * turned into the text "null" by toString. A SignupFailureException is wrapped in an Event and
     * stored as the failure in view state instead.
     */
    internal fun onFailure(failure: Throwable) =
        when (failure) {
            is NetworkException, is NetworkUnavailableException -> {
                showCommonToastMessage(UiText.DynamicString(failure.message.toString()))
            }
            is SignupFailureException -> {
                val event =
                    Event(failure)
                _viewState.update { vs ->
                    vs.copy(
                        failure = event
                    )
                }
            }
            else -> {
                showCommonToastMessage(UiText.DynamicString(failure.message.toString()))
            }
        }

    override fun onCleared() {
        super.onCleared()
        // Disposes the injected CompositeDisposable after the base class cleanup runs.
        compositeDisposable.dispose()
    }
}
