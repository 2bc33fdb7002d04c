/*
 * Tests buying VIP. openVipCentre and order are public static steps that take the driver and the
 * expected price. They are chained to reach an unpaid order on the pay page. A cancelled WeChat
 * Pay result is delivered by hand, and the order is checked to stay as it was. A second test shows
 * the lower price after an invite code.
 */
package com.solsarix.yanjie.ui.mine.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.solsarix.yanjie.AppDriver;
import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.ui.main.MainActivity;
import com.solsarix.yanjie.ui.mine.NewUser;
import com.solsarix.yanjie.ui.mine.order.OrderPayActivity;
import com.solsarix.yanjie.ui.mine.order.OrderPayActivityTest;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Buy VIP from the Mine card; WeChat Pay can't pay here, so the order stays unpaid. The card-price rules. */
public class VipActivityTest extends AppTest {

    /** Launcher -> Mine -> VIP card -> VIP centre showing the given price (logged in, past the first launch). */
    public static void openVipCentre(AppDriver app, String price) {
        // Waits for user info on the Mine tab before tapping the VIP card. Without it the card
        // might not yet lead to the centre.
        app.launch().waitFor("main", () -> app.top() instanceof MainActivity);
        app.tap("我的").waitFor("user info", () -> UserSession.getInstance().getUserInfo() != null);
        app.tap(app.top().findViewById(R.id.view_my_vip)).waitForText("立即开通 ¥" + price);
    }

    /** VIP centre -> order page -> unpaid order on the pay page. */
    public static void order(AppDriver app, String price) {
        // The order page shows the same price as the amount actually paid, and submitting creates
        // the order behind the pay page.
        app.tap("立即开通 ¥" + price).waitForText("实付:¥" + price);
        app.tap("提交订单").waitFor("pay page", () -> app.top() instanceof OrderPayActivity).waitForText("微信支付:" + price);
    }


    @Test
    public void buyingVipLeavesAnUnpaidOrderAndShowsThePayFailure() {
        String m = NewUser.make(server, "13588000001");
        pastFirstLaunch();
        loginAs(m);
        openVipCentre(app, "198.00");
        order(app, "198.00");
        String sn = server.user(m).vipOrders.get(0).get("order_sn").getAsString();
        assertEquals("WAIT_PAY", server.user(m).vipOrders.get(0).get("order_status").getAsString());
        // The tap only produces the "正在调取支付" toast. The cancel result is then delivered directly,
        // and the app reports "支付失败".
        app.tap("微信支付:198.00");
        assertEquals("正在调取支付", ShadowToast.getTextOfLatestToast());
        OrderPayActivityTest.deliverPayResult(app, BaseResp.ErrCode.ERR_USER_CANCEL);
        OrderPayActivityTest.waitForToast(app, "支付失败");
        assertTrue(app.top() instanceof OrderPayActivity);
        // The same order number and WAIT_PAY status show the failure neither replaced nor changed
        // the order.
        assertEquals(sn, server.user(m).vipOrders.get(0).get("order_sn").getAsString());
        assertEquals("WAIT_PAY", server.user(m).vipOrders.get(0).get("order_status").getAsString());
        assertEquals(1, server.userInfo(m).get("card_type").getAsInt());
    }

    @Test
    public void invitedUsersSeeAndPayThePromotionPrice() {
        String m = NewUser.make(server, "13588000002");
        pastFirstLaunch();
        loginAs(m);
        openVipCentre(app, "198.00");
        assertEquals(View.VISIBLE, app.top().findViewById(R.id.ll_bind_invite_code).getVisibility());
        app.waitForText("绑定邀请码再减30元");

        // Setting fid marks the user as invited. 198.00 - 30 = 168.00 is the price the centre
        // should then show.
        server.user(m).fid = 1;
        // A new driver relaunches the app, so the centre is opened again for the changed user. The
        // invite row is then hidden and the order carries 168.00.
        app = new AppDriver();
        openVipCentre(app, "168.00");
        assertEquals(View.GONE, app.top().findViewById(R.id.ll_bind_invite_code).getVisibility());
        order(app, "168.00");
        assertEquals("168.00", server.user(m).vipOrders.get(0).get("actual_price").getAsString());
    }
}
