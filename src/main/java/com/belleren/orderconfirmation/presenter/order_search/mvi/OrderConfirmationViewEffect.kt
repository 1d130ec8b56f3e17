package com.belleren.orderconfirmation.presenter.order_search.mvi

import com.belleren.common.domain.model.VicReceiptOfOrderForDriver

/**
 * sealed class include different effect occurred in Confirm Order ui.
 *
 */

sealed class OrderConfirmationViewEffect {
    /**
     * The message is plain text here, while the state's orderIdError is a resource id.
     */
    data class ShowReceiptNotFoundDialog(val errorMessage : String) : OrderConfirmationViewEffect()
    data class FoundReceiptAndNavigateToNext(val receipt: VicReceiptOfOrderForDriver) : OrderConfirmationViewEffect()
}
