// Stand-in of the app's backend for tests: its in-memory state (users, tokens, SMS codes, content,
// orders), seeded from /backend/seed.json, and the shared helpers of the endpoint classes.
// Started by BackendServer.start() (tests) or `java ... backend.BackendServer [port]` (alone).
package backend;

import backend.BackendServer.Fail;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

public class Store {
    /** The label of today's sign-in cell; must equal the app string app_sign_today_title. */
    public static String todayLabel = "今日签到";
    /** Express status of a received parcel; must equal the app string app_has_received. */
    public static String receivedLabel = "已签收";
    static final String[] TYPES = {"PATRIOTISM", "POETRY", "TEACH", "RESEARCH", "UNIVERSITY"};

    /** A user with what the app posted for them. */
    public static class User {
        public int id, fid, cardType = 1, integral, grade, sex, birthday, shares, signStreak;
        public String mobile = "", userName = "", pwd = "", nick = "", avatar = "", type = "SOCIETY", inviteCode = "",
                unionid = "", openid = "", expire = "", lastSign = "";
        public double balance;
        public boolean disabled, inviteDone;
        public JsonObject bankCard;
        public List<String> auth = new ArrayList<>();
        public List<JsonObject> addresses = new ArrayList<>(), feedback = new ArrayList<>(), withdrawals = new ArrayList<>(),
                ledger = new ArrayList<>(), goldOrders = new ArrayList<>(), vipOrders = new ArrayList<>(),
                rewards = new ArrayList<>(), messages = new ArrayList<>(), collections = new ArrayList<>(),
                coupons = new ArrayList<>();
        public Set<Integer> medals = new HashSet<>();
        public Set<String> studied = new HashSet<>(), standard = new HashSet<>(), tasksDone = new HashSet<>();
        public Map<String, Set<String>> studyLog = new HashMap<>();
        public Map<Integer, Integer> alter = new HashMap<>();
    }

    final BackendServer server;
    final String base;
    final JsonObject seed;
    long clockOffset;
    int seq = 1000;
    final Random rnd = new Random();
    public final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, String[]> sms = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, JsonObject> courses = new LinkedHashMap<>();
    /** Top comments of all courses, newest first. */
    public final List<JsonObject> comments = new ArrayList<>();
    final Map<String, JsonObject> attempts = new HashMap<>();
    /** Best quiz result per course and user. */
    final Map<String, Map<Integer, JsonObject>> scores = new HashMap<>();
    final JsonObject latest;

    Store(BackendServer server, String base) {
        this.server = server;
        this.base = base;
        try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IllegalStateException("/backend/seed.json not on the class path");
            seed = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            User u = BackendServer.GSON.fromJson(e, User.class);
            u.inviteCode = String.format("YJ%04d", u.id);
            users.put(u.id, u);
        }
        for (JsonElement e : seed.getAsJsonArray("courses")) courses.put(str(e, "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject top = ContentApi.newComment(this, users.get(num(c, "uid")), str(c, "course"), str(c, "content"));
            for (JsonElement rep : c.getAsJsonArray("replies"))
                ContentApi.newReplyGroup(this, top, users.get(num(rep, "uid")), str(rep, "content"));
        }
        for (JsonElement e : seed.getAsJsonArray("scores"))
            scores.computeIfAbsent(str(e, "course"), k -> new HashMap<>()).put(num(e, "uid"), e.getAsJsonObject());
        latest = seed.getAsJsonObject("latest_version");
    }

    // ---- JSON helpers ----

    /** A JSON object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], BackendServer.GSON.toJsonTree(kv[i + 1]));
        return j;
    }

    static String str(JsonElement j, String k) {
        JsonElement v = j.getAsJsonObject().get(k);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static int num(JsonElement j, String k) {
        String s = str(j, k);
        return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
    }

    static JsonArray arr(JsonElement j, String k) {
        JsonElement v = j.getAsJsonObject().get(k);
        return v != null && v.isJsonArray() ? v.getAsJsonArray() : new JsonArray();
    }

    /** TPage: {total, page, pageSize, lists}, page and pageSize echoing the request. */
    static JsonObject page(List<?> all, BackendServer.Req r, int defSize) {
        int page = r.page(), size = r.size(defSize), from = Math.min(all.size(), (page - 1) * size);
        return o("total", all.size(), "page", page, "pageSize", size, "lists", all.subList(from, Math.min(all.size(), from + size)));
    }

    static List<JsonElement> list(JsonElement a) {
        List<JsonElement> l = new ArrayList<>();
        a.getAsJsonArray().forEach(l::add);
        return l;
    }

