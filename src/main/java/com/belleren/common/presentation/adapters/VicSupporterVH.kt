/*
 * Shows one supporter row with the supporter's full name and reference code. A click on the row
 * hands the bound supporter to the optional listener.
 */
package com.belleren.common.presentation.adapters

import android.content.Context
import com.belleren.common.databinding.ListitemVicSupporterBinding
import com.belleren.common.domain.model.VicSupporter
import com.belleren.common.presentation.base.adapter.BaseViewHolder
import com.belleren.common.presentation.interfaces.ISupporterClickListener

class VicSupporterVH(
    private val context: Context,
    private val binding: ListitemVicSupporterBinding, private val clickListener: ISupporterClickListener?
) :
    BaseViewHolder<VicSupporter, ListitemVicSupporterBinding>(binding) {
    init {
        binding.root.setOnClickListener {
            // A click on a row that has no item, or on a holder with no listener, does nothing.
            rowItem?.run {
                clickListener?.onVicSupporterClicked(this)
            }
        }
    }

    override fun bind() {
        val item = rowItem ?: return
        binding.apply {
            tvSupporterName.text = item.fullName
            tvSupporterCode.text = item.refCode
        }
    }
}
