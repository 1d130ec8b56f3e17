/*
 * Immutable profile screen state: the driver fields default to empty text, and failure, wrapped in
 * Event, defaults to null.
 */
package com.belleren.profile.presenter.profile.mvi

import com.belleren.common.presentation.Event

data class ProfileViewState(
    val driverName: String = "",
    val driverId: String = "",
    val driverPhoneNumber: String = "",
    val supporterCode: String = "",
    val failure: Event<Throwable>? = null,
)
