/*
 * Tests SocketHandler against a StubServer on a free local port, with one handler for a driver and
 * one for a staff member. Each handler gets its token from an HTTP form login and connects with
 * it, then connectState is awaited until Connected. Messages go from one handler and are awaited
 * on the other's newMessageHandler flow, matched by message id. The server starts before each
 * test, and both handlers are disconnected before the server stops.
 */
package com.belleren.chatsocket

import com.belleren.stubserver.StubServer
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL

/** SocketHandler against the stub backend: a driver and a staff member in one room. */
@RunWith(RobolectricTestRunner::class)
class SocketHandlerTest {
    /**
     * Binding port 0 lets the OS pick a free port. The socket is closed at once so the stub server
     * can bind that port itself.
     */
    private val port = ServerSocket(0).use { it.localPort }
    private val server = StubServer(StubServer.seed(), port)
    private val driver = SocketHandler()
    private val staff = SocketHandler()

    @Before
    fun start() = server.start()

    @After
    fun stop() {
        driver.disconnect()
        staff.disconnect()
        server.stop()
    }

    /**
     * Posts a form-encoded body to /app/<path> and returns data.token from the JSON reply. On an
     * error status, HttpURLConnection's inputStream throws, which fails the test.
     */
    private fun login(path: String, form: String): String {
        val connection = URL("http://127.0.0.1:$port/app/$path").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(form.toByteArray()) }
        val body = connection.inputStream.use { it.readBytes().decodeToString() }
        return JSONObject(body).getJSONObject("data").getString("token")
    }

    /**
     * connectState is awaited for up to 10 seconds. A timeout throws out of runBlocking and fails
     * the test.
     */
    private fun SocketHandler.connectAndWait(token: String, app: String) = runBlocking {
        connect(token, "http://127.0.0.1:$port?token=%s&app=$app")
        withTimeout(10_000) { connectState.first { it == SocketConnectionState.Connected } }
    }

    /** Sends from one handler and returns the "new-message" frame of that message at the other one. */
    private fun deliver(from: SocketHandler, to: SocketHandler, messageId: String, text: String, quoted: String) =
        runBlocking {
            // UNDISPATCHED runs the collector up to its first suspension before send is called, so
            // a frame that arrives immediately is not missed. filterNotNull skips null values of
            // the flow, and matching on message_id ignores any other frames.
            val received = async(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
                to.newMessageHandler.filterNotNull()
                    .first { JSONObject(it.rawString).getJSONObject("message").getString("message_id") == messageId }
            }
            from.sendTextMessage(roomId = 1, messageId = messageId, content = text, quotedMessageId = quoted)
            JSONObject(withTimeout(10_000) { received.await() }.rawString)
        }

    @Test
    fun driverAndStaffInOneRoomReceiveEachOthersMessages() {
        driver.connectAndWait(login("login", "phone=0912345678&password=123456&driver_id=&fcm="), "driver")
        staff.connectAndWait(login("staff/login", "id=NV001&password=staff123"), "staff")

        // An empty quoted id sends a plain message. The second message quotes "m-1", and the
        // receiver's frame carries that id under reply_message.
        val atStaff = deliver(driver, staff, "m-1", "Tôi đã tới kho", "")
        assertEquals("Tôi đã tới kho", atStaff.getJSONObject("message").getString("message"))
        assertEquals(1, atStaff.getJSONObject("room").getInt("id"))

        val atDriver = deliver(staff, driver, "m-2", "Vào cổng số 2", "m-1")
        assertEquals("Lê Minh", atDriver.getJSONObject("message").getString("from_name"))
        assertEquals("m-1", atDriver.getJSONObject("message").getJSONObject("reply_message").getString("message_id"))

        driver.disconnect()
        assertFalse(driver.isConnected())
        // disconnect takes effect synchronously, so both isConnected and connectState already
        // report Disconnected without waiting.
        assertEquals(SocketConnectionState.Disconnected, driver.connectState.value)
    }

    @Test
    fun aRejectedTokenLeavesTheHandlerDisconnected() = runBlocking {
        // The handler reports Connecting straight after connect returns. Only after the stub
        // rejects the token does the state move to Disconnected.
        driver.connect("expired", "http://127.0.0.1:$port?token=%s&app=driver")
        assertEquals(SocketConnectionState.Connecting, driver.connectState.value)
        withTimeout(10_000) { driver.connectState.first { it == SocketConnectionState.Disconnected } }
        assertFalse(driver.isConnected())
    }
}
