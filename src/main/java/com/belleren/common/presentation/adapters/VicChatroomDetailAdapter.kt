package com.belleren.common.presentation.adapters

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.belleren.common.domain.model.VicChatReplyMessage
import com.belleren.common.utils.getFileType
import com.belleren.common.utils.setImageIconByExtension
import com.belleren.imageloader.ImageLoader
import com.belleren.logging.Logger
import com.belleren.ui.R
import qng.trietnguyen.autolinklibrary.VicTextView

/**
 * These are the view type ids for the chat detail list, and each must stay distinct.
 */
val TYPE_MY_MESSAGE = 0
val TYPE_OTHER_MESSAGE = 1
val TYPE_SYSTEM = 2
val TYPE_TIME = 3
val TYPE_ADVERTISEMENT = 4

/**
 * Fills the quoted-message preview. The flags are checked in order: text, file, image, video,
 * audio, and the first one that is set wins. If no flag is set, the views keep their previous
 * contents.
 */
private fun bindReplyMessage(
    replyMessage: VicChatReplyMessage,
    tvQuoteMessageSenderName: TextView,
    tvQuoteMessageSenderContent: VicTextView,
    imvQuoteMessageImageOrFileIcon: ImageView,
    imvVideoIconForVideoMessage: ImageView
) {
    // An empty sender name is shown as "N/A".
    tvQuoteMessageSenderName.text =
        replyMessage.fromName.ifEmpty {
            "N/A"
        }

    tvQuoteMessageSenderContent.initConfig()

    if (replyMessage.isTextMsg) {
        tvQuoteMessageSenderContent.text = replyMessage.message
        imvQuoteMessageImageOrFileIcon.isVisible = false
        imvVideoIconForVideoMessage.isVisible = false
    } else if (replyMessage.isFileMsg) {
        tvQuoteMessageSenderContent.text = "[Đã gửi 1 tập tin]"

        imvQuoteMessageImageOrFileIcon.isVisible = true

        // The file icon is picked from the extension of url, while image and video previews load
        // from downloadUrl.
        imvQuoteMessageImageOrFileIcon.setImageIconByExtension(replyMessage.url.getFileType())

        imvVideoIconForVideoMessage.isVisible = false
    } else if (replyMessage.isImageMsg) {
        tvQuoteMessageSenderContent.text = "[Đã gửi 1 ảnh]"

        imvQuoteMessageImageOrFileIcon.isVisible = true

        Logger.d("bind reply message: ${replyMessage.downloadUrl}")

        ImageLoader.loadChatMsgImage(
            replyMessage.downloadUrl,
            "",
            imvQuoteMessageImageOrFileIcon
        )

        imvVideoIconForVideoMessage.isVisible = false
    } else if (replyMessage.isVideoMsg) {
        tvQuoteMessageSenderContent.text = "[Đã gửi 1 video]"

        imvQuoteMessageImageOrFileIcon.isVisible = true

        ImageLoader.loadChatMsgImage(
            replyMessage.downloadUrl,
            "",
            imvQuoteMessageImageOrFileIcon
        )

        // Every branch sets this overlay explicitly, so a recycled view never keeps a stale video
        // icon.
        imvVideoIconForVideoMessage.isVisible = true
    } else if (replyMessage.isAudioMsg) {
        tvQuoteMessageSenderContent.text = "[Đã gửi 1 tin nhán thoại]"

        imvQuoteMessageImageOrFileIcon.isVisible = true
        imvQuoteMessageImageOrFileIcon.setImageResource(R.drawable.ic_audio)

        imvVideoIconForVideoMessage.isVisible = false
    }
}
