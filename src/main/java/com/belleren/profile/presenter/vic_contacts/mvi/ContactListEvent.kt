/*
 * Sealed set of contact-list events: placing a phone call or refetching contacts.
 */
package com.belleren.profile.presenter.vic_contacts.mvi

sealed class ContactListEvent {

    class MakeAPhoneCallToVicStaff(number: String) : ContactListEvent()
    object FetchLatestVicContacts: ContactListEvent()

}
