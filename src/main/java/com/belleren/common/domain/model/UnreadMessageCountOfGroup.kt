package com.belleren.common.domain.model

data class UnreadMessageCountOfGroup(val groupType: String, val groupId: String, val unreadCount: Int)
