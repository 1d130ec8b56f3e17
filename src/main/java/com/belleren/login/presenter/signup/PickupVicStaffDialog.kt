/*
 * Shows a full-screen dialog listing supporters and filters the list as the user types.
 * newInstance stores the list in the fragment arguments, onCreate copies it into currentData, and
 * configUIComponents builds the adapter and shows the full list. The search watcher then resubmits
 * either the full list or a filtered copy of currentData. Taps on a row are passed to
 * onVicSupporterClicked, which the host sets.
 */
package com.belleren.login.presenter.signup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.belleren.common.domain.model.VicSupporter
import com.belleren.common.presentation.adapters.VicSupportersAdapter
import com.belleren.common.presentation.base.fragments.BaseBindingDialogFragment
import com.belleren.common.presentation.interfaces.ISupporterClickListener
import com.belleren.common.utils.removeAccent
import com.belleren.login.R
import com.belleren.login.databinding.FragmentSelectSupporterDialogBinding

/**
 * Bundle key that newInstance writes the supporter list under and onCreate reads back.
 */
private const val ARG_SUPPORTERS = "@arg_supporters@"

class PickupVicStaffDialog :
    BaseBindingDialogFragment<FragmentSelectSupporterDialogBinding>() {

    /**
     * Assigned in configUIComponents; the search watcher uses it, so a text change before that
     * call would throw UninitializedPropertyAccessException.
     */
    lateinit var adapter: VicSupportersAdapter

    /**
     * Unfiltered master list; each search filters from this rather than the last result, so
     * clearing the query restores every supporter.
     */
    private val currentData = mutableListOf<VicSupporter>()

    /**
     * Set by the host; while it is null, taps are ignored.
     */
    var onVicSupporterClicked: ((VicSupporter) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key gives an empty list, so the dialog shows no rows instead of failing.
            val list = it.getParcelableArrayList<VicSupporter>(ARG_SUPPORTERS) ?: emptyList()

            currentData.addAll(list)
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog window exists, to make it fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_select_supporter_dialog

    override fun configUIComponents() {
        adapter = VicSupportersAdapter(object : ISupporterClickListener {
            override fun onVicSupporterClicked(supporter: VicSupporter) {
                onVicSupporterClicked?.invoke(supporter)
            }
        })

        binding.rvSupporters.adapter = adapter
        binding.rvSupporters.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSupporters.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )

        adapter.submitList(currentData)
    }

    override fun registerObservers() {
        binding.edtSearchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // The query goes through removeAccent and lowercase before matching, so typing
                // "AB" searches for "ab".
                val searchText = s.toString()
                    .removeAccent()
                    .lowercase()

                // An empty query shows the whole list again.
                if (searchText.isEmpty()) {
                    adapter.submitList(currentData)
                } else {
                    // Substring match on either search field; the fields are compared as stored,
                    // with no normalizing here.
                    val filter = currentData
                        .filter { it.nameToSearch.contains(searchText) || it.refCodeToSearch.contains(searchText) }

                    adapter.submitList(filter)
                }
            }

        })
    }

    companion object {

        /**
         * Use this rather than the constructor so the list survives recreation through the
         * arguments.
         */
        @JvmStatic
        fun newInstance(allSupporters: ArrayList<VicSupporter>) =
            PickupVicStaffDialog()
                .apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList(ARG_SUPPORTERS, allSupporters)
                    }
                }
    }
}
