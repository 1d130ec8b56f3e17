package com.belleren.common.presentation.adapters

import androidx.recyclerview.widget.DiffUtil
import com.belleren.common.presentation.model.UiVicContact

class VicContactDiffUtil : DiffUtil.ItemCallback<UiVicContact>() {
    override fun areItemsTheSame(oldItem: UiVicContact, newItem: UiVicContact): Boolean = oldItem.id == newItem.id && oldItem.phoneType == newItem.phoneType

    override fun areContentsTheSame(oldItem: UiVicContact, newItem: UiVicContact): Boolean = oldItem == newItem
}
