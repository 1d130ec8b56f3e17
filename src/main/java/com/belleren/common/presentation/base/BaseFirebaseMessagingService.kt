/*
 * Receives Firebase Cloud Messaging pushes and routes each data payload by its "type" entry. The
 * JSON in the "data" entry is parsed with Moshi into an API model, mapped to a domain object and
 * passed to an abstract notification hook that a subclass implements. For new messages and new
 * chat groups, the data is first saved through the store use case on an IO coroutine, and only
 * then is the hook called. Subclasses supply the channel settings, sound, icon and color, and use
 * the protected helpers to register the notification channel and build notifications. Parse or
 * mapping failures are caught and logged per type, so one malformed payload does not stop the
 * service.
 */
package com.belleren.common.presentation.base

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.Person

import com.google.firebase.messaging.RemoteMessage
import com.squareup.moshi.Moshi
import com.belleren.common.data.api.VicDriverApi
import com.belleren.common.data.api.model.ApiChatRoom
import com.belleren.common.data.api.model.ApiCommonMessage
import com.belleren.common.data.api.model.ApiNotificationMessage
import com.belleren.common.data.api.model.mappers.ApiChatroomMapper
import com.belleren.common.data.api.model.mappers.ApiCommonMessageMapper
import com.belleren.common.data.api.model.mappers.ApiNotificationNewOwner
import com.belleren.common.data.api.model.mappers.ApiNotificationNewOwnerMapper
import com.belleren.common.data.api.model.mappers.ApiNotificationNewTransport
import com.belleren.common.data.api.model.mappers.ApiNotificationNewTransportMapper
import com.belleren.common.data.api.model.mappers.ApiVicChatMessageMapper
import com.belleren.common.data.api.model.mappers.NotificationNewOwner
import com.belleren.common.data.api.model.mappers.NotificationNewTransport
import com.belleren.common.data.cache.daos.VicCachedUnreadMessageCountByGroupDao
import com.belleren.common.data.cache.daos.VicChatMessageDao
import com.belleren.common.data.preferences.IDriverPreferences
import com.belleren.common.domain.model.CommonMessage
import com.belleren.common.domain.model.VicChatMessage
import com.belleren.common.domain.model.VicChatRoom
import com.belleren.common.domain.usecases.UsecaseStoreMessageWithChatroom
import com.belleren.logging.Logger

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Abstract base for the app's FCM services; Hilt fills every lateinit field below when the service
 * is created, before any push is handled, so the fields are ready inside onMessageReceived.
 */
@AndroidEntryPoint
abstract class BaseFirebaseMessagingService : Hilt_BaseFirebaseMessagingService() {

    @Inject
    lateinit var driverSharePref: IDriverPreferences

    @Inject
    lateinit var driverApi: VicDriverApi

    @Inject
    lateinit var messageDao: VicChatMessageDao

    @Inject
    lateinit var unreadMessageCountByGroupDao: VicCachedUnreadMessageCountByGroupDao

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var storeMessageWithChatroom: UsecaseStoreMessageWithChatroom

    @Inject
    lateinit var vicRoomMapper: ApiChatroomMapper

    @Inject
    lateinit var vicMessageMapper: ApiVicChatMessageMapper

    @Inject
    lateinit var vicNotificationNewTransportMapper: ApiNotificationNewTransportMapper

    @Inject
    lateinit var vicNotificationNewOwnerMapper: ApiNotificationNewOwnerMapper

    @Inject
    lateinit var vicCommonMessageMapper: ApiCommonMessageMapper

    /**
     * Lazy, so the system service is looked up on first use, after the service has a context.
     */
    protected val notificationManager: NotificationManager by lazy {
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }
    /**
     * When non-null, createNotificationChannelIfNeeded skips building and registering a channel.
     */
    protected var notificationChannel: NotificationChannel? = null

    /**
     * Log tag for the Log calls in this class.
     */
    abstract val tag: String
    /**
     * Sound attached to the channel when it is registered.
     */
    abstract val soundUri: Uri
    /**
     * The same id names the registered channel and is passed to every notification builder here,
     * which keeps notifications in that channel.
     */
    abstract val notificationChannelId: String
    abstract val notificationChannelName: String
    abstract val notificationColor: Int
    abstract val notificationResIcon: Int

    /**
     * Called from an IO coroutine after the room and message are stored; the shown caller always
     * passes 0 as unreadBadgeIncreaseValue.
     */
    abstract suspend fun sendNotificationOfNewMessage(
        message: VicChatMessage,
        room: VicChatRoom,
        unreadBadgeIncreaseValue: Int
    )

