/*
 * Shows paged order rows in a RecyclerView. PagingDataAdapter uses the supplied diff callback to
 * decide which rows changed. Each created holder gets one inflated order row and the shared click
 * listener. Binding first gives the holder the item at its position and then asks it to draw.
 */
package com.belleren.common.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.belleren.common.databinding.ListitemVicOrderBinding
import com.belleren.common.presentation.interfaces.IOrderClickListener
import com.belleren.common.presentation.model.UiVicInstantOrder

class VicOrdersAdapterPaging(
    private val clickListener: IOrderClickListener,
    diffCallback: DiffUtil.ItemCallback<UiVicInstantOrder>
) :
    PagingDataAdapter<UiVicInstantOrder, VicOrderPagingVH>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VicOrderPagingVH {

        val context = parent.context
        val binding = ListitemVicOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VicOrderPagingVH(context, binding, clickListener)
    }

    override fun onBindViewHolder(holder: VicOrderPagingVH, position: Int) {
        // For a placeholder that has not loaded yet, getItem can return null, and doBindings
        // receives it unchanged. bind is called only after the holder has been given that item.
        holder.doBindings(getItem(position))
        holder.bind()
    }

}
