/*
 * Sets up app-wide services at startup: logging, a low-importance notification channel for
 * uploads, and the upload library, which is configured to send requests through the injected
 * OkHttp client and to show its notifications on that channel. A global observer logs each upload
 * event. When an upload fails, it marks the cached chat message whose id equals the upload id as
 * failed. The class also gives WorkManager a configuration with the Hilt worker factory, so
 * workers can receive injected dependencies.
 */
package com.belleren.logistics

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.belleren.common.data.cache.daos.VicChatMessageDao
import com.belleren.common.data.preferences.IDriverPreferences
import com.belleren.common.domain.model.MessageStatus
import com.belleren.logging.Logger
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.gotev.uploadservice.UploadServiceConfig
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.data.UploadNotificationConfig
import net.gotev.uploadservice.data.UploadNotificationStatusConfig
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.GlobalRequestObserver
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import net.gotev.uploadservice.okhttp.OkHttpStack
import okhttp3.OkHttpClient

@HiltAndroidApp
class DriverApp : Hilt_DriverApp(), Configuration.Provider {
    companion object {
        /**
         * The same string is the channel's id and its user-visible name, and it is passed to the
         * upload library as the default channel.
         */
        const val UploadNotificationChannelID = "VicChuXe_Upload"
    }


    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var chatMessageDao: VicChatMessageDao

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var pref: IDriverPreferences

    /**
     * NotificationChannel exists only from API 26, so onCreate calls this only behind a version
     * check.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createUploadNotificationChannel() {
        val channel = NotificationChannel(
            UploadNotificationChannelID, UploadNotificationChannelID, NotificationManager.IMPORTANCE_LOW
        )

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    override fun onCreate() {
        // Hilt injects the lateinit fields during super.onCreate(), so this call must come before
        // anything below reads okHttpClient or chatMessageDao.
        super.onCreate()

        Logger.init()

        // Below API 26 there are no channels, so creating one is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createUploadNotificationChannel()
        }

        // The channel is created first so the default channel named here already exists when
        // upload notifications are posted.
        UploadServiceConfig.initialize(
            context = this, defaultNotificationChannel = UploadNotificationChannelID, debug = false
        )

        UploadServiceConfig.httpStack = OkHttpStack(okHttpClient)
        // The factory builds the notification settings for each upload. It reads the default
        // channel back from the config set just above, which is why the non-null assertion holds
        // once initialize has run.
        UploadServiceConfig.notificationConfigFactory = { context, uploadId ->
            UploadNotificationConfig(
                notificationChannelId = UploadServiceConfig.defaultNotificationChannel!!,
                isRingToneEnabled = true,
                progress = UploadNotificationStatusConfig(
                    title = "VIC Tài Xê", message = "Đang tải video lên"
                ),
                success = UploadNotificationStatusConfig(
                    title = "VIC Tài Xế", message = "Tải video lên thành công "
                ),
                error = UploadNotificationStatusConfig(
                    title = "VIC Tài Xế", message = "Tải video lên thất bại"
                ),
                cancelled = UploadNotificationStatusConfig(
                    title = "VIC Tài Xế", message = "Tải lên bị bỏ qua"
                )
            )
        }

        // The observer is tied to the application, so it receives events for uploads started from
        // any screen.
        GlobalRequestObserver(this, GlobalUploadObserver())

    }

    /**
     * Declared inner so the callbacks can reach the injected chatMessageDao of the enclosing
     * application.
     */
    inner class GlobalUploadObserver : RequestObserverDelegate {
        override fun onCompleted(context: Context, uploadInfo: UploadInfo) {
            Logger.d("[Upload] >>> Completed >>> " + uploadInfo.files.first().path)

        }

        override fun onCompletedWhileNotObserving() {
            Logger.d("[Upload] >>> Completed while not observing")
        }

        override fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable) {
            Logger.d("[Upload] >>> Failure >>> " + uploadInfo.files.first().path)
            Logger.d("[Upload] >>> Reason >>> " + exception.message)

            // Update message status to failure
            val msgId = uploadInfo.uploadId
            // The database write runs on the IO dispatcher, off the main thread, and the callback
            // returns without waiting for it.
            CoroutineScope(Dispatchers.IO).launch {
                chatMessageDao.updateCachedMessageStatus(
                    msgId,
                    MessageStatus.FAILURE.value
                )
            }
        }

        override fun onProgress(context: Context, uploadInfo: UploadInfo) {
            Logger.d("[Upload] >>> InProgress >>> " + uploadInfo.files.first().path)


        }

        override fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse) {
            Logger.d("[Upload] >>> Success >>> " + uploadInfo.files.first().path)
        }

    }

    /**
     * WorkManager reads this when it initializes. The Hilt factory lets workers be built with
     * injected dependencies, and DEBUG sets WorkManager's own minimum log level.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory)
            .setMinimumLoggingLevel(android.util.Log.DEBUG).build()
}
