/*
 * Defines the events the chat-member-add screen's logic can receive.
 */
package com.belleren.chat.presenter.chat_members_add.mvi

sealed class ChatMembersAddEvent {
    data class SearchVicDriverToAddAsChatMember(val keyword: String) : ChatMembersAddEvent()
}
