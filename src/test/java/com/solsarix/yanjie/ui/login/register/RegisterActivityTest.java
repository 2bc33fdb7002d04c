/*
 * Fills a directly started registration form, walks through its refusals, then lets a valid
 * account bind a phone by SMS. The helpers find each field by id, scroll it into view and type
 * into it through its hint, the key AppDriver.type looks fields up by. After the code is entered
 * the app asks for SecurityActivity, which the test keeps closed. The server account is then
 * checked for phone, password and inviter.
 */
package com.solsarix.yanjie.ui.login.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.widget.EditText;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.ui.login.PhoneLoginTest;
import com.solsarix.yanjie.ui.login.bind.BindPhoneActivity;
import com.solsarix.yanjie.ui.login.verification.VerificationCodeActivity;
import com.solsarix.yanjie.ui.mine.security.SecurityActivity;

import org.junit.Test;

public class RegisterActivityTest extends AppTest {

    /** Scrolls the view into sight, as the user would. */
    private <T extends View> T show(int id) {
        T v = app.top().findViewById(id);
        // requestRectangleOnScreen with the view's own bounds asks its scrolling parents to bring
        // it fully into sight; settle lets the scroll finish before the view is used.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        app.settle();
        return v;
    }

    private void type(int id, String value) {
        // The id decides which field is filled; its hint is read only to hand AppDriver.type its
        // lookup key.
        app.type(this.<EditText>show(id).getHint().toString(), value);
    }

    private void fill(String account, String pwd, String confirm) {
        type(R.id.et_register_account, account);
        type(R.id.et_register_password, pwd);
        type(R.id.et_register_password_confirm, confirm);
    }

    /** Registration as the host starts it: account check, password rules, terms, then bind phone and register. */
    @Test
    public void registerChecksTheFormThenBindsAPhone() {
        app.start(new Intent(ApplicationProvider.getApplicationContext(), RegisterActivity.class));
        View next = app.find("下一步");
        // A five-character password with a matching confirm leaves next disabled.
        fill("reg2024a", "abc12", "abc12");
        assertFalse(next.isEnabled());
        // teacher01 already exists on the server, so the name is refused before the password
        // checks matter.
        fill("teacher01", "abc123", "abc123");
        app.waitForText("该用户名已被注册").tap("确定");
        fill("reg2024a", "abc123", "abc124");
        app.tap(next).waitForText("两次输入的密码不一致").tap("确定");
        // abcdefghij1234567 has 17 characters, one over the limit, and gets the same 6-16 message
        // as a short password.
        fill("reg2024a", "abcdefghij1234567", "abcdefghij1234567");
        app.tap(next).waitForText("请输入6-16位密码").tap("确定");
        fill("reg2024a", "abc123", "abc123");
        app.tap(next).waitForText("请勾选按钮同意《晨星服务协议》和《晨星隐私政策》").tap("确定");
        assertTrue(app.top() instanceof RegisterActivity);

        // The inviter's code goes into the invite field, so the new account's fid can be compared
        // with teacher01's id at the end.
        type(R.id.et_register_invite, server.user("teacher01").inviteCode);
        // The service checkbox is scrolled into view before it is ticked.
        app.tap(show(R.id.cb_login_service)).tap(next);
        app.waitFor("bind phone", () -> app.top() instanceof BindPhoneActivity);
        app.type("请输入手机号", "13970000031").tap("获取验证码");
        app.waitFor("code", () -> app.top() instanceof VerificationCodeActivity).waitForText("秒后重新发送");
        app.leaveClosed(SecurityActivity.class); // its screen needs a loaded user, which a host start lacks
        PhoneLoginTest.enterCode(app, server.getLastSmsCode("13970000031"));
        // Waits until the app has asked for SecurityActivity, which leaveClosed above kept from
        // showing.
        app.waitFor("security screen", () -> app.asked(SecurityActivity.class));
        assertTrue(UserSession.getInstance().isLoggedIn());
        assertEquals("13970000031", server.user("reg2024a").mobile);
        // The password stored at the server is the one typed, abc123.
        assertEquals("abc123", server.user("reg2024a").pwd);
        assertEquals(server.user("teacher01").id, server.user("reg2024a").fid);
    }
}
