/*
 * Callback for a vehicle item click, with its new selection state and adapter position.
 */
package com.belleren.common.presentation.interfaces

import com.belleren.common.domain.model.VicVehicle

interface IVehicleClickListener {
    fun onVicVehicleClicked(vehicle: VicVehicle, newSelectedState: Boolean, adapterPosition: Int)
}
