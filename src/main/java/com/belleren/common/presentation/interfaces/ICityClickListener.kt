/*
 * Callback for a city item tap, with its new selection state and adapter position.
 */
package com.belleren.common.presentation.interfaces

import com.belleren.common.presentation.model.UiVicCity

interface ICityClickListener {
    fun onVicCityClicked(city: UiVicCity, newSelectedState: Boolean, adapterPosition: Int)
}
