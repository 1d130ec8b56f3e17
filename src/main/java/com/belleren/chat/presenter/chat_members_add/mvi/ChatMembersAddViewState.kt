/*
 * Holds the chat-member-add screen state, and every field has a default so an empty state can be
 * built.
 */
package com.belleren.chat.presenter.chat_members_add.mvi

import com.belleren.common.presentation.Event

data class ChatMembersAddViewState(
    val isLoading: Boolean = false,
    val dialogTitle: String = "",
    val keyword: String = "",
    val failure: Event<Throwable>? = null,
)
