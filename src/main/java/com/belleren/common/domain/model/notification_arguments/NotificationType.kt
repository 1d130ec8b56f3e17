/*
 * Lists the four notification kinds, each paired with a lowercase string tag.
 */
package com.belleren.common.domain.model.notification_arguments

enum class NotificationType(value: String) {
    NEW_MESSAGE("new_message"),
    NEW_ROOM("new_room"),
    NEW_ORDER("new_order"),
    NEW_TRANSPORT("new_transport"),
}
