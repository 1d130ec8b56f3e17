/*
 * Shows a pin failure toast, with a null message shown as empty, then hides loading.
 */
package com.belleren.chat.presenter.chat_detail

import com.belleren.common.utils.UiText

internal fun ChatroomDetailViewModel.onPinMessageFailure(message: String?) {
    showCommonToastMessage(
        msg = UiText.DynamicString(message.orEmpty()),
        prefix = "Lỗi khi ghim tin nhắn"
    )
    hideLoading()
}
