/*
 * Generic notification envelope: target screen, type, owner and a typed payload.
 */
package com.belleren.common.domain.model

data class VicNotification<T>(
    val screen: String,
    val type: String,
    val ownerId: String,
    val data: T
)
