/*
 * Follows a new SMS user into the invite-code step. An unknown code is refused after the confirm
 * dialog, and a real inviter's code links the accounts and credits the inviter. Skipping records
 * the step as done with no inviter. Both tests reach the step through PhoneLoginTest.smsLogin.
 */
package com.solsarix.yanjie.ui.login.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.ui.login.PhoneLoginTest;
import com.solsarix.yanjie.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BindInviteCodeTest extends AppTest {

    /** A new user's invite step: an unknown code is refused, a real one binds the inviter (who earns cash back). */
    @Test
    public void newUserBindsAnInviteCode() {
        PhoneLoginTest.smsLogin(app, server, "13970000021");
        app.waitFor("invite step", () -> app.top() instanceof BindInviteCodeActivity);
        View done = app.find("完成");
        app.type("请输入邀请码", "YJ00");
        // A four-character code keeps the done button disabled.
        assertFalse(done.isEnabled());
        app.type("请输入邀请码", "YJ9999").tap(done).waitForText("邀请码填写后不得修改,是否确认?").tap("确定");
        // The unknown code is refused by the server after confirming, and the user stays on the
        // invite step.
        app.waitFor("message", () -> "邀请码不存在，请重新填写".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(app.top() instanceof BindInviteCodeActivity);

        // Reads the inviter's balance before binding, so the credit is checked as a difference:
        // exactly 10 more, within 0.001.
        double balance = server.user("teacher01").balance;
        app.type("请输入邀请码", server.user("teacher01").inviteCode).tap(done).waitForText("邀请码填写后不得修改,是否确认?").tap("确定");
        app.waitFor("main", () -> app.top() instanceof MainActivity);
        // The new user's fid must equal the inviter's id.
        assertEquals(server.user("teacher01").id, server.user("13970000021").fid);
        assertEquals(balance + 10, server.user("teacher01").balance, 0.001);
    }

    /** Skip: the invite step is skipped and the stand-in records it. */
    @Test
    public void newUserSkipsTheInviteCode() {
        PhoneLoginTest.smsLogin(app, server, "13970000022");
        app.waitFor("invite step", () -> app.top() instanceof BindInviteCodeActivity);
        app.tap("跳过").waitFor("main", () -> app.top() instanceof MainActivity);
        assertTrue(server.user("13970000022").inviteDone);
        // After a skip, fid stays 0.
        assertEquals(0, server.user("13970000022").fid);
    }
}
