/*
 * Defines the closed set of actions a chat room detail screen can raise, from typing and sending
 * text to picking files, acting on a message, pinning, searching and scrolling. Each subclass
 * carries only the data its action needs, such as a String, a picked File or the VicChatMessage it
 * targets. Actions without data are singleton objects.
 */
package com.belleren.chat.presenter.chat_detail.mvi

import android.view.View
import com.belleren.common.domain.model.VicChatMessage
import com.belleren.common.domain.model.VicReaction
import java.io.File

/**
 * Because the class is sealed, a `when` over an event can cover every subclass and skip an else
 * branch. Adding a subclass then makes each exhaustive `when` fail to compile until the new case
 * is handled.
 */
sealed class ChatroomDetailEvent {
    data class OnTextChatContentChanges(val message: String) : ChatroomDetailEvent()

    data class OnButtonSendChatClicked(val outputMessage: String): ChatroomDetailEvent()

    /**
     * Carries the display name and the File as separate values, so this class does not tie one to
     * the other.
     */
    data class OnUserHasJustPickADocumentFile(val fileName: String, val file: File) :
        ChatroomDetailEvent()

    data class OnUserHasJustPickAnImage(val imageFile: File): ChatroomDetailEvent()

    data class OnUserHasJustPickAnAudioFile(val audioFile: File): ChatroomDetailEvent()

    data class OnUserHasJustPickAVideo(val videoFile: File): ChatroomDetailEvent()

    object OnUserLeaveRoom : ChatroomDetailEvent()

    object OnUserEnterRoom : ChatroomDetailEvent()

    data class OnMessageClicked(val msg: VicChatMessage) : ChatroomDetailEvent()

    /**
     * Besides the message, this event carries the View the gesture hit and an ownership flag.
     * Being a data class, its equality compares all three values.
     */
    data class OnMessageLongClicked(val msg: VicChatMessage, val anchorView: View, val isMine: Boolean) :
        ChatroomDetailEvent()

    data class OnMessageShareButtonClicked(val msg: VicChatMessage) : ChatroomDetailEvent()

    data class OnMessageReplyButtonClicked(val msg: VicChatMessage) : ChatroomDetailEvent()

    data class OnMessageCopyButtonClicked(val msg: VicChatMessage) : ChatroomDetailEvent()

    data class DownloadFileAttachedInMessage(val msg: VicChatMessage): ChatroomDetailEvent()

    data class DownloadImageAttachedInMessage(val msg: VicChatMessage): ChatroomDetailEvent()

    data class DownloadVideoAttachedInMessage(val msg: VicChatMessage): ChatroomDetailEvent()

    data class DownloadAudioAttachedInMessage(val msg: VicChatMessage): ChatroomDetailEvent()

    /**
     * Both parameters have defaults, so ShowMembersDialog() compiles with no arguments, and two
     * such default instances compare equal.
     */
    data class ShowMembersDialog(val triggerAddMemberAction:Boolean = false, val triggerWhat:String = ""): ChatroomDetailEvent()

    object FetchAllMembersOfChatroom : ChatroomDetailEvent()

    object FetchPinnedMessages: ChatroomDetailEvent()

    data class PinMessage(val msg: VicChatMessage) : ChatroomDetailEvent()

    data class UnPinMessage(val msg: VicChatMessage) : ChatroomDetailEvent()

    data class ReactMessage(val msg: VicChatMessage, val reaction: VicReaction) : ChatroomDetailEvent()

    data class DeleteMyMessage(val msg: VicChatMessage) : ChatroomDetailEvent()

    /**
     * The keyword is stored exactly as given, with no trimming or case change here.
     */
    data class SearchMessageViaKeyword(val keyword: String) : ChatroomDetailEvent()

    object StartSearchingForMessage : ChatroomDetailEvent()

    object StopSearchingForMessage : ChatroomDetailEvent()

    /**
     * These result-navigation objects carry no index, so the current search position must be
     * tracked wherever the events are handled.
     */
    object GoToNextMessageResult : ChatroomDetailEvent()

    object GoToPrevMessageResult : ChatroomDetailEvent()

    object OnUserScrollToBottom: ChatroomDetailEvent()
}
