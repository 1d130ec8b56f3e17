/*
 * Shows one single-choice option as a labelled checkbox that reflects the item's isSelected flag.
 * Clicks on the row are passed to the listener as a request and do not change the item here.
 */
package com.belleren.common.presentation.adapters

import android.content.Context
import com.belleren.common.databinding.ListitemVicSingleChoiceBinding
import com.belleren.common.presentation.base.adapter.BaseViewHolder
import com.belleren.common.presentation.base.dialog.model.ISingleChoiceItem
import com.belleren.common.presentation.interfaces.ISingleChoiceClickListener

class VicSingleChoiceVH(
    private val context: Context, private val binding: ListitemVicSingleChoiceBinding,
    private val clickListener: ISingleChoiceClickListener?
) :
    BaseViewHolder<ISingleChoiceItem, ListitemVicSingleChoiceBinding>(binding) {
    init {
        binding.root.setOnClickListener {
            rowItem?.run {
                // The listener receives the opposite of the current state, so clicking a selected
                // row sends false. It also receives bindingAdapterPosition, which can be
                // NO_POSITION (-1) if the row is leaving the list.
                clickListener?.onSingleChoiceClicked(this, !this.isSelected, bindingAdapterPosition)
            }
        }
    }

    override fun bind() {
        val item = rowItem ?: return
        binding.apply {
            cbOption.text = item.displayTitle
            cbOption.isChecked = item.isSelected
        }
    }
}
