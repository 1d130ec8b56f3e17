// Stand-in for the company's chat socket server (stub server), on the served Socket.IO server
// netty-socketio. A client connects with ?token=<login token>&app=driver|staff, as the app's
// SocketHandler does; it sends "message" (the app's SocketSendMessage) and "is-active"
// ({group_id, active}); every stored message goes to the room's members as "new-message"
// ({message, room}, the app's ApiNotificationMessage).
package com.belleren.stubserver;

import com.corundumstudio.socketio.AuthorizationResult;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ChatSocket {
    private final Backend backend;
    private final SocketIOServer server;
    private final Map<UUID, Backend.Account> accounts = new ConcurrentHashMap<>();

    public ChatSocket(Backend backend, int port) {
        this.backend = backend;
        Configuration config = new Configuration();
        config.setPort(port);
        config.setAuthorizationListener(handshake -> account(handshake.getSingleUrlParam("token"),
                handshake.getSingleUrlParam("app")) != null
                ? AuthorizationResult.SUCCESSFUL_AUTHORIZATION : AuthorizationResult.FAILED_AUTHORIZATION);
        server = new SocketIOServer(config);
        server.addConnectListener(client -> {
            Backend.Account a = account(client.getHandshakeData().getSingleUrlParam("token"),
                    client.getHandshakeData().getSingleUrlParam("app"));
            if (a == null) client.disconnect();
            else accounts.put(client.getSessionId(), a);
        });
        server.addDisconnectListener(client -> accounts.remove(client.getSessionId()));
        server.addEventListener("message", Object.class, (client, data, ack) -> {
            Backend.Account a = accounts.get(client.getSessionId());
            if (a != null) backend.send(a, json(data));
        });
        server.addEventListener("is-active", Object.class, (client, data, ack) -> {
            Backend.Account a = accounts.get(client.getSessionId());
            JSONObject event = json(data);
            if (a != null) backend.setActive(a, event.getInt("group_id"), event.getBoolean("active"));
        });
        backend.setListener(this::deliver);
    }

    private Backend.Account account(String token, String app) {
        try {
            return backend.session(token, "staff".equals(app) ? Backend.STAFF : Backend.DRIVER);
        } catch (ApiError e) {
            return null;
        }
    }

    private static JSONObject json(Object data) {
        return data instanceof Map ? new JSONObject((Map<?, ?>) data) : new JSONObject(String.valueOf(data));
    }

    /** Sends a stored message, with its room as each member sees it, to every client of the room's members. */
    private void deliver(Backend.Room room, JSONObject message) {
        for (Backend.Account member : backend.membersOf(room)) {
            Map<String, Object> payload = null;
            for (SocketIOClient client : server.getAllClients()) {
                if (accounts.get(client.getSessionId()) != member) continue;
                if (payload == null) {
                    payload = new JSONObject().put("message", message).put("room", backend.roomJson(room, member)).toMap();
                }
                client.sendEvent("new-message", payload);
            }
        }
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop();
    }
}
