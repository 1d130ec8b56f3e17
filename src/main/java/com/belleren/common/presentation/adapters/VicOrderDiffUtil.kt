package com.belleren.common.presentation.adapters

import androidx.recyclerview.widget.DiffUtil
import com.belleren.common.presentation.model.UiVicInstantOrder

class VicOrderDiffUtil : DiffUtil.ItemCallback<UiVicInstantOrder>() {
    override fun areItemsTheSame(oldItem: UiVicInstantOrder, newItem: UiVicInstantOrder): Boolean = oldItem.orderId == newItem.orderId

    override fun areContentsTheSame(oldItem: UiVicInstantOrder, newItem: UiVicInstantOrder): Boolean = oldItem == newItem
}
