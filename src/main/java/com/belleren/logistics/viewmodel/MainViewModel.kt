/*
 * Coordinates the driver app's main screen by turning MainEvent values into coroutines in
 * viewModelScope that call the injected use cases and report back through view effects or helper
 * callbacks. From construction it watches two counts of failed chat messages, one for text and one
 * for non-text, and mirrors them into StateFlows. It starts a resend job whenever either count is
 * positive. A third collector combines those counts with the connectivity flag, so a finished
 * resend job is started again while the network is up and failures remain. The app-update check
 * runs first, and only when no newer version exists does it go on to ask whether to show the rate
 * dialog.
 */
package com.belleren.logistics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.belleren.common.data.cache.daos.VicCachedUnreadMessageCountByGroupDao
import com.belleren.common.domain.model.ChatCallingApp
import com.belleren.common.domain.model.NetworkException
import com.belleren.common.domain.model.NetworkUnavailableException
import com.belleren.common.domain.usecases.UsecaseAskIfShouldShowRateDialog
import com.belleren.common.domain.usecases.UsecaseCountFailureMessage
import com.belleren.common.domain.usecases.UsecaseFetchUnreadMessageCountByGroup
import com.belleren.common.domain.usecases.UsecaseGetDriverInfoFromServer
import com.belleren.common.domain.usecases.UsecaseIgnoreRateDialog
import com.belleren.common.domain.usecases.UsecaseMarkRateDialogShown
import com.belleren.common.domain.usecases.UsecaseSaveDriverInfo
import com.belleren.common.domain.usecases.UsecaseSaveUserFeedback
import com.belleren.common.domain.usecases.UsecaseSyncFCMTokenToServer
import com.belleren.common.domain.usecases.UsecaseSyncFailureNonTextMessages
import com.belleren.common.domain.usecases.UsecaseSyncFailureTextMessage
import com.belleren.common.presentation.base.mvi.MviBaseViewModel
import com.belleren.common.utils.createExceptionHandler
import com.belleren.driverchat.domain.usecases.CheckLatestVersion
import com.belleren.logging.Logger
import com.belleren.logistics.mvi.MainEvent
import com.belleren.logistics.mvi.MainViewEffect
import com.belleren.logistics.mvi.MainViewState
import com.belleren.logistics.usecases.UsecaseGetRunningText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val getAndUpdateFCMToken: UsecaseSyncFCMTokenToServer,
    private val countFailureMessage: UsecaseCountFailureMessage,
    private val syncFailureTextMessages: UsecaseSyncFailureTextMessage,
    private val syncFailureNonTextMessages: UsecaseSyncFailureNonTextMessages,
    private val getMarqueeText: UsecaseGetRunningText,
    private val checkLatestVersion: CheckLatestVersion,
    private val saveUserFeedback: UsecaseSaveUserFeedback,
    private val askIfShouldShowRateAppDialog: UsecaseAskIfShouldShowRateDialog,
    private val ignoreRateDialog: UsecaseIgnoreRateDialog,
    private val markRateAppDialogShown: UsecaseMarkRateDialogShown,
    private val fetchUnreadMessageCountByGroup: UsecaseFetchUnreadMessageCountByGroup,
    private val getCurrentDriverInfoFromServer: UsecaseGetDriverInfoFromServer,
    internal val saveCurrentDriverInfo: UsecaseSaveDriverInfo,
    private val unreadMessageCountByGroupDao: VicCachedUnreadMessageCountByGroupDao,
) : MviBaseViewModel<MainViewState, MainViewEffect, MainEvent>() {

    /**
     * Starts as true, so until updateInternetConnectedState is called the combined collector
     * treats the device as online. Setting the same value again emits nothing, because StateFlow
     * skips equal values.
     */
    private val _internetConnectedFlow = MutableStateFlow(true)
    val internetConnectedFlow: StateFlow<Boolean>
        get() = _internetConnectedFlow.asStateFlow()

    /**
     * Latest count of failed text messages, fed only by the first collector in init. It starts at
     * 0, so no resend is triggered before the use case reports.
     */
    internal val _failureTextMessagesFlow = MutableStateFlow(0)
    val failureTextMessagesFlow: StateFlow<Int>
        get() = _failureTextMessagesFlow.asStateFlow()
    /**
     * Same as the text count but for non-text messages, fed by the second collector in init.
     */
    internal val _failureNonTextMessagesFlow = MutableStateFlow(0)
    val failureNonTextMessagesFlow: StateFlow<Int>
        get() = _failureNonTextMessagesFlow.asStateFlow()

    /**
     * Handles to the running resend jobs. Each trigger method cancels the old handle before
     * storing a new one, so at most one job of each kind is kept here. Both stay null until their
     * first trigger.
     */
    internal var syncFailureNonTextMessagesJob: Job? = null
    internal var syncFailureTextMessagesJob: Job? = null

    init {
        viewModelScope.launch {
            // collectLatest cancels this block if a new count arrives before it finishes. For
            // example, counts 3 then 2 store 2 in the end and relaunch the resend each time, since
            // every positive count restarts the job.
            countFailureMessage(isTextMessage = true).collectLatest { count ->
                _failureTextMessagesFlow.value = count

                if (count > 0) {
                    triggerSyncFailureTextMessagesJob()
                }
            }
        }
        viewModelScope.launch {
            countFailureMessage(isTextMessage = false).collectLatest { count ->
                _failureNonTextMessagesFlow.value = count

                if (count > 0) {
                    triggerSyncFailureNonTextMessageJob()
                }
            }
        }
        viewModelScope.launch {
            // Re-evaluates whenever connectivity or either count changes. The isActive == false
            // test is false for a null job, so this only restarts a job that was started before
            // and has since finished or been cancelled. For example, if connectivity turns true
            // while textFailCount is 2 and the text job has completed, the text resend launches
            // again. The empty collect only keeps the combine running, and its pair result is
            // discarded.
            combine(
                internetConnectedFlow,
                failureTextMessagesFlow,
                failureNonTextMessagesFlow
            ) { connected, textFailCount, nonTextFailCount ->
                if (connected && textFailCount > 0 && syncFailureTextMessagesJob?.isActive == false) {
                    triggerSyncFailureTextMessagesJob()
                }

                if (connected && nonTextFailCount > 0 && syncFailureNonTextMessagesJob?.isActive == false) {
                    triggerSyncFailureNonTextMessageJob()
                }

                // Return value
                textFailCount to nonTextFailCount
            }.collect { }
        }
    }

    override fun getInitViewState(): MainViewState = MainViewState()

    /**
     * Dispatches each event to a helper that launches its own coroutine, so this returns at once
     * and results arrive later as view effects or callbacks.
     */
    override fun processEvent(viewEvent: MainEvent) {
        when (viewEvent) {
            is MainEvent.CheckForUpdate -> {
                checkForAppUpdate(currentVersionCode = viewEvent.currentVersionCode)
            }

            is MainEvent.CheckForUnreadMessageCount -> {
                tryToCheckForUnreadMessageCount()
            }

            is MainEvent.SyncLatestDriverProfile -> {
                tryToSyncLatestDriverProfile()
            }

            is MainEvent.TurnOnLocationSync -> {
                viewModelScope.launch {
                    // Starting the service is left to the view, which receives this effect.
                    _viewEffect.emit(MainViewEffect.StartLocationUpdateService)
                }
            }

            is MainEvent.TurnOffLocationSync -> {
            }

            is MainEvent.FetchRunningText -> {
                fetchRunningTextAndUpdateUi()
            }

            is MainEvent.UserRateThisApp -> {
                tryToSaveUserFeedback(
                    userRateScore = viewEvent.userRate,
                    userComment = viewEvent.userComment
                )
            }

            is MainEvent.UserIgnoreRateDialog -> {
                tryToIgnoreRateDialog()
            }
        }
    }

    /**
     * Each emitted driver profile is handed to syncDriverProfileCompletion, while errors go to
     * SyncDriverProfileCallback instead.
     */
    private fun tryToSyncLatestDriverProfile() = with(viewModelScope) {
        launch {
            getCurrentDriverInfoFromServer(
                onError = SyncDriverProfileCallback
            ).collectLatest { driverInfo ->
                syncDriverProfileCompletion(driverInfo)
            }
        }
    }

    private fun tryToCheckForUnreadMessageCount() = with(viewModelScope) {
        launch {
            // The empty collector only runs the flow for the use case's own effects, and nothing
            // it emits reaches the view state here.
            fetchUnreadMessageCountByGroup(
                ChatCallingApp.DRIVER,
                UnreadCountNoOpCallback
            ).collectLatest { }
        }
    }

    private fun tryToIgnoreRateDialog() {
        viewModelScope.launch {
            ignoreRateDialog(
                onError = RateDialogIgnoreNoOpCallback
            ).collectLatest { }
        }
    }

    private fun tryToSaveUserFeedback(userRateScore: Int, userComment: String) {
        viewModelScope.launch {

            showLoading()

            // Errors go to SaveUserFeedbackError built around this view model, so the success path
            // and the error path are handled by separate objects.
            saveUserFeedback(
                userRateScore = userRateScore,
                userComment = userComment,
                onError = SaveUserFeedbackError(this@MainViewModel)
            ).collectLatest {
                // The flow emits only after a successful save.
                saveUserFeedbackCompletion()
            }
        }
    }

    /**
     * Cancelling first means a burst of count changes leaves only the most recently launched
     * resend alive.
     */
    internal fun triggerSyncFailureNonTextMessageJob() {
        syncFailureNonTextMessagesJob?.cancel()
        syncFailureNonTextMessagesJob = viewModelScope.launch {
            syncFailureNonTextMessages.invoke(
                callingApp = ChatCallingApp.DRIVER
            )
        }
    }

    /**
     * Unlike the non-text variant, this passes the use case an isDone action built around this
     * view model.
     */
    internal fun triggerSyncFailureTextMessagesJob() {
        syncFailureTextMessagesJob?.cancel()
        syncFailureTextMessagesJob = viewModelScope.launch {
            syncFailureTextMessages(
                callingApp = ChatCallingApp.DRIVER,
                isDone = CancelSyncFailureTextJobAction(this@MainViewModel)
            )
        }
    }

    /**
     * It is internal and not called from processEvent. Its empty collector just runs the flow.
     */
    internal fun tryToMarkUserRateThisApp() {
        viewModelScope.launch {
            markRateAppDialogShown(
                onError = MarkRateThisAppCallback
            ).collectLatest { }
        }
    }

    private fun fetchRunningTextAndUpdateUi() {
        viewModelScope.launch {
            getMarqueeText(
                onError = RunningTextNoOpCallback
            ).collectLatest { marqueeText ->
                RunningTextChangedEmitter(this@MainViewModel)(marqueeText)
            }
        }
    }

    private fun checkForAppUpdate(currentVersionCode: Int) {
        // Any exception in the launched block goes to this handler, whose action passes it to
        // onFailure. That includes the one thrown by the !! when checkLatestVersion returns null.
        val handler = viewModelScope.createExceptionHandler(
            message = "Đã có lỗi xảy ra. Vui lòng thử lại sau.",
            action = { error ->
                onFailure(failure = error)
            }
        )
        viewModelScope.launch(handler) {
            val result = checkLatestVersion(currentVersionCode)!!
            val newestVersion = result.latestVersionCode

            // For example, running code 41 against latest 42 shows the update dialog and skips the
            // rating check. Running 42 against 42, or a newer local build, goes on to the rating
            // check.
            if (currentVersionCode < newestVersion) {
                // We have new app version and we should update ...
                _viewEffect.emit(
                    MainViewEffect.ShowNewAppVersionDetectedDialog(
                        updateInfo = result
                    )
                )
            }
            // Not need for updating now. Let checking for user rate feature 😁
            else {
                checkIfWeCanAskUserToRateThisApp()
            }
        }
    }

    private fun checkIfWeCanAskUserToRateThisApp() {
        viewModelScope.launch {
            // Errors are ignored, and each emitted answer is handed to RateFeedbackDialogTrigger,
            // so the rate dialog is only considered when no update is pending.
            askIfShouldShowRateAppDialog(
                onError = {}
            ).collectLatest {
                RateFeedbackDialogTrigger(this@MainViewModel)(it)
            }
        }
    }

    /**
     * Fire-and-forget: the returned Job is not awaited, and the token work is left entirely to the
     * use case.
     */
    fun getAndSyncFCMTokenToServer() = with(viewModelScope) {
        launch {
            // Get new FCM token
            getAndUpdateFCMToken.invoke(callingApp = ChatCallingApp.DRIVER)
        }
    }

    /**
     * Each call wraps the DAO flow in a new LiveData, which only collects while it is observed.
     */
    fun getUnreadMessageCount(): LiveData<Int?> {
        return unreadMessageCountByGroupDao.countUnreadByGroupTypeForDriverApp()
            .asLiveData()
    }

    /**
     * Both branches only log at debug level, and network failures are told apart by their message
     * prefix.
     */
    internal fun onFailure(failure: Throwable) {
        when (failure) {
            is NetworkUnavailableException, is NetworkException -> {
                Logger.d("Fail to check latest version: ${failure.message}")
            }
            else -> {
                Logger.d("Something went wrong: ${failure.message}")
            }
        }
    }

    /**
     * A changed value re-runs the combined collector in init, which may restart finished resend
     * jobs.
     */
    fun updateInternetConnectedState(connected: Boolean) {
        _internetConnectedFlow.value = connected
    }
}
