/*
 * Handles a failed message deletion by clearing the loading indicator and showing a toast.
 */
package com.belleren.chat.presenter.chat_detail

import com.belleren.common.utils.UiText

internal class DeleteMessageErrorHandler(private val viewModel: ChatroomDetailViewModel) : (String?) -> Unit {

    override fun invoke(apiErrorMsg: String?) = with(viewModel) {
        hideLoading()
        // A null API error becomes an empty dynamic string.
        showCommonToastMessage(
            UiText.DynamicString(apiErrorMsg.orEmpty()),
            "Lỗi khi xoá tin nhắn"
        )
    }
}
