/*
 * Wraps a vehicle name as a single-choice item, using the name as both its id and displayed title.
 */
package com.belleren.common.domain.model

import com.belleren.common.presentation.base.dialog.model.ISingleChoiceItem

data class VicVehicleType(val vehicleName: String): ISingleChoiceItem() {
    override val id: String get() = vehicleName
    override val displayTitle: String get() = vehicleName
}