    /**
     * Hooks below are called directly from onMessageReceived after parsing, without the local
     * storage step.
     */
    abstract fun sendNotificationOfNewTransport(receipt: NotificationNewTransport)

    abstract fun sendNotificationOfNewOwner(newOwner: NotificationNewOwner)

    abstract fun sendNotificationOfNewRoom(room: VicChatRoom)

    abstract fun sendCommonMessage(message: CommonMessage)

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Firebase delivers this callback off the main thread, so the synchronous parsing below
        // does not block the UI.
        super.onMessageReceived(remoteMessage)
        Log.d(tag, "From: ${remoteMessage.from}")

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            // A missing "type" gives null, which matches no branch and falls into the
            // common-message else branch.
            val type = remoteMessage.data["type"]
            // A missing "data" becomes an empty string; Moshi then throws on end of input, which
            // each branch's catch logs.
            val messageData = remoteMessage.data["data"] ?: ""

            Log.d(tag, "Message data type: $type")
            Log.d(tag, "Message data payload: ${remoteMessage.data}")
            Log.d(tag, "Message data data: $messageData")

            // FCM for VIC
            when (type) {
                "new_transport" -> {
                    try {
                        // An adapter is made per push; fromJson can return null (for JSON "null"),
                        // and that null is handed to the mapper as is.
                        val transportAdapter = moshi.adapter<ApiNotificationNewTransport>(
                            ApiNotificationNewTransport::class.java
                        )
                        val transportApi = transportAdapter.fromJson(messageData)
                        val transport = vicNotificationNewTransportMapper.mapToDomain(transportApi)
                        sendNotificationOfNewTransport(transport)
                    } catch (e: Exception) {
                        Logger.e(null, "Lỗi khi nhận firebase push message: ${e.message ?: ""}")
                    }
                }
                "new_message" -> {
                    try {
                        val messageAdapter = moshi.adapter<ApiNotificationMessage>(
                            ApiNotificationMessage::class.java
                        )
                        val messageApi = messageAdapter.fromJson(messageData)
                        // Safe calls pass null room or message to the mappers when parsing yielded
                        // null.
                        val room = vicRoomMapper.mapToDomain(messageApi?.room)
                        val message = vicMessageMapper.mapToDomain(messageApi?.message)

                        //insert message to local database
                        CoroutineScope(Dispatchers.IO).launch {
                            try {
                                // Storing comes before notifying, so a notification that reads the
                                // local database can include this message.
                                storeMessageWithChatroom.invoke(room, message)
                                // Any exception from storing skips the notification and is logged
                                // by the inner catch.
                                sendNotificationOfNewMessage(message, room, 0)
                                Logger.d("fcm >>> new message >>> ${message.message} >>> ${room.id} >>> ${room.chatRoomTitle}")
                            } catch (e: Exception) {
                                Logger.e(null, "Lỗi khi nhận firebase push message: ${e.message ?: ""}")
                            }
                        }

                    } catch (e: Exception) {
                        Logger.e(null, "Lỗi khi nhận firebase push message: ${e.message ?: ""}")
                    }
                }
                "new_chat_group" -> {
                    try {
                        val adapter = moshi.adapter<ApiChatRoom>(
                            ApiChatRoom::class.java
                        )
                        val messageApi = adapter.fromJson(messageData)
                        val newRoom = vicRoomMapper.mapToDomain(messageApi)

                        //insert chat room to local database
                        CoroutineScope(Dispatchers.IO).launch {
                            try {
                                storeMessageWithChatroom.invoke(newRoom, null)
                                sendNotificationOfNewRoom(newRoom)
                            } catch (e: Exception) {
                                Logger.e(null, "Lỗi khi nhận firebase push message: ${e.message ?: ""}")
                            }

                        }

                    } catch (e: Exception) {
                        Logger.e(null, "Lỗi khi nhận firebase push message: ${e.message ?: ""}")
                    }
                }
                "update_unread" -> {
                    // Ignored.
                }
                "new_owner" -> {
                    try {
                        val driverPayloadAdapter = moshi.adapter<ApiNotificationNewOwner>(
                            ApiNotificationNewOwner::class.java
                        )
                        val ownerApi = driverPayloadAdapter.fromJson(messageData)
                        val ownerNotification =
                            vicNotificationNewOwnerMapper.mapToDomain(ownerApi)

                        sendNotificationOfNewOwner(ownerNotification)

                    } catch (e: Exception) {
                        // Unlike the other branches, this one logs through Log with the service
                        // tag rather than Logger.
                        Log.e(tag, "Error = ${e.message ?: ""}")
                    }

                }
                else -> {

                    // Handle common message
                    Log.d(tag, "<<< Common Message ")
                    // Any other type, including a missing one, is parsed as a common message with
                    // a title and body.
                    try {
                        val commonMessageAdapter = moshi.adapter<ApiCommonMessage>(
                            ApiCommonMessage::class.java
                        )
                        val commonMessageApi = commonMessageAdapter.fromJson(messageData)
                        val commonMessage =
                            vicCommonMessageMapper.mapToDomain(commonMessageApi)

                        Log.d(
                            tag,
                            ">>> Try to make notification for common message: ${commonMessage.title}_${commonMessage.body}"
                        )
                        sendCommonMessage(commonMessage)
                    } catch (e: Exception) {
                        Logger.e(null, "Lỗi khi nhận firebase push message: ${e.message ?: ""}")
                    }
                }
            }
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Log.d(tag, "Message Notification Body: ${it.body}")
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Channels exist only on Android 8.0 (API 26) and later, so older versions skip this. A
     * subclass must call it before posting, otherwise notifications on those versions have no
     * channel to show in. The channel uses high importance, red lights, public lockscreen
     * visibility and the subclass sound.
     */
    protected fun createNotificationChannelIfNeeded() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationChannel == null) {
            val channel =
                NotificationChannel(
                    notificationChannelId,
                    notificationChannelName,
                    NotificationManager.IMPORTANCE_HIGH
                )
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.lockscreenVisibility =
                Notification.VISIBILITY_PUBLIC

            // Notification usage tells the system to play the channel sound as a notification
            // sound.
            val attrs: AudioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            channel.setSound(soundUri, attrs)
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Builds a conversation-style notification from the room's stored unread messages rather than
     * from the message argument; it must be called from a coroutine because it queries the DAO.
     */
    protected suspend fun createNotificationForNewMessage(
        roomId: Int,
        roomName: String?,
        senderName: String?,
        message: String?,
        messageCreatedAt: Long,
        contentIntent: PendingIntent?
    ): Notification {
        // MessagingStyle needs a Person for the device user; here it is named from senderName.
        val me = Person.Builder()
            .setName(senderName)
            .build()

        // Each stored message becomes a MessagingStyle line with its text, time and sender name.
        // The list is reversed because the style shows lines in the order they are added. For
        // example, if the DAO returns [m3, m2, m1], the lines are added as m1, m2, m3.
        val notificationMessages =
            messageDao.getTop10UnreadMessages(roomId)
                .reversed().map { vicMessage ->
                    return@map NotificationCompat.MessagingStyle.Message(
                        vicMessage.message,
                        vicMessage.createdAt,
                        vicMessage.fromName
                    )
                }

        // The room name shown as the conversation title.
        val style: NotificationCompat.MessagingStyle =
            NotificationCompat.MessagingStyle(me)
                .setConversationTitle(roomName)

        notificationMessages.forEach { notificationMessage ->
            style.addMessage(notificationMessage)
        }


        // Default effects and high priority apply on versions before 8.0; from 8.0 onward the
        // channel settings govern. Auto-cancel removes the notification when it is tapped.
        val notification =
            NotificationCompat.Builder(applicationContext, notificationChannelId)
                .setStyle(style)
                .setSmallIcon(notificationResIcon)
                .setColor(notificationColor)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(Notification.PRIORITY_HIGH)
                .setOngoing(false)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .build()

        return notification
    }

    /**
     * Builds a plain notification whose body expands to full length through BigTextStyle; the
     * content title and text fill the collapsed view.
     */
    protected fun createNotification(
        notificationTitle: String,
        notificationBody: String,
        contentIntent: PendingIntent
    ): Notification {
        val style: NotificationCompat.BigTextStyle = NotificationCompat.BigTextStyle()
            .bigText(notificationBody)
            .setBigContentTitle(notificationTitle)

        val notification = NotificationCompat.Builder(applicationContext, notificationChannelId)
            .setStyle(style)
            .setContentTitle(notificationTitle)
            .setContentText(notificationBody)
            .setSmallIcon(notificationResIcon)
            .setColor(notificationColor)
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(Notification.PRIORITY_HIGH)
            .setOngoing(false)
            .setAutoCancel(true)
            .setChannelId(notificationChannelId)
            .setContentIntent(contentIntent)
            .build()


        return notification
    }

}
