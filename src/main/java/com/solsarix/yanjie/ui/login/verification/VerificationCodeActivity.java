/*
 * Runs the SMS-code step of the login and phone-binding flows. initView reads the phone, step and
 * optional extras bundle from the intent, asks for a code right away, and observes the view
 * model's countdown and its shared loginResult. When the code box is complete, submitCode picks
 * one request by step. The answer comes back through handleSendResult, which stores the token,
 * posts a LoginEvent, records the analytics sign-in and routes to the main, security or
 * invite-code screen. The same step field decides both the request sent and the destination.
 */
package com.solsarix.yanjie.ui.login.verification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.umeng.analytics.MobclickAgent;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.event.LoginEvent;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.databinding.ActivityVerificationCodeBinding;
import com.solsarix.yanjie.ui.login.bind.BindInviteCodeActivity;
import com.solsarix.yanjie.ui.login.entity.LoginNextStepInfo;
import com.solsarix.yanjie.ui.login.entity.Step;
import com.solsarix.yanjie.ui.login.viewmodel.LoginViewModel;
import com.solsarix.yanjie.ui.main.MainActivity;
import com.solsarix.yanjie.ui.mine.security.SecurityActivity;
import com.solsarix.yanjie.ui.widget.dialog.ToastDialogNormal;
import com.solsarix.yanjie.utils.ToastUtils;
import com.solsarix.yanjie.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen that collects the SMS code and submits it to the request that matches the Step it was
 * started with. Without a step (binding a phone from the security screen) the code binds the
 * phone and returns to the security screen.
 */
public class VerificationCodeActivity extends BaseBindingActivity<ActivityVerificationCodeBinding> {

    private LoginViewModel viewModel;
    private String phone = "";
    /**
     * Null when the caller passed a null step. Null is handled like LOGIN_BIND_MOBILE for
     * submitting, and sends the user to the security screen afterwards.
     */
    private Step step;
    /**
     * Set only by startWithBundle. The campus, register and WeChat steps read keys from it, so
     * those steps must be launched through that method.
     */
    private Bundle bundle;

