/*
 * Marker type for one-off view effects on the chat-member-add screen.
 */
package com.belleren.chat.presenter.chat_members_add.mvi

sealed class ChatMembersAddViewEffect
