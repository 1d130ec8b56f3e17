/*
 * Shows one chat message as a preview in a dialog anchored to the bottom of the screen, with a
 * list of actions for it and a row of reaction icons. Callers build it through newInstance, which
 * packs the message, the action list and two flags into the arguments bundle; lazy properties read
 * them back on first use during onViewCreated. onViewCreated decides whether the reaction row
 * shows from ownership, send status and the read-only flag, binds either the "mine" or the "other"
 * layout branch, and routes action and reaction taps to two nullable callbacks the host sets. The
 * show-components helpers switch the five content views of the active branch so that only the
 * views for the message's content kind are visible, and the binding is dropped in onDestroyView.
 */
package com.belleren.chat.presenter.chat_detail

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.imageview.ShapeableImageView
import com.belleren.chat.databinding.DialogChatMessageActionsBinding
import com.belleren.common.domain.model.MessageStatus
import com.belleren.common.domain.model.VicChatMessage
import com.belleren.common.domain.model.VicChatReplyMessage
import com.belleren.common.domain.model.VicReaction
import com.belleren.common.presentation.adapters.VicMessageActionsAdapter
import com.belleren.common.presentation.base.fragments.BaseDialogFragment
import com.belleren.common.presentation.interfaces.IMessageActionsClickListener
import com.belleren.common.presentation.model.MessageAction
import com.belleren.common.presentation.model.UiMessageActionButton
import com.belleren.common.utils.DateTimeUtils
import com.belleren.common.utils.getFileType
import com.belleren.common.utils.setImageIconByExtension
import com.belleren.imageloader.ImageLoader

/**
 * The two callbacks are plain properties, not stored in the arguments, so an instance the system
 * recreates starts with both null and taps do nothing until the host assigns them again.
 */
class ChatMessageActionsDialog : BaseDialogFragment() {

    companion object {
        /**
         * [isMine]: whether or not current user sent this message.
         * */
        fun newInstance(
            message: VicChatMessage,
            isMine: Boolean,
            actions: List<UiMessageActionButton>,
            isReadOnly: Boolean
        ): ChatMessageActionsDialog {
            // All inputs go through the arguments bundle rather than constructor parameters
            // because the framework restores arguments when it recreates a fragment, while
            // constructor values would be lost.
            return ChatMessageActionsDialog().also { dialog ->
                dialog.arguments = Bundle().apply {
                    // These keys must match the ones read by the lazy properties below; renaming
                    // one side alone makes the read return null and the `!!` there throw.
                    putParcelable("message", message)
                    // The list is copied into an ArrayList because putParcelableArrayList accepts
                    // only that type.
                    putParcelableArrayList("actions", ArrayList(actions))
                    putBoolean("isMine", isMine)
                    putBoolean("isReadOnly", isReadOnly)
                }
            }
        }
    }

    /**
     * Called with whatever MessageAction the adapter reports; the dialog does not dismiss itself
     * afterwards, so closing it is left to the host.
     */
    var onMessageActionTriggered: ((action: MessageAction) -> Unit)? = null
    /**
     * Called with one of six fixed reactions from the icon row; as with actions, the dialog stays
     * open after the call.
     */
    var onMessageReactTriggered: ((reaction: VicReaction) -> Unit)? = null

    /**
     * Nullable backing field so the view hierarchy can be released in onDestroyView while the
     * fragment object lives on.
     */
    private var _binding: DialogChatMessageActionsBinding? = null

    /**
     * Throws if touched before onCreateView or after onDestroyView, so every use must stay inside
     * that window.
     */
    private val binding get() = _binding!!

    /**
     * Read once and cached; throws NullPointerException if the dialog was created without
     * arguments or without this key, which is why newInstance must be used.
     */
    private val message: VicChatMessage by lazy {
        arguments?.getParcelable<VicChatMessage>("message")!!
    }

    private val actions: List<UiMessageActionButton> by lazy {
        arguments?.getParcelableArrayList<UiMessageActionButton>("actions")!!
    }

