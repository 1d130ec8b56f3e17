/*
 * Callback for a tap on a chat room item, receiving its UiVicChatRoom.
 */
package com.belleren.common.presentation.interfaces

import com.belleren.common.presentation.model.UiVicChatRoom

interface IChatroomClickListener {
    fun onVicChatroomClicked(chatroom: UiVicChatRoom)
}
