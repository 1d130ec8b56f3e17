/*
 * Shows one pinned chat message in a list row: bind() fills a title and a description and, for
 * image or video messages, shows a thumbnail loaded through ImageLoader from the message's
 * downloadUrl and localAttachedFilePath. The two click listeners are attached once in init and
 * read rowItem only when tapped, so they act on whatever message the holder shows at that moment.
 * Either callback may be null, and then that tap does nothing.
 */
package com.belleren.common.presentation.adapters

import android.content.Context
import android.view.View
import com.belleren.common.databinding.ListitemPinnedMessageBinding
import com.belleren.common.domain.model.VicChatMessage
import com.belleren.common.presentation.base.adapter.BaseViewHolder
import com.belleren.imageloader.ImageLoader

class PinnedMessageVH(
    private val context: Context,
    private val binding: ListitemPinnedMessageBinding,
    private val onPinnedMessageClicked: ((msg: VicChatMessage) -> Unit)?,
    private val onPinnedMessageRemoved: ((msg: VicChatMessage) -> Unit)?,
): BaseViewHolder<VicChatMessage, ListitemPinnedMessageBinding>(binding) {

    override fun bind() {

        rowItem?.let { pinnedMsg ->

            binding.apply {
                tvPinnedMessageTitle.apply {
                    initConfig()
                    text = pinnedMsg.pinnedMessageTitle
                }
                tvPinnedMessageDesc.text = pinnedMsg.pinnedMessageDesc

                // Image is tested before video, so a message with both flags set takes the image
                // branch.
                when {

                    pinnedMsg.isImageMsg -> {
                        imvPinnedMessageImageOrVideoThumbnail.visibility = View.VISIBLE
                        imvVideo.visibility = View.GONE

                        ImageLoader.loadChatMsgImage(
                            pinnedMsg.downloadUrl, pinnedMsg.localAttachedFilePath, imvPinnedMessageImageOrVideoThumbnail
                        )
                    }

                    pinnedMsg.isVideoMsg -> {
                        imvPinnedMessageImageOrVideoThumbnail.visibility = View.VISIBLE
                        imvVideo.visibility = View.VISIBLE
                        ImageLoader.loadChatMsgVideo(
                            pinnedMsg.downloadUrl, pinnedMsg.localAttachedFilePath, imvPinnedMessageImageOrVideoThumbnail
                        )
                    }

                    else -> {
                        // Text-only messages hide both views. Setting them here matters because a
                        // recycled holder would otherwise keep the thumbnail from an earlier media
                        // row.
                        imvPinnedMessageImageOrVideoThumbnail.visibility = View.GONE
                        imvVideo.visibility = View.GONE
                    }
                }

            }

        }
    }

    init {

        binding.root.setOnClickListener {
            rowItem?.let { onPinnedMessageClicked?.invoke(it) }
        }

        binding.btnRemovePinnedMessage.setOnClickListener {
            rowItem?.let {  onPinnedMessageRemoved?.invoke((it))  }
        }

    }
}
