/*
 * Exercises the messaging service as the platform would. Each test builds the service through
 * Robolectric and hands it a RemoteMessage whose data carries a type and a JSON payload. It then
 * polls the shadow notification manager, the local database or the test backend for the effect.
 * Before each test a driver logs in to the backend and the token goes into preferences, so the
 * service acts as for a signed-in driver. tap replays a notification's content intent into
 * MainActivity and returns its NavHostFragment, so tests can check the destination and arguments a
 * tap leads to.
 */
package com.belleren.logistics.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.navigation.fragment.NavHostFragment
import com.belleren.common.data.di.CacheModule
import com.belleren.common.data.preferences.VicDriverSharePreferences
import com.belleren.logistics.MainActivity
import com.belleren.logistics.R
import com.belleren.testing.Host
import com.belleren.testing.TestBackend
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push arrives as Android hands it over: the host creates the messaging service and calls it. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() = TestBackend.start()
        @JvmStatic @AfterClass fun stopBackend() = TestBackend.stop()
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(NotificationManager::class.java)
    /**
     * Set by loggedIn before every test; storedFcm reuses it to look up this driver's session on
     * the backend.
     */
    private lateinit var token: String

    @Before
    fun loggedIn() {
        token = TestBackend.server.backend.login("0912345678", "123456", "").get("token").asText()
        VicDriverSharePreferences(context).putDriverAuthToken(token)
    }

    /**
     * A fresh service is created for each push before onMessageReceived is called. The data map
     * holds exactly two keys, type and data, and data carries the raw JSON string.
     */
    private fun push(type: String, data: String): VicDriverFirebaseMessagingService {
        val service = Robolectric.buildService(VicDriverFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("driver@fcm.googleapis.com")
            .setData(mapOf("type" to type, "data" to data)).build())
        return service
    }

    /**
     * The push's work may finish off the main thread, so this alternates idling the main looper
     * with 100 ms sleeps for up to 100 rounds, about 10 s. It returns the first notification in
     * the manager's list, or throws once the rounds run out.
     */
    private fun awaitNotification(): Notification {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(manager).allNotifications.firstOrNull()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("no notification posted")
    }

    /** Opens what the notification's tap opens and returns the destination the app shows. */
    private fun tap(notification: Notification): NavHostFragment {
        // The pending intent is not sent. Its saved intent is read, must target MainActivity, and
        // is then used to build the activity as a launch would.
        val intent: Intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    @Test
    fun newMessageIsStoredAndItsNotificationOpensTheChatRoom() {
        push("new_message", """{"room":{"id":501,"name":"Đơn OW9","owner_id":"OW9","chat_type":"internal","unread":1},
            "message":{"message_id":"m-501-1","group_id":501,"from_id":3,"from_name":"Staff A","message":"Xin chào",
            "type":"text","created_at":1700000000000,"updated_at":1700000000000}}""")
        // Taken before the second push, so the later checks concern the message notification
        // alone.
        val notification = awaitNotification()
        // A later push keeps its own target: this notification still opens the room.
        push("new_transport", """{"type":"new_transport","owner_id":"OW2"}""")

        // The service must have stored both the room from the payload and its single message,
        // which still counts as unread.
        val db = CacheModule.provideDatabase(context)
        val room = runBlocking { db.vicChatRoomDao().findChatroomById(501) }
        assertEquals("Đơn OW9", room!!.roomTitle)
        val unread = runBlocking { db.vicChatMessageDao().getTop10UnreadMessages(501) }
        assertEquals(listOf("Xin chào"), unread.map { it.message })

        assertEquals(VicDriverFirebaseMessagingService.NOTIFICATION_CHANNEL_ID, notification.channelId)
        // Sound is a channel setting, so it is checked on the channel the notification names.
        assertNotNull(manager.getNotificationChannel(notification.channelId).sound)
        val style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)!!
        assertEquals("Đơn OW9", style.conversationTitle)
        assertEquals(listOf("Xin chào"), style.messages.map { it.text.toString() })

        val host = tap(notification)
        val nav = host.navController
        assertEquals(com.belleren.chat.R.id.chatroomDetailFragment, nav.currentDestination!!.id)
        assertEquals(501, nav.currentBackStackEntry!!.arguments!!.getInt("groupId"))
        // an internal room can be written in, as from the chats tab
        assertTrue(host.requireActivity().findViewById<View>(com.belleren.chat.R.id.bottom_controls).isShown)
    }

    @Test
    fun newChatGroupIsStoredWithoutNotification() {
        push("new_chat_group", """{"id":502,"name":"Nhóm mới","owner_id":"","chat_type":"group"}""")
        val dao = CacheModule.provideDatabase(context).vicChatRoomDao()
        var room = runBlocking { dao.findChatroomById(502) }
        // This type posts nothing to wait on, so the room table is polled up to 50 times at 100 ms
        // intervals.
        for (i in 0 until 50) { if (room != null) break; Thread.sleep(100); room = runBlocking { dao.findChatroomById(502) } }
        assertEquals("Nhóm mới", room!!.roomTitle)
        // The group push only stores data; the empty list shows that nothing was posted for it.
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }

    @Test
    fun newOwnerNotificationFallsBackToItsTitleAndOpensTheOrdersTab() {
        push("new_owner", """{"type":"new_owner","owner_id":"OW1","body":"Hà Nội → Hải Phòng"}""")
        val notification = awaitNotification()
        // The payload has no title, so this type shows a fixed title while the body still becomes
        // the text.
        assertEquals("[Đơn hàng mới]", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Hà Nội → Hải Phòng", notification.extras.getString(Notification.EXTRA_TEXT))
        val nav = tap(notification).navController
        assertEquals(com.belleren.orders.R.id.ordersFragment, nav.currentDestination!!.id)
    }

    @Test
    fun newTransportNotificationOpensOrderConfirmationForItsOwner() {
        push("new_transport", """{"type":"new_transport","owner_id":"OW2","title":"Xác nhận đơn","body":"Đơn OW2"}""")
        val notification = awaitNotification()
        assertEquals("Xác nhận đơn", notification.extras.getString(Notification.EXTRA_TITLE))
        val nav = tap(notification).navController
        assertEquals(com.belleren.orderconfirmation.R.id.orderConfirmationFragment, nav.currentDestination!!.id)
        // The payload's owner_id arrives as the ownerId argument of the confirmation destination.
        assertEquals("OW2", nav.currentBackStackEntry!!.arguments!!.getString("ownerId"))
    }

    @Test
    fun anyOtherTypeShowsTheCommonNotificationOpeningTheMainScreen() {
        push("promotion", """{"title":"Thông báo","body":"Bảo trì lúc 22h"}""")
        val notification = awaitNotification()
        assertEquals("Thông báo", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Bảo trì lúc 22h", notification.extras.getString(Notification.EXTRA_TEXT))
        // For an unknown type the test only requires that some destination is shown.
        assertTrue(tap(notification).navController.currentDestination != null)
    }

    private fun storedFcm(): String {
        val backend = TestBackend.server.backend
        // Reads the fcm field of the profile that belongs to the session behind the stored token.
        return backend.profile(backend.session(token, "driver"), token).path("fcm").asText()
    }

    @Test
    fun newTokenIsSentToTheBackendOnlyWhileLoggedIn() {
        val service = Robolectric.buildService(VicDriverFirebaseMessagingService::class.java).create().get()
        // Android tells the app's network callback of the connected network, as a device does.
        Host.networkUp()
        service.onNewToken("fcm-new-1")
        // The upload is asynchronous, so the backend is polled up to 100 times at 100 ms intervals
        // before the assert.
        for (i in 0 until 100) { if (storedFcm() == "fcm-new-1") break; Thread.sleep(100) }
        assertEquals("fcm-new-1", storedFcm())

        // With the token removed the driver counts as logged out, so the second token must not
        // reach the backend. The fixed 1 s wait gives any stray upload time to land before the
        // check.
        VicDriverSharePreferences(context).removeDriverToken()
        service.onNewToken("fcm-new-2")
        Thread.sleep(1000)
        assertEquals("fcm-new-1", storedFcm())
    }
}
