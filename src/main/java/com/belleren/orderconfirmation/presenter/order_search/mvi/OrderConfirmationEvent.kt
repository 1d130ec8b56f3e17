package com.belleren.orderconfirmation.presenter.order_search.mvi

/**
 * sealed class include events occurred in Confirm Order ui.
 *
 */

sealed class OrderConfirmationEvent{
    data class OrderIdChanged(val newOrderId : String) : OrderConfirmationEvent()
    object OnFindOrderButtonClicked : OrderConfirmationEvent()
    /**
     * Carries an owner id taken from a notification, not an order id typed by the user.
     */
    data class OnOrderTriggeredFromNotification(val ownerId:String) : OrderConfirmationEvent()
}
