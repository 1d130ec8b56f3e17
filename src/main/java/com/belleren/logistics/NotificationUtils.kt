/*
 * Shows and removes one fixed-ID notification that tells the driver their location could not be
 * synced; tapping it opens MainActivity. showLocationIsUnsynced checks the permission, makes sure
 * the channel exists, then posts. cancelLocationIsUnsynced removes the same entry through the
 * shared UNSYNCED_LOCATION_ID, so repeated failures update one notification instead of stacking
 * several.
 */
package com.belleren.logistics

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

object NotificationUtils {
    /**
     * Serves as both the channel ID and the visible channel name, and the builder passes this same
     * string, so it matches the channel created in initNotificationChannel.
     */
    private const val NOTIFICATION_NAME = "VicChuXe_LocationSync"
    /**
     * Shared by show and cancel, and posting again with an existing ID replaces that notification,
     * so at most one unsynced-location notice is shown.
     */
    private const val UNSYNCED_LOCATION_ID = 149348

    fun showLocationIsUnsynced(mContext: Context) {
        // Posting notifications needs the runtime permission from API 33 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(mContext, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // Without the permission the method just returns, and nothing is queued or retried for
            // later.
            return
        }
        // Runs on every call, but creating a channel whose ID already exists does not reset the
        // user's settings for it, so repeating it is harmless.
        initNotificationChannel(mContext)

        val intentOrder = Intent(mContext, MainActivity::class.java)
        // With request code 0 and UPDATE_CURRENT, every call reuses one PendingIntent for
        // MainActivity.
        val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getActivity(
            mContext, 0, intentOrder, flags
        )

        val notification = NotificationCompat.Builder(mContext, NOTIFICATION_NAME)
            .setSmallIcon(com.belleren.ui.R.drawable.ic_location)
            .setContentIntent(pendingIntent)
            .setContentTitle("\uD83D\uDE2D\uFE0F Đồng bộ vị trí thất bại")
            .setContentText("Không thể đồng bộ vị trí của bạn để phục vụ tính năng gợi ý đơn hàng mới. Vui lòng điều chỉnh để chúng tôi phục vụ bạn tốt hơn.")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setStyle(
                NotificationCompat.BigTextStyle().bigText("Không thể đồng bộ vị trí của bạn để phục vụ tính năng gợi ý đơn hàng mới. Vui lòng điều chỉnh để chúng tôi phục vụ bạn tốt hơn.")
            )
            .build()

        val manager = NotificationManagerCompat.from(mContext.applicationContext)
        manager.notify(UNSYNCED_LOCATION_ID, notification)
    }

    fun cancelLocationIsUnsynced(mContext: Context) {
        val manager = NotificationManagerCompat.from(mContext)
        // Cancels by the same fixed ID, and does nothing if that notification is not showing.
        manager.cancel(UNSYNCED_LOCATION_ID)
    }

    private fun initNotificationChannel(mContext: Context) {
        // Importance only takes effect on API 26 and up, where channels exist; below that the
        // builder's PRIORITY_DEFAULT plays that role.
        val importance = NotificationManagerCompat.IMPORTANCE_DEFAULT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mChannel = NotificationChannel(NOTIFICATION_NAME, NOTIFICATION_NAME, importance)

                val notificationManager = mContext.getSystemService(NotificationManager::class.java) as NotificationManager
                notificationManager.createNotificationChannel(mChannel)
            }
    }
}
