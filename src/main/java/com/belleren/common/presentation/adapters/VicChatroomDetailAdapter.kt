package com.belleren.common.presentation.adapters

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.belleren.common.domain.model.VicChatReplyMessage
import com.belleren.common.utils.getFileType
import com.belleren.common.utils.setImageIconByExtension
import com.belleren.imageloader.ImageLoader
import com.belleren.logging.Logger
import qng.trietnguyen.autolinklibrary.VicTextView
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.belleren.common.R
import com.belleren.common.databinding.ListitemVicAdvertisementMessageBinding
import com.belleren.common.databinding.ListitemVicChatroomMyMsgBinding
import com.belleren.common.databinding.ListitemVicChatroomOtherMsgBinding
import com.belleren.common.databinding.ListitemVicSystemMsgBinding
import com.belleren.common.databinding.ListitemVicTimeMsgBinding
import com.belleren.common.domain.model.MessageStatus
import com.belleren.common.domain.model.VicChatMessage
import com.belleren.common.presentation.base.adapter.BaseViewHolder
import com.belleren.common.presentation.customviews.ReactionView
import com.belleren.common.presentation.interfaces.IMessageClickListener
import com.belleren.common.utils.DateTimeUtils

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
        imvQuoteMessageImageOrFileIcon.setImageResource(com.belleren.ui.R.drawable.ic_audio)

        imvVideoIconForVideoMessage.isVisible = false
    }
}

