package com.belleren.chat.presenter.chat_detail.mvi

import com.belleren.common.domain.model.VicChatMessage
import com.belleren.common.presentation.Event

/**
 * Updated by copy(), but colorsOfMembers is a mutable map, so copies share the same map instance
 * and changes to it reach every copy.
 */
data class ChatroomDetailViewState(
    val isLoading: Boolean = false,
    val roomName: String = "",
    val chatContentMsg: String = "",// Nội dung tin nhắn đang chat chưa gửi
    val onlineStatus: OnlineStatus = OnlineStatus.UNKNOWN,
    val pinnedMessages: List<VicChatMessage> = listOf(),
    val colorsOfMembers: MutableMap<String, Int> = mutableMapOf(),
    val isSearchingMessages: Boolean = false,// Trạng thái bật tìm kiếm tin nhắn
    val isReadOnly: Boolean = false,// Trạng thái chỉ đọc
    val searchMessageResult: SearchMessageResult = SearchMessageResult(),
    val showAddDriverUserMenuItem: Boolean = true,
    val shouldFinishSelfChatScreen: Boolean = false,
    val failure: Event<Throwable>? = null
)
