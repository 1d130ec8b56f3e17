/*
 * Tells DiffUtil how to match reaction log entries. Two entries are the same row when both reactBy
 * and reactDate match, and that row is redrawn only when equals reports a difference.
 */
package com.belleren.common.presentation.adapters

import androidx.recyclerview.widget.DiffUtil
import com.belleren.common.domain.model.VicReactionLog

class VicReactionDiffUtiL: DiffUtil.ItemCallback<VicReactionLog>() {
    override fun areItemsTheSame(oldItem: VicReactionLog, newItem: VicReactionLog): Boolean {
        return oldItem.reactBy == newItem.reactBy && oldItem.reactDate == newItem.reactDate
    }

    override fun areContentsTheSame(oldItem: VicReactionLog, newItem: VicReactionLog): Boolean {
        return oldItem == newItem
    }
}
