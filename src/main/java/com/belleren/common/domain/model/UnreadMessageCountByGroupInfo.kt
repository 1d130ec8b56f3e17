package com.belleren.common.domain.model

data class UnreadMessageCountByGroupInfo(
    val unreadDriverMessageQty: List<UnreadMessageCountOfGroup>,
    val unreadCustomerMessageQty: List<UnreadMessageCountOfGroup>,
    val unreadInternalMessageQty: List<UnreadMessageCountOfGroup>,
    val unreadStaffMessageQty: List<UnreadMessageCountOfGroup>
)
