/*
 * Wraps a callback-based download library in a Kotlin Flow of DownloadStatus values. On
 * collection, the flow resolves the target folder through DownloadDirectoryGenerator, enqueues one
 * download into it, and turns the library's start, progress and status-change callbacks into
 * emissions. Nothing closes the flow after completion or failure, so it stays open until the
 * collector cancels.
 */
package com.belleren.filedownloader

import android.content.Context
import android.net.Uri
import android.util.Log
import com.download.library.DownloadImpl
import com.download.library.DownloadListenerAdapter
import com.download.library.Extra
import com.belleren.common.domain.model.ChatCallingApp
import java.io.File
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object DownloadUtils {
    /**
     * Passed to the library as its download time-out: 120_000 ms is two minutes.
     */
    private const val DOWNLOAD_TIMEOUT_IN_MS: Long = 120_000L
    val TAG: String = "Download"

    /**
     * callbackFlow runs its block once per collector, so each collection enqueues a separate
     * download.
     */
    fun downloadRemoteFile(
        context: Context,
        callingApp: ChatCallingApp,
        fileUrl: String,
        fileName: String,
        isImageFile: Boolean = false,
        isVideoFile: Boolean = false,
        isAudioFile: Boolean = false
    ): Flow<DownloadStatus> = callbackFlow {
        val downloadedFolder = DownloadDirectoryGenerator.getPublicParentFileForDocument(
            context.applicationContext,
            callingApp,
            isImageFile,
            isVideoFile,
            isAudioFile
        )
        val downloadedFile = File(downloadedFolder, fileName)

        DownloadImpl.getInstance(context.applicationContext)
            .with(fileUrl)
            .target(downloadedFile)
            .setUniquePath(true)
            .setForceDownload(true)
            .setDownloadTimeOut(DOWNLOAD_TIMEOUT_IN_MS)
            .enqueue(object : DownloadListenerAdapter() {

                override fun onStart(
                    url: String?,
                    userAgent: String?,
                    contentDisposition: String?,
                    mimetype: String?,
                    contentLength: Long,
                    extra: Extra?
                ) {
                    super.onStart(
                        url,
                        userAgent,
                        contentDisposition,
                        mimetype,
                        contentLength,
                        extra
                    )
                    Log.d(
                        TAG,
                        "url: $url, contentDisposition = $contentDisposition, mimeTye = $mimetype, contentLength = $contentLength"
                    )

                    // trySend never suspends the library's callback. Its result is ignored, so a
                    // value that cannot be delivered, such as one sent after cancellation, is
                    // dropped.
                    trySend(DownloadStatus.DownloadStart)
                }

                override fun onProgress(url: String?, downloaded: Long, length: Long, usedTime: Long) {
                    super.onProgress(url, downloaded, length, usedTime)
                    Log.d(TAG, "url: $url, downloaded: = $downloaded:, length = $length, usedTime = $usedTime")

                    // For example, 512 of 2048 bytes gives 0.25 × 100 = 25.0. Float division by a
                    // zero length yields NaN or Infinity rather than throwing.
                    trySend(DownloadStatus.DownloadProcessing(downloaded, length, (downloaded.toFloat() / length.toFloat()) * 100))
                }

                // This callback only logs and keeps the adapter's default return value. Success
                // and failure reach the flow only through onDownloadStatusChanged.
                override fun onResult(throwable: Throwable?, path: Uri?, url: String?, extra: Extra?): Boolean {
                    Log.e(TAG, "throwable: ${throwable?.message}, path: = $path:, url = $url")

                    return super.onResult(throwable, path, url, extra)
                }

                override fun onDownloadStatusChanged(extra: Extra?, status: Int) {
                    super.onDownloadStatusChanged(extra, status)
                    Log.d(TAG, "status = $status, extra = $extra")

                    // Library status codes: 1005 finished, 1006 and 1007 ended without a file
                    when (status) {
                        // Any status other than 1005, 1006 and 1007 emits nothing. Completion
                        // reports downloadedFile, the File built from the folder and fileName.
                        1005 -> {
                            trySend(DownloadStatus.DownloadCompleted(downloadedFile))
                        }

                        1006,
                        1007 -> {
                            // The wording switches only on isImageFile, so video and audio
                            // failures use the generic file wording.
                            val downloadType = if (isImageFile) "hình ảnh" else "tập tin"
                            trySend(DownloadStatus.DownloadFailure("Không thể tải $downloadType. Vui lòng thử lại sau."))
                        }
                    }
                }
            })

        // The empty block keeps the producer suspended until the collector cancels. It does not
        // cancel the enqueued download.
        awaitClose {  }
    }
}
