/*
 * Carries a notification's type, owner id, title and body as four immutable strings.
 */
package com.belleren.common.data.api.model.mappers

data class NotificationNewTransport(
    val type: String,
    val ownerId: String,
    val title: String,
    val body: String
)
