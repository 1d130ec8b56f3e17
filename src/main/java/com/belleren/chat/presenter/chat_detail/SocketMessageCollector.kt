/*
 * Parses each raw socket message as an ApiNotificationMessage with the view model's Moshi, then
 * maps its room and message to domain models. A message whose room id equals groupId goes to
 * handleMyMessage or handleOtherMessage, chosen by sender. Messages for other rooms go to
 * handleOtherMessageFromOtherRoom along with their room. Null messages are skipped. Any exception
 * from parsing, mapping or handling is logged and not rethrown.
 */
package com.belleren.chat.presenter.chat_detail

import com.belleren.chatsocket.SocketMessage
import com.belleren.common.data.api.model.ApiNotificationMessage
import com.belleren.logging.Logger

import kotlinx.coroutines.flow.FlowCollector

/**
 * Class tự collect kết quả từ luồng message socket trả về.
 */
class SocketMessageCollector(private val viewModel: ChatroomDetailViewModel) :
    FlowCollector<SocketMessage?> {
    override suspend fun emit(message: SocketMessage?) {
        viewModel.apply {
            message?.let { socketMessage ->
                Logger.d(" [Socket][Chatroom] <== [Received new message]")
                try {
                    // Map dữ liệu từ API thành model Domain
                    val notificationMessage = moshi
                        .adapter(ApiNotificationMessage::class.java)
                        .fromJson(socketMessage.rawString)
                    // If parsing yields null, the safe calls pass null to both mappers.
                    val room = apiRoomMapper.mapToDomain(notificationMessage?.room)
                    val message =
                        apiMessageMapper.mapToDomain(notificationMessage?.message)
                    if (room.id == groupId) { // Nhận message ở room đang mở
                        when {
                            message.isFromCurrentUser(
                                authUserId,
                                authUserType
                            ) -> handleMyMessage(message)

                            else -> handleOtherMessage(message)
                        }
                    } else { // Message từ room khác
                        handleOtherMessageFromOtherRoom(message, room)
                    }
                } catch (e: Exception) {
                    // An exception without a message is logged with an empty text.
                    Logger.e(message = "Lỗi khi nhận socket message: ${e.message ?: ""}")
                }
            }
        }

    }
}
