/*
 * Connects the recording dialog to the chat screen: each outcome dismisses the dialog, a saved
 * recording goes to the view model as a picked audio file, a cancelled one is deleted, and a
 * failure shows a long toast.
 */
package com.belleren.chat.presenter.chat_detail

import com.belleren.chat.presenter.chat_detail.mvi.ChatroomDetailEvent
import com.belleren.common.utils.showLongToast
import com.belleren.record_audio.record.RecordAudioCallback
import com.belleren.record_audio.record.RecordAudioDialog
import java.io.File

internal class ChatroomRecordAudioCallback(
    private val dialog: RecordAudioDialog,
    private val fragment: ChatroomDetailFragment
) : RecordAudioCallback {
    override fun onRecodingSavedAndShouldBeSent(fileName: String) {
        dialog.dismiss()
        fragment.viewModel.processEvent(
            ChatroomDetailEvent.OnUserHasJustPickAnAudioFile(audioFile = File(fileName))
        )
    }

    override fun onRecordingCancelledByUser(fileName: String) {
        File(fileName)
            .apply {
                // Deletes only an existing regular file, so a missing path or a directory is left
                // untouched.
                if (exists() && isFile) {
                    delete()
                }
            }
        dialog.dismiss()
    }

    override fun onRecordingSavedFailure(exception: Throwable) {
        dialog.dismiss()
        fragment.showLongToast("Lỗi khi lưu file ghi âm: ${exception?.message ?: "N/A"}")
    }
}
