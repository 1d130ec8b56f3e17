/*
 * Shows the members of one chat group in a list, lets the user remove a member after a
 * confirmation dialog, and lets them add drivers or staff through a child dialog. Each user action
 * becomes a ChatMembersDetailEvent passed to the view model's processEvent, and the resulting
 * ChatMembersDetailViewState comes back through renderViewState, which switches between the list
 * and an empty view. The member list is requested again on every onResume. Launch arguments can
 * make the screen open one of the add dialogs itself by simulating a button click once the view
 * exists.
 */
package com.belleren.chat.presenter.chat_members

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belleren.chat.R
import com.belleren.chat.databinding.FragmentChatMembersDetailBinding
import com.belleren.chat.presenter.chat_members.mvi.ChatMembersDetailEvent
import com.belleren.chat.presenter.chat_members.mvi.ChatMembersDetailViewEffect
import com.belleren.chat.presenter.chat_members.mvi.ChatMembersDetailViewState
import com.belleren.chat.presenter.chat_members_add.AddChatMembersFragment
import com.belleren.common.presentation.Event
import com.belleren.common.presentation.adapters.VicChatMembersAdapter
import com.belleren.common.presentation.base.fragments.BaseBindingFragment
import com.belleren.common.utils.showCommonDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatMembersDetailFragment : Hilt_ChatMembersDetailFragment<
        ChatMembersDetailViewState,
        ChatMembersDetailViewEffect,
        ChatMembersDetailEvent,
        FragmentChatMembersDetailBinding>() {

    /**
     * Assigned in configRecyclerView; renderViewState calls submitList on it, so reading it before
     * configRecyclerView has run throws.
     */
    lateinit var adapter: VicChatMembersAdapter

    override val viewModel: ChatMembersDetailViewModel by viewModels()

    /**
     * Falls back to 0 when the fragment has no arguments; this is the id handed to both add
     * dialogs.
     */
    private val groupId: Int by lazy { arguments?.getInt("groupId") ?: 0 }

    private var needTriggerAddAction: Boolean = false

    private var triggerWhat: String = ""

    override fun getLayoutResId(): Int = R.layout.fragment_chat_members_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        needTriggerAddAction = arguments?.getBoolean("triggerAddAction") ?: false
        // Defaults to "driver", and onViewCreated treats any other value as staff, so an unknown
        // string opens the staff dialog.
        triggerWhat = arguments?.getString("triggerWhat") ?: "driver"
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than once means the list reloads every time the screen comes back
        // to the foreground.
        viewModel.processEvent(ChatMembersDetailEvent.FetchExistMembersOfChatroom)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // performClick only opens a dialog if configRecyclerView has already attached the click
        // listener to that button.
        if (needTriggerAddAction) {
            if (triggerWhat == "driver") {
                binding.btnAddDriverMember.performClick()
            } else binding.btnAddStaffMember.performClick()
        }
    }

    override fun configUIComponents() {
        with(binding) {
            // Sets the data binding variables so the layout's bound expressions can read this view
            // model and follow the view's lifecycle.
            viewModel = this@ChatMembersDetailFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        configRecyclerView()
    }

    private fun configRecyclerView() {
        adapter = VicChatMembersAdapter {
            // Captured so that the dialog's positive action removes exactly the tapped member,
            // identified by id.
            val beingKickedMember = it
            showCommonDialog(
                dialogTitle = "X\u00e1c nh\u1eadn",
                dialogMessage = "B\u1ea1n c\u00f3 ch\u1eafc ch\u1eafc mu\u1ed1n xo\u00e1 ${beingKickedMember.fullName} ra kh\u1ecfi nh\u00f3m chat hi\u1ec7n t\u1ea1i?",
                positiveButtonText = "Xo\u00e1",
                negativeButtonText = "Th\u00f4i",
                positiveBtnClickedAction = {
                    viewModel.processEvent(
                        ChatMembersDetailEvent.RemoveMemberFromChatroom(
                            beingKickedMember.id
                        )
                    )
                })
        }

        binding.rvMembers.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ChatMembersDetailFragment.adapter
        }

        binding.btnAddDriverMember.setOnClickListener {
            val dialog = AddChatMembersFragment.newInstance(groupId, "driver")
            // The event carries the picked member's own userType, so the type sent comes from the
            // member rather than from which button opened the dialog.
            dialog.onMemberBeingAdded = { shouldAddMember ->
                viewModel.processEvent(
                    ChatMembersDetailEvent.AddMemberIntoChatroom(
                        userId = shouldAddMember.id,
                        shouldAddMember.userType
                    )
                )
            }
            dialog.show(childFragmentManager, "")
        }

        binding.btnAddStaffMember.setOnClickListener {
            // Same flow as the driver button; only the type string passed to the dialog differs.
            val dialog = AddChatMembersFragment.newInstance(groupId, "staff")
            dialog.onMemberBeingAdded = { shouldAddMember ->
                viewModel.processEvent(
                    ChatMembersDetailEvent.AddMemberIntoChatroom(
                        userId = shouldAddMember.id,
                        shouldAddMember.userType
                    )
                )
            }
            dialog.show(childFragmentManager, "")
        }
    }

    override fun renderViewState(it: ChatMembersDetailViewState) {
        with(binding) {
            // The list is still submitted when empty, so the adapter is cleared as well as hidden.
            val isEmpty = it.chatMembers.isEmpty()
            rvMembers.isVisible = isEmpty.not()
            emptyView.isVisible = isEmpty

            adapter.submitList(it.chatMembers)

            // Only the driver button's visibility depends on state; the staff button keeps its
            // layout visibility.
            btnAddDriverMember.isVisible = it.enableAddDriverAsMember
        }

        handleFailure(it.failure)
    }

    override fun reactToViewEffect(it: ChatMembersDetailViewEffect) {
    }

    private fun handleFailure(failure: Event<Throwable?>?) {}

}
