// Stand-in for the "com.download.library" downloader (not served): the listener of one download; every
// callback does nothing unless overridden, and all run on the main thread.
package com.download.library

import android.net.Uri

open class DownloadListenerAdapter {
    open fun onStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long,
        extra: Extra?
    ) = Unit

    open fun onProgress(url: String?, downloaded: Long, length: Long, usedTime: Long) = Unit

    /** Returns whether the listener handled the result itself. */
    open fun onResult(throwable: Throwable?, path: Uri?, url: String?, extra: Extra?): Boolean = false

    open fun onDownloadStatusChanged(extra: Extra?, status: Int) = Unit
}
