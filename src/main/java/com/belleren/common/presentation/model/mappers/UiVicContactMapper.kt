/*
 * Splits one contact into two display entries, one for each carrier number, and both entries keep
 * the contact's id.
 */
package com.belleren.common.presentation.model.mappers

import com.belleren.common.domain.model.VicContact
import com.belleren.common.presentation.model.PhoneNumberType
import com.belleren.common.presentation.model.UiVicContact
import javax.inject.Inject

class UiVicContactMapper @Inject constructor() : UiSingleToListMapper<VicContact, UiVicContact> {
    override fun mapToView(input: VicContact): List<UiVicContact> {
        val viettelContact = with(input) {
            UiVicContact(
                id = id,
                phoneNumber = viettelNumber,
                phoneType = PhoneNumberType.VIETTEL
            )
        }
        val mobifoneContact = with(input) {
            UiVicContact(
                id = id,
                phoneNumber = mobifoneNumber,
                phoneType = PhoneNumberType.MOBIPHONE
            )
        }
        // The list always has exactly two entries, with Viettel first. An empty number still
        // yields an entry, and because both entries share an id, the id alone does not identify an
        // entry.
        return listOf(viettelContact, mobifoneContact)
    }
}
