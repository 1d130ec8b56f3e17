/*
 * Shows one city as a checkbox and reports taps to ICityClickListener. The tap handler is set once
 * in init and reads rowItem when it fires, while bind only mirrors the name and registration
 * state.
 */
package com.belleren.common.presentation.adapters

import android.content.Context
import com.belleren.common.databinding.ListitemVicCityBinding
import com.belleren.common.presentation.base.adapter.BaseViewHolder
import com.belleren.common.presentation.interfaces.ICityClickListener
import com.belleren.common.presentation.model.UiVicCity

class VicCityVH(
    private val context: Context,
    private val binding: ListitemVicCityBinding,
    private val clickListener: ICityClickListener?,
) : BaseViewHolder<UiVicCity, ListitemVicCityBinding>(binding) {
    init {
        binding.root.setOnClickListener { view ->
            rowItem?.let {
                // The requested state is the opposite of the current one, so an unregistered city
                // reports true. The row itself is not changed here.
                val clickState = !it.isRegistered
                clickListener?.onVicCityClicked(it, clickState, bindingAdapterPosition)
            }
        }
    }

    override fun bind() {
        rowItem?.let { city ->
            binding.cbCity.text = city.name
            binding.cbCity.isChecked = city.isRegistered
        }
    }
}
