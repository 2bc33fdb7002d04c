// Stand-in of the app's backend (com.solsarix.yanjie) for tests and the start command: the JDK's
// HttpServer plus Gson, state in memory seeded from /backend/seed.json (stubs/server/resources).
// In tests: BackendServer s = BackendServer.start(); ... s.getBaseUrl() ...
// Alone:    java -cp gson-2.8.9.jar:<classes of stubs/server/java>:stubs/server/resources backend.BackendServer [port]
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public class BackendServer {
    /** One endpoint: returns the wrapper's data (null for none) or throws Fail. */
    interface Handler { Object handle(Req r); }

    /** An error answered in the body (HTTP stays 200, as the app's RetryInterceptor resends non-2xx). */
    static class Fail extends RuntimeException {
        final int code;
        private static final long serialVersionUID = 1L;
        Fail(int code, String message) { super(message, null, false, false); this.code = code; }
        Fail(String message) { this(400, message); }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Print every request to stdout (system property backend.log=true). SMS codes are printed always. */
    static final boolean LOG = Boolean.getBoolean("backend.log");

    private final String baseUrl;
    /** The in-memory state; tests may read it (users, comments ...). */
    public final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> oldStyle = new HashSet<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    private BackendServer(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store = new Store(this, baseUrl);
        AccountApi.register(this);
        ContentApi.register(this);
        ShopApi.register(this);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts on 127.0.0.1 and a free port. */
    public static BackendServer start() { return start(0); }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:PORT/", the form of the app's host setting (MMKV app_config_host). */
    public String getBaseUrl() { return baseUrl; }

    // ---- test-only hooks (the app itself can never reach these) ----

    /** The SMS code last sent to this mobile (as the phone would receive it), or null. */
    public String getLastSmsCode(String mobile) { synchronized (store) { return store.lastSms.get(mobile); } }

    /** Makes the user (by mobile or user name) a paying VIP with the given card id (1 or 2). */
    public void setVip(String mobileOrName, int cardId) { synchronized (store) { store.grantVip(store.find(mobileOrName), store.card(cardId)); } }

    public void setVip(String mobileOrName) { setVip(mobileOrName, 1); }

    /** Marks a VIP card order paid (as WeChat Pay would), which grants the VIP. */
    public void markPaid(String orderSn) { synchronized (store) { store.markPaid(orderSn); } }

    /** Marks a VIP card or points order shipped (express number, delivery log). */
    public void ship(String orderSn) { synchronized (store) { store.ship(orderSn); } }

    /** A fresh login token for the user (by mobile or user name), as a login would issue. */
    public String tokenFor(String mobileOrName) { synchronized (store) { return store.issueToken(store.find(mobileOrName)); } }

    /** The stored user (by mobile or user name): addresses, feedback, collections, orders, ledger ... */
    public Store.User user(String mobileOrName) { synchronized (store) { return store.find(mobileOrName); } }

    /** The user as the app would see it from getUserInfo (by mobile or user name). */
    public JsonObject userInfo(String mobileOrName) { synchronized (store) { return store.userInfo(store.find(mobileOrName)); } }

    /** The server clock moves on by this many seconds (e.g. 86400 for "tomorrow"). */
    public void advanceClock(long seconds) { synchronized (store) { store.clockOffset += seconds; } }

    /** Sets what the update check reports, e.g. "2.5.0" (the app build is 2.4.3). */
    public void setLatestVersion(String versionCode, boolean force) {
        synchronized (store) {
            store.latest.addProperty("version_code", versionCode);
            store.latest.addProperty("version_num", Integer.parseInt(versionCode.replace(".", "")));
            store.latest.addProperty("is_upgrade", force ? 1 : 0);
            store.latest.addProperty("android_url", baseUrl + "download/app.apk");
        }
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in listening at " + s.getBaseUrl());
        System.out.println("Seed logins: 13800000001 (SMS code printed here) or xiaoming / abc123; campus01 / abc123");
    }

    // ---- plumbing ----

    void on(String path, Handler h) { routes.put(path, h); }

    /** An endpoint of the old MVP code (coupons screens): path "api_v1/...", envelope data is an array. */
    void old(String path, Handler h) { on(path, h); oldStyle.add(path); }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            Handler h = routes.get(path);
            if (h == null) {
                serveStatic(ex, path);
                return;
            }
            Req r = new Req(store, ex, body);
            boolean old = oldStyle.contains(path);
            int code = 200;
            String msg = "ok";
            JsonElement data;
            synchronized (store) {
                try {
                    data = GSON.toJsonTree(h.handle(r));
                    if (r.user != null) store.checkTasks(r.user);
                } catch (Fail f) {
                    code = f.code;
                    msg = f.getMessage();
                    data = JsonNull.INSTANCE;
                } catch (NumberFormatException e) {
                    code = 400;
                    msg = "参数错误";
                    data = JsonNull.INSTANCE;
                }
            }
            if (old && data.isJsonNull()) data = new JsonArray();
            JsonObject out = Store.o("code", code, "message", msg, "msg", msg, "time", store.now(), "data", data);
            if (LOG || code != 200) System.out.println("[backend] " + ex.getRequestMethod() + " " + path + " " + r.p + " -> " + code + " " + msg);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveStatic(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/img/") && name.endsWith(".png")) {
            send(ex, 200, "image/png", png(name.substring(0, name.length() - 4)));
        } else if (path.startsWith("/uploads/") && uploads.containsKey(name)) {
            send(ex, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", uploads.get(name));
        } else if (path.startsWith("/treaty/details/") && store.seed.getAsJsonObject("treaties").has(name)) {
            JsonArray t = store.seed.getAsJsonObject("treaties").getAsJsonArray(name);
            html(ex, t.get(0).getAsString(), t.get(1).getAsString());
        } else if (path.startsWith("/media/") || path.startsWith("/download/")) { // video / APK placeholders
            send(ex, 200, "application/octet-stream", ("placeholder " + name).getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/vr/")) { // a course's panorama page
            html(ex, "VR全景", "<p>" + name + "</p>");
        } else if (path.startsWith("/share/")) {
            String q = ex.getRequestURI().getQuery();
            html(ex, "邀请你一起学习", "<p>邀请码：" + (q == null ? "" : q.replace("code=", "")) + "</p>");
        } else {
            System.out.println("[backend] no such path: " + ex.getRequestMethod() + " " + path);
            send(ex, 404, "application/json; charset=utf-8",
                    GSON.toJson(Store.o("code", 404, "message", "not found: " + path, "data", null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void html(HttpExchange ex, String title, String body) throws IOException {
        String page = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>";
        send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    /** A small solid-colour placeholder PNG; the colour follows the name. */
    byte[] png(String name) {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        return images.computeIfAbsent(name, n -> {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((n.hashCode() & 0xff) / 255f, 0.45f, 0.9f);
            for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
    }

    /** One request: query, form, JSON and multipart fields merged into p; the token from the usual headers. */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        final Store st;
        String token = "";
        byte[] file;
        String fileName = "";
        Store.User user;

        Req(Store st, HttpExchange ex, byte[] body) {
            this.st = st;
            form(ex.getRequestURI().getRawQuery());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("application/json") && body.length > 0) {
                JsonElement j = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (j.isJsonObject()) for (Map.Entry<String, JsonElement> e : j.getAsJsonObject().entrySet())
                    p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            } else if (type.startsWith("multipart/form-data")) {
                multipart(type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), body);
            }
            for (String h : new String[]{"Authorization", "token", "access-token", "access_token", "X-Token"}) {
                String v = ex.getRequestHeaders().getFirst(h);
                if (v != null && !v.isBlank()) { token = v.replaceFirst("(?i)^Bearer\\s+", "").trim(); break; }
            }
            if (token.isEmpty()) token = s("token");
        }

        private void form(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        private void multipart(String boundary, byte[] body) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int end = part.indexOf("\r\n\r\n");
                if (end < 0) continue;
                String head = part.substring(0, end);
                String content = part.substring(end + 4, Math.max(end + 4, part.length() - 2));
                String name = head.replaceAll("(?s).*?name=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=\"")) {
                    fileName = new String(head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    file = content.getBytes(StandardCharsets.ISO_8859_1);
                } else {
                    p.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        /** A field, trimmed; "" when absent. */
        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }

        int i(String k, int def) { String v = s(k); return v.isEmpty() ? def : (int) Double.parseDouble(v); }

        int page() { return Math.max(1, i("page", 1)); }

        int size(int def) { int n = i("page_size", def); return n > 0 ? n : def; }

        /** The logged-in user; 403 (token expired) without a known token, 1022 for a cancelled account. */
        Store.User u() {
            Store.User x = st.tokens.get(token);
            if (token.isEmpty() || x == null) throw new Fail(403, "登录已失效，请重新登录");
            if (x.disabled) throw new Fail(1022, "该账号已注销");
            return user = x;
        }

        /** The user if logged in, else null (guest). */
        Store.User opt() {
            Store.User x = st.tokens.get(token);
            return x == null || x.disabled ? null : (user = x);
        }
    }
}
