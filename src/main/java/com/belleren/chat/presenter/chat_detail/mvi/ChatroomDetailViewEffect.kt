/*
 * Closed set of effect values for the chat room detail screen: data classes carry the message,
 * file, view or text each effect needs, and singleton objects carry nothing. Because the class is
 * sealed, a `when` over it can be exhaustive, so a new subclass must be handled wherever such a
 * `when` exists.
 */
package com.belleren.chat.presenter.chat_detail.mvi

import android.view.View
import com.belleren.common.domain.model.MentionedUser
import com.belleren.common.domain.model.VicChatMessage
import com.belleren.common.domain.model.VicChatRoom
import com.belleren.common.presentation.model.UiMessageActionButton
import com.belleren.common.utils.UiText
import java.io.File

sealed class ChatroomDetailViewEffect {

    data class NewMsgHasBeenSent(
        val message: VicChatMessage,
        val isMyMessage:Boolean=true
    ) : ChatroomDetailViewEffect()


    data class ShowUploadFileFailure(
        val file: File,
        val fileName: String,
        val errorMessage: String
    ) : ChatroomDetailViewEffect()

    data class ShowMessageActionsAsDialog(
        val actionList: List<UiMessageActionButton>,
        val msg: VicChatMessage,
        val anchorView: View
    ) : ChatroomDetailViewEffect()

    data class ShowShareMessageDialog(
        val message: VicChatMessage,
        val localFile: File
    ) : ChatroomDetailViewEffect()

    data class ShowOpenMessageDialog(
        val message: VicChatMessage,
        val localFile: File
    ) : ChatroomDetailViewEffect()

    data class ShowQuoteMessageLayout(
        val message: VicChatMessage
    ) : ChatroomDetailViewEffect()

    data class ShowDownloadFileSuccessfully(val message: VicChatMessage, val file: File) :
        ChatroomDetailViewEffect()

    /**
     * Unlike ShowUploadFileFailure, the error here is a UiText rather than a plain String.
     */
    data class ShowDownloadFileFailure(val message: VicChatMessage, val errorMessage: UiText) :
        ChatroomDetailViewEffect()

    data class ShowNotificationForMessageFromOtherRoom(
        val message: VicChatMessage,
        val otherRoom: VicChatRoom
    ) : ChatroomDetailViewEffect()

    /**
     * Data-less effects are singletons, so matching with `is` or comparing with `==` gives the
     * same result.
     */
    object OnSocketDisconnected : ChatroomDetailViewEffect()

    object OnSocketConnectedAgain : ChatroomDetailViewEffect()

    data class OnShowMembersDialogScreen(
        val triggerAddMemberAction: Boolean,
        val triggerWhat: String
    ) : ChatroomDetailViewEffect()

    data class OnExistMembersOfChatroomUpdated(val mentionedUsers: List<MentionedUser>) :
        ChatroomDetailViewEffect()

    data class MyMessageHasBeenDeleted(val msg: VicChatMessage) : ChatroomDetailViewEffect()

}
