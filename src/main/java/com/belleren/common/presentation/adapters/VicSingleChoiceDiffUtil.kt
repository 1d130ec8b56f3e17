package com.belleren.common.presentation.adapters

import androidx.recyclerview.widget.DiffUtil
import com.belleren.common.presentation.base.dialog.model.ISingleChoiceItem

class VicSingleChoiceDiffUtil : DiffUtil.ItemCallback<ISingleChoiceItem>() {
    override fun areItemsTheSame(oldItem: ISingleChoiceItem, newItem: ISingleChoiceItem): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ISingleChoiceItem, newItem: ISingleChoiceItem): Boolean = oldItem.displayTitle == newItem.displayTitle && oldItem.isSelected == newItem.isSelected
}
