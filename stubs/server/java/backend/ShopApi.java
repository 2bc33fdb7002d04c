// Stand-in of the app's backend for tests: points mall, VIP cards and card orders (created unpaid,
// WeChat Pay cannot complete here; redemption codes are always refused), express tracking.
// Started by BackendServer.start() (tests) or `java ... backend.BackendServer [port]` (alone).
package backend;

import static backend.Store.first;
import static backend.Store.num;
import static backend.Store.o;
import static backend.Store.str;

import backend.BackendServer.Fail;
import backend.Store.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers route handlers for the points mall, VIP cards, card orders and express tracking,
 * working on each user's points, addresses, orders and messages in the Store. An exchange checks
 * inventory, then the address for physical goods, then points. It then moves stock and points and
 * records an order: a virtual one starts FINISHED, a physical one WAIT_DELIVER. Cancelling is
 * allowed only while WAIT_DELIVER and returns both stock and points. Card orders are only ever
 * created as WAIT_PAY. The shown code never moves an order to DELIVERED or gives it an express
 * number.
 */
final class ShopApi {
    private ShopApi() {}

    static void register(BackendServer s) {
        Store st = s.store;
        // ---- points mall ----
        s.on("/api/v1/goldShop/goodsLists", r -> {
            r.u();
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement g : st.seed.getAsJsonArray("goods"))
                if (r.s("cate_id").isEmpty() || r.s("cate_id").equals("0") || r.s("cate_id").equals(str(g, "cate_id"))) l.add(goods(st, g));
            return Store.page(l, r, 10);
        });
        s.on("/api/v1/goldShop/goodsDetails", r -> {
            r.u();
            JsonObject g = goodsById(st, r.s("id")), x = goods(st, g);
            x.addProperty("content", "<p>" + str(g, "introduce") + "</p>");
            x.addProperty("type", g.has("virtual") ? "VIRTUAL" : "ENTITY");
            x.addProperty("cate_id", str(g, "cate_id"));
            x.add("goods_pics", BackendServer.GSON.toJsonTree(List.of(o("sort", "1", "pic", str(x, "faceimg")))));
            return x;
        });
        s.on("/api/v1/goldShop/goodsExchange", r -> {
            User u = r.u();
            JsonObject g = goodsById(st, r.s("id"));
            boolean virtual = g.has("virtual");
            JsonObject addr = virtual ? null : first(u.addresses, a -> str(a, "id").equals(r.s("address_id")));
            if (num(g, "inventory") <= 0) throw new Fail("商品已兑完");
            if (!virtual && addr == null) throw new Fail("请选择收货地址");
            if (u.integral < num(g, "price")) throw new Fail("积分不足");
            g.addProperty("inventory", num(g, "inventory") - 1);
            g.addProperty("sales", num(g, "sales") + 1);
            st.addPoints(u, -num(g, "price"), "兑换" + str(g, "title"));
            String id = "" + (++st.seq);
            JsonObject ord = o("id", id, "order_sn", st.sn("G"), "goods_id", str(g, "id"), "goods_title", str(g, "title"),
                    "goods_faceimg", st.img("goods" + str(g, "id")), "goods_introduce", str(g, "introduce"), "price", str(g, "price"),
                    "order_status", virtual ? "FINISHED" : "WAIT_DELIVER", "order_remark", "", "created_at", st.nowText(),
                    "payment_time", st.nowText(), "send_time", "", "finish_time", virtual ? st.nowText() : "", "delivery_status", 0,
                    "express_sn", "", "express_com", "", "remarks", "", "receive_info", receive(addr), "delivery_log", null,
                    "order_extend", virtual ? o("order_id", Integer.parseInt(id), "goods_id", num(g, "id"), "type", "CODE",
                            "content", o("title", "兑换码", "content", "EB" + (100000 + st.rnd.nextInt(900000)))) : null);
            u.goldOrders.add(0, ord);
            u.messages.add(0, o("title", "兑换成功", "tips", "订单消息", "content", "您已成功兑换" + str(g, "title"), "model", "TEXT",
                    "label", "", "created_at", st.nowText()));
            return o("order_id", id);
        });
        s.on("/api/v1/goldShop/orderLists", r -> Store.page(r.u().goldOrders, r, 10));
        s.on("/api/v1/goldShop/orderDetails", r -> goldOrder(r.u(), "id", r.s("order_id")));
        s.on("/api/v1/goldShop/confirmOrder", r -> {
            JsonObject ord = goldOrder(r.u(), "order_sn", r.s("order_sn"));
            String status = str(ord, "order_status");
            if (!status.equals("WAIT_DELIVER") && !status.equals("DELIVERED")) throw new Fail("当前订单状态不能确认收货");
            ord.addProperty("order_status", "FINISHED");
            ord.addProperty("finish_time", st.nowText());
            return null;
        });
        s.on("/api/v1/goldShop/cancelOrder", r -> {
            User u = r.u();
            JsonObject ord = goldOrder(u, "order_sn", r.s("order_sn"));
            if (!str(ord, "order_status").equals("WAIT_DELIVER")) throw new Fail("订单已发货或已完成，不能取消");
            ord.addProperty("order_status", "CANCEL_ORDER");
            JsonObject g = goodsById(st, str(ord, "goods_id"));
            g.addProperty("inventory", num(g, "inventory") + 1);
            st.addPoints(u, num(ord, "price"), "取消兑换" + str(ord, "goods_title"));
            return null;
        });
        s.on("/api/v1/goldShop/goldSummaryData", r -> {
            User u = r.u();
            int sum = 0;
            for (JsonObject x : u.ledger) if (str(x, "type").equals("add")) sum += num(x, "num");
            return o("gold_sum", "" + sum, "surplus_gold", "" + u.integral);
        });
        s.on("/api/v1/gold/goldLists", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : r.u().ledger)
                if (r.s("type").isEmpty() || r.s("type").equals("all") || r.s("type").equals(str(x, "type"))) l.add(x);
            return Store.page(l, r, 10);
        });

        // ---- VIP cards and orders ----
        s.on("/api/v1/common/cardList", r -> {
            User u = r.opt();
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement c : st.seed.getAsJsonArray("cards")) {
                JsonObject x = c.getAsJsonObject().deepCopy();
                x.addProperty("actual_price", u != null && u.fid > 0 ? str(c, "promotion_price") : str(c, "original_price"));
                x.addProperty("is_discount", u != null && u.fid > 0 ? 1 : 0); // 1: the invite discount is had (the app hides "bind invite code")
                l.add(x);
            }
            return l;
        });
        s.on("/api/v1/memberCard/userCurrentCardInfo", r -> {
            User u = r.u();
            boolean vip = st.vip(u);
            JsonObject c = st.card(vip && u.cardType == 3 ? 2 : 1);
            return o("card_name", str(c, "card_name"), "cover_pic", st.img("card" + str(c, "id")), "card_right", c.get("card_right_list"),
                    "current_card_expire_time", vip ? u.expire : "", "member_expire_time", vip ? u.expire : "");
        });
        s.on("/api/v1/order/unifiedCardOrder", r -> {
            User u = r.u();
            JsonObject c = st.card(r.i("card_id", 0));
            JsonObject addr = first(u.addresses, a -> str(a, "id").equals(r.s("address_id")));
            if (num(c, "delivery_status") == 1 && addr == null) throw new Fail("请选择收货地址");
            String id = "" + (++st.seq), sn = st.sn("V"), price = u.fid > 0 ? str(c, "promotion_price") : str(c, "original_price");
            JsonObject ord = o("id", id, "order_sn", sn, "order_title", str(c, "card_name"), "order_desc", "会员卡", "num", 1,
                    "actual_price", price, "pay_price", "0.00", "coupon_money", "0.00", "coupon_id", "0", "card_id", str(c, "id"),
                    "card_type", str(c, "card_type"), "member_id", "" + u.id, "aid", addr == null ? "0" : str(addr, "id"), "order_type", 1,
                    "order_status", "WAIT_PAY", "order_status_str", "待支付", "delivery_status", 0, "created_at", st.nowText(),
                    "payment_time", "", "send_time", "", "finish_time", "", "updated_at", st.nowText(),
                    "receive_info", receive(addr), "delivery_log", null,
                    "member_card_info", o("order_id", id, "card_name", str(c, "card_name"), "start_time", 0, "end_time", 0, "course_auth", List.of()));
            u.vipOrders.add(0, ord);
            String nonce = Long.toHexString(st.rnd.nextLong()), prepay = "wx" + Long.toHexString(st.rnd.nextLong());
            // The appid and partnerid are fixed placeholders. The sign is only a hash of prepayid
            // and nonce, not the WeChat Pay signature computed over all parameters with a merchant
            // key, so a real WeChat SDK would reject this payload.
            return o("order_sn", sn, "actual_price", price, "wechat", o("appid", "wx0000000000000000", "partnerid", "1900000000",
                    "prepayid", prepay, "noncestr", nonce, "timestamp", "" + st.now(), "package", "Sign=WXPay", "packageX", "Sign=WXPay",
                    "sign", Integer.toHexString((prepay + nonce).hashCode()).toUpperCase()));
        });
        s.on("/api/v1/order/queryOrderStatus", r -> {
            JsonObject ord = vipOrder(r.u(), "order_sn", r.s("order_sn"));
            return o("trade_state", str(ord, "order_status").equals("WAIT_PAY") ? "NOTPAY" : "SUCCESS");
        });
        s.on("/api/v1/order/orderLists", r -> Store.page(r.u().vipOrders, r, 10));
        s.on("/api/v1/order/orderDetails", r -> vipOrder(r.u(), "id", r.s("order_id")));
        s.on("/api/v1/order/toSureArrival", r -> {
            JsonObject ord = vipOrder(r.u(), "id", r.s("order_id"));
            if (!str(ord, "order_status").equals("DELIVERED")) throw new Fail("订单尚未发货");
            ord.addProperty("order_status", "FINISHED");
            ord.addProperty("order_status_str", "已完成");
            ord.addProperty("finish_time", st.nowText());
            return null;
        });
        s.on("/api/v1/express/getExpressInfo", r -> {
            User u = r.u();
            List<JsonObject> all = new ArrayList<>(u.vipOrders);
            all.addAll(u.goldOrders);
            JsonObject ord = first(all, x -> !r.s("express_sn").isEmpty() && str(x, "express_sn").equals(r.s("express_sn")));
            if (ord == null) throw new Fail("暂无物流信息");
            boolean done = str(ord, "order_status").equals("FINISHED");
            List<JsonObject> l = new ArrayList<>();
            if (done) l.add(o("datetime", str(ord, "finish_time"), "remark", "快件已签收，感谢使用"));
            l.add(o("datetime", str(ord, "send_time"), "remark", "快件运输中"));
            l.add(o("datetime", str(ord, "send_time"), "remark", "商家已发货"));
            return o("express_com", str(ord, "express_com"), "express_sn", str(ord, "express_sn"), "status", done ? Store.receivedLabel : "运输中",
                    "abstract_status", o("has_active", true, "has_ended", done, "has_returned", false, "has_signed", done, "has_troubled", false),
                    "list", l);
        });
        s.on("/api/v3/member/redeemCodeActive", r -> {
            r.u();
            if (!r.s("redeem_code").matches("[0-9A-Za-z]{4}(-[0-9A-Za-z]{4}){3}")) throw new Fail(201, "兑换码格式错误"); // XXXX-XXXX-XXXX-XXXX
            throw new Fail("兑换码无效或已被使用"); // codes are checked by the licence server, which can't be had here
        });
    }

    private static JsonObject goods(Store st, JsonElement g) {
        return o("id", str(g, "id"), "title", str(g, "title"), "faceimg", st.img("goods" + str(g, "id")), "introduce", str(g, "introduce"),
                "inventory", str(g, "inventory"), "sales", str(g, "sales"), "price", str(g, "price"), "history_price", str(g, "history_price"));
    }

    private static JsonObject goodsById(Store st, String id) {
        JsonElement g = first(st.seed.getAsJsonArray("goods"), x -> str(x, "id").equals(id));
        if (g == null) throw new Fail("商品不存在");
        return g.getAsJsonObject();
    }

    private static JsonObject receive(JsonObject addr) {
        if (addr == null) return null;
        JsonObject x = addr.deepCopy();
        x.addProperty("aid", num(addr, "id"));
        x.addProperty("status", 1);
        return x;
    }

    private static JsonObject goldOrder(User u, String key, String value) {
        JsonObject o = first(u.goldOrders, x -> str(x, key).equals(value));
        if (o == null) throw new Fail("订单不存在");
        return o;
    }

    private static JsonObject vipOrder(User u, String key, String value) {
        JsonObject o = first(u.vipOrders, x -> str(x, key).equals(value));
        if (o == null) throw new Fail("订单不存在");
        return o;
    }
}
