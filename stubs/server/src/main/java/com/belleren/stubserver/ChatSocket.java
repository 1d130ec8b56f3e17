// Stand-in for the company's chat socket server (stub server), on the served Socket.IO server
// netty-socketio, which also carries the REST API (RestApi) on its port. A client connects with
// ?token=<login token>&app=driver|staff, as the app's SocketHandler does; it sends "message" (the
// app's SocketSendMessage) and "is-active" ({group_id, active}); every stored message goes to the
// room's members as "new-message" ({message, room}, the app's ApiNotificationMessage).
package com.belleren.stubserver;

import com.corundumstudio.socketio.AuthorizationResult;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import io.netty.channel.ChannelPipeline;

import java.io.IOException;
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
        config.setAllowCustomRequests(true);
        config.setMaxHttpContentLength(64 * 1024 * 1024);
        config.setAuthorizationListener(handshake -> account(handshake.getSingleUrlParam("token"),
                handshake.getSingleUrlParam("app")) != null
                ? AuthorizationResult.SUCCESSFUL_AUTHORIZATION : AuthorizationResult.FAILED_AUTHORIZATION);
        server = new SocketIOServer(config);
        server.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                pipeline.addBefore(WRONG_URL_HANDLER, "restApi", new RestApi(backend));
            }
        });
        server.addConnectListener(client -> {
            if (accountOf(client) == null) client.disconnect();
        });
        server.addDisconnectListener(client -> {
            Backend.Account a = accounts.remove(client.getSessionId());
            if (a != null && !accounts.containsValue(a)) backend.leaveAllRooms(a);
        });
        server.addEventListener("message", Object.class, (client, data, ack) -> {
            Backend.Account a = accountOf(client);
            if (a != null) backend.send(a, json(data));
        });
        server.addEventListener("is-active", Object.class, (client, data, ack) -> {
            Backend.Account a = accountOf(client);
            JsonNode event = json(data);
            if (a != null) backend.setActive(a, event.path("group_id").asInt(), event.path("active").asBoolean());
        });
        backend.setListener(this::deliver);
    }

    /**
     * The account of a connected client, from its connect URL; also before the connect listener has run,
     * since a client may send, or be sent, its first event by then.
     */
    private Backend.Account accountOf(SocketIOClient client) {
        Backend.Account a = accounts.get(client.getSessionId());
        if (a == null) {
            a = account(client.getHandshakeData().getSingleUrlParam("token"), client.getHandshakeData().getSingleUrlParam("app"));
            if (a != null) accounts.putIfAbsent(client.getSessionId(), a);
        }
        return a;
    }

    private Backend.Account account(String token, String app) {
        try {
            return backend.session(token, "staff".equals(app) ? Backend.STAFF : Backend.DRIVER);
        } catch (ApiError e) {
            return null;
        }
    }

    /** An event's payload: an object, or its JSON text. */
    private static JsonNode json(Object data) {
        try {
            return data instanceof String ? Backend.JSON.readTree((String) data) : Backend.JSON.valueToTree(data);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Sends a stored message, with its room as each member sees it, to every client of the room's members. */
    private void deliver(Backend.Room room, ObjectNode message) {
        for (Backend.Account member : backend.membersOf(room)) {
            ObjectNode payload = null;
            for (SocketIOClient client : server.getAllClients()) {
                if (accountOf(client) != member) continue;
                if (payload == null) {
                    payload = Backend.JSON.createObjectNode();
                    payload.set("message", message);
                    payload.set("room", backend.roomJson(room, member));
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
