// Stand-in for the "com.download.library" downloader (not served by any registry): downloads a URL into
// a target file on a background thread with OkHttp, and reports start, progress, result and status
// (1002 downloading, 1005 finished, 1007 failed) to the listener on the main thread.
package com.download.library

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

class DownloadImpl private constructor(private val context: Context) {

    fun with(url: String) = DownloadRequest(url)

    inner class DownloadRequest internal constructor(private val url: String) {
        private var target: File? = null
        private var uniquePath = false
        private var forceDownload = false
        private var timeoutMs = 0L

        fun target(file: File) = apply { target = file }

        /** A target that already exists is kept, and the download goes to a free "name (n).ext" beside it. */
        fun setUniquePath(uniquePath: Boolean) = apply { this.uniquePath = uniquePath }

        /** Without it, an existing target counts as downloaded. */
        fun setForceDownload(force: Boolean) = apply { forceDownload = force }

        /** Time limit of the whole download, in milliseconds (0: none). */
        fun setDownloadTimeOut(timeOut: Long) = apply { timeoutMs = timeOut }

        fun enqueue(listener: DownloadListenerAdapter) {
            val requested = target ?: File(context.cacheDir, Uri.parse(url).lastPathSegment ?: "download")
            executor.execute { run(requested, listener) }
        }

        private fun run(requested: File, listener: DownloadListenerAdapter) {
            if (requested.exists() && !forceDownload) {
                val extra = Extra(url, requested)
                main { listener.onResult(null, Uri.fromFile(requested), url, extra) }
                main { listener.onDownloadStatusChanged(extra, STATUS_SUCCESSFUL) }
                return
            }
            val file = if (uniquePath && requested.exists()) freeName(requested) else requested
            val extra = Extra(url, file)
            val partial = File(file.parentFile, file.name + ".part")
            val started = System.currentTimeMillis()
            try {
                val client = OkHttpClient.Builder().callTimeout(timeoutMs, TimeUnit.MILLISECONDS).build()
                val agent = System.getProperty("http.agent")
                val request = Request.Builder().url(url).apply { if (agent != null) header("User-Agent", agent) }.build()
                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                    val body = response.body ?: throw IOException("empty response for $url")
                    val length = body.contentLength()
                    main {
                        listener.onStart(url, agent, response.header("Content-Disposition"),
                            body.contentType()?.toString(), length, extra)
                        listener.onDownloadStatusChanged(extra, STATUS_DOWNLOADING)
                    }
                    file.parentFile?.mkdirs()
                    var done = 0L
                    var reported = 0L
                    body.byteStream().use { input ->
                        partial.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                val now = System.currentTimeMillis()
                                if (now - reported >= 200 || done == length) {
                                    reported = now
                                    val sofar = done
                                    main { listener.onProgress(url, sofar, length, now - started) }
                                }
                            }
                        }
                    }
                    if (!partial.renameTo(file)) throw IOException("cannot move the download to $file")
                }
                main { listener.onResult(null, Uri.fromFile(file), url, extra) }
                main { listener.onDownloadStatusChanged(extra, STATUS_SUCCESSFUL) }
            } catch (e: Exception) {
                // The partial file is deleted on any failure, so a retry here always starts from
                // the first byte; the library itself can resume an interrupted download from where
                // it stopped.
                partial.delete()
                main { listener.onResult(e, null, url, extra) }
                main { listener.onDownloadStatusChanged(extra, STATUS_ERROR) }
            }
        }
    }

    companion object {
        private const val STATUS_DOWNLOADING = 1002
        private const val STATUS_SUCCESSFUL = 1005
        private const val STATUS_ERROR = 1007

        private val executor = Executors.newCachedThreadPool()
        private val handler = Handler(Looper.getMainLooper())

        @Volatile
        private var instance: DownloadImpl? = null

        fun getInstance(context: Context): DownloadImpl =
            instance ?: synchronized(this) {
                instance ?: DownloadImpl(context.applicationContext).also { instance = it }
            }

        private fun main(block: () -> Unit) {
            handler.post(block)
        }

        private fun freeName(file: File): File {
            val base = file.nameWithoutExtension
            val ext = if (file.extension.isEmpty()) "" else "." + file.extension
            return generateSequence(1) { it + 1 }.map { File(file.parentFile, "$base ($it)$ext") }.first { !it.exists() }
        }
    }
}
