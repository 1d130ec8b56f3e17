/*
 * Supplies rows for a list of UiVicInstantOrder by inflating an order row per holder and wrapping
 * it in a VicOrderVH, the holder that shows "N/A" for empty fields. VicOrderDiffUtil is handed to
 * the base adapter as its diff callback.
 */
package com.belleren.common.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belleren.common.databinding.ListitemVicOrderBinding
import com.belleren.common.presentation.base.adapter.BaseRecyclerAdapter
import com.belleren.common.presentation.interfaces.IOrderClickListener
import com.belleren.common.presentation.model.UiVicInstantOrder

class VicOrdersAdapter(
    private val clickListener: IOrderClickListener
) : BaseRecyclerAdapter<UiVicInstantOrder, ListitemVicOrderBinding, VicOrderVH>(
    callback = VicOrderDiffUtil()
){
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VicOrderVH {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ListitemVicOrderBinding.inflate(layoutInflater, parent, false)
        // The listener type here is non-null while the holder accepts null, so holders built by
        // this adapter always have a receiver for taps.
        return VicOrderVH(context, binding, clickListener)
    }
}
