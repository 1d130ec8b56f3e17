// Stand-in for the company's backend (stub server): its state, held in memory, seeded from seed.json
// and changed by the requests. Accounts and tokens, cities, vehicles, supporters, staff contacts,
// instant orders, receipts, chat rooms, members, messages, pins, reactions, unread counts and files.
// Every JSON object it hands out uses the keys of the app's API models (common/data/api/model).
package com.belleren.stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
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
import java.util.function.Predicate;

public class Backend {
    public static final String DRIVER = "driver";
    public static final String STAFF = "web";

    private static final String[] DRIVER_KEYS = {"id", "phone", "driver_id", "created_at", "updated_at",
            "activated", "full_name", "address", "approved", "city", "fcm", "type", "supporter", "approved_by",
            "approved_at", "chat_type", "reference_id", "group_id", "created_room", "joined_room", "user_type",
            "user_working_id", "required_location"};
    private static final String[] STAFF_KEYS = {"id", "email", "created_at", "activated", "first_name",
            "last_name", "full_name", "user_type", "user_working_id"};

    public static final class Account {
        public final String kind;
        public final int id;
        final JSONObject data;

        Account(String kind, JSONObject data) {
            this.kind = kind;
            this.id = data.getInt("id");
            this.data = data;
            data.put("user_type", kind);
        }

        public String key() {
            return kind + ":" + id;
        }

