/*
 * Adapts a mixed list of chat room members and section headers for a RecyclerView, using
 * ListAdapter with VicChatMemberDiffUtil. getItemViewType maps each item's runtime type to a
 * VicChatroomRvItemType value. onCreateViewHolder builds the matching holder from that value, and
 * onBindViewHolder casts the item back according to the holder type, so these three must stay in
 * agreement. Both constructor settings are read only when a member holder is created.
 */
package com.belleren.common.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belleren.common.databinding.ListitemVicChatMemberBinding
import com.belleren.common.databinding.ListitemVicChatMemberSectionBinding
import com.belleren.common.domain.model.IVicChatRoomMember
import com.belleren.common.domain.model.VicChatRoomMember
import com.belleren.common.domain.model.VicChatRoomMemberSection

/**
 * showMemberRole and onMemberBeingRemoved are var, but holders that already exist keep the values
 * read when they were created, so a later change reaches only holders inflated afterwards.
 */
class VicChatMembersAdapter(
    var showMemberRole: Boolean = false,
    var onMemberBeingRemoved: ((VicChatRoomMember) -> Unit)? = null,
) : ListAdapter<IVicChatRoomMember, RecyclerView.ViewHolder>(VicChatMemberDiffUtil()) {
    override fun getItemViewType(position: Int): Int {
        // An item that is neither a section nor a member throws here, before any holder is
        // requested for it.
        return when (getItem(position)) {
            is VicChatRoomMemberSection -> VicChatroomRvItemType.SECTION.value
            is VicChatRoomMember -> VicChatroomRvItemType.ITEM.value
            else -> throw Exception("Unsupported type of VicChatMembersAdapter Item")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VicChatroomRvItemType.SECTION.value -> {
                val itemBinding =
                    ListitemVicChatMemberSectionBinding.inflate(layoutInflater, parent, false)
                VicChatMemberTypeVH(itemBinding)
            }

            VicChatroomRvItemType.ITEM.value -> {
                val itemBinding =
                    ListitemVicChatMemberBinding.inflate(layoutInflater, parent, false)

                // Role visibility is set once at inflation and is not touched on bind, so a
                // recycled member row keeps it.
                itemBinding.tvMemberRole.isGone = !showMemberRole

                VicChatMemberVH(itemBinding, onMemberBeingRemoved)
            }

            else -> {
                throw Exception("Unsupported ViewHolder")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VicChatMemberVH -> {
                // The unchecked cast holds because a VicChatMemberVH is created only for ITEM, and
                // getItemViewType returns ITEM only for VicChatRoomMember; both branches run
                // doBindings before bind.
                holder.doBindings(getItem(position) as VicChatRoomMember)
                holder.bind()
            }

            is VicChatMemberTypeVH -> {
                holder.doBindings(getItem(position) as VicChatRoomMemberSection)
                holder.bind()
            }
        }
    }

    /**
     * getItemViewType returns this value, not the ordinal, and onCreateViewHolder matches on it,
     * so the values must stay distinct.
     */
    enum class VicChatroomRvItemType(val value: Int) {
        SECTION(1), ITEM(2)
    }
}
