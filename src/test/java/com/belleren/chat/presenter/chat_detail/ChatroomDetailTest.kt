/*
 * Exercises an open chat room through Robolectric against a stub server that is started fresh
 * before each test and stopped after it, along with both socket sides. A separate SocketHandler
 * logs in as a staff member and acts as the other participant: it receives what the driver sends
 * and pushes live messages into the room. Tests change the app's view of the network through the
 * ConnectivityManager shadow and ChatRun's network switches. They read results back from the
 * server through backend calls, polling with waitUntil until the screen and the server agree.
 */
package com.belleren.chat.presenter.chat_detail

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belleren.chatsocket.SocketConnectionState
import com.belleren.chatsocket.SocketHandler
import com.belleren.common.domain.model.notification_arguments.NotificationType
import com.belleren.common.domain.model.notification_arguments.ArgNewMessage
import com.belleren.logistics.MainActivity
import com.belleren.testing.ChatRun.currentFragment
import com.belleren.testing.ChatRun.driverToken
import com.belleren.testing.ChatRun.longPress
import com.belleren.testing.ChatRun.onlineDot
import com.belleren.testing.ChatRun.send
import com.belleren.testing.ChatRun.tapAction
import com.belleren.testing.ChatRun.messageList
import com.belleren.testing.ChatRun.openFirstRoom
import com.belleren.testing.ChatRun.openMainAsDriver
import com.belleren.testing.ChatRun.rowCount
import com.belleren.testing.ChatRun.rowWithText
import com.belleren.testing.ChatRun.tapRow
import com.belleren.testing.ChatRun.waitUntil
import com.belleren.testing.TestBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.belleren.chat.R as ChatR
import com.belleren.common.R as CommonR

/** An open chat room against the stub server, a staff member's socket standing for the other person. */
@RunWith(RobolectricTestRunner::class)
class ChatroomDetailTest {
    /**
     * A getter, so after each per-test restart it reads the new server's backend.
     */
    private val backend get() = TestBackend.server.backend
    /**
     * JUnit makes a new test class instance for each test, so each test gets its own handler. Some
     * tests reconnect it under a different staff account.
     */
    private val staff = SocketHandler()

    // a fresh backend for each test: a message left unsent by one test must not reach another's room
    @Before
    fun startBackend() = TestBackend.start()

    @After
    fun leave() {
        // Both socket sides are closed before the backend stops.
        staff.disconnect()
        com.belleren.testing.ChatRun.closeSockets()
        TestBackend.stop()
    }

    /**
     * The driver's server session, built from the token that ChatRun holds.
     */
    private fun driverAccount() = backend.session(driverToken(), "driver")

    /** Server-side messages of room 1 as the driver sees them, newest first. */
    private fun serverMessages(roomId: Int = 1) = backend.messages(driverAccount(), roomId, 0)

    /** Lê Minh (NV001) or another staff member connects the second socket. */
    private fun staffConnects(id: String = "NV001", password: String = "staff123") = runBlocking {
        // Logs the staff member in through the backend to get a token for the socket.
        val token = backend.staffLogin(id, password).get("token").asText()
        staff.connect(token, "${TestBackend.url}?token=%s&app=staff")
        // Blocks for up to 10 seconds waiting for the Connected state; withTimeout throws if that
        // state never comes.
        withTimeout(10_000) { staff.connectState.first { it == SocketConnectionState.Connected } }
    }

    @Test
    fun openingARoomShowsItsMessagesWithSenderNamesInColourAndTheCount() {
        val main = openMainAsDriver()
        main.openFirstRoom()
        waitUntil("the seeded message") { main.messageList().rowWithText("Chào mọi người, hôm nay có 3 đơn mới.") != null }
        // The sender colour is applied after the row appears, so the test waits until the colour
        // is no longer black.
        waitUntil("the sender colour") {
            main.messageList().rowWithText("Chào mọi người, hôm nay có 3 đơn mới.")!!
                .findViewById<TextView>(CommonR.id.tv_message_sender).currentTextColor != Color.BLACK
        }
        val sender = main.messageList().rowWithText("Chào mọi người, hôm nay có 3 đơn mới.")!!
            .findViewById<TextView>(CommonR.id.tv_message_sender)
        assertEquals("Lê Minh", sender.text.toString())
        // The count label shows the number of server messages in room 1, wrapped in braces.
        assertEquals("{${serverMessages().size}}", main.findViewById<TextView>(ChatR.id.tv_item_count).text.toString())
    }