    static <T> T first(Iterable<T> list, Predicate<T> p) {
        for (T t : list) if (p.test(t)) return t;
        return null;
    }

    String img(String name) { return base + "img/" + name + ".png"; }

    static String money(double d) { return String.format("%.2f", d); }

    // ---- time (server clock, may be moved by tests) ----

    long now() { return Instant.now().getEpochSecond() + clockOffset; }

    LocalDate today() { return Instant.ofEpochSecond(now()).atZone(ZoneId.systemDefault()).toLocalDate(); }

    String time(long s) { return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(Instant.ofEpochSecond(s).atZone(ZoneId.systemDefault())); }

    String nowText() { return time(now()); }

    String sn(String prefix) { return prefix + DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(Instant.ofEpochSecond(now()).atZone(ZoneId.systemDefault())) + (++seq); }

    // ---- users, tokens, SMS ----

    User find(String mobileOrName) {
        User u = first(users.values(), x -> !x.disabled && (mobileOrName.equals(x.mobile) || mobileOrName.equalsIgnoreCase(x.userName)));
        if (u == null) throw new IllegalArgumentException("no such user: " + mobileOrName);
        return u;
    }

    User byMobile(String mobile) { return first(users.values(), x -> !x.disabled && x.mobile.equals(mobile)); }

    User newUser(String mobile) {
        User u = new User();
        u.id = users.keySet().stream().max(Integer::compare).orElse(0) + 1;
        u.mobile = mobile;
        u.inviteCode = String.format("YJ%04d", u.id);
        u.nick = mobile.length() > 4 ? "用户" + mobile.substring(mobile.length() - 4) : "用户" + u.id;
        users.put(u.id, u);
        return u;
    }

    String issueToken(User u) {
        String t = Long.toHexString(rnd.nextLong()) + Long.toHexString(rnd.nextLong()) + u.id;
        tokens.put(t, u);
        return t;
    }

    /** LoginNextStepInfo {access_token, bind_user_id, member_id, step}. */
    static JsonObject next(User u, String token, String step) {
        return o("access_token", token, "bind_user_id", "BIND_MOBILE".equals(step) ? "" + u.id : "", "member_id", "" + u.id, "step", step);
    }

