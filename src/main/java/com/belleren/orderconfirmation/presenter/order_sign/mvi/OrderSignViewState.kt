/*
 * Immutable state snapshot for the sign screen; every field has a default, so OrderSignViewState()
 * is the state before any receipt loads, with both visibility flags off.
 */
package com.belleren.orderconfirmation.presenter.order_sign.mvi

import com.belleren.common.domain.model.VicReceiptOfOrderForDriver
import com.belleren.common.presentation.Event

data class OrderSignViewState(
    val receipt: VicReceiptOfOrderForDriver? = null,
    val failure: Event<Throwable>? = null,
    val signReceiptButtonVisible: Boolean = false,
    val tvYouReceivedThisOrderVisible: Boolean = false,
    val confirmedMessage: String = ""
)
