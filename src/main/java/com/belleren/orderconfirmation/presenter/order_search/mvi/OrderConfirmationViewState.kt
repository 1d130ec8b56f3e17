/*
 * Holds the order search screen's state, with defaults for an empty screen.
 */
package com.belleren.orderconfirmation.presenter.order_search.mvi

import com.belleren.common.presentation.Event
import com.belleren.ui.R

/***
 * ViewState represent the state of the OrderConfirmation ui.
 *
 */

data class OrderConfirmationViewState(
    val isFeatureSupported: Boolean = true,
    val orderId : String = "",
    val orderIdError : Int = R.string.no_error,
    val failure : Event<Throwable>? = null
){
    /**
     * Recomputed on every read; true once any text, even whitespace, is entered.
     */
    val submitBtnActive :Boolean
      get() = orderId.isNotEmpty()
}
