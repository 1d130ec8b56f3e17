/*
 * Shows pinned messages in a bottom sheet and passes the user's choice back to the host through
 * two optional lambdas. newInstance copies the list into the arguments, configUIComponents reads
 * it back into the adapter, and the two setters fill the lambdas that the adapter's handlers call.
 */
package com.belleren.chat.presenter.chat_detail

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belleren.chat.R
import com.belleren.chat.databinding.DialogChatPinnedMessagesBinding
import com.belleren.common.domain.model.VicChatMessage
import com.belleren.common.presentation.adapters.VicPinnedMessagesAdapter
import com.belleren.common.presentation.base.fragments.BaseBindingBottomSheetDialogFragment

private const val ARG_PINNED_MESSAGES = "@ARG_PINNED_MESSAGES@"

/**
 * Lists the room's pinned messages. Tapping one hands its id back (the chat scrolls to it),
 * removing one hands it back to be unpinned; either closes the sheet.
 */
class ChatPinnedMessagesDialog :
    BaseBindingBottomSheetDialogFragment<DialogChatPinnedMessagesBinding>() {

    companion object {
        fun newInstance(pinnedMessages: List<VicChatMessage>) = ChatPinnedMessagesDialog().apply {
            // The ArrayList copy is needed because putParcelableArrayList takes one; keeping the
            // list in the arguments lets it come back after the fragment is recreated.
            arguments = Bundle().apply { putParcelableArrayList(ARG_PINNED_MESSAGES, ArrayList(pinnedMessages)) }
        }
    }

    /**
     * Plain fields that start unset; when one is null, the ?.invoke skips it and the sheet still
     * dismisses.
     */
    private var onPinnedMessageClicked: ((String) -> Unit)? = null
    private var onPinnedMessageRemoved: ((VicChatMessage) -> Unit)? = null

    fun setOnPinnedMessageClicked(action: (msgId: String) -> Unit) {
        onPinnedMessageClicked = action
    }

    fun setOnPinnedMessageRemoved(action: (msg: VicChatMessage) -> Unit) {
        onPinnedMessageRemoved = action
    }

    override fun getLayoutResId() = R.layout.dialog_chat_pinned_messages

    override fun registerObservers() {
    }

    override fun configUIComponents() {
        binding.btnDismiss.setOnClickListener { dismiss() }
        binding.rvPinnedMessages.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPinnedMessages.adapter = VicPinnedMessagesAdapter(
            { msg -> onPinnedMessageClicked?.invoke(msg.messageId); dismiss() },
            { msg -> onPinnedMessageRemoved?.invoke(msg); dismiss() }
        ).apply {
            // If the arguments are missing, null is submitted to the adapter.
            submitList(arguments?.getParcelableArrayList<VicChatMessage>(ARG_PINNED_MESSAGES))
        }
    }
}
