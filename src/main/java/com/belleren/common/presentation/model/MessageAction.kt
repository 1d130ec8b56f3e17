/*
 * Lists the message action kinds that UiMessageActionButton pairs with an icon and a label.
 */
package com.belleren.common.presentation.model

enum class MessageAction {
    Reply, Copy, Delete, Unsent, DownloadImage, DownloadAudio, DownloadFile, DownloadVideo, PinMessage, UnPinMessage
}
