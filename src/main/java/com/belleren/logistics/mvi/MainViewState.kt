/*
 * Immutable state with every flag false by default; locationIsGranted and locationIsNotGranted are
 * set independently.
 */
package com.belleren.logistics.mvi

data class MainViewState(
    val loading: Boolean = false,

    val locationIsProcessing: Boolean = false,

    val locationIsGranted: Boolean = false,

    val locationIsNotGranted: Boolean = false,

    val notificationIsOff: Boolean = false
)
