package com.belleren.common.presentation.adapters

import androidx.recyclerview.widget.DiffUtil
import com.belleren.common.domain.model.VicSupporter

class VicSupporterDiffUtil : DiffUtil.ItemCallback<VicSupporter>() {
    override fun areItemsTheSame(oldItem: VicSupporter, newItem: VicSupporter): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: VicSupporter, newItem: VicSupporter): Boolean = oldItem == newItem
}
