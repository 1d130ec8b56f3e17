// Stand-in for the company's backend (stub server): the REST API that the app's VicDriverApi (base
// /app/) and VicStaffApi (base /app/staff/) call, the multipart uploads (chat/files) and the file
// downloads (/files/...). Answers use the app's envelopes: {"success","data","message"}, plus
// "prevPage","currentPage","nextPage" on lists.
package com.belleren.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RestApi implements HttpHandler {
    private static final Set<String> PUBLIC = Set.of("driver login", "driver update-password", "driver register",
            "driver contacts", "driver supporters", "web login");
    private static final Set<String> FILE_TYPES = Set.of("image", "file", "video", "audio");

    private final Backend backend;

    public RestApi(Backend backend) {
        this.backend = backend;
    }

    /** A list answered a page at a time (page counts from 1). */
    private static final class Page {
        final List<JSONObject> items;
        final int page;
        final int size;

        Page(List<JSONObject> items, Request req) {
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

        Request(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
            contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            body = ex.getRequestBody().readAllBytes();
            parseForm(ex.getRequestURI().getRawQuery());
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

        JSONArray jsonArray() {
            return new JSONArray(new String(body, StandardCharsets.UTF_8));
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/") && ex.getRequestMethod().equals("GET")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            Request req = new Request(ex);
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
            reply(ex, 200, envelope(true, route(side, route, req, me), ""));
        } catch (ApiError e) {
            reply(ex, e.status, envelope(false, null, e.getMessage()));
        } catch (JSONException | IllegalArgumentException e) {
            reply(ex, 400, envelope(false, null, "Yêu cầu không hợp lệ: " + e.getMessage()));
        } catch (RuntimeException e) {
            reply(ex, 500, envelope(false, null, String.valueOf(e)));
        }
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
                return new JSONArray(backend.searchOrders(""));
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
                return new JSONArray(backend.members(me, Integer.parseInt(parts[2])));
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
                return new JSONArray(backend.pin(me, req.intOf("group_id"), req.get("id"), true));
            case "POST chat/unpin":
                return new JSONArray(backend.pin(me, req.intOf("group_id"), req.get("id"), false));
            case "GET chat/pin/{id}":
                return new JSONArray(backend.pinned(me, Integer.parseInt(parts[2])));
            case "POST chat/files":
                return upload(me, req);
            default:
                throw new ApiError(404, "Không có đường dẫn " + req.method + " " + route);
        }
    }

    /** Offline messages sent again: each is stored (once) and passed on; the answer holds them and their rooms. */
    private JSONObject sync(Backend.Account me, JSONArray sent) {
        JSONArray messages = new JSONArray();
        Map<Integer, JSONObject> rooms = new LinkedHashMap<>();
        for (Object o : sent) {
            JSONObject m = backend.send(me, (JSONObject) o);
            messages.put(m);
            rooms.put(m.getInt("group_id"), null);
        }
        JSONArray roomList = new JSONArray();
        for (int id : rooms.keySet()) roomList.put(backend.room(me, id));
        return new JSONObject().put("messages", messages).put("rooms", roomList);
    }

    private String upload(Backend.Account me, Request req) {
        int at = req.contentType.indexOf("boundary=");
        if (!req.contentType.startsWith("multipart/form-data") || at < 0) throw new ApiError(400, "Cần multipart/form-data");
        Map<String, String> fields = new HashMap<>();
        String[] file = null;
        byte[] bytes = null;
        for (Object[] part : multipart(req.body, req.contentType.substring(at + 9).replace("\"", ""))) {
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

    private static JSONObject paginatedRooms(List<JSONObject> rooms, Request req) {
        Page page = new Page(rooms, req);
        int totalPages = (rooms.size() + page.size - 1) / page.size;
        return new JSONObject().put("chatrooms", slice(page)).put("pagination", new JSONObject()
                .put("count_per_page", page.size).put("total_count", rooms.size())
                .put("current_page", page.page).put("total_pages", totalPages));
    }

    private static JSONArray slice(Page page) {
        int from = Math.min(page.items.size(), (page.page - 1) * page.size);
        return new JSONArray(page.items.subList(from, Math.min(page.items.size(), from + page.size)));
    }

    private static JSONObject envelope(boolean success, Object data, String message) {
        JSONObject out = new JSONObject().put("success", success).put("message", message);
        if (data instanceof Page) {
            Page page = (Page) data;
            boolean more = page.page * page.size < page.items.size();
            out.put("data", slice(page)).put("currentPage", page.page)
                    .put("prevPage", page.page > 1 ? page.page - 1 : JSONObject.NULL)
                    .put("nextPage", more ? page.page + 1 : JSONObject.NULL);
        } else {
            out.put("data", data == null ? JSONObject.NULL : data);
        }
        return out;
    }

    private void serveFile(HttpExchange ex, String rest) throws IOException {
        Backend.StoredFile file = backend.file(rest.split("/")[0]);
        if (file == null) {
            reply(ex, 404, envelope(false, null, "Không tìm thấy tệp"));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.name);
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        send(ex, 200, file.bytes);
    }

    private static void reply(HttpExchange ex, int status, JSONObject body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, status, body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
