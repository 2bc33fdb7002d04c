/*
 * Drives a shipped member-card order. The order is created through the card-order API with a
 * stored address, then marked paid and shipped on the backend server, and found in Mine's member
 * orders. Its tracking page shows the express number, address and a one-year validity and copies
 * the number. Confirming receipt opens the order detail and leaves the server order finished.
 */
package com.solsarix.yanjie.ui.mine.order;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.net.RetrofitClient;
import com.solsarix.yanjie.ui.main.MainActivity;
import com.solsarix.yanjie.ui.mine.NewUser;
import com.solsarix.yanjie.ui.mine.api.CardOrderApi;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Member-card orders from Mine: the shipped order's tracking, copy the number, confirm receipt -> order detail. */
@Config(qualifiers = "h1200dp")
public class MemberOrderActivityTest extends AppTest {

    @Test
    public void trackAShippedCardAndConfirmReceipt() {
        String m = NewUser.make(server, "13588000061");
        loginAs(m);
        // Address id 7201 is the one the order request below names, so it must be in the user's
        // list first.
        server.user(m).addresses.add(OrderDetailBuyActivityTest.address("7201", "王五", "13588000062", "广州市天河区体育路3号"));
        // The order is made through the app's own Retrofit service while logged in; blockingFirst
        // waits on this thread for the response.
        String sn = RetrofitClient.getService(CardOrderApi.class).getCardOrder(2, "7201").blockingFirst().getData().getOrder_sn();
        server.markPaid(sn);
        server.ship(sn);
        // order is the server's live record, read again at the end for the finished status.
        JsonObject order = server.user(m).vipOrders.get(0);
        String express = order.get("express_sn").getAsString();

        pastFirstLaunch();
        app.launch().waitFor("main", () -> app.top() instanceof MainActivity);
        app.tap("我的").tap(app.top().findViewById(R.id.layout_member_order)).waitFor("orders", () -> app.top() instanceof MemberOrderActivity);
        app.waitForText(sn).tap(sn).waitFor("tracking", () -> app.top() instanceof ExpressInfoActivity);
        app.waitForText("商家已发货").waitForText(express).waitForText("广州市天河区体育路3号")
                .waitForText(java.time.LocalDate.now() + "至" + java.time.LocalDate.now().plusDays(365));
        app.tap(app.top().findViewById(R.id.tv_copy));
        ClipboardManager cb = (ClipboardManager) ApplicationProvider.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(express, cb.getPrimaryClip().getItemAt(0).getText().toString());
        // Confirming receipt goes straight to OrderDetailActivity, which must show the finished
        // status.
        app.tap(app.top().findViewById(R.id.tv_confirm_receipt)).waitFor("detail", () -> app.top() instanceof OrderDetailActivity);
        app.waitForText(sn).waitForText("已完成");
        assertEquals("FINISHED", order.get("order_status").getAsString());
    }
}
