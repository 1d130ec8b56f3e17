/*
 * Two dialog effects: one that carries no data, and one that carries the error text to show.
 */
package com.belleren.orderconfirmation.presenter.order_sign.mvi

sealed class OrderSignViewEffect {
    object ShowReceiveToDeliverThisOrderDialog: OrderSignViewEffect()
    data class ShowCantReceiveToDeliverThisOrderDialog(val errorMessage: String): OrderSignViewEffect()
}
