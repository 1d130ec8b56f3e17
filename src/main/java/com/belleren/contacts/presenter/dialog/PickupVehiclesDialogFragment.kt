/*
 * Shows a full-screen dialog where the user searches vehicles, toggles each vehicle's registered
 * flag and saves the registered ones. newInstance passes the vehicles through the arguments
 * bundle, and onCreate copies them into currentData, the full list. The adapter shows either
 * currentData or a filtered copy built from its entries. A click swaps a toggled copy into
 * currentData by object identity and into the displayed list by adapter position, and save reports
 * the registered vehicles, then dismisses. onViewCreated must create the adapter before the
 * watcher and the first submitList.
 */
package com.belleren.contacts.presenter.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.belleren.common.domain.model.VicVehicle
import com.belleren.common.presentation.adapters.VicVehiclesAdapter
import com.belleren.common.presentation.interfaces.IVehicleClickListener
import com.belleren.common.utils.removeAccent
import com.belleren.contacts.databinding.FragmentPickupVehiclesDialogBinding
import kotlin.jvm.JvmStatic

class PickupVehiclesDialogFragment : DialogFragment() {
    /**
     * Holds a value only while the view exists; onDestroyView clears it.
     */
    private var _binding: FragmentPickupVehiclesDialogBinding? = null
    private val binding get() = _binding
    private lateinit var adapter: VicVehiclesAdapter
    /**
     * The full list of vehicles; each click replaces it with a new list instead of editing it in
     * place.
     */
    private var currentData = mutableListOf<VicVehicle>()
    private var listener: OnRegisteredVehiclesUpdateListener? = null

    companion object {
        @JvmStatic
        fun newInstance(
            allVehicles: List<VicVehicle>, listener: OnRegisteredVehiclesUpdateListener
        ): PickupVehiclesDialogFragment {
            val dialog = PickupVehiclesDialogFragment()
            val arrayList = arrayListOf<VicVehicle>()
            arrayList.addAll(allVehicles)
            val args = Bundle()
            // The vehicles are copied into an ArrayList because putParcelableArrayList requires
            // one.
            args.putParcelableArrayList("all_vehicles", arrayList)
            dialog.arguments = args
            dialog.listener = listener
            return dialog
        }
    }

    interface OnRegisteredVehiclesUpdateListener {
        fun onRegisteredVehiclesUpdated(vehicles: List<VicVehicle>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system recreates has lost the listener field: the fragment that showed it
        // listens.
        listener = listener ?: parentFragment as? OnRegisteredVehiclesUpdateListener
        arguments?.let {
            // The !! throws if "all_vehicles" is missing, so the dialog has to be created through
            // newInstance.
            val data = it.getParcelableArrayList<VicVehicle>("all_vehicles")!!
            currentData.addAll(data)
        }
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window in onStart, once it exists, to full width and height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPickupVehiclesDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupSearchView()
        initClickListeners()
        adapter.submitList(currentData)
    }

    private fun initClickListeners() {
        binding!!.apply {
            btnCancel.setOnClickListener {
                this@PickupVehiclesDialogFragment.dismiss()
            }
            btnSaveSettings.setOnClickListener {
                // Reads the whole list, not only the adapter's currently displayed list.
                val registeredVehicles = currentData.filter {
                    it.isRegistered
                }
                listener?.onRegisteredVehiclesUpdated(registeredVehicles)
                this@PickupVehiclesDialogFragment.dismiss()
            }
        }
    }

    private fun setupSearchView() {
        binding!!.edtSearchVehicles.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Strips accents and lowercases the query, which is then matched unchanged against
                // nameToSearch.
                val text = s.toString().removeAccent().lowercase()
                if (text.isEmpty()) {
                    // An empty query shows the full list again, including toggles made while it
                    // was filtered.
                    adapter.submitList(currentData)
                    return
                }
                adapter.submitList(
                    (currentData.filter { it.nameToSearch.contains(text) })
                )
            }
        })
    }

    private fun setupRecyclerView() {
        adapter = VicVehiclesAdapter(object : IVehicleClickListener {
            override fun onVicVehicleClicked(
                vehicle: VicVehicle, newSelectedState: Boolean, adapterPosition: Int
            ) {
                val newData = vehicle.copy()
                newData.isRegistered = newSelectedState
                // Copies the list before writing, so the list the adapter received earlier is not
                // changed in place.
                currentData = currentData.toMutableList()
                // Finds the clicked vehicle by reference, not by equality; this works because the
                // displayed rows are the same objects as the entries in currentData.
                currentData[currentData.indexOfFirst { it === vehicle }] = newData
                val displayed = adapter.currentList.toMutableList()
                // The position counts rows in the displayed list, which may be filtered; with two
                // matches shown, position 1 is the second match, not the second vehicle in
                // currentData.
                displayed[adapterPosition] = newData
                adapter.submitList(displayed)
            }
        })
        binding!!.rvVehicles.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@PickupVehiclesDialogFragment.adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
