/*
 * Compares message action buttons by action alone, for both identity and content. Two buttons with
 * the same action count as unchanged even if their icon or text differ.
 */
package com.belleren.common.presentation.adapters

import androidx.recyclerview.widget.DiffUtil
import com.belleren.common.presentation.model.UiMessageActionButton

class MessageActionDiffUtil : DiffUtil.ItemCallback<UiMessageActionButton>() {
    override fun areItemsTheSame(
        oldItem: UiMessageActionButton,
        newItem: UiMessageActionButton
    ): Boolean = oldItem.action == newItem.action

    override fun areContentsTheSame(
        oldItem: UiMessageActionButton,
        newItem: UiMessageActionButton
    ): Boolean  = oldItem.action == newItem.action
}
