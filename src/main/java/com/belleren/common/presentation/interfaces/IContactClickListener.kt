/*
 * Callback for a tap on a contact item, receiving its UiVicContact.
 */
package com.belleren.common.presentation.interfaces

import com.belleren.common.presentation.model.UiVicContact

interface IContactClickListener {
    fun onVicContactClicked(contact: UiVicContact)
}
