/*
 * Models a download as a closed set of stages: start, byte progress, completion with the file, or
 * failure with a message.
 */
package com.belleren.filedownloader

import java.io.File

sealed class DownloadStatus {
    object DownloadStart : DownloadStatus()

    /**
     * percentageReached is on a 0–100 scale, as computed in DownloadUtils.
     */
    data class DownloadProcessing(
        val downloaded: Long,
        val total: Long,
        val percentageReached: Float
    ) : DownloadStatus()

    data class DownloadCompleted(
        val downloadedFile: File
    ) : DownloadStatus()

    data class DownloadFailure(
        val errorMsg: String
    ) : DownloadStatus()
}
