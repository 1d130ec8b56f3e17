/*
 * Callbacks for order item actions, passing either a number string or an owner id.
 */
package com.belleren.common.presentation.interfaces

interface IOrderClickListener {
    fun onViettelNumberClicked(number: String)
    fun onMobifoneNumberClicked(number: String)
    fun onMakeAFreeVoiceChatClicked(ownerId: String)
    fun onCreateFreeRoomChatClicked(ownerId: String)
}
