/*
 * Drives a receipt-signing screen. A loaded receipt is copied into the view state, and a sign
 * request sends that receipt's ownerId to the confirm-order use case. The confirmed receipt goes
 * through the same state update as a loaded one, and then a success dialog effect is emitted.
 * Failures in the sign coroutine reach ReceiptExceptionHandler, which logs them, hides loading and
 * emits a failure dialog effect.
 */
package com.belleren.orderconfirmation.presenter.order_sign

import androidx.lifecycle.viewModelScope
import com.belleren.common.domain.model.VicReceiptOfOrderForDriver
import com.belleren.common.presentation.base.mvi.MviBaseViewModel
import com.belleren.common.utils.DispatchersProvider
import com.belleren.logging.Logger
import com.belleren.orderconfirmation.domain.usecases.UsecaseConfirmOrder
import com.belleren.orderconfirmation.presenter.order_sign.mvi.OrderSignEvent
import com.belleren.orderconfirmation.presenter.order_sign.mvi.OrderSignViewEffect
import com.belleren.orderconfirmation.presenter.order_sign.mvi.OrderSignViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OrderSignViewModel @Inject constructor(
    private val usecaseConfirmOrder: UsecaseConfirmOrder,
    internal val dispatchersProvider: DispatchersProvider
) : MviBaseViewModel<OrderSignViewState, OrderSignViewEffect, OrderSignEvent>() {
    override fun getInitViewState(): OrderSignViewState = OrderSignViewState()


    override fun processEvent(viewEvent: OrderSignEvent) {
        when (viewEvent) {
            is OrderSignEvent.OnReceiptLoaded -> onReceiptUpdated(viewEvent.receipt)
            is OrderSignEvent.OnSignReceiptButtonClicked -> tryToSignReceipt()
        }
    }

    private fun tryToSignReceipt() {
        val exceptionHandler = ReceiptExceptionHandler(
            message = "Something went wrong. Please try again later.",
            scope = viewModelScope,
            model = this,
        )

        // Without a receipt in the state there is nothing to confirm, so the click is ignored and
        // loading is never shown.
        val receipt = viewState.value.receipt ?: return

        showLoading()

        // The handler receives exceptions thrown in this coroutine, so the lines after a failing
        // call are skipped.
        viewModelScope.launch(exceptionHandler) {
            val confirmedReceipt = usecaseConfirmOrder(receipt.ownerId)
            onReceiptUpdated(confirmedReceipt)
            _viewEffect.emit(
                OrderSignViewEffect.ShowReceiveToDeliverThisOrderDialog
            )
            // onReceiptUpdated returns as soon as it has launched its own job, so this line does
            // not wait for that job's state update or delay.
            hideLoading()
        }
    }

    private fun onReceiptUpdated(receipt: VicReceiptOfOrderForDriver) {
        showLoading()
        viewModelScope.launch(dispatchersProvider.io()) {

            // A receipt that is waiting for confirmation shows the received text and hides the
            // sign button. For example, isWaitingForConfirmation = false hides the text and shows
            // the button.
            _viewState.update {
                it.copy(
                    receipt = receipt,
                    tvYouReceivedThisOrderVisible = receipt.isWaitingForConfirmation,
                    signReceiptButtonVisible = !receipt.isWaitingForConfirmation,
                    confirmedMessage = receipt.confirmedMessage
                )
            }

            // The loading shown on entry stays on through this 1000 ms call and is hidden only
            // after it.
            triggerFakeDelay(1 * 1000L)
            hideLoading()
        }
    }

    private class ReceiptExceptionHandler(
        private val message: String,
        private val scope: CoroutineScope,
        private val model: OrderSignViewModel,
    ) : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
        /**
         * Logs the failure, then on new coroutines hides loading and emits the failure dialog. The
         * dialog uses the exception's message, or the fixed fallback text when the message is
         * null.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.e(exception, message)
            exception.printStackTrace()
            scope.launch {
                model.apply {
                    hideLoading()
                    viewModelScope.launch(dispatchersProvider.io()) {
                        _viewEffect.emit(
                            OrderSignViewEffect.ShowCantReceiveToDeliverThisOrderDialog(
                                exception.message ?: "Something went wrong. Please try again later."
                            )
                        )
                    }
                }
            }
        }
    }
}
