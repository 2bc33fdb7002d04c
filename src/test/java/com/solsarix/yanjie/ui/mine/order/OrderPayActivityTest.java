/*
 * Checks how the app reacts to WeChat pay results. deliverPayResult builds the intent the WeChat
 * app would send to WXPayEntryActivity, and the app then checks the order with the backend server.
 * A success result for an unpaid order shows the failure toast and leaves the card type at 1.
 * After the server marks the order paid, the same result shows success, returns to MainActivity
 * and makes the user a member with a finished order. A pay page for an unknown order number shows
 * the not-found toast and stays open.
 */
package com.solsarix.yanjie.ui.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.solsarix.yanjie.AppDriver;
import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.ui.main.MainActivity;
import com.solsarix.yanjie.ui.mine.NewUser;
import com.solsarix.yanjie.ui.mine.vip.VipActivityTest;
import com.solsarix.yanjie.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The pay-status branches after WeChat's pay result: success only once the order is paid, else the failure text or the refusal. */
public class OrderPayActivityTest extends AppTest {

    /** WeChat hands its pay result to WXPayEntryActivity, as the WeChat app does after a payment. */
    public static void deliverPayResult(AppDriver app, int errCode) {
        // The pay response is written into the extras in the SDK's bundle form, so the entry
        // activity reads it back as a PayResp.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // The sender content names the app's WeChat app id, and the package is WeChat's own.
        String content = "weixin://sendresp?appid=" + Constant.wechatAppId, pkg = "com.tencent.mm";
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        Context ctx = ApplicationProvider.getApplicationContext();
        // The checksum extra is derived from the same content, SDK version and package sent
        // alongside, so all four must stay consistent.
        app.start(new Intent(ctx, WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk).putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, pkg)));
    }

    /**
     * Polls until the latest toast matches exactly; an earlier toast with the same text would also
     * satisfy it.
     */
    public static void waitForToast(AppDriver app, String text) {
        app.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }


    @Test
    public void successOnlyAfterTheOrderIsPaidAndRefusalsShowTheirMessage() {
        String m = NewUser.make(server, "13588000011");
        pastFirstLaunch();
        loginAs(m);
        // Opens the VIP centre showing 198.00 and places an order at that price, leaving one order
        // on the server.
        VipActivityTest.openVipCentre(app, "198.00");
        VipActivityTest.order(app, "198.00");
        String sn = server.user(m).vipOrders.get(0).get("order_sn").getAsString();
        // A success code from WeChat alone is not enough: the server still holds the order unpaid,
        // so the app reports failure and the card type stays 1.
        deliverPayResult(app, BaseResp.ErrCode.ERR_OK);
        waitForToast(app, "支付失败");
        assertEquals(1, server.userInfo(m).get("card_type").getAsInt());

        // With the order marked paid on the server, the same result now succeeds.
        server.markPaid(sn);
        deliverPayResult(app, BaseResp.ErrCode.ERR_OK);
        waitForToast(app, "会员开通成功");
        app.waitFor("main", () -> app.top() instanceof MainActivity);
        assertEquals(2, server.userInfo(m).get("card_type").getAsInt());
        assertEquals("FINISHED", server.user(m).vipOrders.get(0).get("order_status").getAsString());

        Context ctx = ApplicationProvider.getApplicationContext();
        // V0 is an order number the server has no record of; realMoney is the amount text handed
        // to the pay page.
        app.start(new Intent(ctx, OrderPayActivity.class).putExtra("order_sn", "V0").putExtra("realMoney", "¥:198.00"));
        deliverPayResult(app, BaseResp.ErrCode.ERR_OK);
        waitForToast(app, "订单不存在");
        // The refusal leaves the pay page on top.
        assertTrue(app.top() instanceof OrderPayActivity);
    }
}
