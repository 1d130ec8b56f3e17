package com.belleren.chat.presenter.chat_detail

import com.belleren.chat.presenter.chat_detail.mvi.ChatroomDetailViewEffect
import com.belleren.common.domain.model.MessageStatus
import com.belleren.common.domain.model.VicChatMessage
import com.belleren.logging.Logger

import kotlinx.coroutines.delay

/**
 * Class xử lý tin nhắn từ người khác đang gửi tới bạn, ở room hiện tại.
 */
class OtherMessageHandler(
    private val otherMessage: VicChatMessage,
    private val viewModel: ChatroomDetailViewModel
) {
    suspend fun run() {
        Logger.d("[Socket] Nhận tin nhắn gửi từ người khác, ở room hiện tại")
        // apply mutates otherMessage in place, so message and otherMessage are one object and
        // isSent.value below reads SUCCESS.
        val message = otherMessage.apply {
            isSent = MessageStatus.SUCCESS
        }
        viewModel.chatRepository.insertMessage(message)
        with(otherMessage) {
            viewModel.chatRepository.updateLatestMsgAndUpdatedAt(
                groupId, this.message, fromName, updatedAt, isSent.value
            )
        }
        // The new-message effect goes out only 500 ms after both repository writes.
        delay(500)

        // Emit effect báo có tin nhắn mới
        viewModel._viewEffect.emit(
            ChatroomDetailViewEffect.NewMsgHasBeenSent(
                message = otherMessage,
                isMyMessage = false
            )
        )
    }
}
