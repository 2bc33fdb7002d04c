/*
 * Exercises SMS login against the test server: a full login from the Mine tab, refusal of bad
 * input and wrong codes, and the resend countdown leading a new user to the invite-code step.
 * Private helpers open the login screen from Main and request a code. The public static helpers
 * enterCode and smsLogin let other test classes reach a logged-in state through the same screens.
 * Codes are read back with server.getLastSmsCode, so each test enters what the server actually
 * issued. The countdown test swaps RxJava's computation scheduler for a TestScheduler and restores
 * it in finally.
 */
package com.solsarix.yanjie.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.ui.login.bind.BindInviteCodeActivity;
import com.solsarix.yanjie.ui.login.verification.VerificationCodeActivity;
import com.solsarix.yanjie.ui.main.MainActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

public class PhoneLoginTest extends AppTest {

    private void openLogin() {
        pastFirstLaunch();
        app.launch().waitFor("main", () -> app.top() instanceof MainActivity);
        app.tap("我的").tap("登录/注册").waitFor("login", () -> app.top() instanceof LoginActivity);
    }

    /**
     * Ticks the terms box before asking for a code; with it unticked the login screen only shows
     * the terms message, as the refusal test checks.
     */
    private void requestCode(String phone) {
        app.type("请输入手机号", phone).tap("我已阅读并同意").tap("获取验证码");
        app.waitFor("code screen", () -> app.top() instanceof VerificationCodeActivity);
    }

    /** Types the SMS code into the code field (it has no hint to find it by). */
    public static void enterCode(com.solsarix.yanjie.AppDriver app, String code) {
        // The verification input is a container whose first child is the EditText; setText fills
        // every digit at once, and settle lets the app react to the complete code.
        EditText field = (EditText) ((ViewGroup) app.top().findViewById(R.id.vc_verification_input)).getChildAt(0);
        field.setText(code);
        app.settle();
    }

    /** Logs a phone in by SMS from the login screen, as its callers open it. */
    public static void smsLogin(com.solsarix.yanjie.AppDriver app, backend.BackendServer server, String phone) {
        // Starts LoginActivity directly instead of going through Main and the Mine tab.
        app.start(new android.content.Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), LoginActivity.class));
        app.type("请输入手机号", phone).tap("我已阅读并同意").tap("获取验证码");
        // Waits for the countdown text before reading the code back from the server.
        app.waitFor("code screen", () -> app.top() instanceof VerificationCodeActivity).waitForText("秒后重新发送");
        enterCode(app, server.getLastSmsCode(phone));
    }

    /**
     * Returns a six-digit code that differs from the real one: "111111" when the real code is
     * "000000", otherwise "000000".
     */
    static String wrong(String code) {
        return code.equals("000000") ? "111111" : "000000";
    }

    /** SMS login from the Mine tab; the token is stored and Mine shows the user. */
    @Test
    public void smsLoginShowsTheUserOnMine() {
        openLogin();
        requestCode("13800000001");
        app.waitForText("秒后重新发送");
        enterCode(app, server.getLastSmsCode("13800000001"));
        app.waitFor("main", () -> app.top() instanceof MainActivity).waitForText("小明");
        assertTrue(UserSession.getInstance().isLoggedIn());
        // The phone number is kept in the session store under phone_login_name.
        assertEquals("13800000001", UserSession.getInstance().getStore().getString("phone_login_name", ""));
    }

    /** Checks: short or empty phone and unticked terms are refused; the stand-in's refusals of the number and of a wrong code are shown. */
    @Test
    public void badPhoneTermsAndWrongCodeAreRefused() {
        openLogin();
        View send = app.find("获取验证码");
        // Seven digits, and then an empty field, both leave the send button disabled.
        app.type("请输入手机号", "1380000");
        assertFalse(send.isEnabled());
        app.type("请输入手机号", "");
        assertFalse(send.isEnabled());
        // With a valid number but the terms unticked, send shows the terms message and the user
        // stays on LoginActivity.
        app.type("请输入手机号", "13970000001").tap(send).waitForText("请先阅读并同意服务协议和隐私政策");
        assertTrue(app.top() instanceof LoginActivity);

        // A number starting with 2 passes the length check but the server refuses it. The code
        // screen still opens, showing its toast and an enabled resend button.
        app.tap("我已阅读并同意").type("请输入手机号", "23800000001").tap(send);
        app.waitFor("message", () -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast())).waitForText("重新发送");
        assertTrue(app.<TextView>find("重新发送").isEnabled());
        // back returns to the login screen, where a valid number is typed and sent.
        app.back().type("请输入手机号", "13970000001").tap(send).waitForText("秒后重新发送");
        enterCode(app, wrong(server.getLastSmsCode("13970000001")));
        app.waitFor("message", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(app.top() instanceof VerificationCodeActivity);
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    /** Countdown and resend; a new user goes on to the invite-code step. */
    @Test
    public void resendAfterCountdownThenANewUserIsAskedForAnInviteCode() {
        openLogin();
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler timer now runs on this clock, so the countdown only moves
        // when the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            requestCode("13970000002");
            // triggerActions runs the work already due at time zero, which shows the first
            // countdown label, 60.
            app.waitFor("countdown", () -> { clock.triggerActions(); return app.text().contains("60秒后重新发送"); });
            String first = server.getLastSmsCode("13970000002");
            TextView resend = app.find("60秒后重新发送");
            // After 30 of the 60 seconds the label reads 30 and resend stays disabled.
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            app.waitForText("30秒后重新发送");
            assertFalse(resend.isEnabled());
            // 29 more seconds make 59; by then the test expects the button enabled, showing the
            // plain resend text.
            clock.advanceTimeBy(29, TimeUnit.SECONDS);
            app.waitFor("resend", resend::isEnabled);
            assertEquals("重新发送", resend.getText().toString());
            // Resending must issue a different code; the old one is kept in first.
            app.tap(resend).waitFor("new code", () -> !first.equals(server.getLastSmsCode("13970000002")));
            app.waitFor("countdown again", () -> { clock.triggerActions(); return app.text().contains("60秒后重新发送"); });
            // After the resend the earlier code is refused; the newest one logs in, and a new user
            // lands on the invite step.
            enterCode(app, first);
            app.waitFor("message", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
            enterCode(app, server.getLastSmsCode("13970000002"));
            app.waitFor("invite step", () -> app.top() instanceof BindInviteCodeActivity);
            assertTrue(UserSession.getInstance().isLoggedIn());
        } finally {
            // Restores RxJava's default schedulers even when an assertion fails, so later tests
            // don't run on this clock.
            RxJavaPlugins.reset();
        }
    }
}
