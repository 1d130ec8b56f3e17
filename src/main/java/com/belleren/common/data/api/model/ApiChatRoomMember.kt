package com.belleren.common.data.api.model

/**
 * A room's "users" entries have the shape of a chat-room member (ApiVicChatroomMember).
 */
typealias ApiChatRoomMember = ApiVicChatroomMember
