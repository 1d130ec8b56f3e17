/*
 * Enumerates toast and snackbar display styles that differ in how long they stay shown.
 */
package com.belleren.common.domain.model

enum class NotifyMessageType {
    TOAST_SHORT,
    TOAST_LONG,
    SNACKBAR_SHORT,
    SNACKBAR_LONG,
    SNACKBAR_ENDLESS;
}
