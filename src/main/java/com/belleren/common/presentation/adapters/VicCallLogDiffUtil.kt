/*
 * Tells DiffUtil when two call log entries are the same row and when that row must be redrawn.
 */
package com.belleren.common.presentation.adapters

import androidx.recyclerview.widget.DiffUtil
import com.belleren.common.domain.model.VicCallLog

class VicCallLogDiffUtil: DiffUtil.ItemCallback<VicCallLog>() {
    override fun areItemsTheSame(oldItem: VicCallLog, newItem: VicCallLog): Boolean {
        // The loggedAt value alone decides identity, so two logs with equal loggedAt count as one
        // item.
        return oldItem.loggedAt == newItem.loggedAt
    }

    override fun areContentsTheSame(oldItem: VicCallLog, newItem: VicCallLog): Boolean {
        return oldItem.loggedAt == newItem.loggedAt
                && oldItem.isSynced == newItem.isSynced
                && oldItem.callDurationInSeconds == newItem.callDurationInSeconds
                && oldItem.receiverName == newItem.receiverName
    }
}
