/*
 * Creates the rows of a city list, each a VicCityVH built on an inflated ListitemVicCityBinding.
 * Only holder creation is defined here; every holder shares the one ICityClickListener, and
 * VicCityDiffUtil is passed to the base adapter for comparing items.
 */
package com.belleren.common.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belleren.common.databinding.ListitemVicCityBinding
import com.belleren.common.presentation.base.adapter.BaseRecyclerAdapter
import com.belleren.common.presentation.interfaces.ICityClickListener
import com.belleren.common.presentation.model.UiVicCity

class VicCitiesAdapter(private val clickListener: ICityClickListener) :
    BaseRecyclerAdapter<UiVicCity, ListitemVicCityBinding, VicCityVH>(VicCityDiffUtil()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VicCityVH {
        return VicCityVH(
            parent.context,
            ListitemVicCityBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            clickListener
        )
    }

}
