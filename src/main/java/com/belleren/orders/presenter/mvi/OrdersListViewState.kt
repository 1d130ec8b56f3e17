/*
 * Orders list state, defaulting to a supported feature, no orders and no failure; any failure is
 * wrapped in Event.
 */
package com.belleren.orders.presenter.mvi

import com.belleren.common.presentation.Event
import com.belleren.common.presentation.model.UiVicInstantOrder

data class OrdersListViewState(
    val isFeatureSupported: Boolean = true,
    val allOrders: List<UiVicInstantOrder> = emptyList(),
    val failure: Event<Throwable>? = null
)
