/*
 * Defaults to an empty keyword and no failure.
 */
package com.belleren.driverchat.presenter.chat_histories.mvi

import com.belleren.common.presentation.Event

data class ChatHistoriesViewState(
    val currentKeyword: String = "",
    val failure: Event<Throwable>? = null
)
