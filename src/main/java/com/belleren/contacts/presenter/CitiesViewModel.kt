/*
 * Drives the cities-and-vehicles screen as an MVI view model: UI events enter through
 * processEvent, and each starts a coroutine that shows loading, runs one injected use case and
 * collects the flow it returns. Collected lists are written into the single CitiesViewState, with
 * the registered subset and its count derived from each item's isRegistered flag. One-off effects
 * such as refresh completion or a success message go out on the effect stream, while failures
 * reported through a use case's onError callback hide loading and show a snackbar.
 */
package com.belleren.contacts.presenter

import androidx.lifecycle.viewModelScope
import com.belleren.common.domain.model.VicVehicle
import com.belleren.common.presentation.base.mvi.MviBaseViewModel
import com.belleren.common.presentation.model.UiVicCity
import com.belleren.common.presentation.model.mappers.UiVicCityMapper
import com.belleren.common.utils.UiText
import com.belleren.contacts.domain.usecases.UsecaseGetAllRegisteredCities
import com.belleren.contacts.domain.usecases.UsecaseGetAllRegisteredVehicles
import com.belleren.contacts.domain.usecases.UsecaseUpdateRegisteredCities
import com.belleren.contacts.domain.usecases.UsecaseUpdateRegisteredVehicles
import com.belleren.contacts.presenter.mvi.CitiesEvent
import com.belleren.contacts.presenter.mvi.CitiesViewEffect
import com.belleren.contacts.presenter.mvi.CitiesViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Cities are kept as UiVicCity items made by the injected mapper, while vehicles stay as domain
 * VicVehicle objects, so only the city paths use the mapper.
 */
