/*
 * Error callback that ignores its String argument, shows a fixed toast through the given view
 * model, then hides loading.
 */
package com.belleren.logistics.viewmodel

import com.belleren.common.utils.UiText

internal class SaveUserFeedbackError(private val viewModel: MainViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.showCommonToastMessage(UiText.DynamicString("Đã có lỗi xảy ra. Vui lòng thử lại sau."))
        viewModel.hideLoading()
    }
}
