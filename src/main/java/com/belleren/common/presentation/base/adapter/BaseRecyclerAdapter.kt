/*
 * Binds list items to view holders: each bind first stores the row's item in the holder, then has
 * it draw itself.
 */
package com.belleren.common.presentation.base.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

abstract class BaseRecyclerAdapter<M, WB : ViewBinding, VH : BaseViewHolder<M, WB>>(callback: DiffUtil.ItemCallback<M>) : ListAdapter<M, VH>(callback) {
    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.doBindings(getItem(position))
        holder.bind()
    }

    /**
     * A null list becomes an empty list, clearing all rows.
     */
    override fun submitList(list: List<M>?) {
        super.submitList(list ?: emptyList())
    }
}