    @Test
    fun aSentTextGoesOverTheSocketToTheOtherPersonAndTurnsSent() {
        val main = openMainAsDriver()
        main.openFirstRoom()
        staffConnects()
        // The connected dot shows the driver's socket is up before the staff side starts
        // listening.
        waitUntil("the online dot") { main.onlineDot() == CommonR.drawable.circle_connected }
        val received = mutableListOf<String>()
        // Runs on its own thread so the test thread stays free to pump the UI. It reads
        // newMessageHandler values until one contains the text, records only that one, and gives
        // up after 15 seconds.
        val listening = Thread { runBlocking { withTimeout(15_000) { staff.newMessageHandler.first { it != null && it.rawString.contains("Tôi đã tới kho").also { f -> if (f) received += it!!.rawString } } } } }
        listening.start()

        main.send("Tôi đã tới kho")
        waitUntil("my bubble") { main.messageList().rowWithText("Tôi đã tới kho") != null }
        waitUntil("the sent tick") {
            main.messageList().rowWithText("Tôi đã tới kho")?.findViewById<View>(CommonR.id.imv_sent)?.visibility == View.VISIBLE
        }
        // Joining before the asserts makes received final; a listener that timed out leaves it
        // empty, so the size check fails.
        listening.join(15_000)
        // The driver's text is the first entry the server returns for room 1.
        assertEquals("Tôi đã tới kho", serverMessages()[0].get("message").asText())
        assertEquals(1, received.size)
        // A sent text clears the compose box.
        assertEquals("", main.findViewById<TextView>(ChatR.id.edt_chat_content).text.toString())
    }

    @Test
    fun withoutAConnectionTheDotIsOfflineASentTextStaysUnsentAndTheNetworkBringsItBack() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        // The current network is kept so it can be restored later.
        val online = cm.activeNetworkInfo
        // Cleared before the screen opens, so the app starts without a network.
        shadowOf(cm).setActiveNetworkInfo(null)
        val main = openMainAsDriver()
        main.openFirstRoom()
        waitUntil("the offline dot") { main.onlineDot() == CommonR.drawable.circle_disconnected }
        com.belleren.testing.ChatRun.networkDown()
        main.send("Không có mạng")
        waitUntil("my bubble") { main.messageList().rowWithText("Không có mạng") != null }
        // About a second of sleeping and idling gives any send attempt time to run before the test
        // checks that the text is still unsent.
        repeat(20) { Thread.sleep(50); com.belleren.testing.ChatRun.idle() }
        val row = main.messageList().rowWithText("Không có mạng")!!
        // The sending icon stays on a text that never reached the server.
        assertEquals(View.VISIBLE, row.findViewById<View>(CommonR.id.imv_sending).visibility)
        assertFalse(serverMessages().any { it.get("message").asText() == "Không có mạng" })

