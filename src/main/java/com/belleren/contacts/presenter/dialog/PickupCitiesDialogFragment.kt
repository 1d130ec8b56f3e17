/*
 * Shows a full-screen dialog where the user searches a list of cities, toggles each city's
 * registered flag and saves the result. newInstance puts the cities in the arguments bundle, and
 * onCreate copies them into currentData, which holds the full list. The adapter shows either all
 * of currentData or a slice of it filtered by the search text. A click replaces the toggled city
 * in both currentData and the adapter's list, and save hands the registered cities and their ids
 * to the listener before dismissing. onViewCreated must create the adapter before the search
 * watcher or the first submitList uses it.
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
import com.belleren.common.presentation.adapters.VicCitiesAdapter
import com.belleren.common.presentation.interfaces.ICityClickListener
import com.belleren.common.presentation.model.UiVicCity
import com.belleren.common.utils.removeAccent
import com.belleren.contacts.databinding.FragmentPickupCitiesDialogBinding
import kotlin.jvm.JvmStatic

class PickupCitiesDialogFragment : DialogFragment() {
    /**
     * Holds a value only between onCreateView and onDestroyView, so the dialog keeps no views
     * after they are destroyed.
     */
    private var _binding: FragmentPickupCitiesDialogBinding? = null
    /**
     * Nullable getter: the callers use !!, so they may only run while the view exists.
     */
    private val binding get() = _binding
    private lateinit var adapter: VicCitiesAdapter
    /**
     * Full city list with current flags, which the search filters for display; each click replaces
     * it with a new list instead of editing it in place.
     */
    private var currentData = mutableListOf<UiVicCity>()
    private var listener: OnNewCitiesIdsUpdateListener? = null

    companion object {
        @JvmStatic
        fun newInstance(
            allCities: List<UiVicCity>, listener: OnNewCitiesIdsUpdateListener
        ): PickupCitiesDialogFragment {
            val dialog = PickupCitiesDialogFragment()
            val arrayList = arrayListOf<UiVicCity>()
            arrayList.addAll(allCities)
            val args = Bundle()
            // putParcelableArrayList needs an ArrayList, so the incoming List is copied into one
            // first.
            args.putParcelableArrayList("all_cities", arrayList)
            dialog.arguments = args
            // The listener is set straight on the instance and is not stored in the bundle.
            dialog.listener = listener
            return dialog
        }
    }

    interface OnNewCitiesIdsUpdateListener {
        fun onNewCitiesUpdated(cities: List<UiVicCity>, ids: List<Int>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system recreates has lost the listener field: the fragment that showed it
        // listens.
        listener = listener ?: parentFragment as? OnNewCitiesIdsUpdateListener
        arguments?.let {
            // The !! throws if the arguments lack "all_cities", so the dialog has to be built
            // through newInstance.
            val data = it.getParcelableArrayList<UiVicCity>("all_cities")!!
            currentData.addAll(data)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, when the dialog window exists, to stretch it to full width and height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPickupCitiesDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupSearchView()
        initClickListeners()
        // The search box starts empty, so the first display is the whole list.
        adapter.submitList(currentData)
    }

    private fun initClickListeners() {
        binding!!.apply {
            btnCancel.setOnClickListener {
                this@PickupCitiesDialogFragment.dismiss()
            }
            btnSaveSettings.setOnClickListener {
                // Takes the full list, so rows hidden by the search are checked too.
                val registeredCities = currentData.filter {
                    it.isRegistered
                }
                listener?.onNewCitiesUpdated(
                    registeredCities,
                    registeredCities.map { it.id }
                )
                this@PickupCitiesDialogFragment.dismiss()
            }
        }
    }

    private fun setupSearchView() {
        binding!!.edtSearchCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The query loses its accents and is lowercased, but nameToSearch is matched
                // unchanged; typing "Ha" becomes "ha" and keeps cities whose nameToSearch contains
                // "ha".
                val text = s.toString().removeAccent().lowercase()
                if (text.isEmpty()) {
                    // Clearing the box shows the full list again, with any toggles made while it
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
        adapter = VicCitiesAdapter(object : ICityClickListener {
            override fun onVicCityClicked(city: UiVicCity, newSelectedState: Boolean, adapterPosition: Int) {
                // Copying leaves the original object, which the adapter's old list still holds,
                // unchanged.
                val newData = city.copy()
                newData.isRegistered = newSelectedState
                // Matches by id, so every entry with that id in the full list gets the new state.
                currentData = currentData.map { if (it.id == city.id) newData else it }.toMutableList()
                // The same swap is made on the displayed list, which may be filtered, so the
                // filter stays and only the row changes.
                adapter.submitList(adapter.currentList.map { if (it.id == city.id) newData else it })
            }
        })
        binding!!.rvCities.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@PickupCitiesDialogFragment.adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
