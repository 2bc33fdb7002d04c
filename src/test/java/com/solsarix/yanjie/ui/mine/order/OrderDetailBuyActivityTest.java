/*
 * Buys a shipped card: the card list is fetched through the app's API and its second entry is
 * opened in the order form, which refuses to submit without an address. Two addresses are then
 * added on the server and one is picked from the address list. The created order must carry that
 * address's id and consignee and wait for payment. address builds the server-side address record
 * and is also used by MemberOrderActivityTest.
 */
package com.solsarix.yanjie.ui.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.VipCard;
import com.solsarix.yanjie.core.net.RequestBodies;
import com.solsarix.yanjie.core.net.RetrofitClient;
import com.solsarix.yanjie.ui.mine.NewUser;
import com.solsarix.yanjie.ui.mine.address.AddressListActivity;
import com.solsarix.yanjie.ui.mine.api.MineApi;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.HashMap;

/** A shipped card: no order without an address; the address picked from the list goes with the order. */
@Config(qualifiers = "h1200dp")
public class OrderDetailBuyActivityTest extends AppTest {

    /**
     * Builds an address record as the server stores it; the same text fills both detailed_address
     * and full_address, and is_default is 0.
     */
    static JsonObject address(String id, String name, String mobile, String full) {
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("consignee", name);
        a.addProperty("contact_mobile", mobile);
        a.addProperty("detailed_address", full);
        a.addProperty("full_address", full);
        a.addProperty("is_default", 0);
        return a;
    }


    @Test
    public void shippedCardTakesTheAddressPickedFromTheList() {
        String m = NewUser.make(server, "13588000051");
        loginAs(m);
        // Entry 1 of the card list is the shipped card whose paid price of 298.00 is waited for;
        // blockingFirst returns the first response.
        VipCard card = RetrofitClient.getService(MineApi.class).getCardList(RequestBodies.mapToJsonBody(new HashMap<>())).blockingFirst().getData().get(1);
        app.start(new Intent(ApplicationProvider.getApplicationContext(), OrderDetailBuyActivity.class).putExtra("data", card))
                .waitForText("实付:¥298.00");
        app.tap("提交订单");
        // The refusal is only a toast, and no order reaches the server.
        OrderPayActivityTest.waitForToast(app, "请选择收货地址");
        assertTrue(server.user(m).vipOrders.isEmpty());

        server.user(m).addresses.add(address("7101", "张三", "13588000052", "北京市东城区长安街1号"));
        server.user(m).addresses.add(address("7102", "李四", "13588000053", "上海市黄浦区南京路2号"));
        // Tapping the address hint opens the list, and tapping a row there returns to the order
        // form with that address.
        app.tap(app.top().findViewById(R.id.tv_order_detail_buy_address_tips)).waitFor("list", () -> app.top() instanceof AddressListActivity);
        app.waitForText("李四").tap("李四").waitFor("back", () -> app.top() instanceof OrderDetailBuyActivity);
        app.waitForText("上海市黄浦区南京路2号");
        app.tap("提交订单").waitFor("pay page", () -> app.top() instanceof OrderPayActivity).waitForText("微信支付:298.00");
        JsonObject order = server.user(m).vipOrders.get(0);
        // aid holds the picked address's id, and receive_info copies its consignee.
        assertEquals("7102", order.get("aid").getAsString());
        assertEquals("李四", order.getAsJsonObject("receive_info").get("consignee").getAsString());
        assertEquals("WAIT_PAY", order.get("order_status").getAsString());
    }
}
