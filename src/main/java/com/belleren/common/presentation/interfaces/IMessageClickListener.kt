/*
 * Callbacks for clicks on chat message content. Image and video clicks pass a remote URL and a
 * local path. Audio, document, share, reaction and long-click handlers receive the whole
 * VicChatMessage.
 */
package com.belleren.common.presentation.interfaces

import android.view.View
import com.belleren.common.domain.model.VicChatMessage
import com.belleren.common.domain.model.VicChatReplyMessage

interface IMessageClickListener {
    fun onChatImageClicked(remoteImageUrl: String, localFilePath: String)

    fun onChatVideoClicked(remoteVideoUrl: String, localVideoPath: String)

    fun onChatAudioClicked(msg: VicChatMessage)

    fun onChatDocumentClicked(msg: VicChatMessage)

    fun onMessageLongClicked(msg: VicChatMessage, anchorView: View, isMine: Boolean)

    fun onMsgShareButtonClicked(msg: VicChatMessage)

    fun onReactionViewClicked(msg: VicChatMessage)

    /**
     * Receives both the replying message and the VicChatReplyMessage it quotes.
     */
    fun onQuotedMessageClicked(msg: VicChatMessage, quotedMsg: VicChatReplyMessage)
}
