/*
 * Converts a city to its display model by copying its id, name and registration flag, with no
 * formatting or checks.
 */
package com.belleren.common.presentation.model.mappers

import com.belleren.common.domain.model.VicCity
import com.belleren.common.presentation.model.UiVicCity
import javax.inject.Inject

class UiVicCityMapper @Inject constructor(): UiMapper<VicCity, UiVicCity> {
    override fun mapToView(input: VicCity): UiVicCity {
        // Only these three fields are carried.
        return UiVicCity(
            id = input.id,
            name = input.name,
            isRegistered = input.isRegistered
        )
    }
}
