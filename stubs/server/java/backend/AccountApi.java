// Stand-in of the app's backend for tests: login and account, profile, addresses, tasks and sign-in,
// invite and cash back, messages, feedback, update check, and the old coupons screens' endpoints.
// Started by BackendServer.start() (tests) or `java ... backend.BackendServer [port]` (alone).
package backend;

import static backend.Store.arr;
import static backend.Store.first;
import static backend.Store.next;
import static backend.Store.num;
import static backend.Store.o;
import static backend.Store.str;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

final class AccountApi {
    private AccountApi() {}

    static void register(BackendServer s) {
        Store st = s.store;
        // ---- login / account ----
        s.on("/api/v1/common/sendMobileSms", r -> { st.sendSms(r.s("mobile")); return null; });
        s.on("/api/v1/common/fastLogin", r -> {
            st.checkSms(r.s("mobile"), r.s("code"));
            User u = st.byMobile(r.s("mobile"));
            if (u == null) u = st.newUser(r.s("mobile"));
            return next(u, st.issueToken(u), u.inviteDone ? "" : "BIND_INVITE_CODE");
        });
        s.on("/api/v2/member/groupAccountLogin", r -> {
            User u = first(st.users.values(), x -> !x.disabled && (x.userName.equalsIgnoreCase(r.s("user_name")) || x.mobile.equals(r.s("user_name"))));
            if (u == null || u.pwd.isEmpty() || !u.pwd.equals(r.s("user_pwd"))) throw new Fail("账号或密码错误");
            return next(u, st.issueToken(u), u.mobile.isEmpty() ? "BIND_MOBILE" : "");
        });
        s.on("/api/v2/member/groupAccountBindMobile", r -> {
            User u = st.users.get(r.i("bind_user_id", 0));
            if (u == null || u.disabled) throw new Fail("账号不存在");
            setMobile(st, r, u);
            return next(u, st.issueToken(u), "");
        });
        s.on("/api/v1/member/bindMobileInfo", r -> {
            setMobile(st, r, r.u());
            return next(r.user, r.token, "");
        });
        s.on("/api/v1/common/wxLogin", r -> {
            String union = r.s("unionid").isEmpty() ? r.s("openid") : r.s("unionid");
            if (union.isEmpty()) throw new Fail("微信授权失败");
            User me = r.opt(), wx = first(st.users.values(), x -> !x.disabled && x.unionid.equals(union));
            if (me != null) { // bind WeChat to the logged-in user
                if (wx != null && wx != me) throw new Fail("该微信已绑定其他账号");
                me.unionid = union;
                me.openid = r.s("openid");
                return next(me, r.token, "");
            }
            if (wx == null) {
                wx = st.newUser("");
                wx.unionid = union;
                wx.openid = r.s("openid");
                wx.nick = r.s("nick_name").isEmpty() ? wx.nick : r.s("nick_name");
                wx.avatar = r.s("head_url");
            }
            return next(wx, st.issueToken(wx), wx.mobile.isEmpty() ? "BIND_MOBILE" : wx.inviteDone ? "" : "BIND_INVITE_CODE");
        });
        s.on("/api/v1/common/bindMobileByWechat", r -> {
            User wx = first(st.users.values(), x -> !x.disabled && !x.openid.isEmpty() && x.openid.equals(r.s("openid")));
            if (wx == null) throw new Fail("微信授权已失效，请重新登录");
            st.checkSms(r.s("mobile"), r.s("code"));
            User m = st.byMobile(r.s("mobile"));
            if (m != null && m != wx) { // the mobile has an account: move the WeChat ids onto it
                if (!m.unionid.isEmpty()) throw new Fail("该手机号已绑定其他微信");
                m.unionid = wx.unionid;
                m.openid = wx.openid;
                wx.disabled = true;
                wx = m;
            } else {
                wx.mobile = r.s("mobile");
            }
            return next(wx, st.issueToken(wx), wx.inviteDone ? "" : "BIND_INVITE_CODE");
        });
        s.on("/api/v1/common/userInviteCodeCheck", r -> { inviter(st, r.u(), r.s("invite_code")); return null; });
        s.on("/api/v1/member/bindInviteCode", r -> { bindInvite(st, r.u(), r.s("invite_code")); return next(r.user, r.token, ""); });
        s.on("/api/v1/member/ignoreBindInviteCode", r -> { r.u().inviteDone = true; return null; });
        s.on("/api/v1/common/userNameCheck", r -> { nameFree(st, r.s("user_name")); return o(); }); // LoginNextStepInfo, unwrapped: not null
        s.on("/api/v1/common/ordinaryRegister", r -> {
            nameFree(st, r.s("user_name"));
            Store.checkPwd(r.s("user_pwd"));
            st.checkSms(r.s("mobile"), r.s("code"));
            freeMobile(st, r.s("mobile"), null);
            if (!r.s("invite_code").isEmpty()) inviter(st, null, r.s("invite_code"));
            User u = st.newUser(r.s("mobile"));
            u.userName = r.s("user_name");
            u.pwd = r.s("user_pwd");
            if (!r.s("invite_code").isEmpty()) bindInvite(st, u, r.s("invite_code"));
            return next(u, st.issueToken(u), u.inviteDone ? "" : "BIND_INVITE_CODE");
        });
        s.on("/api/v1/member/changeBindMobile", r -> { setMobile(st, r, r.u()); return null; });
        s.on("/api/v1/member/setMemberPwd", r -> { User u = r.u(); Store.checkPwd(r.s("user_pwd")); u.pwd = r.s("user_pwd"); return null; });
        s.on("/api/v1/member/resetMemberPwd", r -> {
            User u = r.u();
            if (!u.pwd.equals(r.s("old_pwd"))) throw new Fail("原密码错误");
            Store.checkPwd(r.s("user_pwd"));
            u.pwd = r.s("user_pwd");
            return null;
        });
        s.on("/api/v1/member/cancellation", r -> { r.u().disabled = true; return null; });
        s.on("/api/v3/member/unbindWechat", r -> {
            User u = r.u();
            if (u.unionid.isEmpty()) throw new Fail("尚未绑定微信");
            u.unionid = u.openid = "";
            return null;
        });

        // ---- profile ----
        s.on("/api/v1/member/getUserInfo", r -> st.userInfo(r.u()));
        s.on("/api/v1/member/getUserPersonalData", r -> {
            User u = r.u();
            return o("nick_name", u.nick, "sex", u.sex, "birthday_time", u.birthday, "avatar_url", st.userInfo(u).get("avatar_url"));
        });
        s.on("/api/v1/member/changeUserPersonalData", r -> { // "" or 0 means unchanged
            User u = r.u();
            if (r.s("nick_name").length() > 20) throw new Fail("昵称不能超过20个字");
            if (!r.s("avatar_url").isEmpty()) u.avatar = r.s("avatar_url");
            if (!r.s("nick_name").isEmpty()) u.nick = r.s("nick_name");
            if (r.i("sex", 0) > 0) u.sex = r.i("sex", 0);
            if (r.i("birthday_time", 0) != 0) u.birthday = r.i("birthday_time", 0);
            return null;
        });
        s.on("/api/v1/uploads/toUoloadsPic", r -> {
            User u = r.u();
            if (r.file == null || r.file.length == 0) throw new Fail("请选择图片");
            String ext = r.fileName.toLowerCase().endsWith(".png") ? ".png" : ".jpg";
            String name = "u" + u.id + "_" + (++st.seq) + ext;
            s.uploads.put(name, r.file);
            return o("pic", st.base + "uploads/" + name);
        });
        s.on("/api/v1/treaty/details", r -> {
            JsonArray t = st.seed.getAsJsonObject("treaties").getAsJsonArray(r.s("id"));
            if (t == null) throw new Fail("协议不存在");
            return o("title", t.get(0), "content", t.get(1));
        });

        // ---- addresses ----
        s.on("/api/v1/member/userAddressLists", r -> {
            List<JsonObject> l = new ArrayList<>(r.u().addresses);
            l.sort((a, b) -> num(b, "is_default") - num(a, "is_default"));
            return l;
        });
        s.on("/api/v1/member/operationUserAddress", r -> {
            User u = r.u();
            JsonObject a = o("id", "" + (++st.seq));
            fillAddress(st, r, a);
            u.addresses.add(0, a);
            if (num(a, "is_default") == 1 || u.addresses.size() == 1) setDefault(u, a);
            return null;
        });
        s.on("/api/v1/member/editUserAddress", r -> {
            JsonObject a = address(r.u(), r.s("address_id"));
            fillAddress(st, r, a);
            if (num(a, "is_default") == 1) setDefault(r.user, a);
            return null;
        });
        s.on("/api/v1/member/delUserAddress", r -> {
            User u = r.u();
            JsonObject a = address(u, r.s("address_id"));
            u.addresses.remove(a);
            if (num(a, "is_default") == 1 && !u.addresses.isEmpty()) setDefault(u, u.addresses.get(0));
            return null;
        });
        s.on("/api/v1/member/setDefaultMemberAddress", r -> { setDefault(r.u(), address(r.user, r.s("address_id"))); return null; });

        // ---- tasks / sign-in ----
        s.on("/api/v1/task/taskLists", r -> {
            User u = r.u();
            st.checkTasks(u);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement t : st.seed.getAsJsonArray("tasks")) {
                String model = str(t, "relation_model");
                JsonObject task = t.getAsJsonObject().deepCopy();
                task.remove("rewards");
                JsonArray stages = new JsonArray(), days = new JsonArray();
                if (model.equals("sign_in_daily")) {
                    int[] sg = st.signState(u);
                    JsonArray rewards = arr(t, "rewards");
                    for (int i = 0; i < rewards.size(); i++) {
                        stages.add(o("progress_value", "" + (i + 1), "progress_reward", rewards.get(i).getAsString(),
                                "progress_obtain_icon", "", "progress_not_obtain_icon", ""));
                        java.time.LocalDate d = st.today().plusDays(i - sg[1]);
                        days.add(o("format", i == sg[1] ? Store.todayLabel : String.format("%02d.%02d", d.getMonthValue(), d.getDayOfMonth()),
                                "time", d.atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond()));
                    }
                    task.add("result", o("is_complete", sg[2], "progress_bar", sg[0], "last_times", days));
                } else {
                    int cur = Math.min(st.taskProgress(u, model), num(t, "progress_bar"));
                    task.add("result", o("is_complete", u.tasksDone.contains(st.taskKey(t)) ? 1 : 0, "progress_bar", cur, "last_times", days));
                }
                task.addProperty("progress_stage", Math.max(1, stages.size()));
                task.add("progress_stage_content", stages);
                out.add(task);
            }
            return out;
        });
        s.on("/api/v1/task/clockIn", r -> {
            User u = r.u();
            int[] sg = st.signState(u);
            if (sg[2] == 1) throw new Fail("今日已签到，明天再来吧");
            JsonArray rewards = arr(st.seed.getAsJsonArray("tasks").get(0), "rewards");
            int pts = rewards.get(Math.min(sg[1], rewards.size() - 1)).getAsInt();
            u.signStreak = sg[0] + 1;
            u.lastSign = st.today().toString();
            st.addPoints(u, pts, "每日签到");
            return o("gold_num", "" + pts, "tips", "签到成功，获得%s积分");
        });
        s.on("/api/v1/task/userShare", r -> { r.u().shares++; return null; });

