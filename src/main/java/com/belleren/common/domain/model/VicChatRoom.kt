/*
 * Holds one chat room's summary: title, members, last message and sender, type fields, timestamps
 * and local sync state.
 */
package com.belleren.common.domain.model

/**
 * isSynced defaults to true and unreadCount to 0; chatType, isSynced, unreadCount and
 * driverChatType are var, so they can change after construction.
 */
data class VicChatRoom(val id : Int,
                       val chatRoomTitle : String,
                       val createdAt : Long,
                       val updatedAt : Long,
                       val ownerId : String,
                       val lastMessage : String,
                       val chatroomMembers :List<VicChatRoomMember>,
                       val lastSenderId : String,
                       val lastSenderName : String,
                       var chatType : String,
                       val orderCompleteStatus : String,
                       val linkedDriverName : String,
                       var isSynced : Boolean = true,
                       var unreadCount : Int = 0,
                       var driverChatType : String)
