/*
 * Handles Firebase messaging callbacks for the driver app: it uploads refreshed push tokens and
 * turns incoming chat, new-order, new-transport and generic pushes into system notifications that
 * open MainActivity. The overriding properties supply the channel, colour, icon and sound. Each
 * send* method that has a body first calls createNotificationChannelIfNeeded, then builds a
 * PendingIntent and posts through notificationManager. The notification ID decides what replaces
 * what: chat uses the room id, orders use the owner id's hash, and transport and common messages
 * use a random id.
 */
package com.belleren.logistics.fcm

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.belleren.common.data.api.model.mappers.NotificationNewOwner
import com.belleren.common.data.api.model.mappers.NotificationNewTransport
import com.belleren.common.data.preferences.IDriverPreferences
import com.belleren.common.domain.model.CommonMessage
import com.belleren.common.domain.model.VicChatMessage
import com.belleren.common.domain.model.VicChatRoom
import com.belleren.common.domain.model.notification_arguments.ArgNewMessage
import com.belleren.common.domain.model.notification_arguments.ArgNewOrder
import com.belleren.common.domain.model.notification_arguments.ArgNewTransport
import com.belleren.common.domain.model.notification_arguments.NotificationType
import com.belleren.logging.Logger
import com.belleren.logistics.MainActivity
import com.belleren.logistics.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VicDriverFirebaseMessagingService : Hilt_VicDriverFirebaseMessagingService() {

    private val TAG = "VicDriverFirebaseMessagingService"

    companion object {
        const val NOTIFICATION_CHANNEL_ID = "VicChuXe_ThongBao"
        const val NOTIFICATION_CHANNEL_NAME = "VicChuXe_ThongBao"
    }

    override val tag: String get() {
        return TAG
    }

    override val notificationColor: Int get() {
        return ContextCompat.getColor(applicationContext, R.color.light_blue_800)
    }

    override val notificationResIcon: Int get() {
        return R.drawable.ic_notification
    }

    /**
     * Points at the raw resource custom_notification_sound in this app's package, and the URI is
     * rebuilt on each read.
     */
    override val soundUri: Uri get() {
        return Uri.parse("android.resource://${packageName}/raw/custom_notification_sound")
    }

    @Inject
    lateinit var pref: IDriverPreferences

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // The token is stored and uploaded only when a driver is logged in, meaning the auth token
        // is non-empty; otherwise this method does nothing further with it.
        if(token.isNotEmpty() && pref.getDriverAuthToken().isNotEmpty()) {
            // Saved locally before the network call, so the stored token is current even if the
            // upload fails.
            driverSharePref.putDriverFCMToken(token)
            // The upload runs on Dispatchers.IO off the main thread, and its outcome is only
            // logged, with no retry.
            val scope = CoroutineScope(Dispatchers.IO)
            scope.launch {
                val response = driverApi.updateFCMToken(token)
                // Failure.Error means the server replied with an error, while Failure.Exception
                // means the request itself threw.
                when(response){
                    is ApiResponse.Success -> {
                        Logger.d("[FCM] Success")
                    }
                    is ApiResponse.Failure.Error -> {
                        Logger.e(null, "[FCM] Error = ${response.message()}")
                    }
                    is ApiResponse.Failure.Exception -> {
                        Logger.e(null, "[FCM] Error = ${response.message}")
                    }
                }
            }
        }
    }

    override suspend fun sendNotificationOfNewMessage(message: VicChatMessage, room: VicChatRoom, unreadBadgeIncreaseValue: Int) {
        createNotificationChannelIfNeeded()

        /** Notification open pending intent */
        val intent = Intent(this, MainActivity::class.java).apply {
            // Keyed by the enum constant's name, NEW_MESSAGE.
            putExtra(
                NotificationType.NEW_MESSAGE.name, ArgNewMessage(
                    roomOwnerId = room.ownerId,
                    groupId = room.id,
                    roomName = room.chatRoomTitle,
                    roomType = room.chatType,
                )
            )
            // Open the chat in a fresh task
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // Extras don't make PendingIntents distinct. The request code is the notification ID, so with
        // FLAG_UPDATE_CURRENT a newer message replaces only the extras of the same room's notification.
        val pendingIntent = PendingIntent.getActivity(
            this,
            room.id,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notification = createNotificationForNewMessage(
            roomId = room.id,
            roomName = room.chatRoomTitle,
            senderName = message.fromName,
            message = message.message,
            messageCreatedAt = message.createdAt,
            contentIntent = pendingIntent
        )
        // Because the room id is the notification ID, a newer message in room 12 replaces room
        // 12's notification while room 13's stays.
        notificationManager.notify(room.id, notification)
    }

    override fun sendNotificationOfNewRoom(room: VicChatRoom) {

    }


    override fun sendNotificationOfNewOwner(newOwner: NotificationNewOwner) {
        // ifEmpty falls back to the fixed text only for an empty string, so a title made only of
        // spaces is kept as is.
        val title = newOwner.title.ifEmpty { "[Đơn hàng mới]" }
        val body = newOwner.body.ifEmpty { "[Đã có đơn hàng mới phát sinh ở khu vực bạn đăng kí]" }
        createNotificationChannelIfNeeded()
        val intent = Intent(this, MainActivity::class.java).apply {
            // No launch flags are set here, unlike the chat intent, so the activity starts with
            // its default task behaviour.
            putExtra(NotificationType.NEW_ORDER.name, ArgNewOrder(newOwner.ownerId))
        }
        val pendingIntent = PendingIntent.getActivity(
            this,
            newOwner.ownerId.hashCode(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = createNotification(notificationTitle = title, notificationBody = body, contentIntent = pendingIntent)
        notificationManager.notify(newOwner.ownerId.hashCode(), notification)
    }

    override fun sendNotificationOfNewTransport(receipt: NotificationNewTransport) {
        val title = receipt.title.ifEmpty { "[Đơn hàng mới cần xác nhận]" }
        val body = receipt.body.ifEmpty { "[Bạn nhận được đơn hàng mới. Hãy vào Xác nhận đơn hàng với VIC Logistics.]" }

        createNotificationChannelIfNeeded()
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra(NotificationType.NEW_TRANSPORT.name, ArgNewTransport(receipt.ownerId))
        }
        // Random.nextInt(Int.MAX_VALUE) yields 0 to 2147483646, and this one value is both the
        // request code and the notification ID, so transport notices don't replace one another.
        val notificationId = Random.nextInt(Int.MAX_VALUE)
        val pendingIntent = PendingIntent.getActivity(
            this,
            notificationId,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = createNotification(notificationTitle = title, notificationBody = body, contentIntent = pendingIntent)
        notificationManager.notify(notificationId, notification)
    }

    override fun sendCommonMessage(message: CommonMessage) {
        // Title and body are used as received, without the fallback text the order handlers apply.
        val title = message.title
        val body = message.body
        createNotificationChannelIfNeeded()
        val intent = Intent(this, MainActivity::class.java)
        // Uses the same random-ID scheme, and the intent carries no extras, so it just opens
        // MainActivity.
        val notificationId = Random.nextInt(Int.MAX_VALUE)
        val pendingIntent = PendingIntent.getActivity(
            this,
            notificationId,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = createNotification(notificationTitle = title, notificationBody = body, contentIntent = pendingIntent)
        notificationManager.notify(notificationId, notification)
    }

    override val notificationChannelId: String get() {
        return NOTIFICATION_CHANNEL_ID
    }

    override val notificationChannelName: String get() {
        return NOTIFICATION_CHANNEL_NAME
    }


}
