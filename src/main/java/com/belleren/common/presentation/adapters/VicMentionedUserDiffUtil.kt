package com.belleren.common.presentation.adapters

import androidx.recyclerview.widget.DiffUtil
import com.belleren.common.domain.model.MentionedUser

class VicMentionedUserDiffUtil : DiffUtil.ItemCallback<MentionedUser>() {
    override fun areItemsTheSame(oldItem: MentionedUser, newItem: MentionedUser): Boolean = oldItem.userId == newItem.userId

    override fun areContentsTheSame(oldItem: MentionedUser, newItem: MentionedUser): Boolean = oldItem == newItem
}
