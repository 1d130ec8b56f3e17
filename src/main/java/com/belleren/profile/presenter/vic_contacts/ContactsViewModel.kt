/*
 * Loads staff contacts for the contacts screen and publishes them, with loading and failure flags,
 * in a single view state. An incoming event starts a coroutine on the IO dispatcher. That
 * coroutine collects the use case's flow, maps each batch to UI models and writes it into the
 * state. Only network-type failures reach the state, wrapped in a one-shot Event.
 */
package com.belleren.profile.presenter.vic_contacts

import androidx.lifecycle.viewModelScope
import com.belleren.common.domain.model.NetworkException
import com.belleren.common.domain.model.NetworkUnavailableException
import com.belleren.common.presentation.Event
import com.belleren.common.presentation.base.mvi.MviBaseViewModel
import com.belleren.common.presentation.model.UiVicContact
import com.belleren.common.presentation.model.mappers.UiVicContactMapper
import com.belleren.common.utils.DispatchersProvider
import com.belleren.profile.domain.usecases.FetchLatestVicStaffContacts
import com.belleren.profile.presenter.vic_contacts.mvi.ContactListEvent
import com.belleren.profile.presenter.vic_contacts.mvi.ContactListViewEffect
import com.belleren.profile.presenter.vic_contacts.mvi.ContactListViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ContactsViewModel @Inject constructor(
    private val fetchContactsUseCase: FetchLatestVicStaffContacts,
    private val uiContactMapper: UiVicContactMapper,
    private val dispatchersProvider: DispatchersProvider
) : MviBaseViewModel<ContactListViewState, ContactListViewEffect, ContactListEvent>() {

    override fun getInitViewState(): ContactListViewState = ContactListViewState()

    override fun processEvent(viewEvent: ContactListEvent) {
        // Only FetchLatestVicContacts triggers work; any other event is ignored.
        when (viewEvent) {
            is ContactListEvent.FetchLatestVicContacts -> {
                fetchLatestVicContacts()
            }

            else -> {}
        }
    }

    private fun fetchLatestVicContacts() {
        viewModelScope.launch(dispatchersProvider.io()) {
            showLoading()
            kotlin.runCatching {
                fetchContactsUseCase().collect {
                    // Each domain contact can yield several UI entries through addAll, so two
                    // contacts that map to two entries each give a list of four.
                    val uiContacts = mutableListOf<UiVicContact>().apply {
                        it.forEach { contact ->
                            addAll(uiContactMapper.mapToView(contact))
                        }
                    }
                    // Every emission replaces the whole list and clears loading.
                    onVicContactsUpdated(uiContacts)
                }
                // This runs only once the flow completes normally, so a flow that keeps emitting
                // leaves hiding to onVicContactsUpdated.
                hideLoading()
            }.onFailure {
                onFailure(it)
                hideLoading()
            }
        }
    }

    private fun onFailure(failure: Throwable) {
        // Other exception types change no state here, so the user sees only the loading indicator
        // being hidden.
        when (failure) {
            is NetworkException,
            is NetworkUnavailableException -> {
                _viewState.update {
                    it.copy(
                        loading = false,
                        failure = Event(failure)
                    )
                }
            }

            else -> {}
        }
    }

    private fun onVicContactsUpdated(contacts: List<UiVicContact>) {
        _viewState.update {
            it.copy(loading = false, allContacts = contacts)
        }
    }

    override fun onCleared() {
        super.onCleared()
    }
}
