/*
 * Phone-number login screen: once the typed number has exactly 11 characters, the verify-code
 * button is enabled and opens VerificationCodeActivity with the LOGIN_PHONE_VERIFY_CODE step. The
 * WeChat icon starts a WeChat login instead. Both actions first require the service-agreement
 * checkbox; if it is unchecked, a toast dialog asks the user to agree and nothing else happens. A
 * link asks the hosting LoginActivity to switch login mode, and the phone field is prefilled from
 * the stored "phone_login_name".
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

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingFragment;
import com.solsarix.yanjie.databinding.FragmentPhoneLoginLayoutBinding;
import com.solsarix.yanjie.ui.login.LoginActivity;
import com.solsarix.yanjie.ui.login.entity.Step;
import com.solsarix.yanjie.ui.login.verification.VerificationCodeActivity;
import com.solsarix.yanjie.ui.widget.dialog.ToastDialogNormal;
import com.solsarix.yanjie.utils.WxShareHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PhoneLoginFragment extends BaseBindingFragment<FragmentPhoneLoginLayoutBinding> {
    private void onWechatLoginClick(View v) {
        if (!getBinding().serviceCheckBox.isChecked()) {
            ToastDialogNormal mToastDialog = new ToastDialogNormal();
            mToastDialog.setTitle(getString(R.string.app_login_agree_protocol_service));
            mToastDialog.show(getChildFragmentManager(), "mToastDialog");
            return;
        }
        WxShareHelper.loginWithWeChat(getActivity(), "wx_login");
    }

    private void onSendVerifyCodeClick(View v) {
        if (!getBinding().serviceCheckBox.isChecked()) {
            ToastDialogNormal mToastDialog = new ToastDialogNormal();
            mToastDialog.setTitle(getString(R.string.app_login_agree_protocol_service));
            mToastDialog.show(getChildFragmentManager(), "mToastDialog");
            return;
        }
        String phoneNumber = getBinding().phoneInput.getText().toString();
        // The number goes on with no check beyond the 11-character length that enabled this
        // button.
        VerificationCodeActivity.start(getActivity(), phoneNumber, Step.LOGIN_PHONE_VERIFY_CODE);
    }

    /**
     * Only length counts, not digits: "13800000000" and "abcdefghijk" both enable the button,
     * while 10 or 12 characters disable it.
     */
    private void onPhoneInputChanged(CharSequence v) throws Exception {
        boolean canSendVerifyCode = false;
        if (!TextUtils.isEmpty(v) && v.length() == 11) {
            canSendVerifyCode = true;
        }
        getBinding().verifyCodeButton.setEnabled(canSendVerifyCode);
    }

    /**
     * The arguments bundle is empty, and this fragment reads nothing from it.
     */
    public static PhoneLoginFragment newInstance() {
        Bundle args = new Bundle();
        PhoneLoginFragment fragment = new PhoneLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onBackClick(View v) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * The host must be LoginActivity or the cast throws. This fragment asks for index 1, and the
     * password fragment asks for index 0.
     */
    private void onSwitchLoginModeClick(View v) {
        if (getActivity() != null) {
            ((LoginActivity) getActivity()).switchFragment(1);
        }
    }

    @Override
    protected FragmentPhoneLoginLayoutBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentPhoneLoginLayoutBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListeners();

        // This runs after initListeners, so setting the saved number fires a text change and
        // re-evaluates the verify-code button.
        String userName = UserSession.getInstance().getStore().getString("phone_login_name", "");
        if (!TextUtils.isEmpty(userName)) {
            getBinding().phoneInput.setText(userName);
        }
    }

    @SuppressLint("CheckResult")
    protected void initListeners() {
        getBinding().toolbar.setNavigationOnClickListener(v -> {
            onBackClick(v);
        });
        getBinding().userPwdLoginText.setOnClickListener(v -> {
            onSwitchLoginModeClick(v);
        });
        getBinding().wechatIcon.setOnClickListener(v -> {
            onWechatLoginClick(v);
        });
        getBinding().verifyCodeButton.setOnClickListener(v -> {
            onSendVerifyCodeClick(v);
        });

        // textChanges emits the current text on subscribe, so the button starts in the right state
        // before any typing.
        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().phoneInput)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    onPhoneInputChanged(v);
                });
    }


}
