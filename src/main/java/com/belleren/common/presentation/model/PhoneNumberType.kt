/*
 * Two-value enum giving the phone type stored on each UiVicContact.
 */
package com.belleren.common.presentation.model

enum class PhoneNumberType {
    VIETTEL, MOBIPHONE
}
