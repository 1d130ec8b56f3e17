/*
 * Lists pinned chat messages. BaseRecyclerAdapter is given PinnedMessageDiffUtil to compare items.
 * Each created holder receives an inflated pinned-message row and the two optional callbacks, one
 * for opening a message and one for removing it.
 */
package com.belleren.common.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belleren.common.databinding.ListitemPinnedMessageBinding
import com.belleren.common.domain.model.VicChatMessage
import com.belleren.common.presentation.base.adapter.BaseRecyclerAdapter

class VicPinnedMessagesAdapter constructor(
    var onPinnedMessageClicked: ((VicChatMessage) -> Unit)? = null,
    var onPinnedMessageRemoved: ((VicChatMessage) -> Unit)? = null

) : BaseRecyclerAdapter<VicChatMessage, ListitemPinnedMessageBinding, PinnedMessageVH>(
    PinnedMessageDiffUtil()
) {
    /**
     * Each holder receives the callback references current at the moment it is created. If
     * onPinnedMessageClicked or onPinnedMessageRemoved is reassigned later, holders that already
     * exist keep the old lambdas, and only new holders get the new ones.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PinnedMessageVH {
        val context = parent.context
        val binding = ListitemPinnedMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PinnedMessageVH(
            context,
            binding,
            onPinnedMessageClicked,
            onPinnedMessageRemoved
        )
    }

}
