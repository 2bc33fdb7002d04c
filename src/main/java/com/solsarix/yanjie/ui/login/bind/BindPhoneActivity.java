/*
 * Lets the user enter an 11-character phone number and passes it to VerificationCodeActivity,
 * along with the Step and optional Bundle this screen was started with. The start methods chain
 * into startWithBundle, so every launch carries both extras, either of which may be null. initView
 * sets the binding title for the recognised steps and keeps the bundle for only three of them.
 */
package com.solsarix.yanjie.ui.login.bind;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityBindPhoneBinding;
import com.solsarix.yanjie.ui.login.entity.Step;
import com.solsarix.yanjie.ui.login.verification.VerificationCodeActivity;
import com.solsarix.yanjie.ui.widget.SimpleTextWatcher;

public class BindPhoneActivity extends BaseBindingActivity<ActivityBindPhoneBinding> {
    private Step step;
    /**
     * Stays null unless the step is REGISTER_BIND_MOBILE, LOGIN_CAMPUS_BIND_MOBILE or
     * LOGIN_WECHAT_BIND_MOBILE, even when a bundle was passed.
     */
    private Bundle bundle;

    private void onBackClick(View view) {
        finish();
    }

    private void onNextClick(View view) {
        // The step and bundle are passed on unchanged, so the verification screen receives null
        // for either one that was not set.
        VerificationCodeActivity.startWithBundle(this, getBinding().phoneInput.getText().toString(), bundle, step);
    }

    public static void start(Activity activity) {
        startWithStep(activity, null);
    }

    public static void startWithStep(Activity activity, Step step) {
        startWithBundle(activity, step, null);
    }

    public static void startWithBundle(Activity activity, Step step, Bundle bundle) {
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        intent.putExtra("step", step);
        intent.putExtra("bundle", bundle);
        activity.startActivity(intent);
    }

    @Override
    protected ActivityBindPhoneBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityBindPhoneBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        step = (Step) getIntent().getSerializableExtra("step");
        // A null step and LOGIN_BIND_MOBILE take the else branch; any other step outside the three
        // listed keeps the layout's own title and no bundle.
        if (step != null && step != Step.LOGIN_BIND_MOBILE) {
            if (step == Step.REGISTER_BIND_MOBILE || step == Step.LOGIN_CAMPUS_BIND_MOBILE || step == Step.LOGIN_WECHAT_BIND_MOBILE) {
                getBinding().titleText.setText(getString(R.string.app_bind_phone));
                bundle = getIntent().getBundleExtra("bundle");
            }
        } else {
            getBinding().titleText.setText(getString(R.string.app_bind_phone));
        }
        setListeners();
    }

    protected void setListeners() {
        getBinding().toolbar.setNavigationOnClickListener(this::onBackClick);
        getBinding().verifyCodeButton.setOnClickListener(this::onNextClick);

        getBinding().phoneInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // s holds the same text as phoneInput, so the button is enabled only at exactly 11
                // characters; 10 or 12 disable it.
                if (!TextUtils.isEmpty(getBinding().phoneInput.getText().toString()) && s.length() == 11) {
                    getBinding().verifyCodeButton.setEnabled(true);
                } else {
                    getBinding().verifyCodeButton.setEnabled(false);
                }
            }
        });
    }
}
