/*
 * Sealed base for one-off contact-list view effects; no subtypes are declared here.
 */
package com.belleren.profile.presenter.vic_contacts.mvi

sealed class ContactListViewEffect {
}
