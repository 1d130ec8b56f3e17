/*
 * Runs the driver login screen as an MVI view model: UI events come in through processEvent, and
 * the result is either an updated LoginViewState or a one-off LoginViewEffect. Each field edit is
 * checked on its own and stored together with its error resource id, so the state always holds the
 * latest input. A login click reads those stored values and asks Firebase for a messaging token.
 * It then runs the login use case. A success maps the driver, saves it and signals navigation,
 * while an error is stored as a failure event.
 */
package com.belleren.login.presenter.login

import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.belleren.common.data.api.model.mappers.ApiDriverMapper
import com.belleren.common.data.preferences.IDriverPreferences
import com.belleren.common.domain.model.LoginFailureException
import com.belleren.common.domain.model.NetworkException
import com.belleren.common.domain.model.NetworkUnavailableException
import com.belleren.common.domain.usecases.UsecaseSaveDriverInfo
import com.belleren.common.presentation.Event
import com.belleren.common.presentation.base.mvi.MviBaseViewModel
import com.belleren.common.utils.GlobalConstants
import com.belleren.common.utils.UiText
import com.belleren.login.domain.usecases.UsecaseLoginAsDriver
import com.belleren.login.presenter.login.mvi.LoginEvent
import com.belleren.login.presenter.login.mvi.LoginViewEffect
import com.belleren.login.presenter.login.mvi.LoginViewState
import com.belleren.ui.R
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel
@Inject constructor(
    private val loginAsDriver: UsecaseLoginAsDriver,
    private val saveCurrentDriverInfo: UsecaseSaveDriverInfo,
    private val pref: IDriverPreferences,
    private val compositeDisposable: CompositeDisposable,
    private val apiDriverMapper: ApiDriverMapper
) : MviBaseViewModel<LoginViewState, LoginViewEffect, LoginEvent>() {

    override fun getInitViewState() = LoginViewState()

    // Each LoginEvent subtype goes to exactly one handler, and only the login click starts
    // background work.
    override fun processEvent(viewEvent: LoginEvent) {
        when (viewEvent) {
            is LoginEvent.PhoneNumberChanged -> validatePhoneNumber(viewEvent.newPhoneNumber)
            is LoginEvent.PasswordChanged -> validatePassword(viewEvent.newPassword)
            is LoginEvent.ReferenceCodeChanged -> validateReferenceCode(viewEvent.referenceCode)
            is LoginEvent.LoginButtonClicked -> tryToLogin()
        }
    }

    // Loading is shown first and hidden from both the error callback and the success collector.
    // Nothing hides it if the flow ends without emitting or calling onError.
    private fun tryToLogin() = viewModelScope.launch {
        showLoading()

        // Destructuring takes the first three component functions of LoginViewState, so this
        // depends on phoneNumber, password and referenceCode being declared first, in that order.
        val (phoneNumber, password, referenceCode) = viewState.value
        // Sends an empty token when no FCM token could be obtained
        val fcmToken = getFcmToken()

        loginAsDriver(
            phone = phoneNumber,
            password = password,
            referenceCode = referenceCode,
            fcmToken = fcmToken,
            onError = { message ->
                _viewState.update {
                    // A null error message becomes an empty string, so the failure event is still
                    // raised.
                    it.copy(failure = Event(LoginFailureException(message ?: "")))
                }

                hideLoading()
            }
        ).collectLatest {
            // collectLatest cancels this block if a new driver arrives before it finishes, so
            // saving and navigation run fully only for the latest emission.
            val driverDomain = apiDriverMapper.mapToDomain(it)
            saveCurrentDriverInfo(driverDomain)
            _viewEffect.emit(LoginViewEffect.LoginSuccessAndNavigateToMainScreen)
            hideLoading()
        }
    }

    private fun validatePassword(newPassword: String) {
        // Any non-empty password clears the error, so only an empty string is rejected here.
        val passwordErrorMsgResId = if (newPassword.isEmpty()) {
            R.string.error_invalid_password
        } else R.string.no_error

        _viewState.update {
            it.copy(
                password = newPassword,
                passwordError = passwordErrorMsgResId
            )
        }
    }

    private fun validateReferenceCode(referenceCode: String) {
        _viewState.update {
            it.copy(referenceCode = referenceCode)
        }
    }

    private fun validatePhoneNumber(newPhoneNumber: String) {
        // A phone number must be non-empty and match the whole Vietnam regex. For example, a
        // partial number shows the error until it fully matches.
        val phoneErrorMsgResId = if (
            newPhoneNumber.isEmpty() ||
            !GlobalConstants.VIETNAM_PHONE_NUMBER_REGEX.matches(newPhoneNumber)
        ) {
            R.string.error_invalid_phone_number
        } else R.string.no_error

        _viewState.update {
            it.copy(
                phoneNumber = newPhoneNumber,
                phoneNumberError = phoneErrorMsgResId
            )
        }
    }

    // Network errors go to a toast with their message, and every other failure goes into the state
    // as a one-time Event.
    private fun onFailure(failure: Throwable) {
        when (failure) {
            is NetworkException,
            is NetworkUnavailableException -> {
                showCommonToastMessage(UiText.DynamicString(failure.message.toString()))
            }
            is LoginFailureException -> {
                _viewState.update { it.copy(failure = Event(failure)) }
            }
            else -> {
                _viewState.update { it.copy(failure = Event(failure)) }
            }
        }
    }

    // The Firebase task callback is turned into a suspension. A failed task resumes with an empty
    // string instead of throwing, so login still goes ahead without a token.
    suspend fun getFcmToken(): String =
        suspendCoroutine { continuation ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
                if (it.isSuccessful) {
                    continuation.resume(it.result)
                } else {
                    continuation.resume("")
                }
            }
        }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes the pending subscriptions but leaves the composite usable, unlike
        // dispose().
        compositeDisposable.clear()
    }
}
