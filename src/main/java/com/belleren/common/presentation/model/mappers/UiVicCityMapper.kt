package com.belleren.common.presentation.model.mappers

import com.belleren.common.domain.model.VicCity
import com.belleren.common.presentation.model.UiVicCity
import javax.inject.Inject

class UiVicCityMapper @Inject constructor(): UiMapper<VicCity, UiVicCity> {
    override fun mapToView(input: VicCity): UiVicCity {
        // Only these three fields are carried; the domain id becomes docId.
        return UiVicCity(
            docId = input.id,
            cityName = input.name,
            isPriorRegistered = input.isRegistered
        )
    }
}
