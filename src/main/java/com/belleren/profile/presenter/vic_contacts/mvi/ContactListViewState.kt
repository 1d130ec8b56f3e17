/*
 * Immutable contact-list screen state: it starts loading with no contacts, and a failure wraps its
 * Throwable in an Event.
 */
package com.belleren.profile.presenter.vic_contacts.mvi

import com.belleren.common.presentation.Event
import com.belleren.common.presentation.model.UiVicContact

data class ContactListViewState(
    val loading: Boolean = true,
    val allContacts: List<UiVicContact> = emptyList(),
    val failure: Event<Throwable>? = null,
)
