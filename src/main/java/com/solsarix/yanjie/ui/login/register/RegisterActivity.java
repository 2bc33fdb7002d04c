/*
 * Registration screen that collects account, password, confirmation and invite code. Leaving the
 * account field with a valid name calls LoginViewModel.checkAccount, whose result arrives in
 * checkResult; errors from it are shown as toasts. Pressing next validates the fields and the
 * agreement checkbox. Only when the latest checkResult is a success does it store the entries in
 * loginArgs and open BindPhoneActivity with the REGISTER_BIND_MOBILE step. The next button stays
 * enabled only while account, password and confirmation each have at least six characters.
 */
package com.solsarix.yanjie.ui.login.register;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityRegisterBinding;
import com.solsarix.yanjie.ui.login.bind.BindPhoneActivity;
import com.solsarix.yanjie.ui.login.entity.LoginNextStepInfo;
import com.solsarix.yanjie.ui.login.entity.Step;
import com.solsarix.yanjie.ui.login.viewmodel.LoginViewModel;
import com.solsarix.yanjie.ui.widget.dialog.ToastDialogNormal;
import com.solsarix.yanjie.utils.AppUtils;
import com.solsarix.yanjie.utils.LogUtils2;
import com.solsarix.yanjie.utils.Validator;

import io.reactivex.Observable;

/**
 * 注册的页面
 */
public class RegisterActivity extends BaseBindingActivity<ActivityRegisterBinding> {

    private LoginViewModel loginViewModel;

    /**
     * These fields are refilled from the inputs on every next click and then read by
     * navigateToBindPhone, so they hold the values from the latest click.
     */
    private String username = "";
    private String password = "";
    private String confirmPassword = "";
    private String inviteCode = "";

    private void onRegisterClick(View view) {
        username = getBinding().etRegisterAccount.getText().toString();
        password = getBinding().etRegisterPassword.getText().toString();
        confirmPassword = getBinding().etRegisterPasswordConfirm.getText().toString();
        inviteCode = getBinding().etRegisterInvite.getText().toString();
        //帐号和密码校验
        if (Validator.isUsernameInvalid(username)) {
            showToast(getString(R.string.app_user_name_limit_tip));
            return;
        }
        if (Validator.isPasswordInvalid(password)) {
            showToast(getString(R.string.app_user_pwd_limit));
            return;
        }
        if (!TextUtils.equals(password, confirmPassword)) {
            showToast(getString(R.string.app_pwd_not_match));
            return;
        }
        // 判断是否勾选协议，未勾选给出提示
        if (!getBinding().cbLoginService.isChecked()) {
            ToastDialogNormal mToastDialog = new ToastDialogNormal();
            mToastDialog.setTitle("请勾选按钮同意《晨星服务协议》和《晨星隐私政策》");
            mToastDialog.show(getSupportFragmentManager(), "mToastDialog");
            return;
        }
        //拿下一步查询数据查询
        DataResult<LoginNextStepInfo> stepInfoResult = loginViewModel.checkResult.getValue();
        if (stepInfoResult != null && stepInfoResult.isSuccess()) {
            navigateToBindPhone();
        }
    }

    /**
     * The check fires only when focus is lost with a non-empty name that passes Validator, so an
     * invalid name never reaches checkAccount.
     */
    private void onUsernameFocusChanged(View v, boolean hasFocus) {
        LogUtils2.logError(hasFocus + "");
        if (!hasFocus && !TextUtils.isEmpty(getBinding().etRegisterAccount.getText()) && !Validator.isUsernameInvalid(getBinding().etRegisterAccount.getText().toString())) {
            loginViewModel.checkAccount(getBinding().etRegisterAccount.getText().toString());
        }
    }

    private void onCancelClick(View v) {
        finish();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onFormValidChanged(Boolean valid) throws Exception {
        getBinding().mbnRegisterNext.setEnabled(valid);
    }

    /**
     * 绑定手机号，绑定邀请码
     */
    private void navigateToBindPhone() {
        // Writes into the ViewModel's loginArgs and passes that same object to the next screen;
        // these three keys replace any earlier values.
        loginViewModel.loginArgs.putString("account", username);
        loginViewModel.loginArgs.putString("password", password);
        //这里将inviteCode传进去
        loginViewModel.loginArgs.putString("inviteCode", inviteCode);
        BindPhoneActivity.startWithBundle(RegisterActivity.this, Step.REGISTER_BIND_MOBILE, loginViewModel.loginArgs);
    }


    /**
     * A success result is ignored here; it only takes effect when the next button is pressed.
     */
    private void onRegisterResult(DataResult v) {
        if (v.isError()) {
            showToast(v.message);
        }
    }

    @Override
    protected ActivityRegisterBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityRegisterBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        AppUtils.setCursorColor(getBinding().etRegisterAccount);
        AppUtils.setCursorColor(getBinding().etRegisterPassword);
        AppUtils.setCursorColor(getBinding().etRegisterPasswordConfirm);
        AppUtils.setCursorColor(getBinding().etRegisterInvite);
        getBinding().etRegisterInvite.setHint("填写邀请码");
        initListeners();
        // initViewModel runs after initListeners. The first form emission only touches the button,
        // and the other listeners reach loginViewModel only on later user events.
        initViewModel();
    }

    protected void initViewModel() {
        // Scoped to this activity, so checkResult and loginArgs live in this activity's ViewModel
        // store.
        loginViewModel = new ViewModelProvider(RegisterActivity.this).get(LoginViewModel.class);
        loginViewModel.checkResult.observe(this, result -> {
            onRegisterResult(result);
        });
    }

    @SuppressLint("CheckResult")
    protected void initListeners() {
        getBinding().mbnRegisterNext.setOnClickListener(v -> {
            onRegisterClick(v);
        });
        getBinding().etRegisterAccount.setOnFocusChangeListener((v, h) -> {
            onUsernameFocusChanged(v, h);
        });
        getBinding().ivRegisterBack.setOnClickListener(v -> {
            onCancelClick(v);
        });
        getBinding().toolbar.setNavigationOnClickListener(v -> {
            onBackClick(v);
        });
        // Each field needs six or more characters. For example, "abcdef", "12345" and "123456"
        // give false because the password has only five. Whether the two passwords match is
        // checked only on click.
        Observable.combineLatest(
                com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().etRegisterAccount),
                com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().etRegisterPassword),
                com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().etRegisterPasswordConfirm),
                (o, d, t) -> {
                    boolean canNext = !TextUtils.isEmpty(o) && o.length() >= 6
                            && !TextUtils.isEmpty(d) && d.length() >= 6
                            && !TextUtils.isEmpty(t) && t.length() >= 6;
                    return canNext;
                }
        ).subscribe(valid -> {
            onFormValidChanged(valid);
        });
    }

}
