/*
 * Lists vehicles, using VicVehicleDiffUtil to compare items. Every created holder gets an inflated
 * vehicle row and the same click listener.
 */
package com.belleren.common.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belleren.common.databinding.ListitemVicVehicleBinding
import com.belleren.common.domain.model.VicVehicle
import com.belleren.common.presentation.base.adapter.BaseRecyclerAdapter
import com.belleren.common.presentation.interfaces.IVehicleClickListener

class VicVehiclesAdapter(
    private val clickListener: IVehicleClickListener,

) : BaseRecyclerAdapter<VicVehicle, ListitemVicVehicleBinding, VicVehicleVH>(
    VicVehicleDiffUtil()
) {
    /**
     * All rows report to this one listener, and it receives the row position along with the
     * requested registration state.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VicVehicleVH {
        val context = parent.context
        val binding =
            ListitemVicVehicleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VicVehicleVH(context, binding, clickListener)
    }
}
