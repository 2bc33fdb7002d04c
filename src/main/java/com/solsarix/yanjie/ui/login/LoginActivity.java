/*
 * Hosts the login screen, showing either the phone login fragment or the user-name/password
 * fragment in one container, and reacts to the login result published by LoginViewModel.
 * switchFragment records in currentStep which kind of login is shown, and handleNextStep later
 * uses it to choose how the phone-binding screen is started. Every non-null result stores its
 * token in UserSession. The server's step string then decides between binding a phone, binding an
 * invite code, or completing the login by posting events and closing.
 */
package com.solsarix.yanjie.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.umeng.analytics.MobclickAgent;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityLoginBinding;
import com.solsarix.yanjie.event.FlagHolder;
import com.solsarix.yanjie.event.LoginSuccessEvent;
import com.solsarix.yanjie.ui.login.bind.BindInviteCodeActivity;
import com.solsarix.yanjie.ui.login.bind.BindPhoneActivity;
import com.solsarix.yanjie.ui.login.entity.LoginNextStepInfo;
import com.solsarix.yanjie.ui.login.entity.Step;
import com.solsarix.yanjie.ui.login.fragment.PhoneLoginFragment;
import com.solsarix.yanjie.ui.login.fragment.UserPwdLoginFragment;
import com.solsarix.yanjie.ui.login.viewmodel.LoginViewModel;
import com.solsarix.yanjie.ui.widget.dialog.ToastDialogNormal;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseBindingActivity<ActivityLoginBinding> {
    private LoginViewModel viewModel;

    /**
     * Set only by switchFragment: LOGIN_BIND_MOBILE for the phone fragment,
     * LOGIN_CAMPUS_BIND_MOBILE for the password fragment; it is handed on to BindPhoneActivity.
     */
    private Step currentStep;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        viewModel.loginResult.observe(this, result -> {
            handleLoginResult(result);
        });
    }

    /**
     * Results that are neither success nor error are ignored.
     */
    private void handleLoginResult(DataResult result) {
        if (result.isSuccess()) {
            // The success payload is cast to LoginNextStepInfo, so any other data type would throw
            // ClassCastException here.
            handleNextStep((LoginNextStepInfo) result.getData());
        } else if (result.isError()) {
            showToast(result.message);
        }
    }

    @Override
    protected ActivityLoginBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityLoginBinding.inflate(inflater);
    }

    public void handleNextStep(LoginNextStepInfo info) {
        if (info == null) {
            return;
        }
        // The token is saved before the step is inspected, so it is kept even on the paths that
        // return without finishing.
        UserSession.getInstance().setToken(info.getAccess_token());
        String step = info.getStep();
        if (!TextUtils.isEmpty(step)) {
            if (TextUtils.equals(step, Step.LOGIN_BIND_MOBILE.getType())) {
                // Only the password login adds bind_user_id to the shared loginArgs and passes
                // them on; the phone login starts the bind screen with the step alone.
                if (currentStep == Step.LOGIN_CAMPUS_BIND_MOBILE) {
                    viewModel.loginArgs.putString("bind_user_id", info.getBind_user_id());
                    BindPhoneActivity.startWithBundle(this, currentStep, viewModel.loginArgs);
                } else {
                    BindPhoneActivity.startWithStep(this, currentStep);
                }
                // Returns without finish(), so this screen stays on the back stack under the
                // phone-binding screen.
                return;
            } else if (TextUtils.equals(step, Step.LOGIN_BIND_INVITE_CODE.getType())) {
                // 绑定邀请码
                BindInviteCodeActivity.start(this);
            } else {
                // An unrecognised step starts nothing and leaves this screen open.
                return;
            }
        } else {
            // An empty or null step means login is complete: the entered phone number is saved
            // under "team_login_name" before the success events are posted.
            UserSession.getInstance().getStore().putString("team_login_name", viewModel.phoneNumber.getValue());
            EventBus.getDefault().post(new LoginSuccessEvent());
            EventBus.getDefault().post(new FlagHolder(true));
            MobclickAgent.onProfileSignIn(info.getMember_id());
        }
        // Reached only from the invite-code branch and the completed-login branch.
        finish();
    }

    @Override
    protected void initView() {
        // The phone login fragment is the initial view.
        switchFragment(0);
        observeViewModel();
    }

    @Override
    public void showToast(String message) {
        ToastDialogNormal mToastDialog = new ToastDialogNormal();
        mToastDialog.setTitle(message);
        mToastDialog.show(getSupportFragmentManager(), "mToastDialog");
    }

    /**
     * Positions other than 0 and 1 change neither the container nor currentStep.
     */
    public void switchFragment(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (position == 0) {
            transaction.replace(R.id.login_container, PhoneLoginFragment.newInstance(), PhoneLoginFragment.class.getSimpleName()).commit();
            currentStep = Step.LOGIN_BIND_MOBILE;
        } else if (position == 1) {
            transaction.replace(R.id.login_container, UserPwdLoginFragment.newInstance(), UserPwdLoginFragment.class.getSimpleName()).commit();
            currentStep = Step.LOGIN_CAMPUS_BIND_MOBILE;
        }
    }
}
