/*
 * Picker screen state: a loading flag, the keyword as typed, and an optional failure wrapped in
 * Event.
 */
package com.belleren.chat.presenter.chatroom_picker.mvi

import com.belleren.common.presentation.Event

data class ChatGroupPickerViewState(
    val loading: Boolean = false,
    val currentKeyword: String = "",
    val failure: Event<Throwable>? = null,
)
