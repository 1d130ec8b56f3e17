package com.belleren.common.presentation.base.mvi

import com.belleren.common.presentation.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the screen's state (starting from getInitViewState) and its one-off effects, and takes the
 * screen's events through processEvent.
 */
abstract class MviBaseViewModel<ViewState, ViewEffect, ViewEvent> : BaseViewModel() {

    abstract fun getInitViewState(): ViewState

    abstract fun processEvent(viewEvent: ViewEvent)

    // Lazy, so that getInitViewState runs after the subclass is constructed.
    val _viewState: MutableStateFlow<ViewState> by lazy { MutableStateFlow(getInitViewState()) }

    val viewState: StateFlow<ViewState>
        get() = _viewState

    val _viewEffect = MutableSharedFlow<ViewEffect>()

    val viewEffect: SharedFlow<ViewEffect>
        get() = _viewEffect
}
