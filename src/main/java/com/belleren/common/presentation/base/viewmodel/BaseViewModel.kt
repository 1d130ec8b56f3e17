/*
 * Holds shared screen state: loading and empty-list flags as bindable booleans, empty-state text
 * as LiveData, and one-shot toast, snackbar or dialog messages on a shared flow. Subclasses set
 * the flags and call the message helpers, while a view collects commonMessageFlow and acts on each
 * message's type.
 */
package com.belleren.common.presentation.base.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belleren.common.domain.model.AppMessageType
import com.belleren.common.domain.model.VicAppMessage
import com.belleren.common.utils.UiText
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    val DEFAULT_FAKE_DELAY_TIME_IN_MS = 500L

    var isLoading = ObservableBoolean(false)

    var isEmptyList = ObservableBoolean(false)

    private val _emptyText = MutableLiveData<UiText>()

    val emptyText: LiveData<UiText>
        get() = _emptyText

    /**
     * With no replay or buffer, a message emitted while nothing collects is dropped, not kept for
     * a later collector.
     */
    private val _commonMessageFlow = MutableSharedFlow<VicAppMessage>()

    val commonMessageFlow: SharedFlow<VicAppMessage>
        get() = _commonMessageFlow

    fun showLoading() {
        isLoading.set(true)
    }

    fun hideLoading() {
        isLoading.set(false)
    }

    /**
     * Waits 1000 ms, twice the default delay, so the flag stays true at least that long after the
     * call.
     */
    suspend fun hideLoadingWithFakeDelay() {
        triggerFakeDelay(1000)
        isLoading.set(false)
    }

    fun showEmpty() {
        isEmptyList.set(true)
    }

    fun hideEmpty() {
        isEmptyList.set(false)
    }

    fun setEmptyText(msg: UiText) {
        _emptyText.value = msg
    }

    fun showCommonToastMessage(msg: UiText, prefix: String = "") {
        // Launching lets callers avoid suspending while emit waits on collectors; the job is
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            _commonMessageFlow.emit(VicAppMessage(msg, AppMessageType.TOAST, prefix))
        }
    }

    fun showCommonSnackBarMessage(msg: UiText, prefix: String = "") {
        viewModelScope.launch {
            _commonMessageFlow.emit(VicAppMessage(msg, AppMessageType.SNACK_BAR, prefix))
        }
    }

    fun showCommonDialogMessage(msg: UiText, prefix: String = "") {
        viewModelScope.launch {
            _commonMessageFlow.emit(VicAppMessage(msg, AppMessageType.DIALOG, prefix))
        }
    }

    suspend fun triggerFakeDelay(delayTimeInMs: Long = DEFAULT_FAKE_DELAY_TIME_IN_MS) {
        delay(delayTimeInMs)
    }
}
