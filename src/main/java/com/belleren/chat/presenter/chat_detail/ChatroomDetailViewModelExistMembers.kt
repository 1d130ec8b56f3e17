/*
 * Rebuilds the chat detail view model's member-derived data from a fresh member response. The
 * mapped members replace allVicChatRoomMembers. They then drive a staff finish check, a name color
 * map and a mention list sorted by name. That list replaces allMentionedUsers and is emitted as a
 * view effect. Nothing is merged with earlier data.
 */
package com.belleren.chat.presenter.chat_detail

import com.belleren.chat.presenter.chat_detail.mvi.ChatroomDetailViewEffect
import com.belleren.common.data.api.model.ApiVicChatroomMember
import com.belleren.common.domain.model.ChatCallingApp
import com.belleren.common.domain.model.MentionedUser
import kotlinx.coroutines.flow.update

internal suspend fun ChatroomDetailViewModel.updateExistMembers(
    response: List<ApiVicChatroomMember>
) {
    val wrappedData = response.map { apiVicChatroomMemberMapper.mapToDomain(it) }
    // Clearing first means an empty response leaves no members at all.
    allVicChatRoomMembers.clear()
    allVicChatRoomMembers.addAll(wrappedData)

    // The staff app leaves the chat screen once the current staff is no longer a member.
    if (callingApp == ChatCallingApp.STAFF) {
        val currentUserId = staffPref.getStaffId().toString()
        val isStaffStillAMember = wrappedData.map { it.userId }.contains(currentUserId)
        if (!isStaffStillAMember) {
            // The flag is only set here, never reset, and an empty response also sets it for
            // staff.
            _viewState.update { it.copy(shouldFinishSelfChatScreen = true) }
        }
    }

    // Each member gets a name color, cycling through the palette.
    val memberColorMap = wrappedData.map { it.userId }
        .mapIndexed { idx, value -> value to RANDOM_NAME_COLORS[idx % RANDOM_NAME_COLORS.size] }
        .toMap()
    // Colors follow list order, so the seventh member (index 6) reuses the first color, because 6
    // % 6 = 0. A repeated userId keeps its last color, since toMap keeps later entries.
    _viewState.update { state -> state.copy(colorsOfMembers = memberColorMap.toMutableMap()) }

    val mentionedUsers = wrappedData.map { admin ->
        MentionedUser(
            userId = admin.userId,
            chatUserId = admin.chatUserId,
            userName = admin.fullName,
            userRole = admin.userType
        )
    }

    val sorted = mentionedUsers.sortedBy { it.userName }
    allMentionedUsers.clear()
    allMentionedUsers.addAll(sorted)

    _viewEffect.emit(ChatroomDetailViewEffect.OnExistMembersOfChatroomUpdated(sorted))
}

// Sender name colours, readable on the light message bubble.
private val RANDOM_NAME_COLORS = listOf(
    0xFFD32F2F.toInt(), 0xFF1976D2.toInt(), 0xFF388E3C.toInt(),
    0xFFF57C00.toInt(), 0xFF7B1FA2.toInt(), 0xFF00796B.toInt()
)
