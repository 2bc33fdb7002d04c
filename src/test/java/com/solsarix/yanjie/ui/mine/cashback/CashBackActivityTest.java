/*
 * Follows invite cash back through to a withdrawal against the backend server. A second user binds
 * the first user's invite code, the first user's balance is set to 500, and the test walks the
 * cash-back page, adds a bank card and applies for a withdrawal. The submit button's enabled state
 * and the server's stored card, withdrawals and balance are asserted as each step lands.
 */
package com.solsarix.yanjie.ui.mine.cashback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.mine.NewUser;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Cash back from invited users, a bank card added, a withdrawal applied for; its refusals. */
@Config(qualifiers = "h1200dp")
public class CashBackActivityTest extends AppTest {

    @Test
    public void addABankCardAndWithdraw() {
        String m = NewUser.make(server, "13743000043");
        // make returns the new user's mobile, so the bind call runs as that second user with the
        // first user's code; one invitee gives the 1 person and 10.00 shown later.
        NewUser.call(server, NewUser.make(server, "13743000044"), "api/v1/member/bindInviteCode?invite_code=" + server.user(m).inviteCode);
        // A balance of 500 bounds the amounts below: 600 is refused, while 300 passes and leaves
        // 200.
        server.user(m).balance = 500;
        pastFirstLaunch();
        loginAs(m);
        app.launch().waitForText("我的").tap("我的").waitForText("邀请返现").tap("邀请返现");
        // The invitee row shows today's date in ISO yyyy-MM-dd form, as LocalDate.toString gives
        // it.
        app.waitFor("cash back", () -> app.top() instanceof CashBackActivity).waitForText("已邀请1人，获得返现10.00元").waitForText("用户0044")
                .waitForText(java.time.LocalDate.now().toString());

        app.tap("提现").waitFor("withdrawal", () -> app.top() instanceof WithdrawalActivity).waitForText("500.00").waitForText("微信");
        app.tap("添加银行卡").waitFor("add card", () -> app.top() instanceof AddBankCardActivity);
        app.type("请输入开户银行", "工商银行").type("请输入银行卡号", "6222020000000001").type("请输入持卡人姓名", "张三");
        app.tap(app.top().findViewById(R.id.cb_agree_protocol)).tap("下一步").waitFor("card added", () -> app.top() instanceof WithdrawalActivity);
        assertEquals("6222020000000001", server.user(m).bankCard.get("bank_sn").getAsString());
        // Once a card exists, the add-card area is gone and a bank-card choice is offered.
        app.waitFor("card offered", () -> app.text().contains("银行卡") && app.top().findViewById(R.id.ll_bank_card).getVisibility() == View.GONE);

        View submit = app.top().findViewById(R.id.mbn_withdraw_submit);
        // WeChat is chosen as the method, which the server later records as type wechat.
        app.tap("微信").type("请输入提现金额", "300");
        // Submit stays disabled until the agreement box is ticked.
        assertFalse(submit.isEnabled());
        app.tap(app.top().findViewById(R.id.cb_agree_protocol));
        assertTrue(submit.isEnabled());
        // The amount field is found by its current text, so each type call names the value typed
        // before; 150 disables submit again while 300 enabled it, so the minimum lies above 150.
        app.type("300", "150");
        assertFalse(submit.isEnabled());
        // 600 passes the button's check but exceeds the 500 balance, so the app refuses with a
        // toast and no withdrawal is stored.
        app.type("150", "600").tap(submit).waitFor("refused", () -> "可提现余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.user(m).withdrawals.isEmpty());

        app.type("600", "300").tap(submit).waitFor("success", () -> app.top() instanceof WithdrawSuccessActivity).waitForText("￥300");
        assertEquals("300.00", server.user(m).withdrawals.get(0).get("money").getAsString());
        assertEquals("wechat", server.user(m).withdrawals.get(0).get("type").getAsString());
        // 300 taken from 500 leaves 200; the delta absorbs floating-point rounding.
        assertEquals(200, server.user(m).balance, 0.001);
    }
}
