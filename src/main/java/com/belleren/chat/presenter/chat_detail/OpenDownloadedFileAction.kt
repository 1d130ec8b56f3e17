/*
 * Runs after a download succeeds: for an image message it calls notifyImageFileSaved on the file,
 * then opens that file through an intent with the fragment's context.
 */
package com.belleren.chat.presenter.chat_detail

import com.belleren.chat.presenter.chat_detail.mvi.ChatroomDetailViewEffect
import com.belleren.common.utils.notifyImageFileSaved
import com.belleren.common.utils.openLocalFileViaIntent

internal class OpenDownloadedFileAction(
    private val viewEffect: ChatroomDetailViewEffect,
    private val fragment: ChatroomDetailFragment
) : () -> Unit {
    override fun invoke() {
        // Requires a ShowDownloadFileSuccessfully effect, because any other effect makes this cast
        // throw when the action is invoked.
        if ((viewEffect as ChatroomDetailViewEffect.ShowDownloadFileSuccessfully).message.isImageMsg) {
            (viewEffect as ChatroomDetailViewEffect.ShowDownloadFileSuccessfully).file
                .notifyImageFileSaved(fragment.requireContext())
        }
        fragment.openLocalFileViaIntent(
            fragment.requireContext(),
            (viewEffect as ChatroomDetailViewEffect.ShowDownloadFileSuccessfully).file
        )
    }
}
