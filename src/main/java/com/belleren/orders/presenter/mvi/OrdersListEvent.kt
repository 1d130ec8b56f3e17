/*
 * Requests handled by the orders list: fetch the latest instant orders, or make a chat room for an
 * owner.
 */
package com.belleren.orders.presenter.mvi

sealed class OrdersListEvent {
    data class FetchLatestInstantOrders(
        val keyword: String = "",
        val isRefreshing: Boolean = false
    ) : OrdersListEvent()

    data class MakeAChatRoom(val ownerId: String) : OrdersListEvent()
}
