package com.belleren.common.presentation.base.mvi

/**
 * A screen that renders its view model's state and reacts to its one-off effects.
 */
interface BaseMviView<ViewState, ViewEffect> {
    fun renderViewState(viewState: ViewState)

    fun reactToViewEffect(viewEffect: ViewEffect)
}