        // ---- invite / cash back ----
        s.on("/api/v1/member/getInviteQrcode", r -> {
            User u = r.u();
            return o("qrcode", "data:image/png;base64," + Base64.getEncoder().encodeToString(s.png("qr" + u.inviteCode)),
                    "url", st.base + "share/invite?code=" + u.inviteCode);
        });
        s.on("/api/v1/distribution/myDistributionInfo", r -> {
            User u = r.u();
            double sum = 0;
            for (JsonObject x : u.rewards) sum += Double.parseDouble(str(x, "money"));
            long invited = st.users.values().stream().filter(x -> x.fid == u.id).count();
            return o("statistics", o("success_num", invited, "accumulated_amount", (int) sum), "lists", u.rewards);
        });
        s.on("/api/v1/withdraw/withdrawalTypes", r -> { r.u(); return st.seed.get("withdrawal_types"); });
        s.on("/api/v1/withdraw/authentication", r -> {
            User u = r.u();
            if (r.s("real_name").isEmpty() || r.s("bank_name").isEmpty() || !r.s("bank_sn").matches("\\d{12,19}"))
                throw new Fail("请填写正确的姓名、开户行和银行卡号");
            u.bankCard = o("real_name", r.s("real_name"), "bank_sn", r.s("bank_sn"), "bank_name", r.s("bank_name"));
            return null;
        });
        s.on("/api/v1/withdraw/submitApply", r -> {
            User u = r.u();
            double money = Double.parseDouble(r.s("money").isEmpty() ? "0" : r.s("money"));
            if (first(st.seed.getAsJsonArray("withdrawal_types"), t -> str(t, "type").equals(r.s("type"))) == null) throw new Fail("请选择提现方式");
            if (r.s("type").equals("bank_card") && u.bankCard == null) throw new Fail("请先绑定银行卡");
            if (money < 200) throw new Fail("提现金额不能少于200元");
            if (money > u.balance + 1e-9) throw new Fail("可提现余额不足");
            u.balance -= money;
            u.withdrawals.add(0, o("money", Store.money(money), "type", r.s("type"), "created_at", st.nowText(), "status", "APPLY"));
            return null;
        });

