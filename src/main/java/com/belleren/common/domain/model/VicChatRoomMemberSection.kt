/*
 * A section header entry that shares IVicChatRoomMember with real members and carries a child
 * count.
 */
package com.belleren.common.domain.model

data class VicChatRoomMemberSection(val sectionType : String,
                                    val sectionName : String,
                                    val childItemsQty :Int) : IVicChatRoomMember {
}
