/*
 * Covers exchanging goods in the points mall, with assertions on the server's user record. Every
 * test goes through exchange(), which walks mall, detail and exchange pages, and most then call
 * confirm(), which answers the confirmation dialog. The tests check point deductions, refunds on
 * cancel, a refusal when points run short, and copying a virtual goods code to the clipboard.
 */
package com.solsarix.yanjie.ui.mine.pointsmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.ui.mine.NewUser;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Exchanging goods for points in the points mall, the order page, and its refusals. */
@Config(qualifiers = "h2000dp")
public class PointsMallTest extends AppTest {
    private final Context ctx = ApplicationProvider.getApplicationContext();

    /**
     * Each step waits for its page before the next tap, so "立即兑换" on the detail page is not
     * confused with the same label on the exchange page.
     */
    private void exchange(String goods) {
        app.start(new Intent(ctx, PointsMallActivity.class)).waitForText(goods);
        app.tap(goods).waitFor("detail", () -> app.top() instanceof GoodsDetailActivity).waitForText("市场价：");
        app.tap("立即兑换").waitFor("exchange", () -> app.top() instanceof ExchangeGoodsActivity);
    }

    /**
     * Taps the exchange page's own "立即兑换" and accepts the no-return warning. The caller waits for
     * whatever follows.
     */
    private void confirm() {
        app.tap("立即兑换").waitForText("兑换后不可退换，确认兑换吗？").tap("确定");
    }

    @Test
    public void exchangeWithAPickedAddressThenConfirmReceipt() {
        String m = NewUser.make(server, "13733000033");
        // Points are set directly on the server record, so this user starts with no address and
        // has to add one on the exchange page.
        server.user(m).integral = 300;
        loginAs(m);
        exchange("精美笔记本");
        app.waitForText("添加收货地址").tap("添加收货地址").waitForText("新增收货地址").tap("新增收货地址");
        app.type("请输入收货人姓名", "王五").type("请输入手机号码", m).type("请输入详细地址", "长安街1号");
        // Accepting the region picker's default gives "北京市北京市东城区". Saving returns to the address
        // list, where tapping the new entry picks it and goes back to the exchange page.
        app.tap("请选择所在地区").tap("确定").waitForText("北京市北京市东城区").tap("保存");
        app.waitForText("王五").tap("王五").waitFor("address picked", () -> app.top() instanceof ExchangeGoodsActivity);
        app.waitForText("长安街1号");
        confirm();
        app.waitFor("order", () -> app.top() instanceof GoodsExchangeDetailActivity).waitForText("未发货");
        // 300 - 200 remaining shows the notebook costs 100 points. The receiver name is read from
        // the order's receive_info on the server.
        assertEquals(200, server.user(m).integral);
        assertEquals("王五", server.user(m).goldOrders.get(0).getAsJsonObject("receive_info").get("consignee").getAsString());

        app.tap("确认收货").waitForText("确认收货？").tap("确定").waitForText("订单已完成");
        assertEquals("FINISHED", server.user(m).goldOrders.get(0).get("order_status").getAsString());
    }

    @Test
    public void cancelGivesThePointsBackAndTooFewPointsAreRefused() {
        String m = NewUser.withAddress(server, "13733000034", 120);
        loginAs(m);
        exchange("精美笔记本");
        app.waitForText("Road1");
        confirm();
        app.waitForText("未发货");
        // 120 - 100 leaves 20. Cancelling the order restores the full 120 below.
        assertEquals(20, server.user(m).integral);
        app.tap("取消订单").waitForText("确定要取消订单？").tap("确定").waitForText("订单已取消");
        assertEquals(120, server.user(m).integral);

        // The second exchange runs on a new driver. It uses the same user, now back at 120 points
        // after the cancel.
        app = new com.solsarix.yanjie.AppDriver();
        exchange("学习平板");
        app.waitForText("Road1");
        confirm();
        // The refusal arrives as a toast. The app stays on the exchange page, and only the
        // cancelled first order exists on the server.
        app.waitFor("refusal", () -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(app.top() instanceof ExchangeGoodsActivity);
        assertEquals(1, server.user(m).goldOrders.size());
    }

    @Test
    public void aVirtualGoodsCodeIsCopied() {
        String m = NewUser.withAddress(server, "13733000035", 100);
        loginAs(m);
        exchange("电子书兑换码");
        confirm();
        app.waitForText("复制").tap("复制");
        // Reads the first item of the primary clip. It must equal the content field inside
        // order_extend.content of the new order.
        String copied = ((ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals(server.user(m).goldOrders.get(0).getAsJsonObject("order_extend").getAsJsonObject("content").get("content").getAsString(), copied);
        // 100 - 20 remaining shows the e-book code costs 80 points.
        assertEquals(20, server.user(m).integral);
    }
}
