/*
 * Handles a failed unpin by ending the loading state and showing the error text in a toast.
 */
package com.belleren.chat.presenter.chat_detail

import com.belleren.common.utils.UiText

class UnPinMessageFailureHandler(private val viewModel: ChatroomDetailViewModel) :
    (String?) -> Unit {
    override fun invoke(errorMessage: String?) {
        viewModel.hideLoading()
        // A null error becomes an empty message.
        viewModel.showCommonToastMessage(
            UiText.DynamicString(errorMessage ?: ""),
            "Lỗi khi thả ghim tin nhắn"
        )
    }

}
