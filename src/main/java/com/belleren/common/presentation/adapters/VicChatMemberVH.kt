/*
 * Shows one chat room member with the name, the displayed account type, an avatar icon chosen by
 * whether the member is a driver, and a kick button.
 */
package com.belleren.common.presentation.adapters

import com.belleren.common.databinding.ListitemVicChatMemberBinding
import com.belleren.common.domain.model.VicChatRoomMember
import com.belleren.common.presentation.base.adapter.BaseViewHolder
import com.belleren.ui.R

class VicChatMemberVH(
    private val binding: ListitemVicChatMemberBinding,
    private val onMemberBeingRemoved: ((vicChatRoomMember: VicChatRoomMember) -> Unit)?,
): BaseViewHolder<VicChatRoomMember, ListitemVicChatMemberBinding>(binding) {

    init {

        // This listener is set once and reads rowItem when tapped, so the callback receives the
        // member bound at that moment; with a null callback the tap does nothing.
        binding.btnKickMember.setOnClickListener {
            rowItem?.let { onMemberBeingRemoved?.invoke(it) }
        }

    }

    override fun bind() {
        rowItem?.let { member ->
            binding.apply {
                tvMemberName.text = member.fullName
                tvMemberRole.text = member.getDisplayedAccountType()

                if (member.isDriver()) {
                    avatarWrappers.setImageResource(R.drawable.ic_steering_wheel)
                } else {
                    avatarWrappers.setImageResource(R.drawable.ic_vic_staff)
                }
            }
        }

    }


}
