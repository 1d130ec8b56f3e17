package com.belleren.common.presentation.adapters

import androidx.recyclerview.widget.DiffUtil
import com.belleren.common.domain.model.VicChatMessage

class PinnedMessageDiffUtil : DiffUtil.ItemCallback<VicChatMessage>() {
    override fun areItemsTheSame(oldItem: VicChatMessage, newItem: VicChatMessage): Boolean = oldItem.messageId == newItem.messageId

    override fun areContentsTheSame(oldItem: VicChatMessage, newItem: VicChatMessage): Boolean = oldItem == newItem
}
