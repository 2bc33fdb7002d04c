/*
 * Tests the account-security page: binding and changing the phone, unbinding WeChat, setting and
 * changing the password, and cancelling the account. Each test creates and logs in a fresh user
 * through freshUser, usually reaching the page by the user's own path through openSecurity.
 * Assertions read the status text views through status() and the returned Store.User, whose fields
 * the server updates as the app calls it. Some tests alter that user before opening the page to
 * set up the state they need.
 */
package com.solsarix.yanjie.ui.mine.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import backend.Store;

import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.ui.login.LoginActivity;
import com.solsarix.yanjie.ui.login.bind.BindPhoneActivity;
import com.solsarix.yanjie.ui.login.verification.VerificationCodeActivity;
import com.solsarix.yanjie.ui.main.MainActivity;
import com.solsarix.yanjie.ui.mine.NewUser;
import com.solsarix.yanjie.ui.mine.SettingActivity;
import com.solsarix.yanjie.ui.mine.security.password.SetPasswordActivity;
import com.solsarix.yanjie.ui.mine.security.phone.SecurityUpdatePhoneActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SecurityActivityTest extends AppTest {

    /**
     * Returns the server's live record for the new user. Tests both change it to set up state and
     * poll it to see what the app sent.
     */
    private Store.User freshUser(String mobile) {
        Store.User u = server.user(NewUser.make(server, mobile));
        loginAs(mobile);
        return u;
    }

    /** Main -> Mine -> settings -> account security, as the user goes there. */
    private void openSecurity() {
        pastFirstLaunch();
        app.launch().waitFor("main", () -> app.top() instanceof MainActivity);
        // Waits until the Mine tab has loaded user info, since the settings entry and security
        // statuses depend on it.
        app.tap(app.top().findViewById(R.id.item_main_tab_my)).waitFor("user", () -> UserSession.getInstance().getUserInfo() != null);
        app.tap(app.top().findViewById(R.id.layout_setting)).waitFor("settings", () -> app.top() instanceof SettingActivity);
        app.tap("账号与安全").waitFor("security", () -> app.top() instanceof SecurityActivity);
    }

    /**
     * Reads the current text of a status TextView on the top activity. It is evaluated fresh on
     * each call, so it works inside waitFor polls.
     */
    private String status(int id) {
        return ((TextView) app.top().findViewById(id)).getText().toString();
    }

    /** Bind a phone from Security with an SMS code, then change it on SecurityUpdatePhoneActivity. */
    @Test
    public void bindThenChangeThePhone() {
        Store.User u = freshUser("13711010370");
        u.userName = "t37phone";
        // Clearing the mobile and giving a user name makes the page report the phone as unbound,
        // so tapping the row starts binding rather than changing.
        u.mobile = "";
        openSecurity();
        assertEquals("未绑定", status(R.id.tv_bind_phone_status));
        app.tap(app.top().findViewById(R.id.layout_bind_phone)).waitFor("bind", () -> app.top() instanceof BindPhoneActivity);
        app.type("请输入手机号", "13710371037").tap("获取验证码").waitFor("code", () -> app.top() instanceof VerificationCodeActivity);
        // Polls until the server has recorded a code for the number, because the request is
        // asynchronous.
        app.waitFor("sms", () -> server.getLastSmsCode("13710371037") != null);
        ((EditText) ((ViewGroup) app.top().findViewById(R.id.vc_verification_input)).getChildAt(0)).setText(server.getLastSmsCode("13710371037"));
        app.waitFor("bound", () -> "13710371037".equals(u.mobile) && app.top() instanceof SecurityActivity);
        // The shown number keeps the first three and last four digits: 13710371037 becomes
        // 137****1037.
        app.waitFor("shown", () -> status(R.id.tv_bind_phone_status).equals("137****1037"));

        app.tap(app.top().findViewById(R.id.layout_bind_phone)).waitFor("change", () -> app.top() instanceof SecurityUpdatePhoneActivity);
        app.type("请输入新手机号", "13711010372").tap("获取验证码").waitForText("提交");
        app.type("请输入验证码", server.getLastSmsCode("13711010372")).tap("提交");
        app.waitFor("changed", () -> "13711010372".equals(u.mobile) && app.top() instanceof SecurityActivity);
        app.waitFor("shown", () -> status(R.id.tv_bind_phone_status).equals("137****0372"));
    }

    /** Checks: changing the phone refuses an empty or short number and a wrong code. */
    @Test
    public void phoneChangeRefusesBadInput() {
        Store.User u = freshUser("13711010373");
        openSecurity();
        app.tap(app.top().findViewById(R.id.layout_bind_phone)).waitFor("change", () -> app.top() instanceof SecurityUpdatePhoneActivity);
        // Each refusal is checked right after the tap, with no wait, so these checks happen in the
        // app before any request.
        app.tap("下一步");
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        app.type("请输入新手机号", "1371101").tap("下一步");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        app.type("请输入新手机号", "13711010374").tap("下一步").waitForText("提交");
        // Chooses a code that cannot match the one sent: 111111 if the server's code is 000000,
        // otherwise 000000.
        app.type("请输入验证码", "000000".equals(server.getLastSmsCode("13711010374")) ? "111111" : "000000").tap("提交");
        app.waitFor("refused", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused change leaves the mobile from freshUser untouched.
        assertEquals("13711010373", u.mobile);
    }

    /** Binding WeChat without the WeChat app is answered by the app's check; unbinding asks first, then the stand-in unbinds. */
    @Test
    public void wechatUnbindAsksFirstAndBindNeedsTheApp() {
        Store.User u = freshUser("13711010380");
        // Non-empty unionid and openid make the page show WeChat as bound, so the row tap asks to
        // unbind.
        u.unionid = "union-t38";
        u.openid = "open-t38";
        openSecurity();
        assertEquals("已绑定", status(R.id.tv_bind_wechat_status));
        app.tap(app.top().findViewById(R.id.layout_bind_wechat)).waitForText("确定解除微信绑定吗？");
        app.tap("取消");
        // Cancelling the dialog must not reach the server, so unionid keeps its value.
        assertEquals("union-t38", u.unionid);
        app.tap(app.top().findViewById(R.id.layout_bind_wechat)).waitForText("确定解除微信绑定吗？");
        // After the confirmed unbind, unionid becomes empty and the status reads unbound. The next
        // tap therefore tries to bind, which the app refuses because WeChat is not installed.
        app.tap("确定").waitFor("unbound", () -> u.unionid.isEmpty() && status(R.id.tv_bind_wechat_status).equals("未绑定"));
        app.tap(app.top().findViewById(R.id.layout_bind_wechat));
        assertEquals("请先安装微信应用", ShadowToast.getTextOfLatestToast());
    }

    /** Set a first password, then change it, which logs the user out. */
    @Test
    public void setThenChangeThePasswordLogsOut() {
        Store.User u = freshUser("13711010390");
        openSecurity();
        // A new user has no password, so the row opens the first-setup form titled "设置密码" rather
        // than the change form.
        assertEquals("未设置", status(R.id.tv_login_password_status));
        app.tap(app.top().findViewById(R.id.layout_login_password)).waitForText("设置密码");
        EditText newPassword = app.top().findViewById(R.id.et_security_password_new);
        assertEquals("密码不少于6位", newPassword.getHint().toString()); // first setup hints the new password like its confirmation
        newPassword.setText("first390");
        ((EditText) app.top().findViewById(R.id.et_security_password_confirm)).setText("first390");
        // Both fields are filled by setText because the two hints match on first setup, so typing
        // by hint could not pick a field.
        app.tap("确定").waitFor("set", () -> "first390".equals(u.pwd) && app.top() instanceof SecurityActivity);
        app.waitFor("shown", () -> status(R.id.tv_login_password_status).equals("已设置"));
        app.tap(app.top().findViewById(R.id.layout_login_password)).waitForText("修改密码");
        app.type("请输入旧密码", "first390").type("请输入新密码", "second390").type("请输入确认密码", "second390").tap("确定");
        // After the change the server holds the new password and the app lands on LoginActivity
        // with the session cleared.
        app.waitFor("changed", () -> "second390".equals(u.pwd)).waitFor("login", () -> app.top() instanceof LoginActivity);
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    /** Checks: a mismatch, an unchanged password and a bad format are refused by the app; a wrong old password by the stand-in. */
    @Test
    public void passwordChecksRefuseBadInput() {
        Store.User u = freshUser("13711010391");
        u.pwd = "old391";
        // Starts the change form directly with isFirst false, so it asks for the old password.
        app.start(new Intent(ApplicationProvider.getApplicationContext(), SetPasswordActivity.class).putExtra("isFirst", false));
        // Each row holds old, new, confirm and the expected message. The rows cover a mismatch,
        // new equal to old, and a space in the password.
        String[][] cases = {{"old391", "new391", "new392", "两次密码输入不一致，请重新填写"}, {"old391", "old391", "old391", "新旧密码不能一致"},
                {"old391", "a b", "a b", "请输入6-16位字母或者数字,可包含下划线' _ '"}};
        for (String[] c : cases) {
            app.type("请输入旧密码", c[0]).type("请输入新密码", c[1]).type("请输入确认密码", c[2]).tap("确定").waitForText(c[3]);
            // The second tap on "确定" acknowledges the message, so the next row fills the same form
            // again.
            app.tap("确定");
        }
        // This input passes the app's own checks, so only the server can refuse it, by comparing
        // the old password with "old391".
        app.type("请输入旧密码", "wrong391").type("请输入新密码", "new391").type("请输入确认密码", "new391").tap("确定");
        app.waitFor("refused", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("old391", u.pwd);
        assertTrue(UserSession.getInstance().isLoggedIn());
    }

    /** Cancelling the account, once confirmed, disables it on the stand-in and logs the app out. */
    @Test
    public void cancelAccountDisablesItAndLogsOut() {
        Store.User u = freshUser("13711010400");
        openSecurity();
        app.tap(app.top().findViewById(R.id.layout_account_logout)).waitForText("取消");
        // Confirming the dialog makes the server mark the user disabled, then the app drops the
        // session and shows the login page.
        app.tap("确定").waitFor("disabled", () -> u.disabled).waitFor("login", () -> app.top() instanceof LoginActivity);
        assertFalse(UserSession.getInstance().isLoggedIn());
    }
}
