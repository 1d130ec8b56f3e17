package com.belleren.logistics.viewmodel

import com.belleren.common.utils.UiText

internal suspend fun MainViewModel.saveUserFeedbackCompletion() {
    // try to mark user rate this app, if fail just ignore
    tryToMarkUserRateThisApp()

    // The toast appears only after the mark attempt returns; loading hides last.
    showCommonToastMessage(
        UiText.DynamicString("Cảm ơn bạn đã để lại bình luận.")
    )
    hideLoading()
}
