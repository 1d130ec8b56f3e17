/*
 * Downloads the file attached to a chat message and hands each download status to a
 * DownloadStatusCollector, which drives the view model's loading state, cache and view effects.
 * The share and open flags are passed through unchanged and only decide which effect appears on
 * completion.
 */
package com.belleren.chat.presenter.chat_detail

import com.belleren.common.domain.model.VicChatMessage
import com.belleren.filedownloader.DownloadUtils
import com.belleren.logging.Logger

internal class AttachedFileDownloader(
    private val viewModel: ChatroomDetailViewModel,
    private val message: VicChatMessage,
    private val needToShareAfterDownload: Boolean,
    private val needToOpenAfterDownload: Boolean
) {
    /**
     * Downloads the file attached to the message and reports the download status to the view model.
     */
    suspend operator fun invoke() = with(viewModel) {
        // A message that is not downloadable returns at once, so no status is reported and the
        // loading indicator is never touched.
        if (message.isDownloadable) {
            Logger.d("[Download] ${message.downloadUrl}, isImage = ${message.isImageMsg}, fileName = ${message.fileName}")

            // collect suspends until the download flow completes, so invoke returns only after the
            // final status has been handled.
            DownloadUtils
                .downloadRemoteFile(
                    context = context,
                    callingApp = callingApp,
                    fileUrl = message.downloadUrl,
                    fileName = message.remoteFileName,
                    isImageFile = message.isImageMsg,
                    isVideoFile = message.isVideoMsg,
                    isAudioFile = message.isAudioMsg
                )
                .collect(
                    collector = DownloadStatusCollector(
                        viewModel, message, needToShareAfterDownload, needToOpenAfterDownload
                    )
                )
        }
    }
}