        // the network returns: the room reconnects
        shadowOf(cm).setActiveNetworkInfo(online)
        com.belleren.testing.ChatRun.networkUp()
        waitUntil("the online dot") { main.onlineDot() == CommonR.drawable.circle_connected }
        // Once the room reconnects, the waiting text reaches the server without the driver sending
        // it again.
        waitUntil("the failed text sent") { serverMessages().any { it.get("message").asText() == "Không có mạng" } }
    }

    @Test
    fun typingAtListsTheMembersAndTheMentionIsSentTransformed() {
        val main = openMainAsDriver()
        main.openFirstRoom()
        waitUntil("the online dot") { main.onlineDot() == CommonR.drawable.circle_connected }
        val box = main.findViewById<com.linkedin.android.spyglass.ui.MentionsEditText>(ChatR.id.edt_chat_content)
        // A lone @ with the caret just after it is what opens the member suggestions.
        box.setText("@")
        box.setSelection(1)
        val suggestions = main.findViewById<androidx.recyclerview.widget.RecyclerView>(ChatR.id.rv_mentioned_users)
        // Waits for the list to fill before a row is tapped.
        waitUntil("the member suggestions") { suggestions.isShown && suggestions.rowCount() == 4 }
        suggestions.tapRow(1) // All, Lê Minh, Nguyễn Văn An, Phạm Hoa
        // Picking a member hides the suggestions.
        assertFalse(suggestions.isShown)
        box.append(" kiểm tra giúp")
        waitUntil("the send button") { main.findViewById<View>(ChatR.id.btn_send_message).isShown }
        main.findViewById<View>(ChatR.id.btn_send_message).performClick()
        // The member's from_id is what the transformed mention embeds.
        val leMinh = backend.members(driverAccount(), 1).first { it.get("full_name").asText() == "Lê Minh" }
        waitUntil("the message at the server") { serverMessages()[0].get("message").asText().contains("kiểm tra giúp") }
        // The picked mention goes out as {{from_id@name}}, followed by the typed text.
        assertEquals("{{${leMinh.get("from_id").asText()}@Lê Minh}} kiểm tra giúp", serverMessages()[0].get("message").asText())

        // the same member twice in one message: each mention is sent transformed
        box.setText("@")
        box.setSelection(1)
        waitUntil("the member suggestions") { suggestions.isShown && suggestions.rowCount() == 4 }
        suggestions.tapRow(1)
        box.append(" và @")
        // The caret is moved to the end so that the new @ opens the suggestions again.
        box.setSelection(box.length())
        waitUntil("the member suggestions") { suggestions.isShown && suggestions.rowCount() == 4 }
        suggestions.tapRow(1)
        waitUntil("the send button") { main.findViewById<View>(ChatR.id.btn_send_message).isShown }
        main.findViewById<View>(ChatR.id.btn_send_message).performClick()
        val tag = "{{${leMinh.get("from_id").asText()}@Lê Minh}}"
        waitUntil("the second message at the server") { serverMessages()[0].get("message").asText().contains(" và ") }
        // trim ignores any whitespace around the two tags.
        assertEquals("$tag và $tag", serverMessages()[0].get("message").asText().trim())
    }

    @Test
    fun aReplyCarriesTheQuotedMessageAndShowsTheQuote() {
        val main = openMainAsDriver()
        main.openFirstRoom()
        waitUntil("the online dot") { main.onlineDot() == CommonR.drawable.circle_connected }
        val quoted = "Chào mọi người, hôm nay có 3 đơn mới."
        // The reply action on someone else's message makes that message the quote.
        main.longPress(quoted).tapAction("Trả lời")
        waitUntil("the quote bar") { main.findViewById<View>(ChatR.id.layout_for_quote_message).isShown }
        val quoteBar = main.findViewById<View>(ChatR.id.layout_for_quote_message)
        // The quote bar names the quoted message's sender.
        assertEquals("Lê Minh", quoteBar.findViewById<TextView>(ChatR.id.tv_quote_message_sender_name).text.toString())

        main.send("Đã rõ")
        waitUntil("the reply at the server") { serverMessages()[0].get("message").asText() == "Đã rõ" }
        val quotedId = serverMessages().first { it.get("message").asText() == quoted }.get("message_id").asText()
        // The reply is linked to the quoted message through that message's server id.
        assertEquals(quotedId, serverMessages()[0].get("reply_id").asText())
        waitUntil("the quote in my bubble") {
            // The sent bubble shows the quoted text.
            main.messageList().rowWithText("Đã rõ")?.findViewById<TextView>(CommonR.id.tv_quote_message_sender_content)?.text?.toString() == quoted
        }
    }

    @Test
    fun liveMessagesOfThisRoomAppearAndOneOfAnotherRoomShowsTheHint() {
        val main = openMainAsDriver()
        val room = main.openFirstRoom()
        staffConnects()
        waitUntil("the online dot") { main.onlineDot() == CommonR.drawable.circle_connected }
        // A message sent into room 1 appears live in the driver's open room.
        staff.sendTextMessage(1, "live-1", "Vào cổng số 2", "")
        waitUntil("the other person's bubble") { main.messageList().rowWithText("Vào cổng số 2") != null }
        assertEquals("Lê Minh", main.messageList().rowWithText("Vào cổng số 2")!!
            .findViewById<TextView>(CommonR.id.tv_message_sender).text.toString())

        // Phạm Hoa writes in room 2 after adding the driver to it
        val hoa = backend.staffLogin("NV002", "staff456").get("token").asText()
        // Adds the driver to room 2 so that its messages reach the driver.
        backend.addMember(backend.session(hoa, "web"), 2, 1, "driver")
        // The same handler is disconnected before it logs in again as NV002.
        staff.disconnect()
        staffConnects("NV002", "staff456")
        staff.sendTextMessage(2, "live-2", "Phòng khác đây", "")
        // A message for another room only shows its sender and text in the hint bar.
        waitUntil("the hint") { main.findViewById<TextView>(ChatR.id.tv_new_msg_hint).let { it.isShown && it.text.toString() == "Phạm Hoa : Phòng khác đây" } }
        // No bubble is added to the open room for that message.
        assertTrue(main.messageList().rowWithText("Phòng khác đây") == null)
    }

    @Test
    fun enteringAndLeavingTheRoomTellTheServer() {
        val main = openMainAsDriver()
        main.openFirstRoom()
        waitUntil("the online dot") { main.onlineDot() == CommonR.drawable.circle_connected }
        staffConnects()
        // the driver is in the room: a new message is not unread for them
        staff.sendTextMessage(1, "active-1", "Bạn đang xem", "")
        waitUntil("the message") { main.messageList().rowWithText("Bạn đang xem") != null }
        // The unread count stays at zero while the driver is in the room.
        assertEquals(0, backend.room(driverAccount(), 1).get("unread").asInt())

        // leaving the screen leaves the room
        main.onBackPressedDispatcher.onBackPressed()
        // Waits until the screen has left the room before the next message is sent.
        waitUntil("the chats tab") { main.currentFragment() !is ChatroomDetailFragment }
        // The staff socket connects again before the second message.
        staffConnects()
        staff.sendTextMessage(1, "active-2", "Bạn đã rời phòng", "")
        // After leaving, the same kind of message counts as unread.
        waitUntil("the unread count") { backend.room(driverAccount(), 1).get("unread").asInt() == 1 }
    }

    @Test
    fun reachingTheLastMessageMarksTheRoomSeen() {
        // no socket (so no is-active): only PUT chat/seen can clear the count
        val cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(null)
        val main = openMainAsDriver()
        val staffAccount = backend.session(backend.staffLogin("NV001", "staff123").get("token").asText(), "web")
        // Each attempt uses a new message id (seen-0, seen-1 and so on), so a retry never reuses
        // an id.
        var n = 0
        waitUntil("an unread message") {
            backend.send(staffAccount, com.fasterxml.jackson.databind.ObjectMapper().createObjectNode()
                .put("group_id", 1).put("message_id", "seen-${n++}").put("message", "Còn ai chưa đọc?"))
            // Keeps sending until the server counts at least one unread message for the driver.
            backend.room(driverAccount(), 1).get("unread").asInt() > 0
        }
        main.openFirstRoom()
        // Polls the server until the unread count is back to zero.
        waitUntil("the room seen") { backend.room(driverAccount(), 1).get("unread").asInt() == 0 }
    }

    @Test
    fun aNewMessagePushOpensItsRoom() {
        // A main screen is opened and closed first, before the push intent starts a new one.
        openMainAsDriver().finish()
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(NotificationType.NEW_MESSAGE.name, ArgNewMessage("", 1, "Nội bộ VIC"))
        // setup and visible take the activity through its start-up and attach its window.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().visible().get()
        waitUntil("the room screen") { main.currentFragment() is ChatroomDetailFragment }
        // Room 1's seeded message showing means the push opened that room.
        waitUntil("the messages") { main.messageList().rowWithText("Chào mọi người, hôm nay có 3 đơn mới.") != null }
    }
}
