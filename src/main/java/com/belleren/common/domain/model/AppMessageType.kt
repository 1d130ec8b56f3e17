/*
 * Enumerates four presentation styles: dialog, toast, snack bar and notification bubble.
 */
package com.belleren.common.domain.model

enum class AppMessageType {
    DIALOG,
    TOAST,
    SNACK_BAR,
    NOTIFICATION_BUBBLE
}
