/*
 * Compares items in a chat member list that mixes section headers and member rows, both typed as
 * IVicChatRoomMember.
 */
package com.belleren.common.presentation.adapters

import androidx.recyclerview.widget.DiffUtil
import com.belleren.common.domain.model.IVicChatRoomMember
import com.belleren.common.domain.model.VicChatRoomMember
import com.belleren.common.domain.model.VicChatRoomMemberSection

class VicChatMemberDiffUtil: DiffUtil.ItemCallback<IVicChatRoomMember>() {

    override fun areItemsTheSame(oldItem: IVicChatRoomMember, newItem: IVicChatRoomMember): Boolean {
        // Headers match by sectionType and members match by id. A header and a member are never
        // the same item, so a row that changes kind is removed and inserted rather than updated.
        return when {
            oldItem is VicChatRoomMemberSection && newItem is VicChatRoomMemberSection -> {
                oldItem.sectionType == newItem.sectionType
            }
            oldItem is VicChatRoomMember && newItem is VicChatRoomMember -> {
                oldItem.id == newItem.id
            }
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: IVicChatRoomMember, newItem: IVicChatRoomMember): Boolean {
        return when {
            oldItem is VicChatRoomMemberSection && newItem is VicChatRoomMemberSection -> {
                // Equality comes from each model's equals. For example, a header whose
                // childItemsQty goes from 3 to 4 keeps its identity but is bound again.
                oldItem == newItem
            }
            oldItem is VicChatRoomMember && newItem is VicChatRoomMember -> {
                oldItem == newItem
            }
            else -> false
        }
    }

}
