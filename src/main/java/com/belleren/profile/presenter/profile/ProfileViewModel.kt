/*
 * Drives the driver profile screen by routing each ProfileEvent to a private handler that launches
 * a coroutine in viewModelScope, calls a use case and turns the outcome into either a changed
 * ProfileViewState or a one-shot ProfileViewEffect. Most use cases here take a failure lambda and
 * return a flow, so success work runs in collectLatest and failure work in the lambda. Loading is
 * shown first and hidden on both paths. Errors the screen must react to are stored in the state
 * wrapped in Event.
 */
package com.belleren.profile.presenter.profile

import androidx.lifecycle.viewModelScope
import com.belleren.common.data.api.model.mappers.ApiDriverMapper
import com.belleren.common.data.api.model.mappers.ApiLatestVersionMapper
import com.belleren.common.data.preferences.IDriverPreferences
import com.belleren.common.domain.model.CantLogoutException
import com.belleren.common.domain.model.DriverProfileNotFoundException
import com.belleren.common.domain.model.LoginFailureException
import com.belleren.common.domain.usecases.UsecaseGetCurrentDriverInfo
import com.belleren.common.domain.usecases.UsecaseGetDriverInfoFromServer
import com.belleren.common.domain.usecases.UsecaseMarkRateDialogShown
import com.belleren.common.domain.usecases.UsecaseSaveDriverInfo
import com.belleren.common.domain.usecases.UsecaseSaveUserFeedback
import com.belleren.common.presentation.Event
import com.belleren.common.presentation.base.mvi.MviBaseViewModel
import com.belleren.common.utils.UiText
import com.belleren.logging.Logger
import com.belleren.profile.domain.usecases.CheckForUpdate
import com.belleren.profile.domain.usecases.Logout
import com.belleren.profile.presenter.profile.mvi.ProfileEvent
import com.belleren.profile.presenter.profile.mvi.ProfileViewEffect
import com.belleren.profile.presenter.profile.mvi.ProfileViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val pref: IDriverPreferences,
    private val checkForUpdate: CheckForUpdate,
    private val ucSaveUserFeedback: UsecaseSaveUserFeedback,
    private val getCurrentDriverInfoUseCase: UsecaseGetCurrentDriverInfo,
    private val getDriverInfoFromServer: UsecaseGetDriverInfoFromServer,
    private val saveCurrentDriverInfo: UsecaseSaveDriverInfo,
    private val markRateDialogShown: UsecaseMarkRateDialogShown,
    private val logOut: Logout,
    private val apiLatestVersionMapper: ApiLatestVersionMapper,
    private val apiDriverMapper: ApiDriverMapper
) : MviBaseViewModel<ProfileViewState, ProfileViewEffect, ProfileEvent>() {

    override fun getInitViewState(): ProfileViewState = ProfileViewState()

    override fun processEvent(viewEvent: ProfileEvent) {
        // Event payloads such as the version code, the rating and the comment are unpacked here
        // and passed on as plain values.
        when (viewEvent) {
            is ProfileEvent.FetchCurrentDriverInfo -> tryToGetDriverInfo()
            is ProfileEvent.FetchDriverProfileFromServer -> tryToGetDriverInfoFromServer()
            is ProfileEvent.SignOutButtonClicked -> tryToSignOut()
            is ProfileEvent.CheckForUpdateButtonClicked -> tryToCheckForUpdate(viewEvent.currentVersionCode)
            is ProfileEvent.UserRateThisApp -> tryToSaveUserFeedback(viewEvent.userRateScore, viewEvent.userComment)
        }
    }

    private fun tryToSaveUserFeedback(userRateScore: Int, userComment: String) {
        viewModelScope.launch {
            showLoading()
            // The lambda is the failure path: it shows the same fixed error toast as the update
            // check and clears loading, so the spinner ends on failure as well as on success.
            ucSaveUserFeedback(userRateScore, userComment) {
                showCommonToastMessage(UiText.DynamicString("Đã có lỗi xảy ra. Vui lòng thử lại sau."))
                hideLoading()
            }.collectLatest {
                // Marking the rate dialog runs in its own coroutine, so the toast and hideLoading
                // below do not wait for it.
                tryToMarkUserRateThisApp()
                showCommonToastMessage(UiText.DynamicString("Càm ơn bạn đã để lại bình luận."))
                hideLoading()
            }
        }
    }

    private fun tryToMarkUserRateThisApp() {
        viewModelScope.launch {
            // Both the failure lambda and the collect block are empty, so the result is discarded
            // and a failure leaves nothing on screen.
            markRateDialogShown {
            }.collectLatest { }
        }
    }

    private fun tryToCheckForUpdate(currentVersionCode: Int) {
        viewModelScope.launch {
            showLoading()
            checkForUpdate(currentVersionCode) {
                showCommonToastMessage(UiText.DynamicString("Đã có lỗi xảy ra. Vui lòng thử lại sau."))
                hideLoading()
            }.collectLatest { version ->
                val update = apiLatestVersionMapper.mapToDomain(version)
                // A missing latestVersionCode counts as 0, so the app is reported outdated only
                // when the server code is strictly higher. For example, server 12 with current 10
                // gives NotifyUserThatAppIsOutdated, while null or 10 gives
                // NotifyUserThatAppIsUpdated.
                if ((version.latestVersionCode ?: 0) > currentVersionCode) {
                    _viewEffect.emit(ProfileViewEffect.NotifyUserThatAppIsOutdated(update))
                } else {
                    _viewEffect.emit(ProfileViewEffect.NotifyUserThatAppIsUpdated)
                }
                hideLoading()
            }
        }
    }

    private fun tryToGetDriverInfo() {
        // Exceptions from getCurrentDriverInfoUseCase land here and are logged. Because the failed
        // coroutine has already ended, a new coroutine hides loading and passes the throwable to
        // onFailure.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Logger.e(throwable, "Something went wrong. Please try again later.")
            throwable.printStackTrace()
            viewModelScope.launch {
                hideLoading()
                onFailure(throwable)
            }
        }

        // Loading is shown before the launch, unlike the other handlers, which show it inside
        // their coroutine.
        showLoading()
        viewModelScope.launch(exceptionHandler) {
            // This path reads the supporter code from pref, while the server path takes it from
            // the fetched driver.
            getCurrentDriverInfoUseCase().let { driver ->
                _viewState.update { it.copy(
                    driverName = driver.fullName,
                    driverId = driver.driverId,
                    driverPhoneNumber = driver.phone,
                    supporterCode = pref.getSupporterCode()
                ) }
            }
            hideLoading()
        }
    }

    private fun tryToGetDriverInfoFromServer() = viewModelScope.launch {
        showLoading()
        // On failure a null message becomes an empty string wrapped in LoginFailureException. Each
        // emitted driver is saved through saveCurrentDriverInfo before its fields reach the state.
        getDriverInfoFromServer { message ->
            _viewState.update { it.copy(
                failure = Event(LoginFailureException(message ?: ""))
            ) }
            hideLoading()
        }.collectLatest { driver ->
            saveCurrentDriverInfo(driver)

            // The displayed id is the plain driver id
            _viewState.update { it.copy(
                driverName = driver.fullName,
                driverId = driver.driverId,
                driverPhoneNumber = driver.phone,
                supporterCode = driver.supporterCode
            ) }
            hideLoading()
        }
    }

    private fun tryToSignOut() = viewModelScope.launch {
        showLoading()

        // A failed logout keeps the token and stays on this screen, storing CantLogoutException
        // with the message, or an empty string when it is null.
        logOut { message ->
            hideLoading()
            _viewState.update { it.copy(
                failure = Event(CantLogoutException(message ?: ""))
            ) }
        }.collectLatest {
            hideLoading()
            // The token is removed only on success, and before NavigateToAuthScreen is emitted.
            pref.removeDriverToken()
            _viewEffect.emit(ProfileViewEffect.NavigateToAuthScreen)
        }
    }

    private fun onFailure(failure: Throwable?) {
        // Only DriverProfileNotFoundException reaches the state. Any other throwable, or null,
        // falls through and is only logged by the handler in tryToGetDriverInfo.
        when (failure) {
            is DriverProfileNotFoundException -> {
                //Change view state
                _viewState.update { it.copy(
                    failure = Event(failure)
                ) }
            }
        }
    }
}
