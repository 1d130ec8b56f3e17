/*
 * A ConstraintLayout shows a banner for the first of a list of pinned chat messages. The banner
 * has the message's title, its description, an optional image or video thumbnail and a "+N" count
 * of the others. setPinnedMessages replaces the pinnedMessages list and calls updateUI, which
 * reads only the first entry and hides the whole view when the list is empty. Clicks on the
 * banner, on the count and on the unpin icon go to the listener registered through
 * setOnPinMessageViewClickListener. Two of these clicks pass the same first message.
 */
package com.belleren.common.presentation.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.belleren.common.databinding.LayoutPinMessageViewBinding
import com.belleren.common.domain.model.VicChatMessage
import com.belleren.imageloader.ImageLoader
import com.belleren.ui.R

class PinMessageView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * The first element is the activated message shown in the banner. Its order decides which
     * message is displayed and which one the click callbacks receive.
     */
    val pinnedMessages = mutableListOf<VicChatMessage>()
    private var clickListener: OnPinnedMessageViewClickListener? = null

    companion object {
        const val MAX_PINNED_MESSAGES_QTY = 3
    }

    var binding: LayoutPinMessageViewBinding

    init {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    as LayoutInflater

        binding = LayoutPinMessageViewBinding.inflate(inflater, this)


        with(binding) {
            // The banner and unpin clicks both pass the first pinned message to the listener, and
            // the count click passes nothing.
            root.setOnClickListener { clickListener?.onFirstPinnedMessageClicked(getActivatedPinnedMessage()!!) }

            tvPinnedMessageQty.setOnClickListener { clickListener?.onSeeMorePinnedMessageClicked() }

            imvUnpinRemainingMsg.setOnClickListener { clickListener?.onFirstPinnedMessageRemoved(getActivatedPinnedMessage()!!) }

        }


        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PinMessageView,
            0, 0
        ).apply {

            // A TypedArray must be recycled after use, so recycle sits in finally and runs even if
            // the block throws.
            try {
                invalidate()
                requestLayout()
            } finally {
                recycle()
            }
        }
    }


    private fun getActivatedPinnedMessage(): VicChatMessage? {
        // Returns null for an empty list, which updateUI treats as the signal to hide the view.
        return if (pinnedMessages.isEmpty()) null else pinnedMessages[0]
    }


    fun setPinnedMessages(chatMessages: List<VicChatMessage>) {
        // The list is copied element by element, so the caller's list is not kept.
        pinnedMessages.clear()
        pinnedMessages.addAll(chatMessages)
        updateUI()
    }

    /**
     * The host implements this interface and registers it through setOnPinMessageViewClickListener
     * to react to taps on the banner.
     */
    interface OnPinnedMessageViewClickListener {
        fun onSeeMorePinnedMessageClicked()
        fun onFirstPinnedMessageClicked(chatMessage: VicChatMessage)
        fun onFirstPinnedMessageRemoved(chatMessage: VicChatMessage)

        fun onMaxPinnedMessagesQtyReached()
    }

    fun setOnPinMessageViewClickListener(clickListener: OnPinnedMessageViewClickListener) {
        this.clickListener = clickListener
    }

    private fun updateUI() {

        if (getActivatedPinnedMessage() == null) {
            visibility = GONE
        } else {
            getActivatedPinnedMessage()?.let { activatedMsg ->
                with(binding) {
                    tvPinnedMessageTitle.initConfig()
                    tvPinnedMessageTitle.text = activatedMsg.pinnedMessageTitle

                    tvPinnedMessageDesc.text = activatedMsg.pinnedMessageDesc

                    // With three pinned messages the count shows "+2" and the unpin icon is
                    // hidden. With exactly one, the count becomes INVISIBLE, which keeps its space
                    // in the layout, and the unpin icon is shown.
                    if (pinnedMessages.size > 1) {
                        tvPinnedMessageQty.visibility = VISIBLE
                        verticalBar.visibility = VISIBLE
                        imvUnpinRemainingMsg.visibility = GONE
                        tvPinnedMessageQty.text = "+${pinnedMessages.size - 1}"
                    } else if (pinnedMessages.size == 1) {
                        tvPinnedMessageQty.visibility = INVISIBLE
                        verticalBar.visibility = VISIBLE
                        imvUnpinRemainingMsg.visibility = VISIBLE
                    } else {
                        tvPinnedMessageQty.visibility = View.GONE
                        verticalBar.visibility = View.GONE
                        imvUnpinRemainingMsg.visibility = View.GONE
                    }
                    setPinnedMsgThumbnail(activatedMsg)
                }

                invalidate()
                requestLayout()
            }
            // The view is made visible only after its content is bound, so it never appears with
            // stale text.
            visibility = VISIBLE
        }

    }

    private fun LayoutPinMessageViewBinding.setPinnedMsgThumbnail(activatedMsg: VicChatMessage) {
        // An image message wins when both flags are set. An image loads through loadChatMsgImage
        // and hides the play overlay. A video loads through loadChatMsgVideo and shows the
        // overlay. Any other message hides both views.
        if (activatedMsg.isImageMsg || activatedMsg.isVideoMsg) {
            imvPinnedMessageImageOrVideoThumbnail.visibility = VISIBLE

            if (activatedMsg.isImageMsg) {
                ImageLoader.loadChatMsgImage(
                    activatedMsg.downloadUrl,
                    activatedMsg.localAttachedFilePath,
                    imvPinnedMessageImageOrVideoThumbnail
                )
                imvVideo.visibility = GONE

            } else {
                ImageLoader.loadChatMsgVideo(
                    activatedMsg.downloadUrl,
                    activatedMsg.localAttachedFilePath,
                    imvPinnedMessageImageOrVideoThumbnail
                )
                imvVideo.visibility = VISIBLE
            }
        } else {
            imvPinnedMessageImageOrVideoThumbnail.visibility = GONE
            imvVideo.visibility = GONE
        }
    }
}
