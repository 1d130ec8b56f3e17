/*
 * Emits the trigger-feedback-dialog effect on the view model's effect stream only when the flag is
 * true; when it is false, nothing is emitted.
 */
package com.belleren.logistics.viewmodel

import com.belleren.logistics.mvi.MainViewEffect

internal class RateFeedbackDialogTrigger(private val viewModel: MainViewModel) {
    suspend operator fun invoke(increaseNumberOfTimes: Boolean) {
        if (increaseNumberOfTimes) {
            viewModel._viewEffect.emit(MainViewEffect.TriggerFeedbackDialog)
        }
    }

}
