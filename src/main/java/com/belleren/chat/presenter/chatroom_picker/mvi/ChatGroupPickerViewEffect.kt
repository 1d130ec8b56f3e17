/*
 * The picker's view effects; it declares no subtypes, so no effect can be created.
 */
package com.belleren.chat.presenter.chatroom_picker.mvi

sealed class ChatGroupPickerViewEffect
