/*
 * Shows one vehicle as a checkbox labelled with its name and checked when the vehicle is
 * registered. Clicks on the row are passed to the optional listener, and the holder does not
 * change the item.
 */
package com.belleren.common.presentation.adapters

import android.content.Context
import com.belleren.common.databinding.ListitemVicVehicleBinding
import com.belleren.common.domain.model.VicVehicle
import com.belleren.common.presentation.base.adapter.BaseViewHolder
import com.belleren.common.presentation.interfaces.IVehicleClickListener

class VicVehicleVH(
    private val context: Context,
    private val binding: ListitemVicVehicleBinding,
    private val clickListener: IVehicleClickListener?
) :
    BaseViewHolder<VicVehicle, ListitemVicVehicleBinding>(binding) {
    init {
        binding.root.setOnClickListener {
            rowItem?.run {
                // The listener receives the opposite of isRegistered, so clicking a registered
                // vehicle sends false. It also receives the row's bindingAdapterPosition, which
                // can be NO_POSITION (-1) during removal.
                clickListener?.onVicVehicleClicked(this, !this.isRegistered, bindingAdapterPosition)
            }
        }
    }

    override fun bind() {
        val item = rowItem ?: return
        binding.apply {
            cbVehicle.text = item.name
            cbVehicle.isChecked = item.isRegistered
        }
    }
}
