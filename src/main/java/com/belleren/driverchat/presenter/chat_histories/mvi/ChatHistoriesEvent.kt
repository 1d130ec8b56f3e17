/*
 * Search carries the raw query as typed; it defaults to an empty string.
 */
package com.belleren.driverchat.presenter.chat_histories.mvi

sealed class ChatHistoriesEvent {
    data class Search(val query: String = "") : ChatHistoriesEvent()
}
