/*
 * Loads, adds and removes members of one chatroom and publishes them as a sectioned list in the
 * view state. The room id, room type and calling app are read once from the saved state during
 * construction, and every later event works on that room. Each event launches a coroutine that
 * calls a use case flow with an error callback, shows loading when collection starts, groups the
 * members with processChatroomMembers, and replaces chatMembers in the state before hiding
 * loading. The fetch path first converts API entities with the mapper, while the add and remove
 * paths receive domain members directly.
 */
package com.belleren.chat.presenter.chat_members

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.belleren.chat.domain.usecases.UsecaseAddMemberToChatroom
import com.belleren.chat.domain.usecases.UsecaseFetchAllExistMembersOfChatroom
import com.belleren.chat.domain.usecases.UsecaseRemoveMemberFromChatroom
import com.belleren.chat.presenter.chat_members.mvi.ChatMembersDetailEvent
import com.belleren.chat.presenter.chat_members.mvi.ChatMembersDetailViewEffect
import com.belleren.chat.presenter.chat_members.mvi.ChatMembersDetailViewState
import com.belleren.common.data.api.model.mappers.ApiVicChatroomMemberMapper
import com.belleren.common.domain.model.ChatCallingApp
import com.belleren.common.domain.model.IVicChatRoomMember
import com.belleren.common.domain.model.VicChatRoomMember
import com.belleren.common.domain.model.VicChatRoomMemberSection
import com.belleren.common.domain.model.convertToEnumChatCallingApp
import com.belleren.common.presentation.Event
import com.belleren.common.presentation.base.mvi.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ChatMembersDetailViewModel @Inject constructor(
    private val fetchAllExistMembersOfChatroom: UsecaseFetchAllExistMembersOfChatroom,
    internal val apiVicChatroomMemberMapper: ApiVicChatroomMemberMapper,
    private val removeMemberFromChatRoom: UsecaseRemoveMemberFromChatroom,
    private val addMemberIntoChatroom: UsecaseAddMemberToChatroom,
    private val savedStateHandle: SavedStateHandle
) : MviBaseViewModel<ChatMembersDetailViewState, ChatMembersDetailViewEffect, ChatMembersDetailEvent>() {

    /**
     * Set from the saved state in init; a missing "groupId" key leaves 0.
     */
    var groupId: Int = 0
    var roomType: String = ""
    var callingApp: ChatCallingApp = ChatCallingApp.UNKNOWN

    init {
        groupId = savedStateHandle.get<Int>("groupId") ?: 0
        roomType = savedStateHandle.get<String>("roomType") ?: ""
        // A missing "callingApp" key is converted from an empty string rather than skipped.
        callingApp = (savedStateHandle.get<String>("callingApp") ?: "").convertToEnumChatCallingApp()

        // Adding drivers is disabled only when roomType is exactly "internal", so a missing
        // roomType ("") keeps it enabled.
        _viewState.update { it.copy(enableAddDriverAsMember = roomType != "internal") }
    }

    override fun getInitViewState(): ChatMembersDetailViewState {
        return ChatMembersDetailViewState()
    }

    override fun processEvent(viewEvent: ChatMembersDetailEvent) {
        // Events carry user data only; the room always comes from the groupId read in init.
        when (viewEvent) {
            is ChatMembersDetailEvent.FetchExistMembersOfChatroom -> tryToFetchExistMembersOfChatroom(
                groupId
            )

            is ChatMembersDetailEvent.RemoveMemberFromChatroom -> tryToRemoveMemberFromChatroom(
                groupId,
                viewEvent.userId
            )

            is ChatMembersDetailEvent.AddMemberIntoChatroom -> tryToAddMemberIntoChatroom(
                groupId,
                viewEvent.userId,
                viewEvent.userType
            )
        }
    }

    private fun tryToAddMemberIntoChatroom(
        groupId: Int,
        userId: Int,
        userType: String
    ) = viewModelScope.launch {
        // On error, the callback stores a new Event wrapping the message, so the UI can consume
        // each failure once, and also hides loading.
        addMemberIntoChatroom.invoke(
            groupId,
            userId,
            userType
        ) { error ->
            _viewState.update {
                it.copy(failure = Event(Exception(error)))
            }
            hideLoading()
        }.onStart {
            // onStart runs before the upstream flow begins, so loading is visible for the whole
            // request.
            showLoading()
        }.map {
            // The flow's items are already domain members, so they go straight to grouping without
            // the mapper.
            processChatroomMembers(it)
        }.collectLatest { members ->
            _viewState.update {
                // Each emission replaces the whole member list rather than merging it into the
                // current one.
                it.copy(chatMembers = members)
            }
            hideLoading()
        }
    }

    private fun tryToRemoveMemberFromChatroom(
        groupId: Int,
        userId: Int
    ) = viewModelScope.launch {
        removeMemberFromChatRoom.invoke(
            groupId,
            userId
        ) { error ->
            _viewState.update {
                it.copy(failure = Event(Exception(error)))
            }
            hideLoading()
        }.onStart {
            showLoading()
        }.map {
            // Same grouping as the add path, so the list shown after a removal has the same layout
            // as after a fetch.
            processChatroomMembers(it)
        }.collectLatest { members ->
            _viewState.update {
                it.copy(chatMembers = members)
            }
            hideLoading()
        }
    }

    private fun tryToFetchExistMembersOfChatroom(
        roomId: Int
    ) = viewModelScope.launch {
        // Only this call passes callingApp; the two empty strings are sent unchanged on every
        // fetch.
        fetchAllExistMembersOfChatroom.invoke(
            roomId,
            "",
            "",
            callingApp
        ) { error ->
            _viewState.update {
                it.copy(failure = Event(Exception(error)))
            }
            hideLoading()
        }.onStart {
            showLoading()
        }.collectLatest {
            // Mapping keeps the order of the entities, which carries through to the order within
            // each section.
            val finalAllChatroomMembers = it.map { entity ->
                apiVicChatroomMemberMapper.mapToDomain(entity)
            }

            val members = processChatroomMembers(finalAllChatroomMembers)

            _viewState.update { viewState ->
                viewState.copy(chatMembers = members)
            }

            hideLoading()
        }
    }

    // Builds the list shown on screen: a staff section (web and staff users) followed by a driver section.
    private fun processChatroomMembers(allChatroomMembers: List<VicChatRoomMember>): List<IVicChatRoomMember> {
        // Type matching is exact and case-sensitive; a member whose userType is none of these
        // three values appears in no section.
        val staffUserType = "staff"
        val webUserType = "web"
        val driverType = "driver"

        // Web and staff users share one section in their input order, and its count includes both
        // types.
        val listStaffMember =
            allChatroomMembers.filter { it.userType == webUserType || it.userType == staffUserType }
        val staffMembersTitle = VicChatRoomMemberSection(
            sectionType = staffUserType,
            sectionName = "Nhân viên Northwind",
            childItemsQty = listStaffMember.size
        )

        val listDriverMember = allChatroomMembers.filter { it.userType == driverType }
        val driverMembersTitle = VicChatRoomMemberSection(
            sectionType = driverType,
            sectionName = "Tài Xế",
            childItemsQty = listDriverMember.size
        )

        // Both headers are always added, even with a count of 0. Example: [staff A, driver B, web
        // C] becomes [staff header (2), A, C, driver header (1), B].
        val members = mutableListOf<IVicChatRoomMember>().apply {
            add(staffMembersTitle)
            addAll(listStaffMember)
            add(driverMembersTitle)
            addAll(listDriverMember)
        }
        return members
    }

}