class VicChatroomDetailAdapter(
    val currentUserId: Int,
    val clickListener: IMessageClickListener?
) : PagingDataAdapter<VicChatMessage, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {
    /**
     * Keys are user ids as strings, matched in OtherMessageVH.bind via userId.toString().
     * Replacing the map does not notify the adapter, so rows pick up new colors only when they are
     * next bound.
     */
    var userNamesWithColorsMap = mapOf<String, Int>()

    fun updateColorsOfMembers(colorsOfMembers: Map<String,Int>) {
        userNamesWithColorsMap = colorsOfMembers
    }

    /**
     * The order of checks decides the row type. System, time and advertisement flags win over the
     * sender check, so a system message from currentUserId still renders as TYPE_SYSTEM.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)!!
        return when {
            item.isSystemMsg -> TYPE_SYSTEM
            item.isTimeMsg -> TYPE_TIME
            item.isAdvertisementMsg -> TYPE_ADVERTISEMENT
            item.userId == currentUserId -> TYPE_MY_MESSAGE
            else -> TYPE_OTHER_MESSAGE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type not listed, including TYPE_OTHER_MESSAGE, falls to OtherMessageVH.
        // OtherMessageVH receives clickListener explicitly, while MyMessageVH reads the outer one;
        // both are the same reference.
        val holder = when (viewType) {
            TYPE_SYSTEM -> SystemMessageVH(
                parent.context,
                ListitemVicSystemMsgBinding.inflate(inflater, parent, false)
            )
            TYPE_TIME -> TimeMessageVH(
                parent.context,
                ListitemVicTimeMsgBinding.inflate(inflater, parent, false)
            )
            TYPE_MY_MESSAGE -> MyMessageVH(
                parent.context,
                ListitemVicChatroomMyMsgBinding.inflate(inflater, parent, false)
            )
            TYPE_ADVERTISEMENT -> AdvertisementMessageVH(
                parent.context,
                ListitemVicAdvertisementMessageBinding.inflate(inflater, parent, false)
            )
            else -> OtherMessageVH(
                parent.context,
                ListitemVicChatroomOtherMsgBinding.inflate(inflater, parent, false),
                clickListener
            )
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem may return null here and is passed on as is. Each holder gets doBindings(item)
        // before bind(), and bind() renders only from rowItem.
        val item = getItem(position)
        when (holder) {
            is SystemMessageVH -> holder.apply {
                doBindings(item)
                bind()
            }
            is TimeMessageVH -> holder.apply {
                doBindings(item)
                bind()
            }
            is MyMessageVH -> holder.apply {
                doBindings(item)
                bind()
            }
            is OtherMessageVH -> holder.apply {
                doBindings(item)
                bind()
            }
            is AdvertisementMessageVH -> holder.apply {
                doBindings(item)
                bind()
            }
        }
    }

    /**
     * This is a nested class, not an inner one, so it cannot reach adapter state such as the color
     * map.
     */
    class SystemMessageVH(
        private val context: Context,
        private val binding: ListitemVicSystemMsgBinding
    ) :
        BaseViewHolder<VicChatMessage, ListitemVicSystemMsgBinding>(binding) {


        override fun bind() {
            rowItem?.run {
                // The message is wrapped in square brackets, e.g. "joined" becomes "[joined]".
                binding.tvSystemMessage.text = "[$message]"
            }


        }
    }

    /**
     * This is an inner class, because bind() reads the outer userNamesWithColorsMap.
     */
    inner class OtherMessageVH(
        private val context: Context,
        private val binding: ListitemVicChatroomOtherMsgBinding,
        private val clickListener: IMessageClickListener?
    ) : BaseViewHolder<VicChatMessage, ListitemVicChatroomOtherMsgBinding>(binding) {
        init {
            // Returning true consumes the long press, so no click fires after it. Deleted messages
            // still consume the press but never reach the listener. The final argument false marks
            // the message as not the current user's.
            val msgLongClickListener = View.OnLongClickListener { clickedView ->
                rowItem?.let { msg ->
                    if (!msg.isDeleted) {
                        clickListener?.onMessageLongClicked(msg, clickedView, false)
                    }
                }
                true
            }

            binding.apply {
                msgBodyWrapper.setOnLongClickListener(msgLongClickListener)
                fileView.setOnLongClickListener(msgLongClickListener)
                imvImage.setOnLongClickListener(msgLongClickListener)
                audioMessageView.setOnLongClickListener(msgLongClickListener)
                tvLastMessage.setOnLongClickListener(msgLongClickListener)

                // Video is checked before image. Any other message type does nothing on tap.
                imvImage.setOnClickListener {
                    rowItem?.let {
                        when {
                            it.isVideoMsg ->
                                clickListener?.onChatVideoClicked(
                                    it.downloadUrl,
                                    it.localAttachedFilePath
                                )
                            it.isImageMsg ->
                                clickListener?.onChatImageClicked(
                                    it.downloadUrl,
                                    it.localAttachedFilePath
                                )
                        }
                    }
                }

                fileView.setOnClickListener {
                    rowItem?.let {
                        clickListener?.onChatDocumentClicked(it)
                    }
                }
                audioMessageView.setOnClickListener {
                    rowItem?.let {
                        clickListener?.onChatAudioClicked(it)
                    }
                }
                btnShareMessage.setOnClickListener {
                    rowItem?.let {
                        clickListener?.onMsgShareButtonClicked(it)
                    }
                }
                //reply
                replyMessageLayout.setOnClickListener {
                    rowItem?.let { msg ->
                        clickListener?.onQuotedMessageClicked(
                            msg = msg, quotedMsg = msg.replyMessage
                        )
                    }
                }
                reactionView.setOnReactionViewClickListener(object :
                    ReactionView.OnReactionViewClickListener {
                    override fun onReactionViewClicked() {
                        rowItem?.let {
                            clickListener?.onReactionViewClicked(it)
                        }
                    }

                })
            }


        }

        /**
         * Holders are recycled, so every branch sets the visibility of btnShareMessage and
         * replyMessageLayout. If no branch matches, those views keep the previous row's state.
         */
        override fun bind() {
            rowItem?.let {
                binding.apply {
                    tvMessageCreatedAt.text = DateTimeUtils.toPrettyDateWithVicStyle(it.createdAt)
                    tvMessageSender.text = when {
                        // An empty sender name is shown as "N/A".
                        it.fromName.isEmpty() -> "N/A"
                        else -> it.fromName
                    }
                    // Senders missing from the color map fall back to Color.BLACK.
                    tvMessageSender.setTextColor(userNamesWithColorsMap[it.userId.toString()] ?: Color.BLACK)

                    reactionView.showReactions(it.reactionsOfMessage)

                    when {
                        // isDeleted is tested first, so a deleted message of any type is shown as
                        // fixed text, with share and reply hidden.
                        it.isDeleted -> {
                            showUiComponentsRelatedToTextMsg(binding)
                            tvLastMessage.text = "Tin nhắn đã bị thu hồi"
                            btnShareMessage.visibility = View.GONE
                            replyMessageLayout.visibility = View.GONE
                        }
                        // Text messages never show the share button. The quoted block is shown and
                        // bound only when isRepliedToAnotherMessage is true.
                        it.isTextMsg -> {

                            showUiComponentsRelatedToTextMsg(binding)
                            tvLastMessage.apply {
                                initConfig()
                                text = it.message
                            }
                            btnShareMessage.visibility = View.GONE
                            replyMessageLayout.visibility =
                                if (it.isRepliedToAnotherMessage) View.VISIBLE else View.GONE

                            if (it.isRepliedToAnotherMessage) {
                                bindReplyMessage(
                                    replyMessage = it.replyMessage,
                                    tvQuoteMessageSenderName = binding.tvQuoteMessageSenderName,
                                    tvQuoteMessageSenderContent = binding.tvQuoteMessageSenderContent,
                                    imvQuoteMessageImageOrFileIcon = binding.imvQuoteMessageImageOrFileIcon,
                                    imvVideoIconForVideoMessage = binding.imvVideoForReplyMsg
                                )
                            }


                        }
                        it.isImageMsg -> {
                            showUiComponentsRelatedToImageMsg(binding)
                            // Unlike MyMessageVH, this passes no local attached path, only
                            // downloadUrl.
                            ImageLoader.loadChatMsgImage(
                                it.downloadUrl,
                                imageLocalPath = "",
                                imv = imvImage
                            )
                            btnShareMessage.visibility = View.VISIBLE
                            replyMessageLayout.visibility = View.GONE

                        }
                        it.isVideoMsg -> {
                            // A video uses imvImage for the frame and imvVideo as the overlay, so
                            // both are visible.
                            showUiComponentsRelatedToVideoMsg(binding)
                            ImageLoader.loadChatMsgVideo(
                                it.downloadUrl,
                                it.localAttachedFilePath,
                                imvImage
                            )
                            btnShareMessage.visibility = View.VISIBLE
                            replyMessageLayout.visibility = View.GONE
                        }
                        it.isAudioMsg -> {
                            showUiComponentsRelatedToAudioMsg(binding)
                            audioMessageView.setData(it)
                            btnShareMessage.visibility = View.VISIBLE
                            replyMessageLayout.visibility = View.GONE
                        }

                        it.isFileMsg -> {
                            showUiComponentsRelatedToFileMsg(binding)
                            fileView.setData(it)
                            btnShareMessage.visibility = View.VISIBLE
                            replyMessageLayout.visibility = View.GONE
                        }
                    }
                }
            }

        }

        /**
         * Each helper sets all five content views explicitly, so a recycled holder never keeps a
         * view from a different message type.
         */
        private fun showUiComponentsRelatedToFileMsg(binding: ListitemVicChatroomOtherMsgBinding) {
            binding.apply {
                audioMessageView.visibility = View.GONE
                fileView.visibility = View.VISIBLE
                tvLastMessage.visibility = View.GONE
                imvImage.visibility = View.GONE
                imvVideo.visibility = View.GONE
            }

        }

        private fun showUiComponentsRelatedToAudioMsg(binding: ListitemVicChatroomOtherMsgBinding) {
            binding.apply {
                audioMessageView.visibility = View.VISIBLE
                fileView.visibility = View.GONE
                tvLastMessage.visibility = View.GONE
                imvImage.visibility = View.GONE
                imvVideo.visibility = View.GONE
            }

        }

        private fun showUiComponentsRelatedToTextMsg(binding: ListitemVicChatroomOtherMsgBinding) {
            binding.apply {
                audioMessageView.visibility = View.GONE
                fileView.visibility = View.GONE
                tvLastMessage.visibility = View.VISIBLE
                imvImage.visibility = View.GONE
                imvVideo.visibility = View.GONE
            }

        }

        private fun showUiComponentsRelatedToImageMsg(binding: ListitemVicChatroomOtherMsgBinding) {
            binding.apply {
                audioMessageView.visibility = View.GONE
                fileView.visibility = View.GONE
                tvLastMessage.visibility = View.GONE
                imvImage.visibility = View.VISIBLE
                imvVideo.visibility = View.GONE
            }

        }
        private fun showUiComponentsRelatedToVideoMsg(binding: ListitemVicChatroomOtherMsgBinding) {
            binding.apply {
                audioMessageView.visibility = View.GONE
                fileView.visibility = View.GONE
                tvLastMessage.visibility = View.GONE
                imvImage.visibility = View.VISIBLE
                imvVideo.visibility = View.VISIBLE
            }

        }
        /**
         * This swaps to the selected background for 1000 ms, then restores it. The delayed restore
         * is never cancelled: it hits this binding even if the holder was rebound meanwhile, and
         * each call posts its own restore.
         */
        fun triggerBlinkAnimation() {
            binding.msgBodyWrapper.setBackgroundResource(R.drawable.drawable_other_message_selected)
            Handler(Looper.getMainLooper()).postDelayed({
                binding.msgBodyWrapper.setBackgroundResource(R.drawable.drawable_other_message)
            }, 1000)

        }

    }

    /**
     * This is a nested class, not an inner one, so it has no access to adapter state.
     */
    class TimeMessageVH(
        private val context: Context,
        private val binding: ListitemVicTimeMsgBinding
    ) :
        BaseViewHolder<VicChatMessage, ListitemVicTimeMsgBinding>(binding) {


        override fun bind() {
            rowItem?.run {
                // message must hold a numeric string. toLong() throws NumberFormatException for
                // anything else, including an empty string.
                binding.tvTimeMessage.text = DateTimeUtils.toPrettyDate(message.toLong()).toString()
            }


        }
    }

    /**
     * This is an inner class; it uses the adapter's clickListener rather than a constructor
     * argument.
     */
    inner class MyMessageVH(
        private val context: Context,
        private val binding: ListitemVicChatroomMyMsgBinding
    ) :
        BaseViewHolder<VicChatMessage, ListitemVicChatroomMyMsgBinding>(binding) {
        init {
            // This works the same as the other-message long press, but passes true to mark the
            // message as the current user's. The press is consumed even for deleted messages.
            val msgLongClickListener = View.OnLongClickListener { clickedView ->
                Log.d("VicChatroomDetailAdapter", "ChatDetail >>> long click on message triggered")
                rowItem?.let { msg ->
                    if (!msg.isDeleted) {
                        clickListener?.onMessageLongClicked(msg, clickedView, true)
                    }
                }
                true
            }
            binding.apply {
                msgBodyWrapper.setOnLongClickListener(msgLongClickListener)
                fileView.setOnLongClickListener(msgLongClickListener)
                imvImage.setOnLongClickListener(msgLongClickListener)
                audioMessageView.setOnLongClickListener(msgLongClickListener)
                tvLastMessage.setOnLongClickListener(msgLongClickListener)

                // Video is checked before image. Other types ignore the tap.
                imvImage.setOnClickListener {
                    rowItem?.let {
                        when {
                            it.isVideoMsg ->
                                clickListener?.onChatVideoClicked(
                                    it.downloadUrl,
                                    it.localAttachedFilePath
                                )
                            it.isImageMsg ->
                                clickListener?.onChatImageClicked(
                                    it.downloadUrl,
                                    it.localAttachedFilePath
                                )
                        }
                    }
                }

                fileView.setOnClickListener {
                    rowItem?.let {
                        clickListener?.onChatDocumentClicked(it)
                    }
                }
                audioMessageView.setOnClickListener {
                    rowItem?.let {
                        clickListener?.onChatAudioClicked(it)
                    }
                }
                btnShareMessage.setOnClickListener {
                    rowItem?.let {
                        clickListener?.onMsgShareButtonClicked(it)
                    }
                }
                //reply
                replyMessageLayout.setOnClickListener {
                    rowItem?.let { msg ->
                        clickListener?.onQuotedMessageClicked(
                            msg = msg, quotedMsg = msg.replyMessage
                        )
                    }
                }
                reactionView.setOnReactionViewClickListener(object :
                    ReactionView.OnReactionViewClickListener {
                    override fun onReactionViewClicked() {
                        rowItem?.let {
                            clickListener?.onReactionViewClicked(it)
                        }
                    }

                })

            }


        }

        /**
         * The same recycling rule as OtherMessageVH applies: each branch resets share and reply
         * visibility. A row that matches no branch keeps stale views.
         */
        override fun bind() {
            rowItem?.let {
                binding.apply {
                    tvMessageCreatedAt.text = DateTimeUtils.toPrettyDateWithVicStyle(it.createdAt)
                    // Only SUCCESS shows the sent icon, and every other status shows the sending
                    // icon. INVISIBLE keeps both icons' space reserved, so the bubble layout does
                    // not shift when the status changes.
                    if (it.isSent == MessageStatus.SUCCESS) {
                        imvSent.visibility = View.VISIBLE
                        imvSending.visibility = View.INVISIBLE
                    } else {
                        imvSent.visibility = View.INVISIBLE
                        imvSending.visibility = View.VISIBLE
                    }

                    reactionView.showReactions(it.reactionsOfMessage)

                    when {
                        // A deleted message overrides its original type and is shown as fixed
                        // text.
                        it.isDeleted -> {
                            showUiComponentsRelatedToTextMsg(binding)
                            tvLastMessage.text = "Tin nhắn đã bị thu hồi"
                            btnShareMessage.visibility = View.GONE
                            replyMessageLayout.visibility = View.GONE
                        }
                        it.isTextMsg -> {
                            showUiComponentsRelatedToTextMsg(binding)
                            tvLastMessage.apply {
                                initConfig()
                                text = it.message
                            }
                            btnShareMessage.visibility = View.GONE

                            replyMessageLayout.visibility =
                                if (it.isRepliedToAnotherMessage) View.VISIBLE else View.GONE

                            if (it.isRepliedToAnotherMessage) {
                                bindReplyMessage(
                                    replyMessage = it.replyMessage,
                                    tvQuoteMessageSenderName = binding.tvQuoteMessageSenderName,
                                    tvQuoteMessageSenderContent = binding.tvQuoteMessageSenderContent,
                                    imvQuoteMessageImageOrFileIcon = binding.imvQuoteMessageImageOrFileIcon,
                                    imvVideoIconForVideoMessage = binding.imvVideoForReplyMsg
                                )
                            }
                        }
                        it.isImageMsg -> {
                            showUiComponentsRelatedToImageMsg(binding)
                            // The local attached path is passed alongside downloadUrl here.
                            ImageLoader.loadChatMsgImage(
                                it.downloadUrl,
                                it.localAttachedFilePath,
                                imv = imvImage
                            )
                            btnShareMessage.visibility = View.VISIBLE
                            replyMessageLayout.visibility = View.GONE
                        }
                        it.isVideoMsg -> {
                            showUiComponentsRelatedToVideoMsg(binding)
                            ImageLoader.loadChatMsgVideo(
                                it.downloadUrl,
                                it.localAttachedFilePath,
                                imvImage
                            )
                            btnShareMessage.visibility = View.VISIBLE
                            replyMessageLayout.visibility = View.GONE
                        }
                        it.isAudioMsg -> {
                            showUiComponentsRelatedToAudioMsg(binding)
                            audioMessageView.setData(it)
                            btnShareMessage.visibility = View.VISIBLE
                            replyMessageLayout.visibility = View.GONE
                        }

                        it.isFileMsg -> {
                            showUiComponentsRelatedToFileMsg(binding)
                            fileView.setData(it)
                            btnShareMessage.visibility = View.VISIBLE
                            replyMessageLayout.visibility = View.GONE
                        }
                    }
                }
            }

        }

        /**
         * All five content views are set on every call, because holders are reused across message
         * types.
         */
        private fun showUiComponentsRelatedToFileMsg(binding: ListitemVicChatroomMyMsgBinding) {
            binding.apply {
                audioMessageView.visibility = View.GONE
                fileView.visibility = View.VISIBLE
                tvLastMessage.visibility = View.GONE
                imvImage.visibility = View.GONE
                imvVideo.visibility = View.GONE
            }

        }

        private fun showUiComponentsRelatedToTextMsg(binding: ListitemVicChatroomMyMsgBinding) {
            binding.apply {
                audioMessageView.visibility = View.GONE
                fileView.visibility = View.GONE
                tvLastMessage.visibility = View.VISIBLE
                imvImage.visibility = View.GONE
                imvVideo.visibility = View.GONE
            }

        }

        private fun showUiComponentsRelatedToImageMsg(binding: ListitemVicChatroomMyMsgBinding) {
            binding.apply {
                audioMessageView.visibility = View.GONE
                fileView.visibility = View.GONE
                tvLastMessage.visibility = View.GONE
                imvImage.visibility = View.VISIBLE
                imvVideo.visibility = View.GONE
            }

        }

        private fun showUiComponentsRelatedToVideoMsg(binding: ListitemVicChatroomMyMsgBinding) {
            binding.apply {
                audioMessageView.visibility = View.GONE
                fileView.visibility = View.GONE
                tvLastMessage.visibility = View.GONE
                imvImage.visibility = View.VISIBLE
                imvVideo.visibility = View.VISIBLE
            }

        }

        private fun showUiComponentsRelatedToAudioMsg(binding: ListitemVicChatroomMyMsgBinding) {
            binding.apply {
                audioMessageView.visibility = View.VISIBLE
                fileView.visibility = View.GONE
                tvLastMessage.visibility = View.GONE
                imvImage.visibility = View.GONE
                imvVideo.visibility = View.GONE
            }

        }

        /**
         * The background stays selected for 1000 ms. The restore is not cancelled if the holder is
         * rebound or the method is called again.
         */
        fun triggerBlinkAnimation() {
            binding.msgBodyWrapper.setBackgroundResource(R.drawable.drawable_my_message_selected)
            Handler(Looper.getMainLooper()).postDelayed({
                binding.msgBodyWrapper.setBackgroundResource(R.drawable.drawable_my_message)
            }, 1000)

        }
    }

    /**
     * This is a nested class. tvSystemMessage carries the formatted creation time, and
     * tvAdvertisementMessage carries the text.
     */
    class AdvertisementMessageVH(
        private val context: Context,
        private val binding: ListitemVicAdvertisementMessageBinding

    ) : BaseViewHolder<VicChatMessage, ListitemVicAdvertisementMessageBinding>(binding) {

        override fun bind() {
            rowItem?.let {
                binding.apply {
                    tvSystemMessage.text = DateTimeUtils.toPrettyDateWithVicStyle(it.createdAt)
                    tvAdvertisementMessage.text = it.message
                }
            }
        }


    }


    companion object {
        /**
         * Identity is messageId only, so two rows with the same id are treated as one item.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VicChatMessage>() {
            override fun areItemsTheSame(
                oldItem: VicChatMessage,
                newItem: VicChatMessage
            ): Boolean =
                oldItem.messageId == newItem.messageId


            // Only the listed fields count as a content change. A change confined to any other
            // field, such as replyMessage or localAttachedFilePath, or to the color map, does not
            // rebind the row.
            override fun areContentsTheSame(
                oldItem: VicChatMessage,
                newItem: VicChatMessage
            ): Boolean =
                oldItem.createdAt == newItem.createdAt
                        && oldItem.message == newItem.message
                        && oldItem.type == newItem.type
                        && oldItem.url == newItem.url
                        && oldItem.fromId == newItem.fromId
                        && oldItem.fromName == newItem.fromName
                        && oldItem.isSent == newItem.isSent
                        && oldItem.isDeleted == newItem.isDeleted
                        && oldItem.userType == newItem.userType
                        && oldItem.reactions == newItem.reactions



        }
    }
}
