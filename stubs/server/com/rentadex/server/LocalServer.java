/*
 * Stand-in for the app's HTTP backend (the old "lx" API: phone.php?do=… and api/… paths, the "pg" API of
 * com.ralrodor.pangu.PGApiService, and the lw image upload), for tests and local runs on this machine.
 * It is not part of the app. It listens on loopback only and keeps its state in memory, seeded from
 * stubs/server/seed.json (read relative to the working directory, the project root).
 *
 * In tests: LocalServer s = LocalServer.start(0); then set System property lexue.local.host to
 * "http://localhost:" + s.port() + "/" before the app starts; s.store() gives the test's own calls
 * (sentCode, captchaAnswer, markPaid, addRedeemCode, …). Stand-alone:
 *   java -cp target/test-classes:<gson jar> com.rentadex.server.LocalServer [port]   (default 18080)
 * Paths: /lx/… (the app's DOMAIN), /pg/… (NEW_DOMAIN), /lw/… (lw upload base), and root /api/… paths
 * that the lx service names with a leading slash.
 */
package com.rentadex.server;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class LocalServer {

    /** One request: its service ("lx", "pg", "lw"), route, the merged query and body parameters, uploaded files. */
    public static final class Req {
        public final String service, route;
        public final Map<String, String> params;
        public final Map<String, byte[]> files;
        /** "http://host:port/" as the client addressed this server. */
        public final String base;
        final Store store;

        Req(String service, String route, Map<String, String> params, Map<String, byte[]> files, Store store,
                String base) {
            this.base = base;
            this.service = service;
            this.route = route;
            this.params = params;
            this.files = files;
            this.store = store;
        }

        /** A parameter, or "" when absent. */
        public String s(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        /** A parameter that must be present and not blank. */
        public String need(String name, String desc) {
            String v = s(name);
            if (v.isEmpty()) throw new Fail(400, desc);
            return v;
        }

        public int i(String name, int def) {
            String v = s(name);
            if (v.isEmpty()) return def;
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数错误：" + name);
            }
        }

        /** The user the auth_cookie names; an unknown or missing cookie ends the call as logged out (600). */
        public JsonObject user() {
            JsonObject u = store.userByCookie(s("auth_cookie"));
            if (u == null) throw new Fail(600, "登录已过期，请重新登录~");
            return u;
        }
    }

    /** Ends a call with an error code and desc, written in the service's answer shape. */
    public static final class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    /** An answer written as is (already JSON text). */
    public static final class Raw {
        final String text;
        final String type;

        Raw(String text, String type) {
            this.text = text;
            this.type = type;
        }
    }

    private final HttpServer http;
    private final Store store;
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();

    private LocalServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
    }

    /** Starts the server on loopback; port 0 takes any free port. Sets nothing global. */
    public static LocalServer start(int port) {
        try {
            Store store = Store.load(Path.of("stubs/server/seed.json"));
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            LocalServer s = new LocalServer(http, store);
            AccountApi.register(s);
            HomeApi.register(s);
            ToolApi.register(s);
            TaskApi.register(s);
            CourseApi.register(s);
            StudyApi.register(s);
            GiftApi.register(s);
            OrderApi.register(s);
            MineApi.register(s);
            VideoApi.register(s);
            CommunityApi.register(s);
            WrongQuestionApi.register(s);
            VipApi.register(s);
            ClassApi.register(s);
            http.createContext("/", s::handle);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "local-server");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        LocalServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("Server stand-in on http://localhost:" + s.port() + "/ (lx/, pg/, lw/)");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    /** Adds a handler. service "lx" routes are "phone.php?do=Name" or a path like "api/gift/gift_list". */
    void on(String service, String route, Function<Req, Object> handler) {
        routes.put(service + " " + route, handler);
    }

    // ---- answer shapes ----

    /** A PG answer: BaseResp {code, desc, data}. */
    static JsonObject pg(int code, String desc, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("desc", desc);
        o.add("data", Store.tree(data));
        return o;
    }

    static JsonObject ok(Object data) {
        return pg(200, "成功", data);
    }

    /** An old (lx) answer: {status: {code, desc}, …fields}. */
    static JsonObject old(int code, String desc, Object... kv) {
        JsonObject o = new JsonObject();
        JsonObject st = new JsonObject();
        st.addProperty("code", code);
        st.addProperty("desc", desc);
        o.add("status", st);
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], Store.tree(kv[i + 1]));
        return o;
    }

    static JsonObject oldOk(Object... kv) {
        return old(200, "成功", kv);
    }

    /** A JSON string body, for services declared to return String. */
    static Raw jsonString(String s) {
        return new Raw(new JsonPrimitive(s).toString(), "application/json; charset=utf-8");
    }

    // ---- dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        String service;
        String route;
        try {
            String path = ex.getRequestURI().getRawPath();
            String query = ex.getRequestURI().getRawQuery();
            Map<String, String> params = new LinkedHashMap<>();
            Map<String, byte[]> files = new LinkedHashMap<>();
            parseForm(query, params);
            byte[] body = readAll(ex.getRequestBody());
            String ctype = ex.getRequestHeaders().getFirst("Content-Type");
            if (ctype != null && ctype.startsWith("multipart/")) parseMultipart(body, ctype, params, files);
            else parseForm(new String(body, StandardCharsets.UTF_8), params);

            String p = path.startsWith("/") ? path.substring(1) : path;
            if (p.startsWith("lx/") || p.startsWith("pg/") || p.startsWith("lw/")) {
                service = p.substring(0, 2);
                p = p.substring(3);
            } else {
                service = "lx";
            }
            route = p;
            if (p.endsWith(".php") && params.containsKey("do")) route = p + "?do=" + params.get("do");
            if (p.startsWith("captcha/")) {
                send(ex, 200, store.captchaImage(), "image/png");
                return;
            }
            if (p.startsWith("files/")) {
                byte[] f = store.files.get(p.substring(6));
                if (f == null && p.startsWith("files/avatar")) f = Store.solidPng(96, 96, 0x8FB8DE);
                if (f == null && p.startsWith("files/qrcode_")) f = Store.solidPng(160, 160, 0x2E3A46);
                if (f == null && p.startsWith("files/medal_")) f = Store.solidPng(96, 96, 0xE0A526);
                if (f == null && p.startsWith("files/subject_banner_")) f = Store.solidPng(640, 160, 0x3D7BD9);
                if (f == null) send(ex, 404, new byte[0], "text/plain");
                else send(ex, 200, f, p.endsWith(".png") ? "image/png" : "image/jpeg");
                return;
            }
            if (p.startsWith("audio/")) {
                send(ex, 200, ToolApi.silentWav(), "audio/wav");
                return;
            }
            Function<Req, Object> h = routes.get(service + " " + route);
            if (h == null) {
                send(ex, 404, pg(404, "no such path: " + route, null).toString().getBytes(StandardCharsets.UTF_8),
                        "application/json; charset=utf-8");
                return;
            }
            Object out;
            try {
                synchronized (store) {
                    if (store.maintenance) throw new Fail(119, "系统维护中，请稍后再试");
                    out = h.apply(new Req(service, route, params, files, store,
                            "http://" + ex.getRequestHeaders().getFirst("Host") + "/"));
                }
            } catch (Fail f) {
                out = "pg".equals(service) ? pg(f.code, f.getMessage(), null) : failOld(f);
            }
            if (out instanceof Raw) {
                Raw r = (Raw) out;
                send(ex, 200, r.text.getBytes(StandardCharsets.UTF_8), r.type);
            } else {
                send(ex, 200, Store.tree(out).toString().getBytes(StandardCharsets.UTF_8),
                        "application/json; charset=utf-8");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, ("{\"code\":500,\"desc\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8),
                    "application/json; charset=utf-8");
        }
    }

    /** Old answers carry the code in status; a top-level code too, so the app's 600 check sees a logout. */
    private static JsonObject failOld(Fail f) {
        JsonObject o = old(f.code, f.getMessage());
        o.addProperty("code", f.code);
        o.addProperty("desc", f.getMessage());
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    /** Splits a multipart/form-data body: text parts become parameters, parts with a filename become files. */
    private static void parseMultipart(byte[] body, String ctype, Map<String, String> params, Map<String, byte[]> files) {
        int b = ctype.indexOf("boundary=");
        if (b < 0) return;
        String boundary = ctype.substring(b + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) files.put(name.group(1), bytes);
            else params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }
}
