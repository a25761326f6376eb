/*
 * The server stand-in's in-memory state (see LocalServer), seeded from stubs/server/seed.json. Handlers read
 * and change it under its lock; the public methods at the top are the Java calls tests use.
 */
package com.rentadex.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class Store {

    private static final Gson GSON = new Gson();
    private final SecureRandom random = new SecureRandom();

    /** The seeded tables (users, grades, policies, …), changed in place by the handlers. */
    final JsonObject db;
    /** auth_cookie → uid. */
    final Map<String, Integer> sessions = new HashMap<>();
    /** phone → last SMS code sent to it. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** check_id → {phone, answer, passed}. */
    final Map<String, JsonObject> captchas = new HashMap<>();
    /** redeem code → {title, used_by}. Only tests add them. */
    final Map<String, JsonObject> redeemCodes = new HashMap<>();
    /** Uploaded files by name, served under /lx/files/. */
    final Map<String, byte[]> files = new HashMap<>();
    /** When set, every answer is the maintenance code 119. */
    volatile boolean maintenance;

    private Store(JsonObject db) {
        this.db = db;
    }

    static Store load(Path seed) throws IOException {
        return new Store(JsonParser.parseString(Files.readString(seed)).getAsJsonObject());
    }

    // ---- calls for tests ----

    /** The last SMS code sent to this phone, or null if none was sent. */
    public synchronized String sentCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The answer of an image captcha, by its check_id. */
    public synchronized String captchaAnswer(String checkId) {
        JsonObject c = captchas.get(checkId);
        return c == null ? null : c.get("answer").getAsString();
    }

    /** The answer of the last image captcha fetched for this phone / user name. */
    public synchronized String lastCaptchaAnswer(String phone) {
        String answer = null;
        for (JsonObject c : captchas.values())
            if (c.get("phone").getAsString().equals(phone)) answer = c.get("answer").getAsString();
        return answer;
    }

    /** Marks an order paid: the only way an order is ever paid. */
    public synchronized void markPaid(String orderId) {
        JsonObject o = find("orders", "od_id", orderId);
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        o.addProperty("od_status", 1);
    }

    /** Adds a one-time redeem code that grants the seeded course with this ctm_id (e.g. "101"). */
    public synchronized void addRedeemCode(String code, String ctmId) {
        JsonObject c = find("courses", "ctm_id", ctmId);
        if (c == null) throw new IllegalArgumentException("no course " + ctmId);
        JsonObject r = new JsonObject();
        r.addProperty("ctm_id", ctmId);
        r.addProperty("title", c.get("title").getAsString());
        r.addProperty("used_by", 0);
        redeemCodes.put(code, r);
    }

    /** Logs a user in directly and returns the auth_cookie (for tests of later jobs). */
    public synchronized String session(String phone) {
        JsonObject u = userByPhone(phone);
        if (u == null) throw new IllegalArgumentException("no user " + phone);
        return newSession(u);
    }

    /** Gives the user the seeded course with this ctm_id, as a redeemed code and a chosen course do (for tests of later jobs). */
    public synchronized void holdCourse(String phone, String ctmId) {
        JsonObject u = userByPhone(phone);
        if (u == null || find("courses", "ctm_id", ctmId) == null) throw new IllegalArgumentException("no user or course");
        if (!u.has("courses")) u.add("courses", new JsonArray());
        JsonObject c = new JsonObject();
        c.addProperty("ctm_id", ctmId);
        u.getAsJsonArray("courses").add(c);
    }

    /** Puts the word with this id in the user's wrong-words book, as a wrong answer in word learning does. */
    public synchronized void addToWordsBook(String phone, int wordId) {
        JsonObject u = userByPhone(phone);
        if (u == null || find("words", "id", String.valueOf(wordId)) == null) throw new IllegalArgumentException("no user or word");
        JsonObject b = new JsonObject();
        b.addProperty("id", String.valueOf(nextId("words_book", "id")));
        b.addProperty("uid", num(u, "uid"));
        b.addProperty("word_id", wordId);
        b.addProperty("dateline", System.currentTimeMillis() / 1000);
        b.addProperty("add_date", java.time.LocalDate.now().toString());
        b.addProperty("printed", 0);
        table("words_book").add(b);
    }

    /** Gives the user the tools membership (the tools tab's tools open) for a month, as a paid renewal would. */
    public synchronized void grantTools(String phone) {
        JsonObject u = userByPhone(phone);
        if (u == null) throw new IllegalArgumentException("no user " + phone);
        u.addProperty("tools_member_until", java.time.LocalDate.now().plusMonths(1).toString());
    }

    /** A copy of the stored user with this phone, or null. */
    public synchronized JsonObject user(String phone) {
        JsonObject u = userByPhone(phone);
        return u == null ? null : u.deepCopy();
    }

    /** Marks the user's parents' WeChat bound, as the WeChat side would. */
    public synchronized void bindParentWx(String phone) {
        JsonObject u = userByPhone(phone);
        if (u == null) throw new IllegalArgumentException("no user " + phone);
        u.addProperty("parent_wx", 1);
    }

    /** Takes coins from the user, as spending them elsewhere would (for tests of jobs that need a short purse). */
    public synchronized void spendCoins(String phone, int coins) {
        JsonObject u = userByPhone(phone);
        if (u == null || num(u, "lexue_coin") < coins) throw new IllegalArgumentException("no user or too few coins");
        u.addProperty("lexue_coin", num(u, "lexue_coin") - coins);
    }

    /** Makes the user a tester (the Mine tab's tester tools), as the back office would. */
    public synchronized void makeTester(String phone) {
        JsonObject u = userByPhone(phone);
        if (u == null) throw new IllegalArgumentException("no user " + phone);
        u.addProperty("tester", 1);
    }

    /** Ships a gift the user exchanged (status 待发货 → 已发货), as the warehouse would. */
    public synchronized void shipGift(int ugId) {
        JsonObject h = find("user_gifts", "ug_id", String.valueOf(ugId));
        if (h == null) throw new IllegalArgumentException("no user gift " + ugId);
        h.addProperty("status", 1);
        h.addProperty("sent_date", java.time.LocalDate.now().toString());
    }

    /** The comments students made on gift show [grId]. */
    public synchronized JsonArray showComments(int grId) {
        JsonObject show = find("gift_shows", "gr_id", String.valueOf(grId));
        return show != null && show.has("comments") ? show.getAsJsonArray("comments").deepCopy() : new JsonArray();
    }

    /** The feedback the user with this phone has sent (copies). */
    public synchronized JsonArray feedback(String phone) {
        JsonArray out = new JsonArray();
        JsonObject u = userByPhone(phone);
        for (JsonElement e : table("feedback"))
            if (u != null && num(e.getAsJsonObject(), "uid") == num(u, "uid")) out.add(e.deepCopy());
        return out;
    }

    /** Publishes a newer app version and its package (a plain stand-in file), as a release would. */
    public synchronized void publishUpdate(String version, boolean must) {
        JsonObject v = db.getAsJsonObject("app_version");
        byte[] apk = {'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}; // an empty zip
        files.put("lexue-" + version + ".apk", apk);
        v.addProperty("av_version", version);
        v.addProperty("av_must", must ? 1 : 0);
        v.addProperty("av_address", "files/lexue-" + version + ".apk");
        v.addProperty("av_size", String.valueOf(apk.length));
    }

    /** Takes the package of this version down, so that its download fails. */
    public synchronized void withdrawUpdate(String version) {
        files.remove("lexue-" + version + ".apk");
    }

    /** The word learning of course [scId] checks only these kinds (d_type, e.g. "WD_REN"), as a course set up with fewer would. */
    public synchronized void wordTypes(String scId, String... dTypes) {
        JsonObject c = find("courses", "sc_id", scId);
        if (c == null) throw new IllegalArgumentException("no course " + scId);
        JsonArray types = new JsonArray();
        for (String t : dTypes) types.add(t);
        c.add("word_types", types);
    }

    public void setMaintenance(boolean on) {
        maintenance = on;
    }

    // ---- helpers for handlers ----

    JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    JsonObject find(String table, String key, String value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

    JsonObject userByPhone(String phone) {
        return phone == null || phone.isEmpty() ? null : find("users", "phone", phone);
    }

    JsonObject userByCookie(String cookie) {
        Integer uid = cookie == null ? null : sessions.get(cookie);
        return uid == null ? null : find("users", "uid", String.valueOf(uid));
    }

    String newSession(JsonObject user) {
        String cookie = UUID.randomUUID().toString().replace("-", "");
        sessions.put(cookie, user.get("uid").getAsInt());
        return cookie;
    }

    void endSessions(int uid) {
        sessions.values().removeIf(v -> v == uid);
    }

    int nextId(String table, String key) {
        int max = 0;
        for (JsonElement e : table(table)) max = Math.max(max, e.getAsJsonObject().get(key).getAsInt());
        return max + 1;
    }

    String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    /** A plain one-colour PNG shown in place of the captcha picture; the answer is read by tests. */
    byte[] captchaImage() {
        return solidPng(120, 40, 0xDDE6F0);
    }

    /** A plain one-colour PNG: the placeholder for pictures this stand-in has none of. */
    static byte[] solidPng(int w, int h, int rgb) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static JsonElement tree(Object o) {
        if (o == null) return JsonNull.INSTANCE;
        if (o instanceof JsonElement) return (JsonElement) o;
        return GSON.toJsonTree(o);
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static int num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }
}
