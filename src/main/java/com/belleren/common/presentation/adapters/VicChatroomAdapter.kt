package com.belleren.common.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.belleren.common.databinding.ListitemVicChatroomBinding
import com.belleren.common.presentation.interfaces.IChatroomClickListener
import com.belleren.common.presentation.model.UiVicChatRoom
import com.belleren.timeago.TimeAgo

/**
 * A paged list of chat rooms. When fromDriverApp is set, each row hides the driver name and the
 * order status.
 */
class VicChatroomAdapter(
    val context: Context,
    private val clickListener: IChatroomClickListener,
    private val fromDriverApp: Boolean = false,
) :
    PagingDataAdapter<UiVicChatRoom, VicChatroomAdapter.VicChatroomVH2>(DIFF_CALLBACK) {

    val timeAgo = TimeAgo(context)
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UiVicChatRoom>() {
            override fun areItemsTheSame(oldItem: UiVicChatRoom, newItem: UiVicChatRoom): Boolean {
                return oldItem.id == newItem.id
            }

            // Only these five fields decide whether a row is redrawn. A change limited to any
            // other field, such as updatedAt or the badge values, leaves the row as it was drawn.
            override fun areContentsTheSame(
                oldItem: UiVicChatRoom,
                newItem: UiVicChatRoom
            ): Boolean {
                return oldItem.createdAt == newItem.createdAt
                        && oldItem.chatRoomTitle == newItem.chatRoomTitle
                        && oldItem.lastMessage == newItem.lastMessage
                        && oldItem.isSynced == newItem.isSynced
                        && oldItem.unreadCount == newItem.unreadCount
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VicChatroomVH2 {
        val itemBinding = ListitemVicChatroomBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return VicChatroomVH2(itemBinding, clickListener)
    }

    override fun onBindViewHolder(holder: VicChatroomVH2, position: Int) {
        val room = getItem(position)
        // getItem returns null for a paging placeholder. That row is not bound, so it keeps
        // whatever a recycled holder last showed.
        room?.let {
            holder.bind(it)
        }

        // This only ever hides the two views and never makes them visible again.
        if (fromDriverApp) {
            holder.binding.tvPlusInfoDriverName.isGone = true
            holder.binding.tvPlusInfoOrderStatus.isGone = true
        }
    }


    /**
     * The class is inner so its click handlers can look up the current item through the adapter's
     * getItem.
     */
    inner class VicChatroomVH2(
        val binding: ListitemVicChatroomBinding,
        private val clickListener: IChatroomClickListener?
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { view ->
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.let { clickListener?.onVicChatroomClicked(it) }
                }
            }

            // The last-message view has its own listener, which opens the same room as tapping the
            // row.
            binding.tvLastMessage.setOnClickListener { view ->
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.let { clickListener?.onVicChatroomClicked(it) }
                }
            }
        }

        fun bind(chatRoom: UiVicChatRoom) {
            binding.tvChatroomTitle.text = chatRoom.chatRoomTitle
            binding.tvLastMessage.initConfig()
            binding.tvLastMessage.text = chatRoom.lastMessage

            // While a room is unsynced, it shows a fixed pending label in place of the relative
            // time from updatedAt.
            if (chatRoom.isSynced) {
                binding.tvChatroomCreatedAt.text = timeAgo.timeAgo(chatRoom.updatedAt)
            } else {
                binding.tvChatroomCreatedAt.text = "Đang gửi"

            }

            binding.tvUnreadBadge.isVisible = chatRoom.unreadCountBadgeVisible
            binding.tvUnreadBadge.text = chatRoom.unreadCountStr
        }
    }
}
