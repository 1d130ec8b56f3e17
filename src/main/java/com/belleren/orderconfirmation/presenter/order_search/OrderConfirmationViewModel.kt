/*
 * Drives an order-lookup screen as an MVI view model: events from the view either update the
 * shared view state or start a receipt fetch, and results leave as one-shot view effects. An order
 * id arrives by typing, which only validates and stores it, or from a notification, which stores
 * it and fetches at once; the find button fetches whatever id the state holds. A fetch shows
 * loading, calls the receipt use case, emits a navigate effect with the receipt and hides loading;
 * on failure a handler hides loading and emits a not-found dialog effect instead. On creation the
 * state also records whether driver preferences enable the orders feature.
 */
package com.belleren.orderconfirmation.presenter.order_search

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.belleren.common.data.preferences.IDriverPreferences
import com.belleren.common.domain.model.VicReceiptOfOrderForDriver
import com.belleren.common.presentation.base.mvi.MviBaseViewModel
import com.belleren.common.utils.DispatchersProvider
import com.belleren.logging.Logger
import com.belleren.orderconfirmation.domain.usecases.UsecaseGetOrderReceipt
import com.belleren.orderconfirmation.presenter.order_search.mvi.OrderConfirmationEvent
import com.belleren.orderconfirmation.presenter.order_search.mvi.OrderConfirmationViewEffect
import com.belleren.orderconfirmation.presenter.order_search.mvi.OrderConfirmationViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OrderConfirmationViewModel @Inject constructor(
    private val fetchReceiptOfOrderForDriver: UsecaseGetOrderReceipt,
    val dispatchersProvider: DispatchersProvider,
    private val pref: IDriverPreferences
) : MviBaseViewModel<OrderConfirmationViewState, OrderConfirmationViewEffect, OrderConfirmationEvent>() {

    /**
     * Holds the last owner id taken from a notification; an event repeating that id is ignored, so
     * the same notification delivered twice fetches once. It starts empty, so a notification with
     * an empty id never fetches.
     */
    private var latestOwnerIdFromNotification = ""

    init {
        viewModelScope.launch {
            _viewState.update {
                it.copy(isFeatureSupported = pref.isOrdersFeatureNeeded())
            }
        }
    }

    override fun getInitViewState(): OrderConfirmationViewState = OrderConfirmationViewState()
    override fun processEvent(viewEvent: OrderConfirmationEvent) {
        when (viewEvent) {
            is OrderConfirmationEvent.OrderIdChanged -> validateOrderId(viewEvent.newOrderId)
            is OrderConfirmationEvent.OnFindOrderButtonClicked -> tryToFetchOrderById()
            is OrderConfirmationEvent.OnOrderTriggeredFromNotification -> {
                if (latestOwnerIdFromNotification != viewEvent.ownerId) {
                    latestOwnerIdFromNotification = viewEvent.ownerId
                    _viewState.update { it.copy(orderId = viewEvent.ownerId) }
                    tryToFetchOrderById()
                } else {
                    Log.d("VicDriverFirebaseMessagingService", "Fetched already")
                }
            }
        }
    }

    private fun tryToFetchOrderById() {
        // Catches any failure thrown inside the fetch coroutine: it logs, then hides loading and
        // emits the dialog effect with the exception's message, or a default text when that
        // message is null.
        val onError= object : CoroutineExceptionHandler {
            override val key: CoroutineContext.Key<*>
                get() = CoroutineExceptionHandler
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Logger.e(exception, "Something went wrong. Please try again later.")
                exception.printStackTrace()
                viewModelScope.launch {
                    hideLoading()
                    viewModelScope.launch(dispatchersProvider.io()) {
                        _viewEffect.emit(OrderConfirmationViewEffect.ShowReceiptNotFoundDialog(exception.message ?: "Something went wrong. Please try again later."))
                    }
                }
            }
        }

        // The id is read from state before launching, so an id written by the notification branch
        // just before this call is the one fetched.
        val ownerId = viewState.value.orderId

        showLoading()

        viewModelScope.launch(onError) {
            val received = fetchReceiptOfOrderForDriver.invoke(ownerId)
            onReceiptUpdated(received)
            hideLoading()
        }
    }

    private fun onReceiptUpdated(receipt: VicReceiptOfOrderForDriver) {
        viewModelScope.launch(dispatchersProvider.io()) {
            _viewEffect.emit(OrderConfirmationViewEffect.FoundReceiptAndNavigateToNext(receipt))
        }
    }

    private fun validateOrderId(newOrderId: String) {
        // Only an empty id counts as invalid; any non-empty text, even a single space, maps to the
        // no-error resource.
        val errorMessageRes = if (newOrderId.isNotEmpty()) {
            com.belleren.ui.R.string.no_error
        } else {
            com.belleren.ui.R.string.error_invalid_order_id
        }

        _viewState.update { it.copy(orderId = newOrderId, orderIdError = errorMessageRes) }
    }
}
