/*
 * Covers account-and-password login: a successful login from the Mine tab, the order in which the
 * form's checks refuse input, and a campus account that must bind a phone by SMS before it is
 * logged in. Two helpers open the account form on a directly started LoginActivity, then fill and
 * submit it. The refusal test replaces RxJava's computation scheduler with a TestScheduler and
 * resets it in finally. The bind test clears the server user's mobile in finally.
 */
package com.solsarix.yanjie.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.ui.login.bind.BindPhoneActivity;
import com.solsarix.yanjie.ui.login.verification.VerificationCodeActivity;
import com.solsarix.yanjie.ui.main.MainActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

public class UserPwdLoginTest extends AppTest {

    private void openAccountLogin() {
        app.start(new Intent(ApplicationProvider.getApplicationContext(), LoginActivity.class));
        // The account form is behind the tv_user_pwd_login switch; the account hint shows once it
        // is open.
        app.tap(app.top().findViewById(R.id.tv_user_pwd_login)).waitForText("请输入登录账号");
    }

    private void submit(String account, String pwd) {
        app.type("请输入登录账号", account).type("请输入登录密码", pwd).tap("登录");
    }

    /** Account and password login from the Mine tab; back on Mine with the user shown. */
    @Test
    public void accountLoginShowsTheUserOnMine() {
        pastFirstLaunch();
        app.launch().waitFor("main", () -> app.top() instanceof MainActivity);
        app.tap("我的").tap("登录/注册").waitFor("login", () -> app.top() instanceof LoginActivity);
        app.tap(app.top().findViewById(R.id.tv_user_pwd_login)).waitForText("请输入登录账号");
        app.tap("我已阅读并同意");
        submit("xiaoming", "abc123");
        app.waitFor("main", () -> app.top() instanceof MainActivity).waitForText("小明");
        assertTrue(UserSession.getInstance().isLoggedIn());
        // The account name is kept under team_login_name, not the phone key that SMS login uses.
        assertEquals("xiaoming", UserSession.getInstance().getStore().getString("team_login_name", ""));
    }

    /** Checks, in the app's order: password rule, terms, then the stand-in's wrong-password message. */
    @Test
    public void shortPasswordUntickedTermsAndWrongPasswordAreRefused() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            openAccountLogin();
            // A three-character password fails the 6-16 rule before the terms are checked, so the
            // box can stay unticked here.
            submit("xiaoming", "abc");
            app.waitForText("请输入6-16位密码").tap("确定");
            // Moves the replaced computation clock one second before the next submit; timed work
            // on that scheduler runs only when the test advances it.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            submit("xiaoming", "abc999");
            app.waitForText("请先阅读并同意服务协议和隐私政策").tap("确定");
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            app.tap("我已阅读并同意");
            // Both checks now pass, so the request reaches the server, whose wrong-password
            // message keeps the user on LoginActivity, logged out.
            submit("xiaoming", "abc999");
            app.waitForText("账号或密码错误");
            assertTrue(app.top() instanceof LoginActivity);
            assertFalse(UserSession.getInstance().isLoggedIn());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /** Bind step: a campus account without a phone binds one by SMS, then is logged in. */
    @Test
    public void campusAccountBindsAPhoneFirst() {
        // The try exists for the finally below, which clears the phone bound during the test.
        try {
            openAccountLogin();
            app.tap("我已阅读并同意");
            submit("campus01", "abc123");
            app.waitFor("bind phone", () -> app.top() instanceof BindPhoneActivity).waitForText("绑定手机号");
            app.type("请输入手机号", "13970000011").tap("获取验证码");
            app.waitFor("code", () -> app.top() instanceof VerificationCodeActivity).waitForText("验证码已发送至 13970000011");
            // The code screen is the same one SMS login uses, so PhoneLoginTest's helper types the
            // code.
            PhoneLoginTest.enterCode(app, server.getLastSmsCode("13970000011"));
            app.waitFor("main", () -> app.top() instanceof MainActivity);
            assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
            // The server's account record now carries the bound phone.
            assertEquals("13970000011", server.user("campus01").mobile);
            assertTrue(UserSession.getInstance().isLoggedIn());
        } finally {
            server.user("campus01").mobile = "";
        }
    }
}
