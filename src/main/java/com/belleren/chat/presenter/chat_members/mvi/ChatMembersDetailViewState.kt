/*
 * Holds one immutable snapshot of the members detail screen; the defaults give an idle, empty
 * list, adding enabled, and no failure.
 */
package com.belleren.chat.presenter.chat_members.mvi

import com.belleren.common.domain.model.IVicChatRoomMember
import com.belleren.common.presentation.Event

data class ChatMembersDetailViewState(
    val isLoading : Boolean = false,
    val chatMembers : List<IVicChatRoomMember> = emptyList(),
    val enableAddDriverAsMember : Boolean = true,
    val failure : Event<Throwable>? = null
)
