/*
 * Declares a single callback through which a listener receives each DownloadStatus change.
 */
package com.belleren.filedownloader

interface DownloadCallback {
    fun onDownloadStatusUpdate(
        status: DownloadStatus
    )
}
