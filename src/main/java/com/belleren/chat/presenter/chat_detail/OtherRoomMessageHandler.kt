package com.belleren.chat.presenter.chat_detail

import com.belleren.chat.presenter.chat_detail.mvi.ChatroomDetailViewEffect
import com.belleren.common.domain.model.MessageStatus
import com.belleren.common.domain.model.VicChatMessage
import com.belleren.common.domain.model.VicChatRoom
import com.belleren.logging.Logger

/**
 * Class xử lý tin nhắn từ người khác đang gửi tới bạn, nhưng dành cho các room khác.
 */
class OtherRoomMessageHandler(
    private val otherMessage: VicChatMessage,
    private val viewModel: ChatroomDetailViewModel,
    private val otherRoom: VicChatRoom
) {
    suspend fun run() {
        Logger.d("[Socket] Nhận tin nhắn gửi từ người khác, ở room khác")
        // apply marks otherMessage itself as SUCCESS, so the effect below carries the same updated
        // object.
        val message = otherMessage.apply {
            isSent = MessageStatus.SUCCESS
        }
        // Message and room are stored before the notification effect; unlike the current-room
        // path, updateLatestMsgAndUpdatedAt is not called and the whole room is stored instead.
        viewModel.apply {
            // Lưu tin nhắn xuống DB, tại room khác
            chatRepository.insertMessage(message)

            // Lưu lại room khác
            driverRepository.storeSingleChatRoom(otherRoom)

            // Emit effect để view hiển thị thông báo
            _viewEffect.emit(
                ChatroomDetailViewEffect.ShowNotificationForMessageFromOtherRoom(
                    message = otherMessage,
                    otherRoom = otherRoom
                )
            )
        }
    }
}
