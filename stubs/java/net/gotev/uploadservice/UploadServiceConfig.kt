// Stand-in for net.gotev:uploadservice 4.x (not served in 4.x): the settings that DriverApp gives and the
// upload runner behind MultipartUploadRequest.startUpload(). Uploads run on a background pool through
// httpStack (the app's OkHttpClient); progress, success and error go to the registered observers on the
// main thread and to a notification built from notificationConfigFactory.
package net.gotev.uploadservice

import android.app.NotificationManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.data.UploadNotificationConfig
import net.gotev.uploadservice.data.UploadNotificationStatusConfig
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import net.gotev.uploadservice.okhttp.OkHttpStack
import okhttp3.OkHttpClient
import okhttp3.Request

object UploadServiceConfig {
    var defaultNotificationChannel: String? = null
        private set
    /**
     * The default here is an OkHttpStack on a new OkHttpClient, unlike uploadservice, whose
     * default httpStack is HurlStack over HttpURLConnection.
     */
    var httpStack: OkHttpStack = OkHttpStack(OkHttpClient())
    var notificationConfigFactory: (context: Context, uploadId: String) -> UploadNotificationConfig = { _, _ ->
        val status = UploadNotificationStatusConfig(title = "Upload", message = "")
        UploadNotificationConfig(defaultNotificationChannel!!, false, status, status, status, status)
    }

    internal val observers = CopyOnWriteArrayList<RequestObserverDelegate>()
    private val executor = Executors.newCachedThreadPool()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Only the channel is kept: context and debug are ignored, unlike uploadservice, which keeps
     * the context and turns on its logging when debug is true.
     */
    fun initialize(context: Context, defaultNotificationChannel: String, debug: Boolean) {
        this.defaultNotificationChannel = defaultNotificationChannel
    }

    internal fun start(context: Context, info: UploadInfo, request: (onBytes: (Long) -> Unit) -> Request) {
        val app = context.applicationContext
        val notification = notificationConfigFactory(app, info.uploadId)
        // Uploads run on this thread pool, unlike uploadservice, which runs them in its own
        // foreground upload service.
        executor.execute {
            var last = 0L
            val progress = { sent: Long ->
                val now = System.currentTimeMillis()
                if (now - last >= 250 || sent == info.totalBytes) {
                    last = now
                    val current = info.copy(uploadedBytes = sent)
                    notify(app, notification, notification.progress, current, ongoing = true)
                    dispatch { it.onProgress(app, current) }
                }
            }
            try {
                val response = httpStack.execute(request(progress))
                val done = info.copy(uploadedBytes = info.totalBytes)
                if (response.isSuccessful) {
                    notify(app, notification, notification.success, done, ongoing = false)
                    dispatch { it.onSuccess(app, done, response) }
                } else {
                    val error = IOException("Upload failed: HTTP ${response.code} ${String(response.body)}")
                    notify(app, notification, notification.error, info, ongoing = false)
                    dispatch { it.onError(app, info, error) }
                }
                dispatch { it.onCompleted(app, if (response.isSuccessful) done else info) }
            } catch (e: Exception) {
                notify(app, notification, notification.error, info, ongoing = false)
                dispatch { it.onError(app, info, e) }
                dispatch { it.onCompleted(app, info) }
            }
        }
    }

    private fun dispatch(event: (RequestObserverDelegate) -> Unit) {
        mainHandler.post { observers.forEach(event) }
    }

    private fun notify(
        context: Context,
        config: UploadNotificationConfig,
        status: UploadNotificationStatusConfig,
        info: UploadInfo,
        ongoing: Boolean
    ) {
        val builder = NotificationCompat.Builder(context, config.notificationChannelId)
            .setSmallIcon(if (ongoing) android.R.drawable.stat_sys_upload else android.R.drawable.stat_sys_upload_done)
            .setContentTitle(status.title)
            .setContentText(status.message)
            .setOngoing(ongoing)
            .setOnlyAlertOnce(ongoing)
        if (ongoing) {
            builder.setProgress(100, if (info.totalBytes > 0) (info.uploadedBytes * 100 / info.totalBytes).toInt() else 0, false)
        } else if (config.isRingToneEnabled) {
            builder.setDefaults(NotificationCompat.DEFAULT_SOUND)
        }
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(info.uploadId.hashCode(), builder.build())
    }
}
