// Stand-in for the company's backend (stub server): the REST API that the app's VicDriverApi (base
// /app/) and VicStaffApi (base /app/staff/) call, the multipart uploads (chat/files) and the file
// downloads (/files/...), as a Netty handler on the chat socket's port, so one host serves all.
// Answers use the app's envelopes: {"success","data","message"}, plus "prevPage","currentPage",
// "nextPage" on lists.
package com.belleren.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.HttpVersion;

import java.io.IOException;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RestApi extends SimpleChannelInboundHandler<FullHttpRequest> {
    private static final Set<String> PUBLIC = Set.of("driver login", "driver update-password", "driver register",
            "driver contacts", "driver supporters", "web login");
    private static final Set<String> FILE_TYPES = Set.of("image", "file", "video", "audio");

    private final Backend backend;

    public RestApi(Backend backend) {
        this.backend = backend;
    }

    /** A list answered a page at a time (page counts from 1). */
    private static final class Page {
        final List<JsonNode> items;
        final int page;
        final int size;

        Page(List<JsonNode> items, Request req) {
            this.items = items;
            this.page = Math.max(1, req.intOr("page", 1));
            this.size = Math.max(1, req.intOr("itemsPerPage", Math.max(1, items.size())));
        }
    }

    private static final class Request {
        final String method;
        final String token;
        final Map<String, String> params = new HashMap<>();
        final byte[] body;
        final String contentType;

        Request(FullHttpRequest http, String rawQuery) {
            method = http.method().name();
            String auth = http.headers().get(HttpHeaderNames.AUTHORIZATION);
            token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
            contentType = String.valueOf(http.headers().get(HttpHeaderNames.CONTENT_TYPE));
            body = ByteBufUtil.getBytes(http.content());
            parseForm(rawQuery);
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        String get(String name) {
            String v = params.get(name);
            if (v == null) throw new ApiError(400, "Thiếu tham số " + name);
            return v;
        }

        String opt(String name) {
            return params.getOrDefault(name, "");
        }

        int intOf(String name) {
            try {
                return Integer.parseInt(get(name));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "Tham số " + name + " không hợp lệ");
            }
        }

        int intOr(String name, int fallback) {
            return params.containsKey(name) ? intOf(name) : fallback;
        }

        JsonNode jsonArray() {
            try {
                JsonNode node = Backend.JSON.readTree(body);
                if (node != null && node.isArray()) return node;
            } catch (IOException ignored) {
                // answered below
            }
            throw new ApiError(400, "Cần một mảng JSON");
        }
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest http) {
        String uri = http.uri();
        int q = uri.indexOf('?');
        FullHttpResponse response;
        try {
            String path = URLDecoder.decode((q < 0 ? uri : uri.substring(0, q)).replace("+", "%2B"), StandardCharsets.UTF_8);
            if (path.startsWith("/files/") && http.method().name().equals("GET")) {
                response = serveFile(path.substring("/files/".length()));
            } else {
                String appVersion = http.headers().get("App-Version");
                if (appVersion != null) backend.checkAppVersion(Integer.parseInt(appVersion));
                response = json(200, envelope(true, route(path, new Request(http, q < 0 ? null : uri.substring(q + 1))), ""));
            }
        } catch (ApiError e) {
            ObjectNode body = envelope(false, null, e.getMessage());
            if (e.link != null) body.put("link", e.link);
            response = json(e.status, body);
        } catch (IllegalArgumentException e) {
            response = json(400, envelope(false, null, "Yêu cầu không hợp lệ: " + e.getMessage()));
        } catch (RuntimeException e) {
            response = json(500, envelope(false, null, String.valueOf(e)));
        }
        HttpUtil.setContentLength(response, response.content().readableBytes());
        if (HttpUtil.isKeepAlive(http)) {
            response.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.KEEP_ALIVE);
            ctx.writeAndFlush(response);
        } else {
            ctx.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE);
        }
    }

    private Object route(String path, Request req) {
        String side;
        String route;
        if (path.startsWith("/app/staff/")) {
            side = Backend.STAFF;
            route = path.substring("/app/staff/".length());
        } else if (path.startsWith("/app/")) {
            side = Backend.DRIVER;
            route = path.substring("/app/".length());
        } else {
            throw new ApiError(404, "Không có đường dẫn " + path);
        }
        Backend.Account me = PUBLIC.contains(side + " " + route) ? null : backend.session(req.token, side);
        return route(side, route, req, me);
    }

    private Object route(String side, String route, Request req, Backend.Account me) {
        String[] parts = route.split("/");
        String call = req.method + " " + (parts.length == 3 && route.startsWith("chat/") && !route.equals("chat/messages/react")
                ? parts[0] + "/" + parts[1] + "/{id}" : route);
        boolean driver = Backend.DRIVER.equals(side);
        switch (call) {
            // accounts
            case "POST login":
                return driver ? backend.login(req.get("phone"), req.get("password"), req.opt("fcm"))
                        : backend.staffLogin(req.get("id"), req.get("password"));
            case "POST register":
                return backend.register(req.get("phone"), req.get("password"), req.opt("fcm"), req.opt("supporter"));
            case "PUT update-password":
                backend.resetPassword(req.get("phone"), req.get("password"));
                return true;
            case "GET user":
                return backend.profile(me, req.token);
            case "POST logout":
                backend.logout(req.token);
                return true;
            case "PUT fcm":
                backend.setFcm(me, req.get("token"));
                return true;
            case "PUT location":
                backend.setLocation(me, req.get("lat"), req.get("lng"), req.opt("address"));
                return true;
            case "GET driver-cities":
                return backend.cities(me);
            case "PUT driver-cities":
                return backend.setCities(me, req.jsonArray());
            case "GET driver-vehicles":
                return backend.vehicles(me);
            case "PUT driver-vehicles":
                return backend.setVehicles(me, req.jsonArray());
            case "GET supporters":
                return backend.supporters();
            case "GET contacts":
                return backend.contacts();
            case "GET version":
                return backend.version(req.intOf("version_code"));
            case "GET marquee":
                return backend.marquee();
            case "POST feedback":
                backend.feedback(me, req.get("content"));
                return true;
            case "GET shouldShowRateAppDialog":
                return backend.shouldShowRateDialog(me);
            case "PUT markRateAppDialogShown":
                backend.markRateDialogShown(me);
                return true;
            case "PUT ignoreRateDialog":
                backend.ignoreRateDialog(me);
                return true;
            // orders
            case "GET instants":
                return array(backend.searchOrders(""));
            case "GET v2/instants":
                return new Page(backend.searchOrders(req.opt("keyword")), req);
            case "GET receipt":
                return backend.receipt(me, req.get("owner_id"));
            case "PUT confirm-transport":
                return backend.confirmReceipt(me, req.get("owner_id"));
            // chat rooms and members
            case "GET chat/groups":
                if (driver && !req.params.containsKey("keyword")) return paginatedRooms(backend.rooms(me, "", "", ""), req);
                return new Page(backend.rooms(me, req.opt("keyword"), req.opt("chatType"), req.opt("driverChatType")), req);
            case "POST chat/groups":
                return backend.makeOrderRoom(me, req.get("owner_id"));
            case "GET chat/users/{id}":
                return array(backend.members(me, Integer.parseInt(parts[2])));
            case "POST chat/add":
                return backend.addMember(me, req.intOf("group_id"), req.intOf("user_id"),
                        req.params.getOrDefault("user_type", Backend.DRIVER));
            case "POST chat/remove":
                return backend.removeMember(me, req.intOf("group_id"), req.intOf("id"));
            case "GET chat/search":
                if (req.params.containsKey("groupID")) {
                    return new Page(backend.availableMembers(me, req.intOf("groupID"), req.opt("accountType"),
                            req.opt("text")), req);
                }
                return new Page(backend.searchDrivers(req.opt("text")), req);
            case "PUT chat/seen/{id}":
                return backend.markSeen(me, Integer.parseInt(parts[2]));
            case "GET chat/unread-by-group":
                return backend.unreadByGroup(me);
            // messages
            case "GET chat/messages/{id}":
                return new Page(backend.messages(me, Integer.parseInt(parts[2]),
                        Long.parseLong(req.params.getOrDefault("lastUpdated", "0"))), req);
            case "POST chat/messages":
                return sync(me, req.jsonArray());
            case "DELETE chat/messages/{id}":
                return backend.delete(me, parts[2]);
            case "PUT chat/messages/react":
                return backend.react(me, req.get("id"), req.get("reaction"));
            case "POST chat/pin":
                return array(backend.pin(me, req.intOf("group_id"), req.get("id"), true));
            case "POST chat/unpin":
                return array(backend.pin(me, req.intOf("group_id"), req.get("id"), false));
            case "GET chat/pin/{id}":
                return array(backend.pinned(me, Integer.parseInt(parts[2])));
            case "POST chat/files":
                return upload(me, req);
            default:
                throw new ApiError(404, "Không có đường dẫn " + req.method + " " + route);
        }
    }

    /** Offline messages sent again: each is stored (once) and passed on; the answer holds them and their rooms. */
    private ObjectNode sync(Backend.Account me, JsonNode sent) {
        ObjectNode out = Backend.JSON.createObjectNode();
        ArrayNode messages = out.putArray("messages");
        Set<Integer> rooms = new LinkedHashSet<>();
        for (JsonNode m : sent) {
            ObjectNode stored = backend.send(me, m);
            messages.add(stored);
            rooms.add(stored.get("group_id").asInt());
        }
        ArrayNode roomList = out.putArray("rooms");
        for (int id : rooms) roomList.add(backend.room(me, id));
        return out;
    }

    private String upload(Backend.Account me, Request req) {
        int at = req.contentType.indexOf("boundary=");
        if (!req.contentType.startsWith("multipart/form-data") || at < 0) throw new ApiError(400, "Cần multipart/form-data");
        Map<String, String> fields = new HashMap<>();
        String[] file = null;
        byte[] bytes = null;
        String boundary = req.contentType.substring(at + 9).split(";")[0].trim().replace("\"", "");
        for (Object[] part : multipart(req.body, boundary)) {
            String headers = (String) part[0];
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                file = new String[]{name, fileName};
                bytes = (byte[]) part[1];
            } else if (name != null) {
                fields.put(name, new String((byte[]) part[1], StandardCharsets.UTF_8));
            }
        }
        if (file == null || !"file".equals(file[0])) throw ApiError.refused("Thiếu tệp đính kèm");
        String type = fields.getOrDefault("type", "");
        if (!FILE_TYPES.contains(type)) throw ApiError.refused("Loại tệp không hợp lệ: " + type);
        if (!fields.containsKey("group_id") || !fields.containsKey("message_id")) throw new ApiError(400, "Thiếu group_id hoặc message_id");
        return backend.upload(me, Integer.parseInt(fields.get("group_id")), type, fields.get("message_id"), file[1], bytes);
    }

    /** The parts of a multipart body, each as {headers, content}. */
    private static List<Object[]> multipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Object[]> parts = new ArrayList<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int from = start + delimiter.length;
            if (from + 1 < body.length && body[from] == '-' && body[from + 1] == '-') break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), from);
            int next = indexOf(body, delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, from, headersEnd - from, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            parts.add(new Object[]{headers, content});
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String attribute(String headers, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static ObjectNode paginatedRooms(List<JsonNode> rooms, Request req) {
        Page page = new Page(rooms, req);
        ObjectNode out = Backend.JSON.createObjectNode();
        out.set("chatrooms", slice(page));
        out.putObject("pagination").put("count_per_page", page.size).put("total_count", rooms.size())
                .put("current_page", page.page).put("total_pages", (rooms.size() + page.size - 1) / page.size);
        return out;
    }

    private static ArrayNode array(List<JsonNode> items) {
        return Backend.JSON.createArrayNode().addAll(items);
    }

    private static ArrayNode slice(Page page) {
        int from = Math.min(page.items.size(), (page.page - 1) * page.size);
        return array(page.items.subList(from, Math.min(page.items.size(), from + page.size)));
    }

    private static ObjectNode envelope(boolean success, Object data, String message) {
        ObjectNode out = Backend.JSON.createObjectNode().put("success", success).put("message", message);
        if (data instanceof Page) {
            Page page = (Page) data;
            out.set("data", slice(page));
            out.put("currentPage", page.page);
            if (page.page > 1) out.put("prevPage", page.page - 1);
            else out.putNull("prevPage");
            if (page.page * page.size < page.items.size()) out.put("nextPage", page.page + 1);
            else out.putNull("nextPage");
        } else {
            out.set("data", Backend.JSON.valueToTree(data));
        }
        return out;
    }

    private FullHttpResponse serveFile(String rest) {
        Backend.StoredFile file = backend.file(rest.split("/")[0]);
        if (file == null) throw new ApiError(404, "Không tìm thấy tệp");
        String type = URLConnection.guessContentTypeFromName(file.name);
        return response(200, type == null ? "application/octet-stream" : type, file.bytes);
    }

    private static FullHttpResponse json(int status, ObjectNode body) {
        try {
            return response(status, "application/json; charset=utf-8", Backend.JSON.writeValueAsBytes(body));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static FullHttpResponse response(int status, String type, byte[] bytes) {
        FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.valueOf(status),
                Unpooled.wrappedBuffer(bytes));
        response.headers().set(HttpHeaderNames.CONTENT_TYPE, type);
        return response;
    }
}