    static void checkMobile(String mobile) {
        if (!mobile.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
    }

    String sendSms(String mobile) {
        checkMobile(mobile);
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        sms.put(mobile, new String[]{code, "" + (now() + 300)});
        lastSms.put(mobile, code);
        System.out.println("[backend] SMS to " + mobile + ": your code is " + code);
        return code;
    }

    void checkSms(String mobile, String code) {
        checkMobile(mobile);
        String[] c = sms.get(mobile);
        if (c == null || now() > Long.parseLong(c[1])) throw new Fail("验证码已失效，请重新获取");
        if (!c[0].equals(code)) throw new Fail("验证码错误");
        sms.remove(mobile);
    }

    static void checkPwd(String pwd) {
        if (!pwd.matches("[A-Za-z0-9_]{6,16}")) throw new Fail("密码为6-16位字母、数字或下划线");
    }

    boolean vip(User u) { return u.cardType > 1 && u.expire.compareTo(nowText()) > 0; }

    boolean canOpen(User u, JsonObject course) {
        return num(course, "is_pay") == 0 || (u != null && vip(u) && u.auth.contains(str(course, "type")));
    }

    /** UserInfo as getUserInfo answers it. */
    JsonObject userInfo(User u) {
        boolean vip = vip(u);
        return o("member_id", u.id, "user_name", u.userName, "nick_name", u.nick, "mobile", u.mobile,
                "avatar_url", u.avatar.isEmpty() ? img("avatar") : u.avatar, "type", u.type, "fid", "" + u.fid,
                "invite_code", u.inviteCode, "is_wx", !u.unionid.isEmpty(), "is_pwd", !u.pwd.isEmpty(), "is_bank", u.bankCard != null,
                "card_type", u.cardType, "expire_time", u.expire, "course_auth", vip ? u.auth : List.of(),
                "integral", u.integral, "balance", money(u.balance), "grade", u.grade,
                "today_course_study", u.studyLog.getOrDefault(today().toString(), Set.of()).size(), "last_course_study", studyDays(u),
                "medal_num", u.medals.size(), "medal_total_num", seed.getAsJsonArray("medals").size(),
                "sex", u.sex, "birthday_time", u.birthday);
    }

    /** Consecutive study days up to today (or yesterday). */
    int studyDays(User u) {
        LocalDate d = today();
        if (!u.studyLog.containsKey(d.toString())) d = d.minusDays(1);
        int n = 0;
        while (u.studyLog.containsKey(d.toString())) { n++; d = d.minusDays(1); }
        return n;
    }

    // ---- points, tasks ----

    void addPoints(User u, int n, String title) {
        u.integral += n;
        u.ledger.add(0, o("title", title, "created_at", nowText(), "type", n >= 0 ? "add" : "sub", "num", Math.abs(n)));
    }

    /** {streak shown, index of today's cell, signed today 0/1} of the 7-day sign-in strip. */
    int[] signState(User u) {
        LocalDate t = today();
        boolean signed = t.toString().equals(u.lastSign);
        int streak = signed ? u.signStreak : t.minusDays(1).toString().equals(u.lastSign) && u.signStreak < 7 ? u.signStreak : 0;
        return new int[]{streak, signed ? streak - 1 : streak, signed ? 1 : 0};
    }

    int taskProgress(User u, String model) {
        switch (model) {
            case "binding_wechat": return u.unionid.isEmpty() ? 0 : 1;
            case "share_friends": return u.shares;
            case "perfect_information": return u.sex > 0 && u.birthday > 0 && !u.nick.isEmpty() ? 1 : 0;
            case "medal_lights_up": return u.medals.size();
            default: return u.studyLog.getOrDefault(today().toString(), Set.of()).size();
        }
    }

    /** Key of a task's reward: once ever, or once a day for is_loop tasks. */
    String taskKey(JsonElement t) { return str(t, "id") + (num(t, "is_loop") == 1 ? "@" + today() : ""); }

    /** Credits the reward of every task that has reached its target, once. Runs after each user call. */
    void checkTasks(User u) {
        if (u.disabled) return;
        for (JsonElement t : seed.getAsJsonArray("tasks")) {
            if (str(t, "relation_model").equals("sign_in_daily")) continue;
            if (taskProgress(u, str(t, "relation_model")) >= num(t, "progress_bar") && u.tasksDone.add(taskKey(t)))
                addPoints(u, num(t, "gold_reward"), str(t, "title"));
        }
    }

    // ---- VIP ----

    JsonObject card(int id) {
        JsonElement c = first(seed.getAsJsonArray("cards"), e -> num(e, "id") == id);
        if (c == null) throw new Fail("会员卡不存在");
        return c.getAsJsonObject();
    }

    void grantVip(User u, JsonObject card) {
        String from = vip(u) ? u.expire : nowText();
        u.cardType = num(card, "card_type");
        u.expire = time(java.time.LocalDateTime.parse(from.replace(' ', 'T')).atZone(ZoneId.systemDefault()).plusDays(365).toEpochSecond());
        u.auth = new ArrayList<>(List.of(TYPES));
    }

    /** {order, owner} of a VIP card or points order. */
    Object[] order(String sn) {
        for (User u : users.values())
            for (List<JsonObject> l : List.of(u.vipOrders, u.goldOrders))
                for (JsonObject ord : l) if (str(ord, "order_sn").equals(sn)) return new Object[]{ord, u};
        throw new IllegalArgumentException("no such order: " + sn);
    }

    void markPaid(String sn) {
        JsonObject o = (JsonObject) order(sn)[0];
        User u = (User) order(sn)[1];
        if (!o.has("card_id")) throw new IllegalArgumentException("not a VIP card order: " + sn);
        JsonObject card = card(num(o, "card_id"));
        grantVip(u, card);
        o.addProperty("order_status", num(card, "delivery_status") == 1 ? "WAIT_DELIVER" : "FINISHED");
        o.addProperty("order_status_str", num(card, "delivery_status") == 1 ? "待发货" : "已完成");
        o.addProperty("pay_price", str(o, "actual_price"));
        o.addProperty("payment_time", nowText());
        long start = now();
        o.add("member_card_info", o("order_id", str(o, "id"), "card_name", str(card, "card_name"), "start_time", start,
                "end_time", start + 365 * 86400L, "course_auth", u.auth));
        u.messages.add(0, o("title", "会员开通成功", "tips", "订单消息", "content", "您已开通" + str(card, "card_name"), "model", "TEXT", "label", "", "created_at", nowText()));
    }

    void ship(String sn) {
        JsonObject o = (JsonObject) order(sn)[0];
        String ex = "SF" + (100000000 + rnd.nextInt(900000000));
        o.addProperty("order_status", "DELIVERED");
        o.addProperty("order_status_str", "已发货");
        o.addProperty("delivery_status", 1);
        o.addProperty("send_time", nowText());
        o.addProperty("express_com", "顺丰速运");
        o.addProperty("express_sn", ex);
        o.add("delivery_log", o("id", ++seq, "order_sn", sn, "express_com", "顺丰速运", "express_sn", ex, "remarks", ""));
    }
}
