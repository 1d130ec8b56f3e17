/*
 * Bottom sheet listing who reacted to a message. Both the reaction logs and the room members
 * travel as parcelable lists in the fragment arguments, so it must be built through newInstance.
 * When the UI is configured, each log gets a display name and driver flag from its matching
 * member, and then the list goes to the adapter.
 */
package com.belleren.chat.presenter.chat_reaction_detail

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.belleren.chat.R
import com.belleren.chat.databinding.FragmentReactionDetailBinding
import com.belleren.common.domain.model.VicChatRoomMember
import com.belleren.common.domain.model.VicReactionLog
import com.belleren.common.presentation.adapters.VicMsgReactionDetailAdapter
import com.belleren.common.presentation.base.fragments.BaseBindingBottomSheetDialogFragment

private const val ARG_MEMBERS = "@ARG_MEMBERS@"
private const val ARG_REACTION = "@ARG_REACTIONS@"

class MessageReactionDetailDialog :
    BaseBindingBottomSheetDialogFragment<FragmentReactionDetailBinding>() {

    companion object {
        /**
         * Putting the lists in arguments lets them be restored when the fragment is recreated.
         */
        fun newInstance(
            reactions: ArrayList<VicReactionLog>,
            members: ArrayList<VicChatRoomMember>,
        ): MessageReactionDetailDialog {
            val dialog = MessageReactionDetailDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList(ARG_REACTION, reactions)
            bundle.putParcelableArrayList(ARG_MEMBERS, members)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Read lazily on first use, and the !! throws if the dialog was created without newInstance.
     */
    private val reactionLogs: ArrayList<VicReactionLog> by lazy {
        arguments?.getParcelableArrayList(ARG_REACTION)!!
    }

    private val allMembers: ArrayList<VicChatRoomMember> by lazy {
        arguments?.getParcelableArrayList(ARG_MEMBERS)!!
    }

    private val adapter = VicMsgReactionDetailAdapter()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_reaction_detail
    }

    override fun registerObservers() {
    }

    override fun configUIComponents() {
        binding.rvReactionDetail.apply {
            this.adapter = this@MessageReactionDetailDialog.adapter
            this.layoutManager = LinearLayoutManager(requireContext())
        }

        // Resolve each reactor's display name and driver flag from the room members
        reactionLogs.forEach { reaction ->
            val user = allMembers.findLast {
                it.userId.toInt() == reaction.reactBy
            }
            // A reactor with no matching member gets an empty name and is not marked as a driver.
            reaction.reactByName = user?.fullName ?: ""
            reaction.isDriver = user?.isDriver() ?: false
        }

        // The same log objects that were changed above are submitted, so the rows show the
        // resolved names.
        adapter.submitList(reactionLogs)
    }
}
