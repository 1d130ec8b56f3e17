/*
 * Sealed set of inputs: two argument-free fetch requests and two save requests carrying the
 * selected items.
 */
package com.belleren.contacts.presenter.mvi

sealed class CitiesEvent {

    object FetchAllCities : CitiesEvent()

    object FetchAllVehicles : CitiesEvent()

    data class SaveRegisteredCitiesButtonClicked(
        val ids: List<Int>
    ) : CitiesEvent()

    data class SaveRegisteredVehiclesButtonClicked(
        val vehicles: List<String>
    ) : CitiesEvent()
}
