/*
 * Shows staff contacts in a two-span grid and lets the user phone one after a confirmation dialog,
 * or phone the hotline shown on a button directly. Setup runs through the base-class hooks:
 * configUIComponents wires the views, and registerObservers binds the view model and asks it to
 * fetch contacts. Each new ContactListViewState is pushed into the adapter. Its one-shot failure
 * event becomes a Snackbar.
 */
package com.belleren.profile.presenter.vic_contacts

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.belleren.common.presentation.Event
import com.belleren.common.presentation.adapters.VicContactsAdapter
import com.belleren.common.presentation.interfaces.IContactClickListener
import com.belleren.common.presentation.model.UiVicContact
import com.belleren.common.utils.ItemDecorationAlbumColumns
import com.belleren.common.utils.callAPhoneNumberViaIntent
import com.belleren.common.utils.showCommonDialog
import com.belleren.profile.R
import com.belleren.profile.databinding.FragmentContactsBinding
import com.belleren.profile.presenter.vic_contacts.mvi.ContactListEvent
import com.belleren.profile.presenter.vic_contacts.mvi.ContactListViewEffect
import com.belleren.profile.presenter.vic_contacts.mvi.ContactListViewState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactsFragment : Hilt_ContactsFragment<ContactListViewState, ContactListViewEffect, ContactListEvent, FragmentContactsBinding>() {

    override val viewModel: ContactsViewModel by viewModels()
    override fun getLayoutResId(): Int = R.layout.fragment_contacts

    lateinit var adapter: VicContactsAdapter

    /**
     * The order matters because setupRecyclerView reads the lateinit adapter, so calling it before
     * initAdapter would throw UninitializedPropertyAccessException.
     */
    override fun configUIComponents() {
        initClickListeners()
        initAdapter()
        setupRecyclerView()
    }

    private fun initClickListeners() {
        binding.btnHotline1.setOnClickListener {
            // The number dialled is whatever text the button currently displays.
            callAPhoneNumberViaIntent(binding.btnHotline1.text.toString())
        }
    }

    private fun initAdapter() {
        adapter = VicContactsAdapter(object : IContactClickListener {
            override fun onVicContactClicked(contact: UiVicContact) {
                // The call starts only if the user confirms, because the dial action is passed as
                // the positive-button callback with the contact's number.
                this@ContactsFragment.showCommonDialog(
                    contact.phoneNumber,
                    "Bạn có muốn gọi đến số điện thoại này của Acme ?",
                    "Đồng ý",
                    "Thôi",
                    { this@ContactsFragment.callAPhoneNumberViaIntent(contact.phoneNumber) })
            }

        })
    }

    private fun setupRecyclerView() {
        binding.rvContacts.apply {
            adapter = this@ContactsFragment.adapter
            // Two spans are fixed here, while the decoration takes its column count and spacing
            // from resources.
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(
                ItemDecorationAlbumColumns(
                    resources.getDimensionPixelSize(com.belleren.ui.R.dimen.gridview_item_spacing),
                    resources.getInteger(com.belleren.ui.R.integer.gridview_contacts_column_count)
                )
            )
            setHasFixedSize(true)
        }

        binding.rvContacts.adapter = adapter
    }

    /**
     * The layout gets the view model and the view lifecycle owner, so data-binding expressions
     * stay live only while the view exists; the fetch is then sent on every call.
     */
    override fun registerObservers() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.processEvent(ContactListEvent.FetchLatestVicContacts)
    }

    override fun renderViewState(it: ContactListViewState) {
        // submitList hands the new list to the adapter, which decides which rows to update.
        adapter.submitList(it.allContacts)
        handleFailures(it.failure)
    }

    override fun reactToViewEffect(it: ContactListViewEffect) {
    }

    private fun handleFailures(failure: Event<Throwable?>?) {
        // getContentIfNotHandled lets a failure reach the Snackbar only once, even when the same
        // state is rendered again.
        failure?.getContentIfNotHandled()?.let {
            // A null or empty exception message falls back to the generic English text.
            val message = it.message.takeIf { msg -> !msg.isNullOrEmpty() }
                ?: "Something went wrong. Please try again later."
            message.takeIf { msg -> msg.isNotEmpty() }?.let { msg ->
                Snackbar.make(requireView(), msg, Snackbar.LENGTH_SHORT).show()
            }
        }
    }
}
