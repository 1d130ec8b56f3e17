/*
 * Shows one mentioned user as a name, role text and icon, and reports taps on the whole row. The
 * click handler is set once in init and reads rowItem when tapped, so a recycled holder reports
 * the item it was last bound to.
 */
package com.belleren.common.presentation.adapters

import android.content.Context
import com.belleren.common.databinding.ListitemMentionedUserBinding
import com.belleren.common.domain.model.MentionedUser
import com.belleren.common.presentation.base.adapter.BaseViewHolder
import com.belleren.common.presentation.interfaces.IMentionedUserClicked
import com.belleren.ui.R

class VicMentionedUserVH(
    private val context: Context,
    private val binding: ListitemMentionedUserBinding,
    private val clickListener: IMentionedUserClicked?
) : BaseViewHolder<MentionedUser, ListitemMentionedUserBinding>(binding) {

    override fun bind() {
        val rowItem = rowItem ?: return
        with(binding) {
            tvMemberName.text = rowItem.userName
            tvMemberRole.text = rowItem.userRoleDesc
            // The icon comes from an exact, case-sensitive match: a userRole of "driver" gets the
            // steering wheel, and any other value, such as "Driver", gets the staff icon.
            avatarWrappers.setImageResource(
                if(rowItem.userRole == "driver"){
                    R.drawable.ic_steering_wheel
                } else {
                    R.drawable.ic_vic_staff
                }
            )
        }
    }

    init {
        binding.root.setOnClickListener {
            // A tap before any item is set does nothing, and a null listener drops the tap.
            val rowItem = rowItem ?: return@setOnClickListener
            clickListener?.onMentionedUserClicked(rowItem)
        }
    }
}
