/*
 * Account-and-password login screen. Both fields must be non-empty to enable the submit button. A
 * click, throttled to one per second, checks the password with Validator and then the agreement
 * checkbox, and hands the pair to the activity-scoped LoginViewModel. A link asks the hosting
 * LoginActivity to switch mode, and the account field is prefilled from the stored
 * "team_login_name".
 */
package com.solsarix.yanjie.ui.login.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.jakewharton.rxbinding2.view.RxView;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingFragment;
import com.solsarix.yanjie.databinding.FragmentUserPwdLoginLayoutBinding;
import com.solsarix.yanjie.ui.login.LoginActivity;
import com.solsarix.yanjie.ui.login.viewmodel.LoginViewModel;
import com.solsarix.yanjie.ui.widget.dialog.ToastDialogNormal;
import com.solsarix.yanjie.utils.Validator;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class UserPwdLoginFragment extends BaseBindingFragment<FragmentUserPwdLoginLayoutBinding> {
    /**
     * Obtained from the activity in onViewCreated, so it is shared with the host and with any
     * other fragment of that activity; it is null before then.
     */
    private LoginViewModel loginViewModel;

    private void onFormValidChanged(Boolean valid) throws Exception {
        getBinding().submitButton.setEnabled(valid);
    }

    /**
     * Checks run in order: an invalid password shows its own tip and stops before the checkbox is
     * read, so each click shows at most one dialog.
     */
    private void onLoginButtonClick(Object v) throws Exception {
        String username = getBinding().accountInput.getText().toString();
        String pwd = getBinding().passwordInput.getText().toString();
        if (Validator.isPasswordInvalid(pwd)) {
            ToastDialogNormal mToastDialog = new ToastDialogNormal();
            mToastDialog.setTitle(getString(R.string.app_login_enter_right_pwd_tip));
            mToastDialog.show(getChildFragmentManager(), "mToastDialog");
            return;
        }
        // If rememberCheckBox is unchecked, the agreement tip is shown and the login stops.
        if (!getBinding().rememberCheckBox.isChecked()) {
            ToastDialogNormal mToastDialog = new ToastDialogNormal();
            mToastDialog.setTitle(getString(R.string.app_login_agree_protocol_service));
            mToastDialog.show(getChildFragmentManager(), "mToastDialog");
            return;
        }
        // The account text is not validated beyond being non-empty, which the button's enabled
        // state already ensures.
        loginViewModel.loginWithCode(username, pwd);
    }

    public static UserPwdLoginFragment newInstance() {
        Bundle args = new Bundle();
        UserPwdLoginFragment fragment = new UserPwdLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onBackClick(View v) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void onSwitchLoginModeClick(View v) {
        if (getActivity() != null) {
            ((LoginActivity) getActivity()).switchFragment(0);
        }
    }

    @Override
    protected FragmentUserPwdLoginLayoutBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentUserPwdLoginLayoutBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getActivity() must be non-null here, which holds while the view of an attached fragment
        // is being created.
        loginViewModel = new ViewModelProvider(getActivity()).get(LoginViewModel.class);
        initListeners();

        String userName = UserSession.getInstance().getStore().getString("team_login_name", "");
        if (!TextUtils.isEmpty(userName)) {
            getBinding().accountInput.setText(userName);
        }
    }

    @SuppressLint("CheckResult")
    protected void initListeners() {
        getBinding().toolbar.setNavigationOnClickListener(v -> {
            onBackClick(v);
        });
        getBinding().loginSwitchText.setOnClickListener(v -> {
            onSwitchLoginModeClick(v);
        });
        // combineLatest emits only once both fields have emitted; textChanges emits the current
        // text at once, so the button state is set immediately. Example: account "bob" with an
        // empty password gives false, and typing "x" into the password then gives true.
        Observable.combineLatest(
                com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().accountInput),
                com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().passwordInput),
                (o, d) -> {
                    boolean canLogin = !TextUtils.isEmpty(o) && !TextUtils.isEmpty(d);
                    return canLogin;
                }
        ).subscribe(valid -> {
            onFormValidChanged(valid);
        });

        // throttleFirst passes the first click and drops further clicks within 1000 ms, so a
        // double tap sends one login call.
        RxView.clicks(getBinding().submitButton)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    onLoginButtonClick(v);
                });

    }

}
