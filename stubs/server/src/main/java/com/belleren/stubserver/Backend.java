// Stand-in for the company's backend (stub server): its state, held in memory, seeded from seed.json
// and changed by the requests. Accounts and tokens, cities, vehicles, supporters, staff contacts,
// instant orders, receipts, chat rooms, members, messages, pins, reactions, unread counts and files.
// Every JSON object it hands out uses the keys of the app's API models (common/data/api/model).
// JSON is Jackson's (it comes with netty-socketio), so the server also runs beside Android's org.json.
package com.belleren.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Backend {
    public static final String DRIVER = "driver";
    public static final String STAFF = "web";
    static final ObjectMapper JSON = new ObjectMapper();

    private static final String[] DRIVER_KEYS = {"id", "phone", "driver_id", "created_at", "updated_at",
            "activated", "full_name", "address", "approved", "city", "fcm", "type", "supporter", "approved_by",
            "approved_at", "chat_type", "reference_id", "group_id", "created_room", "joined_room", "user_type",
            "user_working_id", "required_location"};
    private static final String[] STAFF_KEYS = {"id", "email", "created_at", "activated", "first_name",
            "last_name", "full_name", "user_type", "user_working_id"};

    public static final class Account {
        public final String kind;
        public final int id;
        final ObjectNode data;

        Account(String kind, ObjectNode data) {
            this.kind = kind;
            this.id = data.get("id").asInt();
            this.data = data;
            data.put("user_type", kind);
        }

        public String key() {
            return kind + ":" + id;
        }

        String name() {
            return data.path("full_name").asText();
        }

        String text(String key) {
            return data.path(key).asText();
        }
    }

    static final class Session {
        final Account account;
        final long expiresAt;

        Session(Account account, long expiresAt) {
            this.account = account;
            this.expiresAt = expiresAt;
        }
    }

    static final class Member {
        final int id;
        final Account account;

        Member(int id, Account account) {
            this.id = id;
            this.account = account;
        }
    }

    public static final class Room {
        public final int id;
        final ObjectNode data;
        final List<Member> members = new ArrayList<>();
        final Map<String, Integer> unread = new HashMap<>();
        final Set<String> active = new HashSet<>();
        final Set<String> pinned = new LinkedHashSet<>();
        final List<ObjectNode> messages = new ArrayList<>();

        Room(int id, ObjectNode data) {
            this.id = id;
            this.data = data;
        }

        Member member(Account account) {
            for (Member m : members) if (m.account == account) return m;
            return null;
        }
    }

    public static final class StoredFile {
        public final byte[] bytes;
        public final String name;

        StoredFile(byte[] bytes, String name) {
            this.bytes = bytes;
            this.name = name;
        }
    }

    /** Told of every message that is stored, to pass it on to the room's members (the chat socket). */
    public interface MessageListener {
        void onNewMessage(Room room, ObjectNode message);
    }

    private final List<Account> drivers = new ArrayList<>();
    private final List<Account> staff = new ArrayList<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final ArrayNode supporters;
    private final ArrayNode contacts;
    private final ArrayNode cities;
    private final ArrayNode vehicleTypes;
    private final List<ObjectNode> orders = new ArrayList<>();
    private final List<ObjectNode> receipts = new ArrayList<>();
    private final Map<Integer, Room> rooms = new LinkedHashMap<>();
    private final Map<String, ObjectNode> messagesById = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private final JsonNode config;
    private final long tokenTtlMs;
    private int nextRoomId = 1;
    private int nextMemberId = 1;
    private MessageListener listener = (room, message) -> { };

    public Backend(JsonNode seed) {
        config = seed.get("config");
        tokenTtlMs = config.get("tokenTtlMinutes").asLong() * 60_000L;
        for (JsonNode o : seed.get("drivers")) drivers.add(new Account(DRIVER, (ObjectNode) o.deepCopy()));
        for (JsonNode o : seed.get("staff")) staff.add(new Account(STAFF, (ObjectNode) o.deepCopy()));
        supporters = seed.get("supporters").deepCopy();
        contacts = seed.get("contacts").deepCopy();
        cities = seed.get("cities").deepCopy();
        vehicleTypes = seed.get("vehicleTypes").deepCopy();
        for (JsonNode o : seed.get("orders")) orders.add(o.deepCopy());
        for (JsonNode o : seed.get("receipts")) receipts.add(o.deepCopy());
        for (JsonNode r : seed.get("rooms")) {
            Room room = newRoom(r.get("name").asText(), r.get("chat_type").asText(), r.path("driver_chat_type").asText(),
                    r.path("owner_id").asText());
            for (JsonNode m : r.get("members")) addMember(room, account(m.asText()));
        }
        for (JsonNode m : seed.get("messages")) {
            store(rooms.get(m.get("group_id").asInt()), account(m.get("from").asText()), UUID.randomUUID().toString(),
                    m.get("message").asText(), "text", "", null);
        }
    }

    public synchronized void setListener(MessageListener listener) {
        this.listener = listener;
    }

    // ---- accounts and tokens

    /** An account by its kind and id, as "driver:1" or "web:101". */
    private Account account(String key) {
        String[] kindAndId = key.split(":");
        return account(kindAndId[0], Integer.parseInt(kindAndId[1]));
    }

    private Account account(String kind, int id) {
        for (Account a : DRIVER.equals(kind) ? drivers : staff) if (a.id == id) return a;
        return null;
    }

    private Account driverByPhone(String phone) {
        for (Account a : drivers) if (a.text("phone").equals(phone)) return a;
        return null;
    }

    private String newToken(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(account, System.currentTimeMillis() + tokenTtlMs));
        return token;
    }

    /** The account whose token this is, on the side (driver or staff) it was given for, else 401. */
    public synchronized Account session(String token, String kind) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null || !s.account.kind.equals(kind)) throw ApiError.unauthorized("Bạn chưa đăng nhập");
        if (System.currentTimeMillis() > s.expiresAt) {
            sessions.remove(token);
            throw ApiError.unauthorized("Phiên đăng nhập đã hết hạn, vui lòng đăng nhập lại");
        }
        return s.account;
    }

    public synchronized ObjectNode login(String phone, String password, String fcm) {
        Account a = driverByPhone(phone);
        if (a == null) throw ApiError.refused("Số điện thoại chưa được đăng ký");
        if (!a.text("password").equals(password)) throw ApiError.refused("Mật khẩu không đúng");
        if (!fcm.isEmpty()) a.data.put("fcm", fcm);
        return driverJson(a, newToken(a));
    }

    public synchronized ObjectNode staffLogin(String id, String password) {
        for (Account a : staff) {
            if (id.equals(a.text("email")) || id.equals(a.text("user_working_id"))) {
                if (!a.text("password").equals(password)) throw ApiError.refused("Mật khẩu không đúng");
                return staffJson(a, newToken(a));
            }
        }
        throw ApiError.refused("Tài khoản không tồn tại");
    }

    public synchronized void logout(String token) {
        sessions.remove(token);
    }

    public synchronized int register(String phone, String password, String fcm, String supporter) {
        if (!phone.matches("0[0-9]{9}")) throw ApiError.refused("Số điện thoại không hợp lệ");
        if (password.length() < 6) throw ApiError.refused("Mật khẩu phải có ít nhất 6 ký tự");
        if (driverByPhone(phone) != null) throw ApiError.refused("Số điện thoại đã được đăng ký");
        boolean knownSupporter = supporter.isEmpty();
        for (JsonNode s : supporters) knownSupporter |= s.path("id").asText().equals(supporter)
                || s.path("user_working_id").asText().equals(supporter);
        if (!knownSupporter) throw ApiError.refused("Người hỗ trợ không tồn tại");
        int id = 1;
        for (Account a : drivers) id = Math.max(id, a.id + 1);
        ObjectNode data = JSON.createObjectNode().put("id", id).put("phone", phone).put("password", password)
                .put("fcm", fcm).put("supporter", supporter).put("driver_id", "").put("full_name", phone)
                .put("type", "user").put("activated", true).put("approved", false).put("required_location", true);
        data.putArray("cities");
        data.putArray("vehicles");
        drivers.add(new Account(DRIVER, data));
        return id;
    }

    public synchronized void resetPassword(String phone, String password) {
        Account a = driverByPhone(phone);
        if (a == null) throw ApiError.refused("Số điện thoại chưa được đăng ký");
        if (password.length() < 6) throw ApiError.refused("Mật khẩu phải có ít nhất 6 ký tự");
        a.data.put("password", password);
        sessions.values().removeIf(s -> s.account == a);
    }

    public synchronized ObjectNode profile(Account a, String token) {
        return DRIVER.equals(a.kind) ? driverJson(a, token) : staffJson(a, token);
    }

    private ObjectNode driverJson(Account a, String token) {
        return copy(a.data, DRIVER_KEYS).put("token", token)
                .put("is_require_update_city", a.data.get("cities").isEmpty())
                .put("is_require_update_vehicle", a.data.get("vehicles").isEmpty());
    }

    private ObjectNode staffJson(Account a, String token) {
        return copy(a.data, STAFF_KEYS).put("token", token);
    }

    public synchronized void setFcm(Account a, String token) {
        a.data.put("fcm", token);
    }

    public synchronized void setLocation(Account a, String lat, String lng, String address) {
        a.data.putObject("location").put("lat", Double.parseDouble(lat)).put("lng", Double.parseDouble(lng))
                .put("address", address).put("at", System.currentTimeMillis());
    }

    // ---- registered cities and vehicle types

    public synchronized ArrayNode cities(Account a) {
        Set<Integer> mine = new HashSet<>();
        for (JsonNode id : a.data.get("cities")) mine.add(id.asInt());
        ArrayNode out = JSON.createArrayNode();
        for (JsonNode c : cities) {
            out.addObject().put("id", c.get("id").asInt()).put("name", c.get("name").asText())
                    .put("isRegistered", mine.contains(c.get("id").asInt()));
        }
        return out;
    }

    public synchronized ArrayNode setCities(Account a, JsonNode ids) {
        Set<Integer> known = new HashSet<>();
        for (JsonNode c : cities) known.add(c.get("id").asInt());
        for (JsonNode id : ids) {
            if (!id.isInt() || !known.contains(id.asInt())) throw ApiError.refused("Thành phố không tồn tại: " + id);
        }
        a.data.set("cities", ids.deepCopy());
        return cities(a);
    }

    public synchronized ArrayNode vehicles(Account a) {
        Set<String> mine = new HashSet<>();
        for (JsonNode name : a.data.get("vehicles")) mine.add(name.asText());
        ArrayNode out = JSON.createArrayNode();
        for (JsonNode name : vehicleTypes) {
            out.addObject().put("name", name.asText()).put("isRegistered", mine.contains(name.asText()));
        }
        return out;
    }

    public synchronized ArrayNode setVehicles(Account a, JsonNode names) {
        Set<String> known = new HashSet<>();
        for (JsonNode name : vehicleTypes) known.add(name.asText());
        for (JsonNode name : names) {
            if (!known.contains(name.asText())) throw ApiError.refused("Loại phương tiện không tồn tại: " + name.asText());
        }
        a.data.set("vehicles", names.deepCopy());
        return vehicles(a);
    }

    // ---- supporters, contacts, version, marquee, feedback, rate dialog

    public synchronized ArrayNode supporters() {
        return supporters.deepCopy();
    }

    public synchronized ArrayNode contacts() {
        return contacts.deepCopy();
    }

    public synchronized ObjectNode version(int versionCode) {
        JsonNode v = config.get("version");
        return copy(v, "latest_version_code", "latest_version_name", "url", "release_note")
                .put("need_force_user", versionCode < v.get("min_version_code").asInt());
    }

    /** Refuses every request of an app whose version (its App-Version header) is below the minimum: 403. */
    public synchronized void checkAppVersion(int appVersion) {
        JsonNode v = config.get("version");
        if (appVersion < v.get("min_version_code").asInt()) {
            throw new ApiError(403, "Phiên bản ứng dụng đã cũ, vui lòng cập nhật phiên bản mới nhất", v.get("url").asText());
        }
    }

    public synchronized String marquee() {
        return config.get("marquee").asText();
    }

    public synchronized void feedback(Account a, String content) {
        if (content.isBlank()) throw ApiError.refused("Nội dung góp ý không được để trống");
        (a.data.has("feedback") ? (ArrayNode) a.data.get("feedback") : a.data.putArray("feedback")).add(content);
    }

    public synchronized boolean shouldShowRateDialog(Account a) {
        return !a.data.path("rate_dialog_shown").asBoolean() && !a.data.path("rate_dialog_ignored").asBoolean();
    }

    public synchronized void markRateDialogShown(Account a) {
        a.data.put("rate_dialog_shown", true);
    }

    public synchronized void ignoreRateDialog(Account a) {
        a.data.put("rate_dialog_ignored", true);
    }

    // ---- instant orders and receipts

    private JsonNode order(String ownerId) {
        for (JsonNode o : orders) if (o.get("owner_id").asText().equals(ownerId)) return o;
        return null;
    }

    /** Orders whose id, route, places or goods contain the keyword, newest first. */
    public synchronized List<JsonNode> searchOrders(String keyword) {
        String k = keyword.toLowerCase(Locale.ROOT);
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode o : orders) {
            String text = String.join(" ", o.path("owner_id").asText(), o.path("deliver_route").asText(),
                    o.path("owner_from").asText(), o.path("owner_to").asText(), o.path("good_type").asText());
            if (text.toLowerCase(Locale.ROOT).contains(k)) out.add(o.deepCopy());
        }
        out.sort((a, b) -> Long.compare(b.get("created_at").asLong(), a.get("created_at").asLong()));
        return out;
    }

    private ObjectNode receiptRecord(Account a, String ownerId) {
        for (ObjectNode r : receipts) {
            if (r.get("owner_id").asText().equals(ownerId) && r.get("assigned_driver").asInt() == a.id) return r;
        }
        throw ApiError.refused("Không tìm thấy đơn hàng " + ownerId);
    }

    public synchronized ObjectNode receipt(Account a, String ownerId) {
        return receiptJson(receiptRecord(a, ownerId));
    }

    public synchronized ObjectNode confirmReceipt(Account a, String ownerId) {
        ObjectNode r = receiptRecord(a, ownerId);
        if (r.has("confirmed_at")) throw ApiError.refused("Đơn hàng " + ownerId + " đã được xác nhận trước đó");
        r.put("confirmed_at", System.currentTimeMillis());
        return receiptJson(r);
    }

    private static ObjectNode receiptJson(ObjectNode r) {
        ObjectNode out = r.deepCopy();
        out.remove(List.of("owner_id", "assigned_driver", "confirmed_at"));
        boolean confirmed = r.has("confirmed_at");
        // Once the driver has confirmed, the receipt waits for the company's confirmation.
        return out.put("received", confirmed).put("waitingConfirm", confirmed).put("confirmedMessage",
                confirmed ? "Bạn đã xác nhận vận chuyển đơn hàng " + r.get("owner_id").asText() : "");
    }

    // ---- chat rooms and members

    private Room newRoom(String name, String chatType, String driverChatType, String ownerId) {
        long now = System.currentTimeMillis();
        Room room = new Room(nextRoomId++, JSON.createObjectNode().put("name", name).put("chat_type", chatType)
                .put("driver_chat_type", driverChatType).put("owner_id", ownerId).put("created_at", now)
                .put("updated_at", now).put("last_message", "").put("last_sender", "").put("last_sender_name", "")
                .put("complete_status", "").put("driver_name", ""));
        rooms.put(room.id, room);
        return room;
    }

    private void addMember(Room room, Account a) {
        room.members.add(new Member(nextMemberId++, a));
        if (DRIVER.equals(a.kind)) room.data.put("driver_name", a.name());
    }

    private Room roomOf(Account a, int roomId) {
        Room room = rooms.get(roomId);
        if (room == null || room.member(a) == null) throw ApiError.refused("Không tìm thấy phòng chat " + roomId);
        return room;
    }

    public synchronized ObjectNode room(Account a, int roomId) {
        return roomJson(roomOf(a, roomId), a);
    }

    /** The room as the viewer sees it (its own unread count), with its members. */
    public synchronized ObjectNode roomJson(Room room, Account viewer) {
        ObjectNode out = room.data.deepCopy().put("id", room.id).put("unread", room.unread.getOrDefault(viewer.key(), 0));
        ArrayNode users = out.putArray("users");
        for (Member m : room.members) users.add(memberJson(room, m));
        return out;
    }

    private static ObjectNode memberJson(Room room, Member m) {
        return JSON.createObjectNode().put("id", m.id).put("group_id", String.valueOf(room.id))
                .put("user_id", String.valueOf(m.account.id)).put("from_id", String.valueOf(m.account.id))
                .put("user_type", m.account.kind).put("full_name", m.account.name())
                .put("user_working_id", m.account.text("user_working_id"));
    }

    /** The viewer's rooms that match the filters, most recently updated first. */
    public synchronized List<JsonNode> rooms(Account a, String keyword, String chatType, String driverChatType) {
        String k = plain(keyword);
        List<Room> found = new ArrayList<>();
        for (Room room : rooms.values()) {
            if (room.member(a) == null) continue;
            if (!chatType.isEmpty() && !chatType.equals(room.data.get("chat_type").asText())) continue;
            if (!driverChatType.isEmpty() && !"all".equals(driverChatType)
                    && !driverChatType.equals(room.data.get("driver_chat_type").asText())) continue;
            String text = room.data.get("name").asText() + " " + room.data.get("owner_id").asText() + " "
                    + room.data.get("driver_name").asText();
            if (plain(text).contains(k)) found.add(room);
        }
        found.sort((x, y) -> Long.compare(y.data.get("updated_at").asLong(), x.data.get("updated_at").asLong()));
        List<JsonNode> out = new ArrayList<>();
        for (Room room : found) out.add(roomJson(room, a));
        return out;
    }

    /** Lower case without Vietnamese marks, as the app's removeAccent().lowercase(). */
    private static String plain(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
                .replace('đ', 'd').replace('Đ', 'D').toLowerCase(Locale.ROOT);
    }

    /** The chat room of an instant order, made on first call with the order's creator; the caller joins it. */
    public synchronized ObjectNode makeOrderRoom(Account a, String ownerId) {
        JsonNode order = order(ownerId);
        if (order == null) throw ApiError.refused("Không tìm thấy đơn hàng " + ownerId);
        Room room = null;
        for (Room r : rooms.values()) if (ownerId.equals(r.data.get("owner_id").asText())) room = r;
        if (room == null) {
            room = newRoom("Đơn hàng " + ownerId, "driver", "order", ownerId);
            for (Account s : staff) {
                if (s.text("user_working_id").equals(order.path("created_by").asText())) addMember(room, s);
            }
        }
        if (room.member(a) == null) addMember(room, a);
        return roomJson(room, a);
    }

    public synchronized List<JsonNode> members(Account a, int roomId) {
        Room room = roomOf(a, roomId);
        List<JsonNode> out = new ArrayList<>();
        for (Member m : room.members) out.add(memberJson(room, m));
        return out;
    }

    public synchronized ObjectNode addMember(Account a, int roomId, int userId, String userType) {
        Room room = roomOf(a, roomId);
        Account added = account(DRIVER.equals(userType) ? DRIVER : STAFF, userId);
        if (added == null) throw ApiError.refused("Tài khoản không tồn tại");
        if (room.member(added) != null) throw ApiError.refused(added.name() + " đã ở trong phòng chat");
        addMember(room, added);
        return roomJson(room, a);
    }

    public synchronized ObjectNode removeMember(Account a, int roomId, int memberId) {
        Room room = roomOf(a, roomId);
        if (!room.members.removeIf(m -> m.id == memberId)) throw ApiError.refused("Thành viên không có trong phòng chat");
        return roomJson(room, a);
    }

    /** Drivers whose name, phone or driver id contain the text. */
    public synchronized List<JsonNode> searchDrivers(String text) {
        List<JsonNode> out = new ArrayList<>();
        for (Account d : drivers) if (matches(d, text)) out.add(driverJson(d, ""));
        return out;
    }

    /** Accounts of the type that match the text and are not yet in the room. */
    public synchronized List<JsonNode> availableMembers(Account a, int roomId, String accountType, String text) {
        Room room = roomOf(a, roomId);
        List<JsonNode> out = new ArrayList<>();
        for (Account c : DRIVER.equals(accountType) ? drivers : staff) {
            if (room.member(c) != null || !matches(c, text)) continue;
            out.add(JSON.createObjectNode().put("id", c.id).put("full_name", c.name()).put("phone", c.text("phone"))
                    .put("driver_id", c.text("driver_id")).put("user_type", c.kind));
        }
        return out;
    }

    private static boolean matches(Account a, String text) {
        return (a.name() + " " + a.text("phone") + " " + a.text("driver_id")).toLowerCase(Locale.ROOT)
                .contains(text.toLowerCase(Locale.ROOT));
    }

    // ---- messages

    /** Messages of the room, newest first; with lastUpdated > 0, only those changed after it. */
    public synchronized List<JsonNode> messages(Account a, int roomId, long lastUpdated) {
        Room room = roomOf(a, roomId);
        List<JsonNode> out = new ArrayList<>();
        for (int i = room.messages.size() - 1; i >= 0; i--) {
            ObjectNode m = room.messages.get(i);
            if (m.get("updated_at").asLong() > lastUpdated) out.add(m.deepCopy());
        }
        return out;
    }

    /**
     * Stores a message sent by the account (socket event "message", offline sync): the keys of the
     * app's SocketSendMessage. A message id already stored is not stored twice.
     */
    public ObjectNode send(Account a, JsonNode m) {
        Room room;
        ObjectNode stored;
        synchronized (this) {
            room = roomOf(a, m.path("group_id").asInt());
            String messageId = m.path("message_id").asText();
            if (messageId.isEmpty()) throw ApiError.refused("Thiếu message_id");
            if (messagesById.containsKey(messageId)) return messagesById.get(messageId).deepCopy();
            String text = m.path("message").asText();
            if (text.isBlank()) throw ApiError.refused("Tin nhắn trống");
            stored = store(room, a, messageId, text, m.path("type").asText("text"), m.path("reply_id").asText(), null)
                    .deepCopy();
        }
        listener.onNewMessage(room, stored);
        return stored;
    }

    /**
     * Stores an uploaded file and its message; the answer is the path the file is served under. A
     * message id already stored (an upload sent again) is not stored twice.
     */
    public String upload(Account a, int roomId, String type, String messageId, String fileName, byte[] bytes) {
        Room room;
        ObjectNode stored;
        synchronized (this) {
            room = roomOf(a, roomId);
            if (messagesById.containsKey(messageId)) return messagesById.get(messageId).path("url").asText();
            String fileId = UUID.randomUUID().toString().replace("-", "");
            files.put(fileId, new StoredFile(bytes, fileName));
            String url = "/files/" + fileId + "/" + fileName;
            ObjectNode file = JSON.createObjectNode().put("url", url).put("file_name", fileName).put("size", bytes.length);
            stored = store(room, a, messageId, fileName, type, "", file).deepCopy();
        }
        listener.onNewMessage(room, stored);
        return stored.get("url").asText();
    }

    public synchronized StoredFile file(String fileId) {
        return files.get(fileId);
    }

    private ObjectNode store(Room room, Account from, String messageId, String text, String type, String replyId,
                             ObjectNode file) {
        long now = System.currentTimeMillis();
        ObjectNode m = JSON.createObjectNode().put("created_at", now).put("updated_at", now).put("group_id", room.id)
                .put("from_id", from.id).put("from_name", from.name()).put("message_id", messageId)
                .put("message", text).put("type", type).put("user_id", from.id).put("user_type", from.kind)
                .put("url", "").put("file_name", "").put("size", 0).put("duration", 0.0).put("is_deleted", false)
                .put("reply_id", replyId);
        m.putArray("reactions");
        if (file != null) m.setAll(file);
        ObjectNode quoted = messagesById.get(replyId);
        if (quoted != null && quoted.get("group_id").asInt() == room.id) {
            m.set("reply_message", copy(quoted, "from_name", "message_id", "message", "type", "url", "file_name"));
        }
        room.messages.add(m);
        messagesById.put(messageId, m);
        room.data.put("last_message", text).put("last_sender", String.valueOf(from.id))
                .put("last_sender_name", from.name()).put("updated_at", now);
        for (Member member : room.members) {
            String key = member.account.key();
            if (member.account != from && !room.active.contains(key)) room.unread.merge(key, 1, Integer::sum);
        }
        return m;
    }

    private ObjectNode messageOf(Account a, String messageId) {
        ObjectNode m = messagesById.get(messageId);
        if (m == null) throw ApiError.refused("Không tìm thấy tin nhắn");
        roomOf(a, m.get("group_id").asInt());
        return m;
    }

    /** Sets the account's reaction on the message, replacing its earlier one. */
    public synchronized ObjectNode react(Account a, String messageId, String reaction) {
        ObjectNode m = messageOf(a, messageId);
        ArrayNode reactions = (ArrayNode) m.get("reactions");
        for (int i = reactions.size() - 1; i >= 0; i--) {
            JsonNode r = reactions.get(i);
            if (r.get("react_by").asInt() == a.id && r.get("react_by_type").asText().equals(a.kind)) reactions.remove(i);
        }
        long now = System.currentTimeMillis();
        reactions.addObject().put("react_by", a.id).put("react_by_type", a.kind).put("react_by_name", a.name())
                .put("react_date", now).put("react", reaction);
        return m.put("updated_at", now).deepCopy();
    }

    /** Deletes the account's own message; the answer holds the message and its room. */
    public synchronized ObjectNode delete(Account a, String messageId) {
        ObjectNode m = messageOf(a, messageId);
        if (m.get("user_id").asInt() != a.id || !m.get("user_type").asText().equals(a.kind)) {
            throw ApiError.refused("Bạn chỉ có thể xoá tin nhắn của mình");
        }
        m.put("is_deleted", true).put("updated_at", System.currentTimeMillis());
        Room room = rooms.get(m.get("group_id").asInt());
        room.pinned.remove(messageId);
        ObjectNode out = JSON.createObjectNode();
        out.set("message", m.deepCopy());
        out.set("room", roomJson(room, a));
        return out;
    }

    public synchronized List<JsonNode> pin(Account a, int roomId, String messageId, boolean pin) {
        Room room = roomOf(a, roomId);
        ObjectNode m = messageOf(a, messageId);
        if (m.get("group_id").asInt() != roomId) throw ApiError.refused("Tin nhắn không thuộc phòng chat này");
        if (pin && m.get("is_deleted").asBoolean()) throw ApiError.refused("Không thể ghim tin nhắn đã xoá");
        if (pin) room.pinned.add(messageId);
        else if (!room.pinned.remove(messageId)) throw ApiError.refused("Tin nhắn chưa được ghim");
        return pinned(a, roomId);
    }

    public synchronized List<JsonNode> pinned(Account a, int roomId) {
        Room room = roomOf(a, roomId);
        List<JsonNode> out = new ArrayList<>();
        for (String id : room.pinned) out.add(messagesById.get(id).deepCopy());
        return out;
    }

    public synchronized ObjectNode markSeen(Account a, int roomId) {
        Room room = roomOf(a, roomId);
        room.unread.remove(a.key());
        return roomJson(room, a);
    }

    /** Socket event "is-active": while the account is in the room, its messages count as seen. */
    public synchronized void setActive(Account a, int roomId, boolean active) {
        Room room = roomOf(a, roomId);
        if (active) {
            room.active.add(a.key());
            room.unread.remove(a.key());
        } else {
            room.active.remove(a.key());
        }
    }

    /** The account's last socket is gone: it is in no room any more. */
    public synchronized void leaveAllRooms(Account a) {
        for (Room room : rooms.values()) room.active.remove(a.key());
    }

    /** Unread counts of the account's rooms by room id, one map per kind of room. */
    public synchronized ObjectNode unreadByGroup(Account a) {
        ObjectNode out = JSON.createObjectNode();
        String[][] kinds = {{"driver", "unreadDriverMessageQty"}, {"customer", "unreadCustomerMessageQty"},
                {"internal", "unreadInternalMessageQty"}, {"staff", "unreadStaffMessageQty"}};
        for (String[] kind : kinds) out.putObject(kind[1]);
        for (Room room : rooms.values()) {
            int count = room.unread.getOrDefault(a.key(), 0);
            if (room.member(a) == null || count == 0) continue;
            for (String[] kind : kinds) {
                if (kind[0].equals(room.data.get("chat_type").asText())) ((ObjectNode) out.get(kind[1])).put(String.valueOf(room.id), count);
            }
        }
        return out;
    }

    /** The accounts in the room, for the socket to reach them. */
    public synchronized List<Account> membersOf(Room room) {
        List<Account> out = new ArrayList<>();
        for (Member m : room.members) out.add(m.account);
        return out;
    }

    private static ObjectNode copy(JsonNode from, String... keys) {
        ObjectNode out = JSON.createObjectNode();
        for (String k : keys) if (from.has(k)) out.set(k, from.get(k).deepCopy());
        return out;
    }
}
