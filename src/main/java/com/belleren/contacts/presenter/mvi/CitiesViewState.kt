/*
 * Immutable screen state holding all cities and vehicles and the registered ones, plus an optional
 * failure.
 */
package com.belleren.contacts.presenter.mvi

import com.belleren.common.domain.model.VicVehicle
import com.belleren.common.presentation.Event
import com.belleren.common.presentation.model.UiVicCity

/**
 * Every field has a default, so CitiesViewState() is an empty state; the quantity fields are
 * stored separately and are not computed from the lists.
 */
data class CitiesViewState(
    val allCities: List<UiVicCity> = ArrayList(),
    val registeredCities: List<UiVicCity> = ArrayList(),
    val registeredCitiesQty: Int = 0,
    val allVehicles: List<VicVehicle> = ArrayList(),
    val registeredVehicles: List<VicVehicle> = ArrayList(),
    val registeredVehiclesQty: Int = 0,
    val failure: Event<Throwable>? = null
)
