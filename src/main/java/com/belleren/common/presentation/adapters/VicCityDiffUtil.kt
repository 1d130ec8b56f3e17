package com.belleren.common.presentation.adapters

import androidx.recyclerview.widget.DiffUtil
import com.belleren.common.presentation.model.UiVicCity

class VicCityDiffUtil : DiffUtil.ItemCallback<UiVicCity>() {
    override fun areItemsTheSame(oldItem: UiVicCity, newItem: UiVicCity): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: UiVicCity, newItem: UiVicCity): Boolean = oldItem == newItem
}
