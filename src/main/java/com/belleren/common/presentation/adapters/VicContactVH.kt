/*
 * Shows one contact's phone number in a grid cell and forwards taps on the cell, with the bound
 * contact, to IContactClickListener. The tap handler is set once in init and reads rowItem when it
 * fires.
 */
package com.belleren.common.presentation.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import com.belleren.common.databinding.GriditemVicContactBinding
import com.belleren.common.presentation.base.adapter.BaseViewHolder
import com.belleren.common.presentation.interfaces.IContactClickListener
import com.belleren.common.presentation.model.PhoneNumberType
import com.belleren.common.presentation.model.UiVicContact
import com.belleren.ui.R

class VicContactVH(
    private val context: Context,
    private val binding: GriditemVicContactBinding,
    private val clickListener: IContactClickListener?,
)
    : BaseViewHolder<UiVicContact, GriditemVicContactBinding>(binding) {
    init {
        binding.root.setOnClickListener { view ->
            rowItem?.let {
                clickListener?.onVicContactClicked(it)
            }
        }
    }

    override fun bind() {
        rowItem?.let { contact ->
            binding.tvPhoneNumber.text = contact.phoneNumber

            // Both branches set a colour, so a recycled cell never keeps the previous contact's
            // background. Only this one PhoneNumberType value gets primaryColor; every other type
            // gets secondaryColor.
            if (contact.phoneType == PhoneNumberType.VIETTEL) {
                binding.tvPhoneNumber.setBackgroundColor(ContextCompat.getColor(context, R.color.primaryColor))
            } else {
                binding.tvPhoneNumber.setBackgroundColor(ContextCompat.getColor(context, R.color.secondaryColor))
            }
        }
    }
}
