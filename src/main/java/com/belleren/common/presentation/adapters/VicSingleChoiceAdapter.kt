/*
 * Lists single-choice options, using VicSingleChoiceDiffUtil to find changes between lists. Each
 * created holder gets an inflated option row and the one click listener passed in.
 */
package com.belleren.common.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belleren.common.databinding.ListitemVicSingleChoiceBinding
import com.belleren.common.presentation.base.adapter.BaseRecyclerAdapter
import com.belleren.common.presentation.base.dialog.model.ISingleChoiceItem
import com.belleren.common.presentation.interfaces.ISingleChoiceClickListener

class VicSingleChoiceAdapter(
    private val clickListener: ISingleChoiceClickListener,
) : BaseRecyclerAdapter<ISingleChoiceItem, ListitemVicSingleChoiceBinding, VicSingleChoiceVH>(
    VicSingleChoiceDiffUtil()
) {
    /**
     * All holders share the same listener, so that one object receives every option click in the
     * list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VicSingleChoiceVH {
        val context = parent.context
        val binding =
            ListitemVicSingleChoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VicSingleChoiceVH(context, binding, clickListener)
    }
}
