/*
 * Lists VicReactionLog entries. Holders get only a context and an inflated reaction row, and
 * VicReactionDiffUtiL goes to the base adapter as its diff callback.
 */
package com.belleren.common.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belleren.common.databinding.ListitemVicReactionLogBinding
import com.belleren.common.domain.model.VicReactionLog
import com.belleren.common.presentation.base.adapter.BaseRecyclerAdapter

class VicMsgReactionDetailAdapter : BaseRecyclerAdapter<VicReactionLog, ListitemVicReactionLogBinding, VicReactionLogVH>(
    callback = VicReactionDiffUtiL()
){
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VicReactionLogVH {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ListitemVicReactionLogBinding.inflate(layoutInflater, parent, false)
        // The adapter takes no listener, so it passes none to its holders.
        return VicReactionLogVH(context, binding)
    }
}