        String name() {
            return data.optString("full_name");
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
        final JSONObject data;
        final List<Member> members = new ArrayList<>();
        final Map<String, Integer> unread = new HashMap<>();
        final Set<String> active = new HashSet<>();
        final Set<String> pinned = new LinkedHashSet<>();
        final List<JSONObject> messages = new ArrayList<>();

        Room(int id, JSONObject data) {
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
        void onNewMessage(Room room, JSONObject message);
    }

    private final List<Account> drivers = new ArrayList<>();
    private final List<Account> staff = new ArrayList<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final JSONArray supporters;
    private final JSONArray contacts;
    private final JSONArray cities;
    private final JSONArray vehicleTypes;
    private final List<JSONObject> orders = new ArrayList<>();
    private final List<JSONObject> receipts = new ArrayList<>();
    private final Map<Integer, Room> rooms = new LinkedHashMap<>();
    private final Map<String, JSONObject> messagesById = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private final JSONObject config;
    private final long tokenTtlMs;
    private int nextRoomId = 1;
    private int nextMemberId = 1;
    private MessageListener listener = (room, message) -> { };

    public Backend(JSONObject seed) {
        config = seed.getJSONObject("config");
        tokenTtlMs = config.getLong("tokenTtlMinutes") * 60_000L;
        for (Object o : seed.getJSONArray("drivers")) drivers.add(new Account(DRIVER, (JSONObject) o));
        for (Object o : seed.getJSONArray("staff")) staff.add(new Account(STAFF, (JSONObject) o));
        supporters = seed.getJSONArray("supporters");
        contacts = seed.getJSONArray("contacts");
        cities = seed.getJSONArray("cities");
        vehicleTypes = seed.getJSONArray("vehicleTypes");
        for (Object o : seed.getJSONArray("orders")) orders.add((JSONObject) o);
        for (Object o : seed.getJSONArray("receipts")) receipts.add((JSONObject) o);
        for (Object o : seed.getJSONArray("rooms")) {
            JSONObject r = (JSONObject) o;
            Room room = newRoom(r.getString("name"), r.getString("chat_type"), r.optString("driver_chat_type"),
                    r.optString("owner_id"));
            for (Object m : r.getJSONArray("members")) {
                String[] kindAndId = ((String) m).split(":");
                addMember(room, account(kindAndId[0], Integer.parseInt(kindAndId[1])));
            }
        }
        for (Object o : seed.getJSONArray("messages")) {
            JSONObject m = (JSONObject) o;
            Room room = rooms.get(m.getInt("group_id"));
            String[] kindAndId = m.getString("from").split(":");
            store(room, account(kindAndId[0], Integer.parseInt(kindAndId[1])), UUID.randomUUID().toString(),
                    m.getString("message"), "text", "", null);
        }
    }

    public synchronized void setListener(MessageListener listener) {
        this.listener = listener;
    }

    // ---- accounts and tokens

    private Account account(String kind, int id) {
        for (Account a : DRIVER.equals(kind) ? drivers : staff) if (a.id == id) return a;
        return null;
    }

    private Account driverByPhone(String phone) {
        for (Account a : drivers) if (a.data.getString("phone").equals(phone)) return a;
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

    public synchronized JSONObject login(String phone, String password, String fcm) {
        Account a = driverByPhone(phone);
        if (a == null) throw ApiError.refused("Số điện thoại chưa được đăng ký");
        if (!a.data.getString("password").equals(password)) throw ApiError.refused("Mật khẩu không đúng");
        if (!fcm.isEmpty()) a.data.put("fcm", fcm);
        return driverJson(a, newToken(a));
    }

    public synchronized JSONObject staffLogin(String id, String password) {
        for (Account a : staff) {
            if (id.equals(a.data.getString("email")) || id.equals(a.data.getString("user_working_id"))) {
                if (!a.data.getString("password").equals(password)) throw ApiError.refused("Mật khẩu không đúng");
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
        if (!supporter.isEmpty() && find(supporters, s -> String.valueOf(s.get("id")).equals(supporter)) == null) {
            throw ApiError.refused("Người hỗ trợ không tồn tại");
        }
        int id = 1;
        for (Account a : drivers) id = Math.max(id, a.id + 1);
        JSONObject data = new JSONObject().put("id", id).put("phone", phone).put("password", password)
                .put("fcm", fcm).put("supporter", supporter).put("driver_id", "")
                .put("full_name", phone).put("type", "user").put("activated", true).put("approved", false)
                .put("required_location", true).put("cities", new JSONArray()).put("vehicles", new JSONArray());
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

    public synchronized JSONObject profile(Account a, String token) {
        return DRIVER.equals(a.kind) ? driverJson(a, token) : staffJson(a, token);
    }

    private JSONObject driverJson(Account a, String token) {
        JSONObject out = copy(a.data, DRIVER_KEYS).put("token", token);
        out.put("is_require_update_city", a.data.getJSONArray("cities").isEmpty());
        out.put("is_require_update_vehicle", a.data.getJSONArray("vehicles").isEmpty());
        return out;
    }

    private JSONObject staffJson(Account a, String token) {
        return copy(a.data, STAFF_KEYS).put("token", token);
    }

    public synchronized void setFcm(Account a, String token) {
        a.data.put("fcm", token);
    }

    public synchronized void setLocation(Account a, String lat, String lng, String address) {
        a.data.put("location", new JSONObject().put("lat", Double.parseDouble(lat))
                .put("lng", Double.parseDouble(lng)).put("address", address).put("at", System.currentTimeMillis()));
    }

    public synchronized JSONObject location(Account a) {
        return a.data.optJSONObject("location");
    }

    // ---- registered cities and vehicle types

    public synchronized JSONArray cities(Account a) {
        JSONArray mine = a.data.getJSONArray("cities");
        JSONArray out = new JSONArray();
        for (Object o : cities) {
            JSONObject c = (JSONObject) o;
            boolean registered = mine.toList().contains(c.getInt("id"));
            out.put(new JSONObject().put("id", c.getInt("id")).put("name", c.getString("name"))
                    .put("isRegistered", registered));
        }
        return out;
    }

    public synchronized JSONArray setCities(Account a, JSONArray ids) {
        for (Object id : ids) {
            if (find(cities, c -> c.get("id").equals(id)) == null) throw ApiError.refused("Thành phố không tồn tại: " + id);
        }
        a.data.put("cities", ids);
        return cities(a);
    }

    public synchronized JSONArray vehicles(Account a) {
        List<Object> mine = a.data.getJSONArray("vehicles").toList();
        JSONArray out = new JSONArray();
        for (Object name : vehicleTypes) {
            out.put(new JSONObject().put("name", name).put("isRegistered", mine.contains(name)));
        }
        return out;
    }

    public synchronized JSONArray setVehicles(Account a, JSONArray names) {
        List<Object> known = vehicleTypes.toList();
        for (Object name : names) {
            if (!known.contains(name)) throw ApiError.refused("Loại phương tiện không tồn tại: " + name);
        }
        a.data.put("vehicles", names);
        return vehicles(a);
    }

    // ---- supporters, contacts, version, marquee, feedback, rate dialog

    public synchronized JSONArray supporters() {
        return new JSONArray(supporters.toList());
    }

    public synchronized JSONArray contacts() {
        return new JSONArray(contacts.toList());
    }

    public synchronized JSONObject version(int versionCode) {
        JSONObject v = config.getJSONObject("version");
        return copy(v, "latest_version_code", "latest_version_name", "url", "release_note")
                .put("need_force_user", versionCode < v.getInt("min_version_code"));
    }

    public synchronized String marquee() {
        return config.getString("marquee");
    }

    public synchronized void feedback(Account a, String content) {
        if (content.isBlank()) throw ApiError.refused("Nội dung góp ý không được để trống");
        if (!a.data.has("feedback")) a.data.put("feedback", new JSONArray());
        a.data.getJSONArray("feedback").put(content);
    }

    public synchronized boolean shouldShowRateDialog(Account a) {
        return !a.data.optBoolean("rate_dialog_shown") && !a.data.optBoolean("rate_dialog_ignored");
    }

    public synchronized void markRateDialogShown(Account a) {
        a.data.put("rate_dialog_shown", true);
    }

    public synchronized void ignoreRateDialog(Account a) {
        a.data.put("rate_dialog_ignored", true);
    }

    // ---- instant orders and receipts

    private JSONObject order(String ownerId) {
        for (JSONObject o : orders) if (o.getString("owner_id").equals(ownerId)) return o;
        return null;
    }

    /** Orders whose id, route, places or goods contain the keyword, newest first. */
    public synchronized List<JSONObject> searchOrders(String keyword) {
        String k = keyword.toLowerCase(Locale.ROOT);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : orders) {
            String text = String.join(" ", o.optString("owner_id"), o.optString("deliver_route"),
                    o.optString("owner_from"), o.optString("owner_to"), o.optString("good_type"));
            if (text.toLowerCase(Locale.ROOT).contains(k)) out.add(o);
        }
        out.sort((a, b) -> Long.compare(b.getLong("created_at"), a.getLong("created_at")));
        return out;
    }

    private JSONObject receiptRecord(Account a, String ownerId) {
        for (JSONObject r : receipts) {
            if (r.getString("owner_id").equals(ownerId) && r.getInt("assigned_driver") == a.id) return r;
        }
        throw ApiError.refused("Không tìm thấy đơn hàng " + ownerId);
    }

    public synchronized JSONObject receipt(Account a, String ownerId) {
        return receiptJson(receiptRecord(a, ownerId));
    }

    public synchronized JSONObject confirmReceipt(Account a, String ownerId) {
        JSONObject r = receiptRecord(a, ownerId);
        if (r.has("confirmed_at")) throw ApiError.refused("Đơn hàng " + ownerId + " đã được xác nhận trước đó");
        r.put("confirmed_at", System.currentTimeMillis());
        return receiptJson(r);
    }

    private static JSONObject receiptJson(JSONObject r) {
        JSONObject out = new JSONObject(r.toMap());
        out.remove("owner_id");
        out.remove("assigned_driver");
        out.remove("confirmed_at");
        boolean confirmed = r.has("confirmed_at");
        out.put("received", confirmed).put("waitingConfirm", !confirmed);
        out.put("confirmedMessage", confirmed ? "Bạn đã xác nhận vận chuyển đơn hàng " + r.getString("owner_id") : "");
        return out;
    }

    // ---- chat rooms and members

    private Room newRoom(String name, String chatType, String driverChatType, String ownerId) {
        long now = System.currentTimeMillis();
        Room room = new Room(nextRoomId++, new JSONObject().put("name", name).put("chat_type", chatType)
                .put("driver_chat_type", driverChatType).put("owner_id", ownerId).put("created_at", now)
                .put("updated_at", now).put("last_message", "").put("last_sender", "").put("last_sender_name", "")
                .put("complete_status", "").put("driver_name", ""));
        rooms.put(room.id, room);
        return room;
    }

    private Member addMember(Room room, Account a) {
        Member m = new Member(nextMemberId++, a);
        room.members.add(m);
        if (DRIVER.equals(a.kind)) room.data.put("driver_name", a.name());
        return m;
    }

    private Room roomOf(Account a, int roomId) {
        Room room = rooms.get(roomId);
        if (room == null || room.member(a) == null) throw ApiError.refused("Không tìm thấy phòng chat " + roomId);
        return room;
    }

    public synchronized JSONObject room(Account a, int roomId) {
        return roomJson(roomOf(a, roomId), a);
    }

    public synchronized JSONObject roomJson(Room room, Account viewer) {
        JSONObject out = new JSONObject(room.data.toMap()).put("id", room.id)
                .put("unread", room.unread.getOrDefault(viewer.key(), 0));
        JSONArray users = new JSONArray();
        for (Member m : room.members) users.put(memberJson(room, m));
        return out.put("users", users);
    }

    private static JSONObject memberJson(Room room, Member m) {
        return new JSONObject().put("id", m.id).put("group_id", String.valueOf(room.id))
                .put("user_id", String.valueOf(m.account.id)).put("from_id", String.valueOf(m.account.id))
                .put("user_type", m.account.kind).put("full_name", m.account.name())
                .put("user_working_id", m.account.data.optString("user_working_id"));
    }

    /** The viewer's rooms that match the filters, most recently updated first. */
    public synchronized List<JSONObject> rooms(Account a, String keyword, String chatType, String driverChatType) {
        String k = keyword.toLowerCase(Locale.ROOT);
        List<Room> found = new ArrayList<>();
        for (Room room : rooms.values()) {
            if (room.member(a) == null) continue;
            if (!chatType.isEmpty() && !chatType.equals(room.data.getString("chat_type"))) continue;
            if (!driverChatType.isEmpty() && !"all".equals(driverChatType)
                    && !driverChatType.equals(room.data.getString("driver_chat_type"))) continue;
            String text = room.data.getString("name") + " " + room.data.getString("owner_id") + " "
                    + room.data.getString("driver_name");
            if (text.toLowerCase(Locale.ROOT).contains(k)) found.add(room);
        }
        found.sort((x, y) -> Long.compare(y.data.getLong("updated_at"), x.data.getLong("updated_at")));
        List<JSONObject> out = new ArrayList<>();
        for (Room room : found) out.add(roomJson(room, a));
        return out;
    }

    /** The chat room of an instant order, made on first call; the caller joins it. */
    public synchronized JSONObject makeOrderRoom(Account a, String ownerId) {
        JSONObject order = order(ownerId);
        if (order == null) throw ApiError.refused("Không tìm thấy đơn hàng " + ownerId);
        Room room = null;
        for (Room r : rooms.values()) if (ownerId.equals(r.data.getString("owner_id"))) room = r;
        if (room == null) {
            room = newRoom("Đơn hàng " + ownerId, "driver", "order", ownerId);
            for (Account s : staff) {
                if (s.data.optString("user_working_id").equals(order.optString("created_by"))) addMember(room, s);
            }
        }
        if (room.member(a) == null) addMember(room, a);
        return roomJson(room, a);
    }

    public synchronized List<JSONObject> members(Account a, int roomId) {
        Room room = roomOf(a, roomId);
        List<JSONObject> out = new ArrayList<>();
        for (Member m : room.members) out.add(memberJson(room, m));
        return out;
    }

    public synchronized JSONObject addMember(Account a, int roomId, int userId, String userType) {
        Room room = roomOf(a, roomId);
        Account added = account(DRIVER.equals(userType) ? DRIVER : STAFF, userId);
        if (added == null) throw ApiError.refused("Tài khoản không tồn tại");
        if (room.member(added) != null) throw ApiError.refused(added.name() + " đã ở trong phòng chat");
        addMember(room, added);
        return roomJson(room, a);
    }

    public synchronized JSONObject removeMember(Account a, int roomId, int memberId) {
        Room room = roomOf(a, roomId);
        if (!room.members.removeIf(m -> m.id == memberId)) throw ApiError.refused("Thành viên không có trong phòng chat");
        return roomJson(room, a);
    }

    /** Drivers whose name, phone or driver id contain the text. */
    public synchronized List<JSONObject> searchDrivers(String text) {
        List<JSONObject> out = new ArrayList<>();
        for (Account d : drivers) if (matches(d, text)) out.add(driverJson(d, ""));
        return out;
    }

    /** Accounts of the type that match the text and are not yet in the room. */
    public synchronized List<JSONObject> availableMembers(Account a, int roomId, String accountType, String text) {
        Room room = roomOf(a, roomId);
        List<JSONObject> out = new ArrayList<>();
        for (Account c : DRIVER.equals(accountType) ? drivers : staff) {
            if (room.member(c) != null || !matches(c, text)) continue;
            out.add(new JSONObject().put("id", c.id).put("full_name", c.name()).put("phone", c.data.optString("phone"))
                    .put("driver_id", c.data.optString("driver_id")).put("user_type", c.kind));
        }
        return out;
    }

    private static boolean matches(Account a, String text) {
        String k = text.toLowerCase(Locale.ROOT);
        return (a.name() + " " + a.data.optString("phone") + " " + a.data.optString("driver_id"))
                .toLowerCase(Locale.ROOT).contains(k);
    }

    // ---- messages

    /** Messages of the room, newest first; with lastUpdated > 0, only those changed after it. */
    public synchronized List<JSONObject> messages(Account a, int roomId, long lastUpdated) {
        Room room = roomOf(a, roomId);
        List<JSONObject> out = new ArrayList<>();
        for (int i = room.messages.size() - 1; i >= 0; i--) {
            JSONObject m = room.messages.get(i);
            if (m.getLong("updated_at") > lastUpdated) out.add(m);
        }
        return out;
    }

    /**
     * Stores a message sent by the account (socket event "message", offline sync): fields of the
     * app's SocketSendMessage. A message id already stored is not stored twice.
     */
    public JSONObject send(Account a, JSONObject m) {
        Room room;
        JSONObject stored;
        synchronized (this) {
            room = roomOf(a, m.getInt("group_id"));
            String messageId = m.getString("message_id");
            if (messagesById.containsKey(messageId)) return messagesById.get(messageId);
            String text = m.optString("message");
            if (text.isBlank()) throw ApiError.refused("Tin nhắn trống");
            stored = store(room, a, messageId, text, m.optString("type", "text"), m.optString("reply_id"), null);
        }
        listener.onNewMessage(room, stored);
        return stored;
    }

    /** Stores an uploaded file and its message; the answer is the path the file is served under. */
    public String upload(Account a, int roomId, String type, String messageId, String fileName, byte[] bytes) {
        Room room;
        JSONObject stored;
        synchronized (this) {
            room = roomOf(a, roomId);
            if (messagesById.containsKey(messageId)) throw ApiError.refused("Tin nhắn đã tồn tại");
            String fileId = UUID.randomUUID().toString().replace("-", "");
            files.put(fileId, new StoredFile(bytes, fileName));
            String url = "/files/" + fileId + "/" + java.net.URLEncoder.encode(fileName, StandardCharsets.UTF_8)
                    .replace("+", "%20");
            JSONObject file = new JSONObject().put("url", url).put("file_name", fileName).put("size", bytes.length);
            stored = store(room, a, messageId, fileName, type, "", file);
        }
        listener.onNewMessage(room, stored);
        return stored.getString("url");
    }

    public synchronized StoredFile file(String fileId) {
        return files.get(fileId);
    }

    private JSONObject store(Room room, Account from, String messageId, String text, String type, String replyId,
                             JSONObject file) {
        long now = System.currentTimeMillis();
        JSONObject m = new JSONObject().put("created_at", now).put("updated_at", now).put("group_id", room.id)
                .put("from_id", from.id).put("from_name", from.name()).put("message_id", messageId)
                .put("message", text).put("type", type).put("user_id", from.id).put("user_type", from.kind)
                .put("url", "").put("file_name", "").put("size", 0).put("duration", 0.0).put("is_deleted", false)
                .put("reply_id", replyId).put("reactions", new JSONArray());
        if (file != null) for (String k : file.keySet()) m.put(k, file.get(k));
        JSONObject quoted = messagesById.get(replyId);
        if (quoted != null && quoted.getInt("group_id") == room.id) {
            m.put("reply_message", copy(quoted, "from_name", "message_id", "message", "type", "url", "file_name"));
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

    private JSONObject messageOf(Account a, String messageId) {
        JSONObject m = messagesById.get(messageId);
        if (m == null) throw ApiError.refused("Không tìm thấy tin nhắn");
        roomOf(a, m.getInt("group_id"));
        return m;
    }

    /** Sets the account's reaction on the message, replacing its earlier one. */
    public synchronized JSONObject react(Account a, String messageId, String reaction) {
        JSONObject m = messageOf(a, messageId);
        JSONArray kept = new JSONArray();
        for (Object o : m.getJSONArray("reactions")) {
            JSONObject r = (JSONObject) o;
            if (r.getInt("react_by") != a.id || !r.getString("react_by_type").equals(a.kind)) kept.put(r);
        }
        long now = System.currentTimeMillis();
        kept.put(new JSONObject().put("react_by", a.id).put("react_by_type", a.kind).put("react_by_name", a.name())
                .put("react_date", now).put("react", reaction));
        return m.put("reactions", kept).put("updated_at", now);
    }

    /** Deletes the account's own message; the answer holds the message and its room. */
    public synchronized JSONObject delete(Account a, String messageId) {
        JSONObject m = messageOf(a, messageId);
        if (m.getInt("user_id") != a.id || !m.getString("user_type").equals(a.kind)) {
            throw ApiError.refused("Bạn chỉ có thể xoá tin nhắn của mình");
        }
        m.put("is_deleted", true).put("updated_at", System.currentTimeMillis());
        Room room = rooms.get(m.getInt("group_id"));
        room.pinned.remove(messageId);
        return new JSONObject().put("message", m).put("room", roomJson(room, a));
    }

    public synchronized List<JSONObject> pin(Account a, int roomId, String messageId, boolean pin) {
        Room room = roomOf(a, roomId);
        JSONObject m = messageOf(a, messageId);
        if (m.getInt("group_id") != roomId) throw ApiError.refused("Tin nhắn không thuộc phòng chat này");
        if (pin && m.getBoolean("is_deleted")) throw ApiError.refused("Không thể ghim tin nhắn đã xoá");
        if (pin) room.pinned.add(messageId);
        else if (!room.pinned.remove(messageId)) throw ApiError.refused("Tin nhắn chưa được ghim");
        return pinned(a, roomId);
    }

    public synchronized List<JSONObject> pinned(Account a, int roomId) {
        Room room = roomOf(a, roomId);
        List<JSONObject> out = new ArrayList<>();
        for (String id : room.pinned) out.add(messagesById.get(id));
        return out;
    }

    public synchronized JSONObject markSeen(Account a, int roomId) {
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

    /** Unread counts of the account's rooms by room id, one map per kind of room. */
    public synchronized JSONObject unreadByGroup(Account a) {
        JSONObject out = new JSONObject();
        String[][] kinds = {{"driver", "unreadDriverMessageQty"}, {"customer", "unreadCustomerMessageQty"},
                {"internal", "unreadInternalMessageQty"}, {"staff", "unreadStaffMessageQty"}};
        for (String[] kind : kinds) out.put(kind[1], new JSONObject());
        for (Room room : rooms.values()) {
            int count = room.unread.getOrDefault(a.key(), 0);
            if (room.member(a) == null || count == 0) continue;
            for (String[] kind : kinds) {
                if (kind[0].equals(room.data.getString("chat_type"))) out.getJSONObject(kind[1]).put(String.valueOf(room.id), count);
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

    // ---- helpers

    private static JSONObject copy(JSONObject from, String... keys) {
        JSONObject out = new JSONObject();
        for (String k : keys) if (from.has(k)) out.put(k, from.get(k));
        return out;
    }

    private static JSONObject find(JSONArray items, Predicate<JSONObject> test) {
        for (Object o : items) if (test.test((JSONObject) o)) return (JSONObject) o;
        return null;
    }
}
