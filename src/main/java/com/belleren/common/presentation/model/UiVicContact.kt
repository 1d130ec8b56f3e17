/*
 * Plain holder pairing a contact id and phone number with its PhoneNumberType; it is not
 * Parcelable.
 */
package com.belleren.common.presentation.model

data class UiVicContact(
    val id: Long,
    val phoneNumber: String,
    val phoneType: PhoneNumberType
)
