/*
 * Shows a full-screen dialog for choosing which vehicles are registered, then saves that choice.
 * Each resume cancels any earlier load and fills the adapter from the flow returned by the
 * get-vehicles use case, showing a loading indicator meanwhile. Row taps submit a new list in
 * which the tapped item is swapped for a copy with the new flag, so the adapter's current list
 * holds the selection. The update button sends the registered names to the update use case, and
 * each emission sets the configured preference and calls the dismiss callback with false. The quit
 * button calls that callback with true.
 */
package com.belleren.logistics.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belleren.common.data.preferences.IDriverPreferences
import com.belleren.common.domain.model.VicVehicle
import com.belleren.common.presentation.adapters.VicVehiclesAdapter
import com.belleren.common.presentation.interfaces.IVehicleClickListener
import com.belleren.common.utils.showToast
import com.belleren.contacts.domain.usecases.UsecaseGetAllRegisteredVehicles
import com.belleren.contacts.domain.usecases.UsecaseUpdateRegisteredVehicles
import com.belleren.logistics.databinding.FragmentConfigVehiclesBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VehiclesConfigBottomSheetDialog : Hilt_VehiclesConfigBottomSheetDialog<FragmentConfigVehiclesBinding>() {

    private lateinit var adapter: VicVehiclesAdapter
    @Inject lateinit var usecaseGetVehicles: UsecaseGetAllRegisteredVehicles
    @Inject lateinit var usecaseUpdateRegisteredVehicles: UsecaseUpdateRegisteredVehicles
    @Inject lateinit var pref: IDriverPreferences
    /**
     * Replaced by a fresh list before every submitList rather than edited in place, so the adapter
     * is never handed back the instance it already holds.
     */
    private var currentData = mutableListOf<VicVehicle>()
    /**
     * Receives true when the user quits and false after a saved update; if it is null, nothing
     * happens on either button.
     */
    var onVehiclesConfigDialogDismiss: ((Boolean) -> Unit)? = null
    private var fetchVehiclesJob: Job? = null
    private var syncRegisteredVehiclesJob: Job? = null

    companion object {
        @JvmStatic
        fun newInstance(): VehiclesConfigBottomSheetDialog {
            return VehiclesConfigBottomSheetDialog()
        }
    }

    override fun registerObservers() { }

    override fun getLayoutResId(): Int { return com.belleren.logistics.R.layout.fragment_config_vehicles }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancel off, back presses and outside taps do nothing, so closing is left to whoever
        // handles onVehiclesConfigDialogDismiss.
        isCancelable = false
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog's window exists, so the sheet fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onResume() {
        super.onResume()
        // Cancelling first keeps repeated pause/resume cycles from stacking collectors that would
        // each resubmit the list.
        fetchVehiclesJob?.cancel()
        fetchVehiclesJob = viewLifecycleOwner.lifecycleScope.launch {
            binding.loadingIndicator.visibility = View.VISIBLE
            usecaseGetVehicles.invoke {
                it?.let { showToast(it) }
            }.collectLatest {
                currentData = mutableListOf()
                currentData.addAll(it)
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
        fetchVehiclesJob?.cancel()
        syncRegisteredVehiclesJob?.cancel()
    }

    private fun initClickListener() {
        binding.btnQuitApp.setOnClickListener {
            onVehiclesConfigDialogDismiss?.invoke(true)
        }
        binding.btnUpdateVehicles.setOnClickListener {
            val currentList = adapter.currentList
            // Example: A registered, B not, C registered gives ["A", "C"]; if none are ticked, an
            // empty list is sent.
            val registerVehicles = currentList.filter { it.isRegistered }.map { it.name }
            syncRegisteredVehiclesJob = viewLifecycleOwner.lifecycleScope.launch {
                binding.loadingIndicator.visibility = View.VISIBLE
                usecaseUpdateRegisteredVehicles.invoke(registerVehicles) { errorMsg ->
                    errorMsg?.let {
                        showToast(errorMsg)
                    }
                    // Hides the indicator in the error callback too.
                    binding.loadingIndicator.visibility = View.GONE
                }.collectLatest {
                    // The configured flag is stored only when the update flow emits.
                    pref.putVehiclesConfigured(true)
                    binding.loadingIndicator.visibility = View.GONE
                    onVehiclesConfigDialogDismiss?.invoke(false)
                }
            }
        }
    }

    private fun setupRecyclerView() {
        adapter = VicVehiclesAdapter(object: IVehicleClickListener {
            override fun onVicVehicleClicked(vehicle: VicVehicle, newSelectedState: Boolean, adapterPosition: Int) {
                // Copying leaves the adapter's old item with its previous flag, so old and new
                // items differ when the list is compared.
                val vicVehicleUpdated = vehicle.copy().apply {
                    this.isRegistered = newSelectedState
                }
                currentData = mutableListOf()
                currentData.addAll(adapter.currentList)
                // adapterPosition indexes the list copied from the adapter, so it must still match
                // that list's order.
                currentData[adapterPosition] = vicVehicleUpdated
                adapter.submitList(currentData)
            }
        })
        binding.rvVehicles.adapter = adapter
        binding.rvVehicles.layoutManager = LinearLayoutManager(requireContext())
    }
}
