package com.belleren.chat.presenter.chat_detail

import com.belleren.common.domain.model.MessageStatus
import com.belleren.common.domain.model.VicChatMessage
import com.belleren.logging.Logger

/**
 * Class xử lý xác nhận tin nhắn của mình đã được gửi đi thành công.
 */
class MyMessageConfirmationHandler(
    private val myMessage: VicChatMessage,
    private val viewModel: ChatroomDetailViewModel
) {
    suspend fun run() {
        Logger.d("[Socket] Nhận confirm tin nhắn của mình đã gửi thành công, ở room hiện tại")
        // Status is set to SUCCESS before the insert so the stored row is written as sent; this
        // mutates the passed message object itself.
        myMessage.isSent = MessageStatus.SUCCESS
        viewModel.chatRepository.insertMessage(myMessage)
    }
}
