/*
 * Shows the account security screen: invite code, phone, WeChat, login password and account
 * logout. updateSecurityInfo fills the status labels and caches four flags. It runs with the
 * session's user on every resume and whenever the shared main view model posts user info
 * successfully. The click handlers read those flags to decide whether to bind, change or ignore a
 * tap. Unbinding WeChat runs MineViewModel.loadRefresh, and a successful result reloads user info,
 * which comes back through the same observer.
 */
package com.solsarix.yanjie.ui.mine.security;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.solsarix.yanjie.App;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.UserInfo;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivitySecurityBinding;
import com.solsarix.yanjie.ui.login.bind.BindInviteCodeActivity;
import com.solsarix.yanjie.ui.login.bind.BindPhoneActivity;
import com.solsarix.yanjie.ui.mine.security.password.SetPasswordActivity;
import com.solsarix.yanjie.ui.mine.security.phone.SecurityUpdatePhoneActivity;
import com.solsarix.yanjie.ui.mine.viewmodel.MineViewModel;
import com.solsarix.yanjie.ui.widget.dialog.ToastDialogDouble;
import com.solsarix.yanjie.utils.StringUtils;
import com.solsarix.yanjie.utils.ToastUtils;
import com.solsarix.yanjie.utils.WxShareHelper;

public class SecurityActivity extends BaseBindingActivity<ActivitySecurityBinding> {
    private MineViewModel mineViewModel;
    /**
     * Cached by updateSecurityInfo, so they reflect the last user info shown on screen.
     */
    private boolean isPhoneBound, isWechatBound, isPasswordSet, isInviteBound;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SecurityActivity.class));
    }

    @Override
    protected ActivitySecurityBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivitySecurityBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        initClickListeners();
        // Observes the app-wide main view model, so user info reloaded anywhere, including after
        // an unbind, updates this screen.
        App.getInstance()
        .getMainViewModel().userInfoLiveData.observe(this, this::onUserInfoLoaded);
        mineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        // refreshResult carries the outcome of the WeChat unbind started in onUnbindWechatClick.
        mineViewModel.refreshResult.observe(this, this::onUnbindResult);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the session on each resume, so changes made on the bind screens show up on
        // return. updateSecurityInfo expects a non-null user here.
        UserInfo userInfo = UserSession.getInstance().getUserInfo();
        updateSecurityInfo(userInfo);
    }

    protected void initClickListeners() {
        getBinding().toolbar.setNavigationOnClickListener(this::onBackClick);
        getBinding().layoutBindInviteCode.setOnClickListener(this::onInviteCodeClick);
        getBinding().layoutBindPhone.setOnClickListener(this::onPhoneClick);
        getBinding().layoutBindWechat.setOnClickListener(this::onWechatClick);
        getBinding().layoutLoginPassword.setOnClickListener(this::onPasswordClick);
        getBinding().layoutAccountLogout.setOnClickListener(this::onLogOutClick);
    }

    private void onInviteCodeClick(View v) {
        // An invite code that is already bound cannot be changed here, so the tap is ignored.
        if (isInviteBound) {
            return;
        }
        // Binding an invite code requires a bound phone first.
        if (!isPhoneBound) {
            ToastUtils.showToast(getString(R.string.app_security_bind_phone_first));
            return;
        }
        BindInviteCodeActivity.start(this);
    }

    private void onPhoneClick(View v) {
        // Without a phone the tap opens the bind screen. With a phone it opens the screen for
        // changing the number.
        if (!isPhoneBound) {
            BindPhoneActivity.start(this);
        } else {
            Intent intent = new Intent();
            intent.setClass(this, SecurityUpdatePhoneActivity.class);
            startActivity(intent);
        }
    }

    private void onWechatClick(View v) {
        // A bound account asks for confirmation before unbinding. An unbound account starts the
        // WeChat login flow tagged wx_bind.
        if (isWechatBound) {
            ToastDialogDouble toastDialogDouble = new ToastDialogDouble();
            toastDialogDouble.setTitle(getString(R.string.app_dialog_unbind_wechat_content));
            toastDialogDouble.setOkListener(this::onUnbindWechatClick);
            toastDialogDouble.show(getSupportFragmentManager(), "unbind_wechat");
            return;
        }
        WxShareHelper.loginWithWeChat(this, "wx_bind");
    }

    private void onLogOutClick(View v) {
        AccountLogOutDialogFragment
        .newInstance()
        .show(getSupportFragmentManager(), AccountLogOutDialogFragment.class.getSimpleName());

    }

    private void onUnbindWechatClick(View v) {
        mineViewModel.loadRefresh();
    }

    private void onPasswordClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this, SetPasswordActivity.class);
        // isFirst is the inverse of isPasswordSet, so it is true only when no password is set.
        intent.putExtra("isFirst", !isPasswordSet);
        startActivity(intent);
    }

    /**
     * Only ever makes the invite-code row visible and never hides it, so the row keeps whatever
     * visibility it already had for campus users.
     */
    private void updateSecurityInfo(UserInfo userInfo) {
        // Campus accounts keep the invite-code entry hidden
        if (!userInfo.getType().equalsIgnoreCase(Constant.UserType.CAMPUS.getType())) {
            getBinding().layoutBindInviteCode.setVisibility(View.VISIBLE);
        }
        // Counts as bound only when fid is non-empty and parses above zero. For example, "0" gives
        // false and "12" gives true. A non-numeric fid makes parseInt throw NumberFormatException.
        isInviteBound = !TextUtils.isEmpty(userInfo.getFid()) && Integer.parseInt(userInfo.getFid()) > 0;
        getBinding().tvBindInviteCodeStatus.setText(
                isInviteBound ? getString(R.string.app_security_binded) : getString(R.string.app_security_not_bind));
        isPhoneBound = !TextUtils.isEmpty(userInfo.getMobile());
        getBinding().tvBindPhoneStatus.setText(
                isPhoneBound ? StringUtils.maskMiddle(userInfo.getMobile()) : getString(R.string.app_security_not_bind));
        isWechatBound = userInfo.isIs_wx();
        getBinding().tvBindWechatStatus.setText(
                isWechatBound ? getString(R.string.app_security_binded) : getString(R.string.app_security_not_bind));
        isPasswordSet = userInfo.isIs_pwd();
        getBinding().tvLoginPasswordStatus.setText(
                getString(isPasswordSet ? R.string.app_security_setted : R.string.app_security_not_set));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onUserInfoLoaded(DataResult dataResult) {
        // A failed load leaves the current labels and flags unchanged.
        if (dataResult.isSuccess()) {
            UserInfo userinfo = (UserInfo) dataResult.getData();
            updateSecurityInfo(userinfo);
        }
    }

    private void onUnbindResult(DataResult dataResult) {
        // Every unbind result goes through handleResultWithMessage, whether it succeeded or not.
        handleResultWithMessage(dataResult, true);
        if (dataResult.isSuccess()) {
            // Reload the user info so the binding states refresh
            App.getInstance()
            .getMainViewModel().loadUserInfo();
        }
    }
}
