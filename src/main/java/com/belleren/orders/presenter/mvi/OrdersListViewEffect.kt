/*
 * Effect reporting that a chat room was linked for an owner, with its group id and room title.
 */
package com.belleren.orders.presenter.mvi

sealed class OrdersListViewEffect {
    data class NotifyThatChatroomLinkedSuccessfully(
        val ownerId: String,
        val groupId: Int,
        val roomTitle: String
    ) : OrdersListViewEffect()
}