    private val messageIsMine: Boolean by lazy {
        // getBoolean returns false for a missing key, so the `!!` here fails only when the whole
        // arguments bundle is null.
        arguments?.getBoolean("isMine")!!
    }

    private val isReadOnly: Boolean by lazy {
        arguments?.getBoolean("isReadOnly")!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Bottom gravity anchors the content at the bottom, and the dim colour is drawn as the
            // window background while the system dim flag is cleared, so the tint comes from that
            // colour alone.
            window?.setGravity(Gravity.BOTTOM)
            window?.setBackgroundDrawableResource(com.belleren.ui.R.color.dim_background_color)
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment attaches the returned root view itself.
        _binding = DialogChatMessageActionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // All four text views are configured, even though only one branch is shown, because
            // both branches always exist in the inflated layout.
            otherTvLastMessage.initConfig()
            otherTvQuoteMessageSenderContent.initConfig()

            mineTvLastMessage.initConfig()
            mineTvQuoteMessageSenderContent.initConfig()

            // Reaction row rules: own message sent successfully shows the row unless read-only;
            // own message in any other status always hides it and shows a clock icon; someone
            // else's message shows it unless read-only. Example: isMine true, status not SUCCESS,
            // isReadOnly false gives a hidden row and the clock icon.
            if (messageIsMine) {
                if (message.isSent == MessageStatus.SUCCESS) {
                    lnReactionIcons.visibility = if (isReadOnly) View.GONE else View.VISIBLE
                    mineImvSent.setImageResource(com.belleren.common.R.drawable.ic_message_sent)
                } else {
                    lnReactionIcons.visibility = View.GONE
                    mineImvSent.setImageResource(com.belleren.ui.R.drawable.ic_clock)
                }
            } else {
                lnReactionIcons.visibility = if (isReadOnly) View.GONE else View.VISIBLE
            }

            // The show-components helpers choose their branch from messageIsMine too, so this flag
            // and the branch bound here always agree.
            if (messageIsMine) {
                bindMyMessage(message)
                clOtherMessage.visibility = View.GONE
            } else {
                bindOtherMessage(message)
                clMyMessage.visibility = View.GONE
            }

            // If onMessageActionTriggered is still null when an action is tapped, the tap is
            // silently ignored.
            val adapter = VicMessageActionsAdapter(object : IMessageActionsClickListener {
                override fun onMessageActionClicked(action: MessageAction) {
                    onMessageActionTriggered?.invoke(action)
                }
            })
            binding.rvActions.adapter = adapter
            adapter.submitList(actions)

            // The root fills the full-screen window set in onStart, so a tap on any area that does
            // not handle its own clicks closes the dialog.
            rootView.setOnClickListener {
                dismiss()
            }

            // Icon names and reaction values differ for two icons: the heart sends LOVE and the
            // cry icon sends SAD.
            binding.imvReactHeart.setOnClickListener {
                onMessageReactTriggered?.invoke(VicReaction.LOVE)
            }

            binding.imvReactLike.setOnClickListener {
                onMessageReactTriggered?.invoke(VicReaction.LIKE)
            }

            binding.imvReactAngry.setOnClickListener {
                onMessageReactTriggered?.invoke(VicReaction.ANGRY)
            }

            binding.imvReactCry.setOnClickListener {
                onMessageReactTriggered?.invoke(VicReaction.SAD)
            }

            binding.imvReactWow.setOnClickListener {
                onMessageReactTriggered?.invoke(VicReaction.WOW)
            }

            binding.imvReactHaha.setOnClickListener {
                onMessageReactTriggered?.invoke(VicReaction.HAHA)
            }
        }
    }

    /**
     * Sets the timestamp and sender name, then tests the content kind in the order text, image,
     * video, audio, file; the first true flag wins. If none is true, only the header is filled and
     * the content views keep their layout defaults. Only text messages can show the reply quote;
     * every other kind hides it.
     */
    private fun bindOtherMessage(chatMessage: VicChatMessage) {
        binding.run {
            otherTvChatroomCreatedAt.text =
                DateTimeUtils.convertEpochTimeToHumanTime(chatMessage.createdAt)

            // An empty sender name is shown as "N/A".
            otherTvMessageSender.text = chatMessage.fromName.ifEmpty { "N/A" }

            if (chatMessage.isTextMsg) // text
            {
                showUiComponentsRelatedToTextMsg(binding)
                otherTvLastMessage.text = chatMessage.message

                // show replied message (if any)
                otherReplyMessageLayout.isVisible = chatMessage.isRepliedToAnotherMessage

                if (chatMessage.isRepliedToAnotherMessage) {
                    // The `!!` relies on isRepliedToAnotherMessage being true only when
                    // replyMessage is set; otherwise this throws.
                    bindReplyMessage(
                        chatMessage.replyMessage!!,
                        otherTvQuoteMessageSenderName,
                        otherTvQuoteMessageSenderContent,
                        otherImvQuoteMessageImageOrFileIcon,
                        otherImvVideoForReplyMsg
                    )
                }
            } else if (chatMessage.isImageMsg) // image
            {
                showUiComponentsRelatedToImageMsg(binding)
                // without any local path
                ImageLoader.loadChatMsgImage(
                    chatMessage.downloadUrl,
                    "",
                    otherImvImage
                )

                otherReplyMessageLayout.visibility = View.GONE
            } else if (chatMessage.isVideoMsg) {
                // The video preview frame is loaded into the image view; the separate video view
                // made visible by the helper sits alongside it as a marker.
                showUiComponentsRelatedToVideoMsg(binding)
                ImageLoader.loadChatMsgVideo(
                    chatMessage.downloadUrl,
                    chatMessage.localAttachedFilePath,
                    otherImvImage
                )

                otherReplyMessageLayout.visibility = View.GONE
            } else if (chatMessage.isAudioMsg) // audio
            {
                showUiComponentsRelatedToAudioMsg(binding)
                otherAudioMessageView.setData(chatMessage)

                otherReplyMessageLayout.visibility = View.GONE
            } else if (chatMessage.isFileMsg) // file
            {
                showUiComponentsRelatedToFileMsg(binding)
                otherFileView.setData(chatMessage)

                otherReplyMessageLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Mirrors bindOtherMessage with the same kind order, but sets no sender name, always shows the
     * send-status icon, and passes the local attached file path when loading an own image.
     */
    private fun bindMyMessage(chatMessage: VicChatMessage) {
        binding.run {
            mineTvChatroomCreatedAt.text = DateTimeUtils.convertEpochTimeToHumanTime(
                chatMessage.createdAt
            )

            // The icon's image (sent tick or clock) was already chosen in onViewCreated before
            // this method runs.
            mineImvSent.visibility = View.VISIBLE

            if (chatMessage.isTextMsg) // text
            {
                showUiComponentsRelatedToTextMsg(binding)
                mineTvLastMessage.text = chatMessage.message

                // show replied message (if any)
                mineReplyMessageLayout.isVisible = chatMessage.isRepliedToAnotherMessage

                if (chatMessage.isRepliedToAnotherMessage) {
                    bindReplyMessage(
                        chatMessage.replyMessage!!,
                        mineTvQuoteMessageSenderName,
                        mineTvQuoteMessageSenderContent,
                        mineImvQuoteMessageImageOrFileIcon,
                        mineImvVideoForReplyMsg
                    )
                }
            } else if (chatMessage.isImageMsg) // image
            {
                showUiComponentsRelatedToImageMsg(binding)
                ImageLoader.loadChatMsgImage(
                    chatMessage.downloadUrl,
                    chatMessage.localAttachedFilePath,
                    mineImvImage
                )

                mineReplyMessageLayout.visibility = View.GONE
            } else if (chatMessage.isVideoMsg) {
                showUiComponentsRelatedToVideoMsg(binding)
                ImageLoader.loadChatMsgVideo(
                    chatMessage.downloadUrl,
                    chatMessage.localAttachedFilePath,
                    mineImvImage
                )

                mineReplyMessageLayout.visibility = View.GONE
            } else if (chatMessage.isAudioMsg) // audio
            {
                showUiComponentsRelatedToAudioMsg(binding)
                mineAudioMessageView.setData(chatMessage)

                mineReplyMessageLayout.visibility = View.GONE
            } else if (chatMessage.isFileMsg) // file
            {
                showUiComponentsRelatedToFileMsg(binding)
                mineFileView.setData(chatMessage)

                mineReplyMessageLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Fills one quote row: the sender name, then a summary of the quoted content. Text shows the
     * quoted text itself; the other kinds show a fixed label with an icon or thumbnail. Kinds are
     * tested in the order text, file, image, video, audio; if none matches, only the name is set
     * and the content text and icons keep whatever they held before.
     */
    private fun bindReplyMessage(
        replyMessage: VicChatReplyMessage,
        tvQuoteMessageSenderName: TextView,
        tvQuoteMessageSenderContent: TextView,
        imvQuoteMessageImageOrFileIcon: ShapeableImageView,
        imvVideoIconForVideoMessage: ShapeableImageView,
    ) {
        // Same "N/A" fallback for an empty name as the sender header.
        tvQuoteMessageSenderName.text = replyMessage.fromName.ifEmpty { "N/A" };

        if (replyMessage.isTextMsg) {
            tvQuoteMessageSenderContent.text =
                replyMessage.message

            imvQuoteMessageImageOrFileIcon.visibility = View.GONE
            imvVideoIconForVideoMessage.visibility = View.GONE
        } else if (replyMessage.isFileMsg) {
            tvQuoteMessageSenderContent.text = "[Đã gửi 1 tập tin]"

            imvQuoteMessageImageOrFileIcon.visibility = View.VISIBLE
            // The file icon is picked from the file type derived from url, while the image and
            // video thumbnails below load from downloadUrl.
            imvQuoteMessageImageOrFileIcon.setImageIconByExtension(
                replyMessage.url.getFileType()
            )

            imvVideoIconForVideoMessage.visibility = View.GONE
        } else if (replyMessage.isImageMsg) {
            tvQuoteMessageSenderContent.text = "[Đã gửi 1 ảnh]"

            imvQuoteMessageImageOrFileIcon.visibility = View.VISIBLE
            ImageLoader.loadChatMsgImage(
                replyMessage.downloadUrl,
                "",
                imvQuoteMessageImageOrFileIcon
            )

            imvVideoIconForVideoMessage.visibility = View.GONE
        } else if (replyMessage.isVideoMsg) {
            tvQuoteMessageSenderContent.text = "[Đã gửi 1 video]"

            imvQuoteMessageImageOrFileIcon.visibility = View.VISIBLE
            // A quoted video gets its thumbnail through the image loader, and the extra video icon
            // made visible below marks it as a video rather than a still image.
            ImageLoader.loadChatMsgImage(
                replyMessage.downloadUrl,
                "",
                imvQuoteMessageImageOrFileIcon
            )

            imvVideoIconForVideoMessage.visibility = View.VISIBLE
        } else if (replyMessage.isAudioMsg) {
            tvQuoteMessageSenderContent.text = "[Đã gửi 1 tin nhán thoại]"

            imvQuoteMessageImageOrFileIcon.visibility = View.VISIBLE
            imvQuoteMessageImageOrFileIcon.setImageResource(com.belleren.ui.R.drawable.ic_audio)

            imvVideoIconForVideoMessage.visibility = View.GONE
        }
    }

    /**
     * Each helper sets all five content views of the active branch, so whichever one runs last
     * fully decides their state. Image shows only the image view; video shows image plus video
     * view; file, audio and text each show only their own view.
     */
    private fun showUiComponentsRelatedToImageMsg(binding: DialogChatMessageActionsBinding) {
        if (messageIsMine) {
            binding.mineAudioMessageView.visibility = View.GONE
            binding.mineFileView.visibility = View.GONE
            binding.mineTvLastMessage.visibility = View.GONE
            binding.mineImvImage.visibility = View.VISIBLE
            binding.mineImvVideo.visibility = View.GONE
        } else {
            binding.otherAudioMessageView.visibility = View.GONE
            binding.otherFileView.visibility = View.GONE
            binding.otherTvLastMessage.visibility = View.GONE
            binding.otherImvImage.visibility = View.VISIBLE
            binding.otherImvVideo.visibility = View.GONE
        }
    }

    /**
     * Differs from the image helper only in also showing the video view over the preview frame
     * loaded into the image view.
     */
    private fun showUiComponentsRelatedToVideoMsg(binding: DialogChatMessageActionsBinding) {
        if (messageIsMine) {
            binding.mineAudioMessageView.visibility = View.GONE
            binding.mineFileView.visibility = View.GONE
            binding.mineTvLastMessage.visibility = View.GONE
            binding.mineImvImage.visibility = View.VISIBLE
            binding.mineImvVideo.visibility = View.VISIBLE
        } else {
            binding.otherAudioMessageView.visibility = View.GONE
            binding.otherFileView.visibility = View.GONE
            binding.otherTvLastMessage.visibility = View.GONE
            binding.otherImvImage.visibility = View.VISIBLE
            binding.otherImvVideo.visibility = View.VISIBLE
        }
    }

    private fun showUiComponentsRelatedToFileMsg(binding: DialogChatMessageActionsBinding) {
        if (messageIsMine) {
            binding.mineAudioMessageView.visibility = View.GONE
            binding.mineFileView.visibility = View.VISIBLE
            binding.mineTvLastMessage.visibility = View.GONE
            binding.mineImvImage.visibility = View.GONE
            binding.mineImvVideo.visibility = View.GONE
        } else {
            binding.otherAudioMessageView.visibility = View.GONE
            binding.otherFileView.visibility = View.VISIBLE
            binding.otherTvLastMessage.visibility = View.GONE
            binding.otherImvImage.visibility = View.GONE
            binding.otherImvVideo.visibility = View.GONE
        }
    }

    private fun showUiComponentsRelatedToAudioMsg(binding: DialogChatMessageActionsBinding) {
        if (messageIsMine) {
            binding.mineAudioMessageView.visibility = View.VISIBLE
            binding.mineFileView.visibility = View.GONE
            binding.mineTvLastMessage.visibility = View.GONE
            binding.mineImvImage.visibility = View.GONE
            binding.mineImvVideo.visibility = View.GONE
        } else {
            binding.otherAudioMessageView.visibility = View.VISIBLE
            binding.otherFileView.visibility = View.GONE
            binding.otherTvLastMessage.visibility = View.GONE
            binding.otherImvImage.visibility = View.GONE
            binding.otherImvVideo.visibility = View.GONE
        }
    }

    /**
     * Text messages hide every media view so that only the message text view remains in the
     * content area.
     */
    private fun showUiComponentsRelatedToTextMsg(binding: DialogChatMessageActionsBinding) {
        if (messageIsMine) {
            binding.mineAudioMessageView.visibility = View.GONE
            binding.mineFileView.visibility = View.GONE
            binding.mineTvLastMessage.visibility = View.VISIBLE
            binding.mineImvImage.visibility = View.GONE
            binding.mineImvVideo.visibility = View.GONE
        } else {
            binding.otherAudioMessageView.visibility = View.GONE
            binding.otherFileView.visibility = View.GONE
            binding.otherTvLastMessage.visibility = View.VISIBLE
            binding.otherImvImage.visibility = View.GONE
            binding.otherImvVideo.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the view binding is released; the lazily read arguments stay cached on the
        // fragment.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the dialog starts and sizes the window to fill the screen, so the dim
        // background and the root's tap-to-dismiss listener cover the whole display.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
