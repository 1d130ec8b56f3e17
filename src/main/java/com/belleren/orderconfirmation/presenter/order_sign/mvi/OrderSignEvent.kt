/*
 * Two inputs the order-sign logic handles: a receipt that has finished loading, or a tap on the
 * sign-receipt button.
 */
package com.belleren.orderconfirmation.presenter.order_sign.mvi

import com.belleren.common.domain.model.VicReceiptOfOrderForDriver

sealed class OrderSignEvent {
    data class OnReceiptLoaded(val receipt: VicReceiptOfOrderForDriver): OrderSignEvent()
    object OnSignReceiptButtonClicked: OrderSignEvent()
}
