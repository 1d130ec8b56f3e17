package com.belleren.common.presentation.adapters

import androidx.recyclerview.widget.DiffUtil
import com.belleren.common.domain.model.VicVehicle

class VicVehicleDiffUtil : DiffUtil.ItemCallback<VicVehicle>() {
    override fun areItemsTheSame(oldItem: VicVehicle, newItem: VicVehicle): Boolean = oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: VicVehicle, newItem: VicVehicle): Boolean = oldItem == newItem
}
