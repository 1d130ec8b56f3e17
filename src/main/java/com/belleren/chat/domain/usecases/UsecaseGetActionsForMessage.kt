/*
 * Builds the action buttons offered for a chat message from five inputs: whether the message is
 * the user's own, its kind, its send status, whether it is pinned, and whether it is read-only. It
 * first collects MessageAction values in a fixed order and then maps each one to a
 * UiMessageActionButton. The call is synchronous and keeps no state between calls.
 */
package com.belleren.chat.domain.usecases

import com.belleren.common.domain.model.MessageStatus
import com.belleren.common.domain.model.VicChatMessage
import com.belleren.common.presentation.model.MessageAction
import com.belleren.common.presentation.model.UiMessageActionButton
import com.belleren.common.presentation.model.mappers.UiMessageActionsMapper
import com.belleren.common.utils.DispatchersProvider
import javax.inject.Inject

data class UsecaseGetActionsForMessage @Inject constructor(
    private val actionsMapper: UiMessageActionsMapper,
    private val dispatchersProvider: DispatchersProvider,
) {
    operator fun invoke(
        vicMessage: VicChatMessage,
        isMine: Boolean,
        isPinned: Boolean,
        isReadOnlyMessage: Boolean
    ): List<UiMessageActionButton>{

        // System messages get no actions at all, whatever the other flags are.
        if(vicMessage.isSystemMsg) return emptyList()

        val data = mutableListOf<MessageAction>()

        // The user's own messages can be deleted, and most of the options depend on whether
        // sending succeeded.
        if(isMine){
            if(vicMessage.isTextMsg){
                // A text message that failed to send cannot be replied to, but it can still be
                // copied and, unless read-only, deleted.
                if(vicMessage.isSent == MessageStatus.SUCCESS){
                    if(!isReadOnlyMessage)
                        data += mutableListOf(MessageAction.Reply, MessageAction.Copy, MessageAction.Delete)
                    else
                        data += mutableListOf(MessageAction.Copy)
                }else{
                    if(!isReadOnlyMessage)
                        data += mutableListOf(MessageAction.Copy, MessageAction.Delete)
                    else
                        data += mutableListOf(MessageAction.Copy)
                }
            }else if(vicMessage.isFileMsg){
                if(vicMessage.isSent == MessageStatus.SUCCESS){
                    if(!isReadOnlyMessage)
                        data += mutableListOf(MessageAction.Reply, MessageAction.DownloadFile, MessageAction.Delete)
                    else
                        data += mutableListOf(MessageAction.DownloadFile)
                }else{
                    // A file that was not sent successfully offers only Delete. If it is also
                    // read-only, this branch adds nothing.
                    if(!isReadOnlyMessage)
                        data += mutableListOf(MessageAction.Delete)
                }
            }else if(vicMessage.isImageMsg){
                if(vicMessage.isSent == MessageStatus.SUCCESS){
                    if(!isReadOnlyMessage)
                        data += mutableListOf(MessageAction.Reply, MessageAction.DownloadImage, MessageAction.Delete)
                    else
                        data += mutableListOf(MessageAction.DownloadImage)
                }else{
                    if(!isReadOnlyMessage)
                        data += mutableListOf(MessageAction.Delete)
                }
            }else if(vicMessage.isVideoMsg){
                if(vicMessage.isSent == MessageStatus.SUCCESS){
                    if(!isReadOnlyMessage)
                        data += mutableListOf(MessageAction.Reply, MessageAction.DownloadVideo, MessageAction.Delete)
                    else
                        data += mutableListOf(MessageAction.DownloadVideo)
                }else{
                    if(!isReadOnlyMessage)
                        data += mutableListOf(MessageAction.Delete)
                }
            }else if(vicMessage.isAudioMsg){
                // Audio is the only kind with no send-status check here, so an unsent audio
                // message still offers Reply and DownloadAudio.
                if(!isReadOnlyMessage)
                    data += mutableListOf(MessageAction.Reply, MessageAction.DownloadAudio, MessageAction.Delete)
                else
                    data += mutableListOf(MessageAction.DownloadAudio)
            }
            // The pin toggle is appended last, and only for sent, editable own messages. For
            // example, a sent, unpinned, non-read-only image gives Reply, DownloadImage, Delete,
            // PinMessage. A message of none of the listed kinds can end up with only this toggle.
            if(vicMessage.isSent == MessageStatus.SUCCESS && !isReadOnlyMessage){
                if(isPinned){
                    data += MessageAction.UnPinMessage
                }else{
                    data += MessageAction.PinMessage
                }
            }
        }else{

            // Other users' messages never offer Delete, and their send status is not checked.
            if(vicMessage.isTextMsg){
                if(!isReadOnlyMessage)
                    data += mutableListOf(MessageAction.Reply, MessageAction.Copy)
                else
                    data += mutableListOf(MessageAction.Copy)
            }else if(vicMessage.isFileMsg){
                if(!isReadOnlyMessage)
                    data += mutableListOf(MessageAction.Reply, MessageAction.DownloadFile)
                else
                    data += mutableListOf(MessageAction.DownloadFile)
            }else if(vicMessage.isImageMsg){
                if(!isReadOnlyMessage)
                    data += mutableListOf(MessageAction.Reply, MessageAction.DownloadImage)
                else
                    data += mutableListOf(MessageAction.DownloadImage)
            }else if(vicMessage.isVideoMsg){
                if(!isReadOnlyMessage)
                    data += mutableListOf(MessageAction.Reply,  MessageAction.DownloadVideo)
                else
                    data += mutableListOf(MessageAction.DownloadVideo)
            }else if(vicMessage.isAudioMsg){
                if(!isReadOnlyMessage)
                    data += mutableListOf(MessageAction.Reply, MessageAction.DownloadAudio)
                else
                    data += mutableListOf(MessageAction.DownloadAudio)
            }

            // Here the pin toggle depends only on the read-only flag. For example, a pinned text
            // message that is not read-only gives Reply, Copy, UnPinMessage, while a read-only
            // video gives only DownloadVideo.
            if(!isReadOnlyMessage){
                if(isPinned){
                    data += MessageAction.UnPinMessage
                }else{
                    data += MessageAction.PinMessage
                }
            }

        }
        // The mapping keeps the order in which the actions were collected, so the buttons come out
        // in that order.
        return data.map { actionsMapper.mapToView(it) }
    }
}
