/*
 * Starts a stub server on a free port for each test and gets driver and staff tokens from the REST
 * login endpoints. It then opens two Socket.IO clients with the token and app in the query string.
 * The test checks that a "message" emit arrives as "new-message" with the sender details, the
 * quoted reply and room 1's unread count, and that the sender gets its own message back.
 */
package com.belleren.stubserver;

import io.socket.client.IO;
import io.socket.client.Socket;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The chat socket with the Socket.IO client that the app's SocketHandler uses. */
public class ChatSocketTest {
    private StubServer server;
    private int port;
    private final HttpClient http = HttpClient.newHttpClient();

    @Before
    public void start() throws Exception {
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        server = new StubServer(StubServer.seed(), port);
        server.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private String login(String side, String form) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/app/" + side + "login"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build();
        JSONObject body = new JSONObject(http.send(request, HttpResponse.BodyHandlers.ofString()).body());
        return body.getJSONObject("data").getString("token");
    }

    private Socket connect(String token, String app, BlockingQueue<JSONObject> received) throws Exception {
        Socket socket = IO.socket("http://127.0.0.1:" + port + "?token=" + token + "&app=" + app);
        CountDownLatch connected = new CountDownLatch(1);
        socket.on(Socket.EVENT_CONNECT, args -> connected.countDown());
        socket.on("new-message", args -> received.add(new JSONObject(args[0].toString())));
        socket.connect();
        assertTrue("connected", connected.await(10, TimeUnit.SECONDS));
        return socket;
    }

    private static JSONObject message(String id, String text) {
        return new JSONObject().put("group_id", 1).put("message_id", id).put("message", text).put("type", "text")
                .put("reply_id", "");
    }

    @Test
    public void twoClientsInOneRoomReceiveEachOthersMessages() throws Exception {
        BlockingQueue<JSONObject> driverInbox = new LinkedBlockingQueue<>();
        BlockingQueue<JSONObject> staffInbox = new LinkedBlockingQueue<>();
        Socket driver = connect(login("", "phone=0912345678&password=123456&driver_id=&fcm="), "driver", driverInbox);
        Socket staff = connect(login("staff/", "id=dieuphoi%40vic.example&password=staff123"), "staff", staffInbox);

        driver.emit("message", message("m-1", "Tôi đã tới kho"));
        JSONObject atStaff = staffInbox.poll(10, TimeUnit.SECONDS);
        assertNotNull(atStaff);
        assertEquals("Tôi đã tới kho", atStaff.getJSONObject("message").getString("message"));
        assertEquals("driver", atStaff.getJSONObject("message").getString("user_type"));
        assertEquals(1, atStaff.getJSONObject("room").getInt("id"));
        assertEquals("m-1", driverInbox.poll(10, TimeUnit.SECONDS).getJSONObject("message").getString("message_id"));

        staff.emit("message", message("m-2", "Ok, vào cổng số 2").put("reply_id", "m-1"));
        JSONObject atDriver = driverInbox.poll(10, TimeUnit.SECONDS);
        assertNotNull(atDriver);
        assertEquals("Lê Minh", atDriver.getJSONObject("message").getString("from_name"));
        assertEquals("Tôi đã tới kho", atDriver.getJSONObject("message").getJSONObject("reply_message").getString("message"));
        assertEquals("the seeded message and this one", 2, atDriver.getJSONObject("room").getInt("unread"));
        driver.disconnect();
        staff.disconnect();
    }
}