@HiltViewModel
class CitiesViewModel @Inject constructor(
    private val fetchAllCities:UsecaseGetAllRegisteredCities,
    private val fetchAllVehicles:UsecaseGetAllRegisteredVehicles,
    private val updateRegisteredCities: UsecaseUpdateRegisteredCities,
    private val updateRegisteredVehicles: UsecaseUpdateRegisteredVehicles,
    internal val uiVicCityMapper: UiVicCityMapper,
) : MviBaseViewModel<CitiesViewState, CitiesViewEffect, CitiesEvent>() {

    override fun getInitViewState(): CitiesViewState = CitiesViewState()

    /**
     * Each event launches its own coroutine and returns at once, and nothing here drops repeated
     * events, so two quick taps start two independent requests.
     */
    override fun processEvent(viewEvent: CitiesEvent) {
        when (viewEvent) {
            is CitiesEvent.FetchAllCities -> fetchAllCitiesAndRegisteredCities()
            is CitiesEvent.FetchAllVehicles -> fetchAllVehicles()
            is CitiesEvent.SaveRegisteredCitiesButtonClicked -> tryToUpdateRegisteredCities(viewEvent.ids)
            is CitiesEvent.SaveRegisteredVehiclesButtonClicked -> tryToUpdateRegisteredVehicles(viewEvent.vehicles)
        }
    }

    private fun tryToUpdateRegisteredVehicles(vehicles: List<String>) = viewModelScope.launch {
        showLoading()
        // If the flow emits again while this block is suspended at emit, collectLatest cancels the
        // older block before its hideLoading, and the newer emission takes over.
        updateRegisteredVehicles(vehicles, onError = {
            hideLoading()
            showCommonSnackBarMessage(UiText.DynamicString(it ?: ""))
        }).collectLatest {  vicVehicles ->
            onRegisterVicVehiclesUpdated(vicVehicles, vicVehicles.filter { it.isRegistered })
            // State is replaced before the success effect is sent, so any collector of the effect
            // already sees the saved lists in state.
            _viewEffect.emit(
                CitiesViewEffect.ShowSuccessMessage(
                    UiText.DynamicString("Cập nhật danh sách loại phương tiện thành công!")
                )
            )
            hideLoading()
        }
    }

    private fun tryToUpdateRegisteredCities(ids:List<Int>) = viewModelScope.launch {
        showLoading()
        updateRegisteredCities(citiIds = ids, onError = {
            hideLoading()
            showCommonSnackBarMessage(UiText.DynamicString(it ?: ""))
        }).collectLatest {  vicCities ->
            val allCities = vicCities.map { uiVicCityMapper.mapToView(it) }
            // The registered subset is filtered on the domain isRegistered flag and then mapped,
            // rather than being taken from allCities.
            val registeredCities = vicCities.filter { it.isRegistered }.map { uiVicCityMapper.mapToView(it) }
            // Unlike onVicCitiesUpdated, this writes state without emitting RefreshDataDone, so
            // the success message below is the only effect.
            onRegisteredVicCitiesUpdated(allCities, registeredCities)
            _viewEffect.emit(
                CitiesViewEffect.ShowSuccessMessage(
                    UiText.DynamicString("Cập nhật danh sách thành phố thành công!")
                )
            )
            hideLoading()
        }
    }

    private fun fetchAllCitiesAndRegisteredCities() = viewModelScope.launch {
        showLoading()
        // The fetched list is mapped to UI items and handed to onVicCitiesUpdated, which derives
        // the registered subset itself.
        fetchAllCities(onError = {
            showCommonSnackBarMessage(UiText.DynamicString(it ?: ""))
            hideLoading()
        }).collectLatest {  vicCities ->
            onVicCitiesUpdated(vicCities.map { uiVicCityMapper.mapToView(it) })
            hideLoading()
        }
    }

    private fun fetchAllVehicles(): Job = viewModelScope.launch {
        showLoading()
        // The use case property shares its name with this function, so it is invoked explicitly.
        fetchAllVehicles.invoke(onError = {
            showCommonSnackBarMessage(UiText.DynamicString(it ?: ""))
            hideLoading()
        }).collectLatest { vicVehicles ->
            onVicVehiclesUpdated(vicVehicles)
            hideLoading()
        }
    }

    /**
     * Launches a coroutine and returns its Job, because emitting the effect suspends.
     */
    internal fun onVicCitiesUpdated(uiVicCitiesList:List<UiVicCity>) = viewModelScope.launch {
        // Example: 5 cities of which 2 have isRegistered set give a 2-item registeredCities and
        // registeredCitiesQty 2, and an empty list sets both lists to empty and the count to 0.
        val registeredCities = uiVicCitiesList.filter { it.isRegistered }
        _viewState.update {
            it.copy(
                allCities = uiVicCitiesList,
                registeredCities = registeredCities,
                registeredCitiesQty = registeredCities.size
            )
        }
        _viewEffect.emit(CitiesViewEffect.RefreshDataDone)
    }

    /**
     * Same derivation as for cities, but the domain vehicles are stored unmapped.
     */
    internal fun onVicVehiclesUpdated(vicVehicles:List<VicVehicle>) = viewModelScope.launch {
        val registeredVehicles = vicVehicles.filter { it.isRegistered }
        _viewState.update {
            it.copy(
                allVehicles = vicVehicles,
                registeredVehicles = registeredVehicles,
                registeredVehiclesQty = registeredVehicles.size
            )
        }
        _viewEffect.emit(CitiesViewEffect.RefreshDataDone)
    }

    /**
     * The caller supplies both lists, so the stored count is the size of the registered list
     * passed in, even if it disagrees with the flags in allCities.
     */
    internal fun onRegisteredVicCitiesUpdated(
        allCities:List<UiVicCity>,
        registeredCities:List<UiVicCity>,
    ) {
        _viewState.update {
            it.copy(
                allCities = allCities,
                registeredCities = registeredCities,
                registeredCitiesQty = registeredCities.size
            )
        }
    }

    internal fun onRegisterVicVehiclesUpdated(
        allVehicles:List<VicVehicle>,
        registeredVehicles:List<VicVehicle>,
    ) {
        // update applies the copy to the current state, so fields not named here, such as the city
        // lists, keep their values.
        _viewState.update {
            it.copy(
                allVehicles = allVehicles,
                registeredVehicles = registeredVehicles,
                registeredVehiclesQty = registeredVehicles.size
            )
        }
    }
}