        // ---- messages / feedback / update ----
        s.on("/api/v1/messageCenter/newsList", r -> {
            List<JsonElement> l = new ArrayList<>(r.u().messages);
            st.seed.getAsJsonArray("news").forEach(l::add);
            return l;
        });
        s.on("/api/v1/messageCenter/noticeList", r -> { r.u(); return st.seed.getAsJsonArray("notices"); });
        s.on("/api/v1/feedBack/addFeedBack", r -> {
            User u = r.u();
            if (r.s("content").isEmpty()) throw new Fail("请输入反馈内容");
            if (r.s("content").length() > 200) throw new Fail("反馈内容不能超过200字");
            u.feedback.add(0, o("type", r.s("type"), "content", r.s("content"), "images", r.s("images"), "created_at", st.nowText()));
            return null;
        });
        s.on("/api/v3/version/getLatestVersion", r -> st.latest);

        // ---- old coupons screens (ui/my/coupons via net/ApiService): old paths, data always an array ----
        s.old("/api_v1/common/userInviteCodeCheck", r -> { inviter(st, r.u(), r.s("invite_code")); return null; });
        s.old("/api_v1/member/bindInviteCode", r -> {
            User u = r.u();
            bindInvite(st, u, r.s("invite_code"));
            JsonObject old = st.userInfo(u);
            old.addProperty("authorization", r.token);
            JsonObject col = new JsonObject();
            for (String t : Store.TYPES) col.addProperty(t, u.collections.stream().filter(c -> str(c, "type").equals(t)).count());
            old.add("collection", col);
            JsonObject def = u.addresses.isEmpty() ? null : first(u.addresses, a -> num(a, "is_default") == 1);
            old.add("address", def == null ? null : def.deepCopy());
            return List.of(old);
        });
        s.old("/api_v1/coupon/memberList", r -> coupons(r.u(), 2));
        s.old("/api_v2/coupon/couponLists", r -> {
            List<JsonElement> l = coupons(r.u(), r.i("type", 2));
            JsonObject p = Store.page(l, r, 10);
            return o("current_page", p.get("page"), "per_page", p.get("pageSize"), "total", l.size(), "data", p.get("lists"));
        });
    }

    private static List<JsonElement> coupons(User u, int status) {
        List<JsonElement> l = new ArrayList<>();
        u.coupons.forEach(c -> { if (num(c, "status") == status) l.add(c); });
        return l;
    }

    /** The user whose invite code this is, checked for use by `me` (null while registering). */
    private static User inviter(Store st, User me, String code) {
        User by = first(st.users.values(), x -> !x.disabled && x.inviteCode.equalsIgnoreCase(code));
        if (by == null) throw new Fail("邀请码不存在，请重新填写");
        if (me != null && by == me) throw new Fail("不能填写自己的邀请码");
        if (me != null && me.fid > 0) throw new Fail("您已绑定过邀请码");
        return by;
    }

    /** Binds the inviter and credits them 10 yuan of cash back. */
    private static void bindInvite(Store st, User u, String code) {
        User by = inviter(st, u, code);
        u.fid = by.id;
        u.inviteDone = true;
        by.balance += 10;
        by.rewards.add(0, o("created_at", st.now(), "money", "10.00", "name", u.nick));
    }

    private static void nameFree(Store st, String name) {
        if (!name.matches("[A-Za-z0-9_]{4,20}")) throw new Fail("用户名为4-20位字母、数字或下划线");
        if (first(st.users.values(), x -> x.userName.equalsIgnoreCase(name)) != null) throw new Fail("该用户名已被注册");
    }

    private static void freeMobile(Store st, String mobile, User me) {
        Store.checkMobile(mobile);
        User other = st.byMobile(mobile);
        if (other != null && other != me) throw new Fail("该手机号已绑定其他账号");
    }

    /** Gives the user the mobile of the request once its SMS code checks out. */
    private static void setMobile(Store st, Req r, User u) {
        freeMobile(st, r.s("mobile"), u);
        st.checkSms(r.s("mobile"), r.s("code"));
        u.mobile = r.s("mobile");
    }

    private static JsonObject address(User u, String id) {
        JsonObject a = first(u.addresses, x -> str(x, "id").equals(id));
        if (a == null) throw new Fail("地址不存在");
        return a;
    }

    private static void setDefault(User u, JsonObject a) {
        for (JsonObject x : u.addresses) x.addProperty("is_default", x == a ? 1 : 0);
    }

    private static void fillAddress(Store st, Req r, JsonObject a) {
        if (r.s("consignee").isEmpty() || r.s("detailed_address").isEmpty()) throw new Fail("请填写收货人和详细地址");
        Store.checkMobile(r.s("contact_mobile"));
        JsonObject names = st.seed.getAsJsonObject("regions");
        StringBuilder full = new StringBuilder();
        for (String k : new String[]{"province", "city", "area"}) {
            a.addProperty(k, r.i(k, 0));
            if (names.has(r.s(k))) full.append(names.get(r.s(k)).getAsString());
        }
        for (String k : new String[]{"consignee", "contact_mobile", "detailed_address"}) a.addProperty(k, r.s(k));
        a.addProperty("full_address", full + r.s("detailed_address"));
        a.addProperty("is_default", r.i("is_default", 0));
    }
}
