package com.belleren.chat.presenter.chat_detail.mvi

import com.belleren.common.domain.model.VicChatMessage

data class SearchMessageResult(
    var keyword: String = "", // Từ khoá dùng cho tìm kiếm
    var foundedMessages: List<VicChatMessage> = listOf(), //Danh sách các tin nhắn tìm kiếm được
    var currentFoundMsgId: String = "", //Id của tin nhắn vừa tìm được
    var currentFoundMsgIndex: Int =
        0, //Index trong danh sách các tin nhắn tìm kiếm được
) {
    /** Trả về mô tả trạng thái kết quả tìm kiếm.*/
    fun getCurrentResultMsg(): String {
        // Checks run in order, so an empty keyword gives "" even when results exist. The index is
        // zero-based, so index 0 of 3 results shows "1 / 3".
        return when {
            //Trạng thái ban đầu
            keyword.isEmpty() -> {
                ""
            }

            foundedMessages.isEmpty() -> {
                "Không tìm thấy kết quả nào"
            }

            else -> {
                "Đang cuộn tới kết quả ${currentFoundMsgIndex.plus(1)} / ${foundedMessages.size}"
            }
        }
    }
}
