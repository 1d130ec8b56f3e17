/*
 * Backs a list of message action buttons. Each holder is a MessageActionVH built on an inflated
 * action row and given the adapter's listener, and MessageActionDiffUtil is passed to the base
 * adapter as its diff callback.
 */
package com.belleren.common.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belleren.common.databinding.ListitemMessageActionBinding
import com.belleren.common.presentation.base.adapter.BaseRecyclerAdapter
import com.belleren.common.presentation.interfaces.IMessageActionsClickListener
import com.belleren.common.presentation.model.UiMessageActionButton

class VicMessageActionsAdapter(
    private val clickListener: IMessageActionsClickListener
) : BaseRecyclerAdapter<UiMessageActionButton, ListitemMessageActionBinding, MessageActionVH>(
    callback = MessageActionDiffUtil()
){
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MessageActionVH {
        // The parent's context both inflates the row and is handed to the holder, so the holder
        // works with the same themed context as the list.
        val context = parent.context
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ListitemMessageActionBinding.inflate(layoutInflater, parent, false)
        return MessageActionVH(context, binding, clickListener)
    }
}
