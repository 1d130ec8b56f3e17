/*
 * Shows the user's registered cities and vehicles as chip groups with counts, and lets them change
 * both selections through two picker dialogs. User actions (dialog results, pull-to-refresh,
 * resuming the screen) become CitiesEvent values sent to CitiesViewModel through processEvent. New
 * state comes back through the renderViewState override and one-off effects through
 * reactToViewEffect. Each render rebuilds both chip groups, updates the count labels, shows any
 * unhandled failure once and stops the refresh spinner.
 */
package com.belleren.contacts.presenter

import android.util.TypedValue
import androidx.fragment.app.viewModels
import com.google.android.material.chip.Chip
import com.belleren.common.domain.model.NotifyMessageType
import com.belleren.common.domain.model.VicVehicle
import com.belleren.common.presentation.Event
import com.belleren.common.presentation.model.UiVicCity
import com.belleren.common.utils.UiText
import com.belleren.common.utils.showSnackbarMessage
import com.belleren.contacts.databinding.FragmentCitiesBinding
import com.belleren.contacts.presenter.dialog.PickupCitiesDialogFragment
import com.belleren.contacts.presenter.dialog.PickupVehiclesDialogFragment
import com.belleren.contacts.presenter.mvi.CitiesEvent
import com.belleren.contacts.presenter.mvi.CitiesViewEffect
import com.belleren.contacts.presenter.mvi.CitiesViewState
import com.belleren.ui.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CitiesFragment : Hilt_CitiesFragment<CitiesViewState, CitiesViewEffect, CitiesEvent, FragmentCitiesBinding>(), PickupCitiesDialogFragment.OnNewCitiesIdsUpdateListener, PickupVehiclesDialogFragment.OnRegisteredVehiclesUpdateListener {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but not the fragment itself.
     */
    override val viewModel: CitiesViewModel by viewModels()

    override fun getLayoutResId(): Int = com.belleren.contacts.R.layout.fragment_cities

    override fun configUIComponents() {
        initClickListeners()
    }

    private fun initClickListeners() {
        with(binding) {
            btnUpdateCities.setOnClickListener {
                // Reads the current state when the button is clicked; an empty list means nothing
                // is loaded yet, so no picker opens. The fragment passes itself as the listener,
                // so the dialog's result comes back through onNewCitiesUpdated.
                val citiesList = (this@CitiesFragment.viewModel.viewState.value).allCities
                if (citiesList.isNotEmpty()) {
                    PickupCitiesDialogFragment
                        .newInstance(citiesList, this@CitiesFragment)
                        .show(childFragmentManager, "")
                }
            }

            btnUpdateVehicles.setOnClickListener {
                // Same guard as the cities button; the result returns through
                // onRegisteredVehiclesUpdated.
                val vehiclesList = (this@CitiesFragment.viewModel.viewState.value).allVehicles
                if (vehiclesList.isNotEmpty()) {
                    PickupVehiclesDialogFragment
                        .newInstance(vehiclesList, this@CitiesFragment)
                        .show(childFragmentManager, "")
                }
            }

            // The spinner is turned off by the next render or by a RefreshDataDone effect,
            // whichever comes first.
            swipeRefreshLayout.setOnRefreshListener {
                this@CitiesFragment.viewModel.processEvent(CitiesEvent.FetchAllCities)
                this@CitiesFragment.viewModel.processEvent(CitiesEvent.FetchAllVehicles)
            }
        }
    }

    override fun registerObservers() {
        // The layout's binding expressions read viewModel, and viewLifecycleOwner ties their
        // updates to the view's lifecycle rather than the fragment's.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        super.registerObservers()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen always reloads both lists.
        viewModel.processEvent(CitiesEvent.FetchAllCities)
        viewModel.processEvent(CitiesEvent.FetchAllVehicles)
    }

    override fun reactToViewEffect(it: CitiesViewEffect) {
        when (it) {
            is CitiesViewEffect.ShowSuccessMessage -> {
                // Only TOAST_LONG messages are shown, as a snackbar; every other type is ignored.
                when (it.type) {
                    NotifyMessageType.TOAST_LONG -> {
                        showSnackbarMessage(it.message.asString(requireContext()), binding.root)
                    }
                    else -> {}
                }
            }

            is CitiesViewEffect.RefreshDataDone -> {
                if (binding.swipeRefreshLayout.isRefreshing) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }
        }
    }

    override fun renderViewState(it: CitiesViewState) {
        with(binding) {
            // Clearing first stops chips from piling up over repeated renders; a state with 3
            // cities always ends with exactly 3 chips.
            cgRegisterCities.removeAllViews()
            it.registeredCities.map { uiVicCity -> uiVicCity.toCityChip() }.forEach {
                cgRegisterCities.addView(it)
            }

            // A count of 0 uses a separate empty-state string; any other count, such as 4, is
            // passed as the format argument.
            tvRegisteredCitiesQty.text = if (it.registeredCitiesQty == 0) {
                resources.getString(R.string.registered_cities_string_empty)
            } else {
                resources.getString(
                    R.string.registered_cities_string,
                    it.registeredCitiesQty
                )
            }

            cgRegisterVehicles.removeAllViews()
            it.registeredVehicles.map { vicVehicle -> vicVehicle.toVehicleChip() }.forEach {
                cgRegisterVehicles.addView(it)
            }

            tvRegisteredVehiclesQty.text = if (it.registeredVehiclesQty == 0) {
                resources.getString(R.string.registered_vehicles_string_empty)
            } else {
                resources.getString(
                    R.string.registered_vehicles_string,
                    it.registeredVehiclesQty
                )
            }

            // Because failure is an Event, getContentIfNotHandled yields it once, so re-rendering
            // the same state shows no second snackbar.
            handleFailure(it.failure)

            if (binding.swipeRefreshLayout.isRefreshing) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    private fun handleFailure(failure: Event<out Throwable>?) {
        failure?.getContentIfNotHandled()?.let {
            showSnackbarMessage(
                if (it.message.isNullOrEmpty()) {
                    UiText.StringResource(R.string.error_common).asString(requireContext())
                } else {
                    it.message!!
                }, binding.root
            )
        }
    }

    private fun UiVicCity.toCityChip(): Chip {
        // Inflated with no parent and not attached; the chip group adds it during render.
        val chip =
            layoutInflater.inflate(R.layout.item_chip_city, null, false) as Chip
        chip.text = this.name

        val paddingDp = 10f
        // Converts 10 dp to pixels for the screen's density; at density 2.0 this gives 20 px of
        // horizontal padding.
        val paddingPixel = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingDp, resources.displayMetrics).toInt()
        chip.setPadding(paddingPixel, 0, paddingPixel, 0)
        // The tag keeps the source object on the chip.
        chip.tag = this
        return chip
    }

    private fun VicVehicle.toVehicleChip(): Chip {
        val chip =
            layoutInflater.inflate(R.layout.item_chip_vehicle, null, false) as Chip
        chip.text = this.name

        val paddingDp = 10f
        val paddingPixel = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingDp, resources.displayMetrics).toInt()
        chip.setPadding(paddingPixel, 0, paddingPixel, 0)
        chip.tag = this
        return chip
    }

    override fun onNewCitiesUpdated(cities: List<UiVicCity>, ids: List<Int>) {
        // Only the selected ids are sent to the view model.
        viewModel.processEvent(CitiesEvent.SaveRegisteredCitiesButtonClicked(ids))
    }

    override fun onRegisteredVehiclesUpdated(vehicles: List<VicVehicle>) {
        // Vehicles are saved by name, so the view model receives a list of names, not vehicle
        // objects.
        viewModel.processEvent(CitiesEvent.SaveRegisteredVehiclesButtonClicked(vehicles.map { it.name }))
    }
}
