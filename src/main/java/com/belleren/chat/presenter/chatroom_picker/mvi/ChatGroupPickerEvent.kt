/*
 * Events the picker view model accepts; only a search query is declared.
 */
package com.belleren.chat.presenter.chatroom_picker.mvi

sealed class ChatGroupPickerEvent {

    data class Search(val query: String) : ChatGroupPickerEvent()
}
