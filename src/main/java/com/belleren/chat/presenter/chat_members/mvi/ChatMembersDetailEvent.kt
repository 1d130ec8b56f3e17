/*
 * Lists the intents the chat members detail screen can send: fetch current members, remove one, or
 * add one.
 */
package com.belleren.chat.presenter.chat_members.mvi

sealed class ChatMembersDetailEvent{
    object FetchExistMembersOfChatroom : ChatMembersDetailEvent()
    data class RemoveMemberFromChatroom(val userId : Int) : ChatMembersDetailEvent()
    data class AddMemberIntoChatroom(val userId : Int, val userType : String) : ChatMembersDetailEvent()
}
