/*
 * Lists supporters, using VicSupporterDiffUtil to compare items. Every created holder gets an
 * inflated supporter row and the same click listener.
 */
package com.belleren.common.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belleren.common.databinding.ListitemVicSupporterBinding
import com.belleren.common.domain.model.VicSupporter
import com.belleren.common.presentation.base.adapter.BaseRecyclerAdapter
import com.belleren.common.presentation.interfaces.ISupporterClickListener

class VicSupportersAdapter(
    private val clickListener: ISupporterClickListener,

) : BaseRecyclerAdapter<VicSupporter, ListitemVicSupporterBinding, VicSupporterVH>(
    VicSupporterDiffUtil()
) {

    /**
     * A new row binding is inflated for each holder, attached later by the RecyclerView rather
     * than at inflation.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VicSupporterVH {
        val context = parent.context
        val binding =
            ListitemVicSupporterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VicSupporterVH(context, binding, clickListener)
    }
}
