/*
 * Supplies grid cells for a list of UiVicContact items by inflating a contact cell layout and
 * wrapping it in a VicContactVH, while VicContactDiffUtil is handed to the base adapter as its
 * diff callback.
 */
package com.belleren.common.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belleren.common.databinding.GriditemVicContactBinding
import com.belleren.common.presentation.base.adapter.BaseRecyclerAdapter
import com.belleren.common.presentation.interfaces.IContactClickListener
import com.belleren.common.presentation.model.UiVicContact

class VicContactsAdapter(
    private val clickListener: IContactClickListener
) : BaseRecyclerAdapter<UiVicContact, GriditemVicContactBinding, VicContactVH>(
    callback = VicContactDiffUtil()
){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VicContactVH {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = GriditemVicContactBinding.inflate(layoutInflater, parent, false)
        // The single listener given to the adapter goes to every holder it creates, so all cells
        // report taps to the same receiver.
        return VicContactVH(context, binding, clickListener)
    }
}