    /**
     * Exactly one request is sent per completed code, chosen by step. A step that matches none of
     * the branches sends nothing. Every branch reports to loginResult, so handleSendResult sees
     * all outcomes.
     */
    private void submitCode(String code) {
        if (this.step == Step.LOGIN_PHONE_VERIFY_CODE) {
            viewModel.loginByPhoneCode(this.phone, code);
        } else if (this.step == Step.LOGIN_BIND_MOBILE || this.step == null) {
            viewModel.bindMobile(phone, code);
        } else if (this.step == Step.LOGIN_CAMPUS_BIND_MOBILE) {
            // Expects "bind_user_id" in the bundle. The register branch expects "account",
            // "password" and "inviteCode", and the WeChat branch expects "openid" and "udid".
            String uid = this.bundle.getString("bind_user_id");
            viewModel.bindCampusMobile(phone, code, uid);
        } else if (this.step == Step.REGISTER_BIND_MOBILE) {
            String account = this.bundle.getString("account");
            String pwd = this.bundle.getString("password");
            String group_code = this.bundle.getString("inviteCode");
            viewModel.registerByPhone(account, pwd, group_code, phone, code);
        } else if (this.step == Step.LOGIN_WECHAT_BIND_MOBILE) {
            String openid = this.bundle.getString("openid");
            String udid = this.bundle.getString("udid");
            viewModel.bindWechatMobile(phone, code, openid, udid);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onResendClick(View view) {
        viewModel.sendVerifyCode(this.phone);
    }

    /**
     * Driven by secondsLeft. Any positive value, for example 45, shows the formatted remaining
     * time, disables the resend text and greys it. Zero or less restores the resend label and
     * makes it clickable again.
     */
    private void updateCountDown(Long count) {
        if (count > 0) {
            getBinding().sendToText.setText(String.format(getString(R.string.app_timer_count_down), count));
            getBinding().sendToText.setEnabled(false);
            getBinding().sendToText.setTextColor(getResources().getColor(R.color.theme_color_tips));
        } else {
            getBinding().sendToText.setText(R.string.app_resend);
            getBinding().sendToText.setEnabled(true);
            getBinding().sendToText.setTextColor(getResources().getColor(R.color.theme_color_sub));
        }
    }

    private void handleSendResult(DataResult<LoginNextStepInfo> result) {
        // The base handler gets the result with true first. Only a successful result goes on to
        // navigation.
        this.handleResultWithMessage(result, true);
        if (result.isSuccess()) {
            LoginNextStepInfo obj = result.getData();
            handleLoginResult(obj);
        }
    }

    private void handleLoginResult(LoginNextStepInfo result) {
        // With no payload the screen navigates at once. No token is stored, and the early return
        // also skips hiding the keyboard.
        if (result == null) {
            navigateAfterLogin();
            return;
        } else {
            // The token is stored before any event or navigation, so screens opened next already
            // see it.
            UserSession.getInstance().setToken(result.getAccess_token());
            if (this.step == Step.LOGIN_BIND_MOBILE || this.step == Step.LOGIN_CAMPUS_BIND_MOBILE || this.step == Step.LOGIN_WECHAT_BIND_MOBILE) {
                ToastUtils.showToast(getString(R.string.app_bind_success));
            }

            String nextStep = result.getStep();
            // An empty next step means login is complete. The LoginEvent makes MainActivity
            // refresh its shared view model. The phone is kept for later phone-code logins only on
            // that step. WeChat binding signs in to analytics with the "WX" provider.
            if (TextUtils.isEmpty(nextStep)) {
                EventBus.getDefault().post(new LoginEvent());
                if (this.step == Step.LOGIN_PHONE_VERIFY_CODE) {
                    UserSession.getInstance().getStore().putString("phone_login_name", phone);
                }

                String uid = result.getMember_id();
                if (this.step == Step.LOGIN_WECHAT_BIND_MOBILE) {
                    MobclickAgent.onProfileSignIn("WX", uid);
                } else {
                    MobclickAgent.onProfileSignIn(uid);
                }
                navigateAfterLogin();
            } else if (TextUtils.equals(nextStep, Step.LOGIN_BIND_INVITE_CODE.getType())) {
                navigateAfterLogin();
                BindInviteCodeActivity.start(this);
            }
        }

        UiUtils.hideKeyboard(this);
    }

    /**
     * Passes the extras bundle as well. Use this method for steps that read from bundle.
     */
    public static void startWithBundle(Activity activity, String phone, Bundle bundle, Step step) {
        Intent intent = new Intent(activity, VerificationCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("step", step);
        intent.putExtra("bundle", bundle);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, String phone, Step step) {
        Intent intent = new Intent(activity, VerificationCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("step", step);
        activity.startActivity(intent);
    }

    /**
     * A null step, or a step whose isFromLogin is false, goes to SecurityActivity. Login steps go
     * to MainActivity. This activity does not finish itself here.
     */
    private void navigateAfterLogin() {
        if (this.step == null || !this.step.isFromLogin()) {
            SecurityActivity.start(this);
        } else {
            MainActivity.start(this);
        }
    }

    @Override
    protected ActivityVerificationCodeBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityVerificationCodeBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        // Extras are read before anything uses them. The first sendVerifyCode below needs phone to
        // be set.
        this.step = (Step) getIntent().getSerializableExtra("step");
        this.phone = getIntent().getStringExtra("phone");
        this.bundle = getIntent().getBundleExtra("bundle");
        new ToastDialogNormal();
        getBinding().phoneNumText.setText(String.format(getString(R.string.app_verification_code_send_to), phone));
        bindListeners();

        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // 初始化倒计时
        viewModel.secondsLeft.observe(this, num -> updateCountDown(num));
        // 登录/绑定结果处理
        viewModel.loginResult.observe(this, result -> handleSendResult(result));
        // 发送验证码
        viewModel.sendVerifyCode(this.phone);
    }

    protected void bindListeners() {
        getBinding().codeInput.setOnCompleteListener(code -> submitCode(code));
        getBinding().toolbar.setNavigationOnClickListener(view -> onBackClick(view));
        getBinding().sendToText.setOnClickListener(view -> onResendClick(view));
    }
}
