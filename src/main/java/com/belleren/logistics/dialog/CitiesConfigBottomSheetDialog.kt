/*
 * Shows a full-screen bottom sheet where the driver picks the cities they operate in. Each resume
 * reloads cities from a use case flow, maps them to UI models and hands them to the adapter.
 * Tapping a row swaps that row for an updated copy. The update button sends the selected ids,
 * records in preferences that cities are configured and reports false through the dismiss
 * callback, while the quit button reports true.
 */
package com.belleren.logistics.dialog

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belleren.common.data.preferences.IDriverPreferences
import com.belleren.common.presentation.adapters.VicCitiesAdapter
import com.belleren.common.presentation.interfaces.ICityClickListener
import com.belleren.common.presentation.model.UiVicCity
import com.belleren.common.presentation.model.mappers.UiVicCityMapper
import com.belleren.common.utils.showToast
import com.belleren.contacts.domain.usecases.UsecaseGetAllRegisteredCities
import com.belleren.contacts.domain.usecases.UsecaseUpdateRegisteredCities
import com.belleren.logistics.R
import com.belleren.logistics.databinding.FragmentConfigCitiesBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CitiesConfigBottomSheetDialog :
    Hilt_CitiesConfigBottomSheetDialog<FragmentConfigCitiesBinding>() {

    @Inject
    lateinit var usecaseGetCities: UsecaseGetAllRegisteredCities

    @Inject
    lateinit var usecaseUpdateRegisteredCities: UsecaseUpdateRegisteredCities

    @Inject
    lateinit var uiMapper: UiVicCityMapper

    @Inject
    lateinit var pref: IDriverPreferences

    /**
     * Assigned only in setupRecyclerView, so that must run before onResume or a row click touches
     * it.
     */
    lateinit var adapter: VicCitiesAdapter
    /**
     * Rebuilt as a new list on every change instead of edited in place, so a list already passed
     * to submitList is never changed later.
     */
    private var currentData: MutableList<UiVicCity> = mutableListOf()
    private var fetchCitiesJob: Job? = null
    private var syncRegisteredCitiesJob: Job? = null

    /**
     * The dialog never dismisses itself; the caller decides, getting true from the quit button and
     * false after a successful update.
     */
    var onCitiesConfigDialogDismiss: ((isClosedWithoutUpdatingOperationalCities: Boolean) -> Unit)? =
        null

    companion object {
        @JvmStatic
        fun newInstance(): CitiesConfigBottomSheetDialog {
            return CitiesConfigBottomSheetDialog()
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_config_cities

    override fun registerObservers() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancel off, back presses and outside taps do not close the sheet, so only the two
        // buttons produce a callback.
        isCancelable = false
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        )
    }

    override fun onResume() {
        super.onResume()
        // Cancelling the previous job keeps a single collector when the dialog is resumed several
        // times.
        fetchCitiesJob?.cancel()
        fetchCitiesJob =
            viewLifecycleOwner.lifecycleScope.launch {
                binding.loadingIndicator.visibility = View.VISIBLE
                // With collectLatest, a newer emission cancels the handling of an older one. Error
                // messages from the use case are shown as toasts.
                usecaseGetCities({ it?.let { message -> showToast(message) } }).collectLatest {
                    val newData = it.map { city ->
                        uiMapper.mapToView(city)
                    }
                    currentData = mutableListOf()
                    currentData.addAll(newData)
                    adapter.submitList(currentData)
                    binding.loadingIndicator.visibility = View.GONE
                }
            }
    }

    override fun configUIComponents() {
        setupRecyclerView()
        initClickListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        fetchCitiesJob?.cancel()
        syncRegisteredCitiesJob?.cancel()
    }

    private fun initClickListener() {
        binding.btnQuitApp.setOnClickListener {
            onCitiesConfigDialogDismiss?.invoke(true)
        }
        binding.btnUpdateCities.setOnClickListener {
            // Only rows marked registered are sent, by id; if none are selected, an empty list is
            // sent.
            val citiesToUpdate = adapter.currentList.filter { it.isRegistered }.map { it.id }
            syncRegisteredCitiesJob =
                viewLifecycleOwner.lifecycleScope.launch {
                    binding.loadingIndicator.visibility = View.VISIBLE
                    usecaseUpdateRegisteredCities(
                        citiesToUpdate
                    ) {
                        it?.let { message -> showToast(message) }
                        binding.loadingIndicator.visibility = View.GONE
                    }.collectLatest {
                        // Runs on each emission, so each one stores the flag again and calls the
                        // callback again.
                        pref.putCitiesConfigured(true)
                        binding.loadingIndicator.visibility = View.GONE
                        onCitiesConfigDialogDismiss?.invoke(false)
                    }
                }
        }
    }

    private fun setupRecyclerView() {
        adapter = VicCitiesAdapter(object : ICityClickListener {
            override fun onVicCityClicked(
                city: UiVicCity,
                newSelectedState: Boolean,
                adapterPosition: Int
            ) {
                // Copying first leaves the object held in the adapter's current list at its old
                // state.
                val newData = city.copy().apply {
                    this.isRegistered = newSelectedState
                }
                currentData = mutableListOf()
                currentData.addAll(adapter.currentList)
                // The click position indexes the adapter's current list, so tapping row 2 of 5
                // replaces only index 2.
                currentData[adapterPosition] = newData
                adapter.submitList(currentData)
            }
        })
        binding.rvCities.adapter = adapter
        binding.rvCities.layoutManager = LinearLayoutManager(requireContext())
    }
}
