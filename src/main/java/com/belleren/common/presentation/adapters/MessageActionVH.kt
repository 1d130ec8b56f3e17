/*
 * Binds one message action row: the icon and text come from the item's resource ids. A click on
 * the row reports the item's action to the optional listener. rowItem comes from BaseViewHolder,
 * and both bind and the click do nothing while it is null.
 */
package com.belleren.common.presentation.adapters

import android.content.Context
import com.belleren.common.databinding.ListitemMessageActionBinding
import com.belleren.common.presentation.base.adapter.BaseViewHolder
import com.belleren.common.presentation.interfaces.IMessageActionsClickListener
import com.belleren.common.presentation.model.UiMessageActionButton

class MessageActionVH(
    private val context: Context,
    private val binding: ListitemMessageActionBinding,
    private val clickListener: IMessageActionsClickListener?
) :
    BaseViewHolder<UiMessageActionButton, ListitemMessageActionBinding>(binding) {

    init {
        binding.root.setOnClickListener {
            rowItem?.let{ clickListener?.onMessageActionClicked(it.action) }
        }
    }

    override fun bind() {
        rowItem?.let { item ->
            binding.actionIcon.setImageResource(item.actionDrawableIcon)
            // actionText is a string resource id, resolved through the holder's context.
            binding.tvAction.text = context.resources.getText(item.actionText)
        }
    }
}
