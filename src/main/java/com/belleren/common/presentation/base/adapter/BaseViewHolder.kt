/*
 * Holds the item bound to one row; the adapter sets it through doBindings before calling bind,
 * where subclasses read rowItem.
 */
package com.belleren.common.presentation.base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<M, WB : ViewBinding>(viewBinding: WB) : RecyclerView.ViewHolder(viewBinding.root) {
    val rowItem: M? get() = item
    private var item: M? = null

    fun doBindings(data: M?) {
        this.item = data
    }

    abstract fun bind()
}
