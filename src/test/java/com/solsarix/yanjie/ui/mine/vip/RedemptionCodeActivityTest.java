/*
 * Tests the redemption code page reached from Mine. A malformed code keeps the submit button
 * disabled, and a code with the wrong layout gets a format toast. A well-formed code is refused by
 * the server as invalid or used. The user's card_type stays at 1 throughout.
 */
package com.solsarix.yanjie.ui.mine.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.main.MainActivity;
import com.solsarix.yanjie.ui.mine.NewUser;
import com.solsarix.yanjie.ui.mine.order.OrderPayActivityTest;

import org.junit.Test;

/** A redemption code from Mine: bad input is kept out, a bad format gets the format text, and the licence server refuses a code. */
public class RedemptionCodeActivityTest extends AppTest {

    @Test
    public void badFormatShowsTheFormatTextAndCodesAreRefused() {
        String m = NewUser.make(server, "13588000031");
        pastFirstLaunch();
        loginAs(m);
        app.launch().waitFor("main", () -> app.top() instanceof MainActivity);
        app.tap("我的").tap(app.top().findViewById(R.id.layout_redeem_code)).waitFor("code page", () -> app.top() instanceof RedemptionCodeActivity);
        View submit = app.top().findViewById(R.id.mbn_redemption_code_done);
        // A space in the input keeps the submit button disabled.
        app.type("请输入兑换码", "AB 12");
        assertFalse(submit.isEnabled());
        // Six plain characters enable the button, but the layout check rejects them with a toast.
        app.type("请输入兑换码", "ABC123").tap(submit);
        OrderPayActivityTest.waitForToast(app, "兑换码格式不正确");
        // Four groups of four joined by hyphens pass the layout check and go to the server, which
        // refuses this code.
        app.type("请输入兑换码", "ABCD-1234-EFGH-5678").tap(submit);
        OrderPayActivityTest.waitForToast(app, "兑换码无效或已被使用");
        assertTrue(app.top() instanceof RedemptionCodeActivity);
        // The refused code leaves card_type at 1, as for a new user.
        assertEquals(1, server.userInfo(m).get("card_type").getAsInt());
    }
}
