/*
 * Connection states for the chat room view, whose view state starts at UNKNOWN.
 */
package com.belleren.chat.presenter.chat_detail.mvi

enum class OnlineStatus {
    UNKNOWN,
    CONNECTING,
    ONLINE,
    OFFLINE
}
