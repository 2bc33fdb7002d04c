/*
 * Drives WXEntryActivity, the screen WeChat hands its replies to, without WeChat present. The
 * tests either start it with an intent built like the SDK's response intent, or start it empty and
 * call loginByWeChat directly, as if WeChat's user-info reply had arrived. Each test then checks
 * the toast, whether the activity finished (app.top() is null), the session's login state and the
 * user's record at the test backend. The login-screen test instead shows the terms prompt
 * appearing ahead of the app's install check.
 */
package com.solsarix.yanjie.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.ui.login.LoginActivity;
import com.solsarix.yanjie.ui.login.PhoneLoginTest;
import com.solsarix.yanjie.ui.login.bind.BindInviteCodeActivity;
import com.solsarix.yanjie.ui.login.bind.BindPhoneActivity;
import com.solsarix.yanjie.ui.login.verification.VerificationCodeActivity;
import com.solsarix.yanjie.utils.AppUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WXEntryActivityTest extends AppTest {
    private final Context ctx = ApplicationProvider.getApplicationContext();

    /** The intent WeChat starts WXEntryActivity with to hand back a response (the SDK's own message format). */
    private Intent fromWeChat(BaseResp resp) {
        Bundle extras = new Bundle();
        // toBundle fills the extras with the response fields in the SDK's format, which the
        // activity reads back.
        resp.toBundle(extras);
        // The checksum extra is built from the same content, SDK version and package values that
        // are sent as separate extras, so they are computed once here.
        String content = "weixin://sendresp?appid=" + com.solsarix.yanjie.core.base.Constant.wechatAppId;
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        return new Intent(ctx, WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"));
    }

    /** The WeChat icon asks for the terms first, then the app's own check answers that WeChat is not installed. */
    @Test
    public void weChatLoginWithoutWeChatInstalled() {
        app.start(new Intent(ctx, LoginActivity.class));
        // The first tap, with the agreement box unticked, only shows the terms prompt, which is
        // dismissed with its button.
        app.tap(app.top().findViewById(R.id.iv_login_wechat)).waitForText("请先阅读并同意服务协议和隐私政策").tap("确定");
        // Ticking the agreement and tapping again reaches the app's own install check, which only
        // toasts; the login screen stays and no session begins.
        app.tap("我已阅读并同意").tap(app.top().findViewById(R.id.iv_login_wechat));
        assertEquals("请先安装微信应用", ShadowToast.getTextOfLatestToast());
        assertTrue(app.top() instanceof LoginActivity);
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    /** WeChat's answers: refused and cancelled authorisations close the screen; a share reply reports the share. */
    @Test
    public void weChatAnswersAreHandled() {
        SendAuth.Resp denied = new SendAuth.Resp();
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        // A denied authorisation for the wx_login state toasts its message and finishes the
        // activity, so app.top() is null right after the start.
        denied.state = "wx_login";
        app.start(fromWeChat(denied));
        assertEquals("用户拒绝授权", ShadowToast.getTextOfLatestToast());
        assertNull(app.top());

        SendAuth.Resp cancelled = new SendAuth.Resp();
        // The cancelled reply sets no state, yet it still finishes the screen with its own toast.
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        app.start(fromWeChat(cancelled));
        assertEquals("用户取消登录", ShadowToast.getTextOfLatestToast());
        assertNull(app.top());

        loginAs("13800000003");
        // The share count is read before the reply, because the report reaches the backend
        // asynchronously and is waited for below.
        int shares = server.user("13800000003").shares;
        // A share reply with default fields is enough for the activity to report the share for the
        // logged-in user.
        app.start(fromWeChat(new SendMessageToWX.Resp()));
        assertNull(app.top());
        app.waitFor("share reported", () -> server.user("13800000003").shares == shares + 1);
    }

    /** Error path: the stand-in's refusal is shown, the screen closes and the earlier token is put back. */
    @Test
    public void refusedWeChatLoginKeepsTheEarlierToken() {
        // isLoggedIn can stay true at the end only if the token stored here survives the failed
        // WeChat login.
        loginAs("13800000003");
        app.start(new Intent(ctx, WXEntryActivity.class));
        ((WXEntryActivity) app.top()).loginByWeChat("wx_login", "微信同学", "", "", "", AppUtils.getAndroidId(ctx));
        // The backend call is asynchronous, so the test waits for the activity to close before it
        // checks the toast.
        app.waitFor("closed", () -> app.top() == null);
        assertEquals("微信授权失败", ShadowToast.getTextOfLatestToast());
        assertTrue(UserSession.getInstance().isLoggedIn());
    }

    /** After WeChat's user-info reply (its host can't be reached here): a new WeChat user binds a phone. */
    @Test
    public void newWeChatUserBindsAPhone() {
        app.start(new Intent(ctx, WXEntryActivity.class));
        ((WXEntryActivity) app.top()).loginByWeChat("wx_login", "微信同学", "", "union-t-login", "open-t-login", AppUtils.getAndroidId(ctx));
        // Given union and open ids the backend has no user for, the login continues to the
        // bind-phone screen instead of finishing.
        app.waitFor("bind phone", () -> app.top() instanceof BindPhoneActivity);
        app.type("请输入手机号", "13970000041").tap("获取验证码");
        // Waiting for the countdown text makes sure the code was sent before it is read from the
        // backend.
        app.waitFor("code", () -> app.top() instanceof VerificationCodeActivity).waitForText("秒后重新发送");
        PhoneLoginTest.enterCode(app, server.getLastSmsCode("13970000041"));
        app.waitFor("invite step", () -> app.top() instanceof BindInviteCodeActivity);
        // The phone user now carries the unionid passed to loginByWeChat, which shows that binding
        // linked the WeChat login to this mobile.
        assertEquals("union-t-login", server.user("13970000041").unionid);
        assertTrue(UserSession.getInstance().isLoggedIn());
    }
}
