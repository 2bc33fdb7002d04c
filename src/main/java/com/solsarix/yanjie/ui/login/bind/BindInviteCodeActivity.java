/*
 * Collects a six-character invite code, asks for confirmation, and drives LoginViewModel requests,
 * reacting to three LiveData results. Confirming calls queryWechatInfo with the code. A success on
 * bindStatusResult then calls queryAccount with the same code, and a success on loginResult counts
 * as a completed bind. The back arrow and the skip text both call fetchUserInfo, and a success on
 * userInfoResult counts as skipping. Both outcomes post LoginSuccessEvent, then either close this
 * screen or open the main screen, depending on whether a Step was passed in.
 */
package com.solsarix.yanjie.ui.login.bind;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.umeng.analytics.MobclickAgent;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityLoginInviteBinding;
import com.solsarix.yanjie.event.LoginSuccessEvent;
import com.solsarix.yanjie.ui.login.entity.Step;
import com.solsarix.yanjie.ui.login.viewmodel.LoginViewModel;
import com.solsarix.yanjie.ui.main.MainActivity;
import com.solsarix.yanjie.ui.widget.dialog.ToastDialogDouble;

import org.greenrobot.eventbus.EventBus;

public class BindInviteCodeActivity extends BaseBindingActivity<ActivityLoginInviteBinding> {

    private LoginViewModel viewModel;
    /**
     * Null when started through start(); goNext uses it to choose between finishing and opening
     * MainActivity.
     */
    private Step step;
    /**
     * Captured when the dialog opens, so edits made while it is showing are not sent.
     */
    private String inviteCode = "";
    /**
     * Created once in initView and reused; each showing re-registers the OK listener.
     */
    private ToastDialogDouble confirmDialog;

    public static void start(Activity activity) {
        startWithStep(activity, null);
    }

    public static void startWithStep(Activity activity, Step step) {
        Intent intent = new Intent(activity, BindInviteCodeActivity.class);
        intent.putExtra("step", step);
        activity.startActivity(intent);
    }

    @SuppressLint("CheckResult")
    protected void setListeners() {
        // textChanges emits the current text on subscription, so the button state is set as soon
        // as the listeners are attached.
        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().inviteEditText).subscribe(this::onInviteCodeTextChanged);
        getBinding().confirmButton.setOnClickListener(this::showConfirmDialog);
        getBinding().toolbar.setNavigationOnClickListener(this::onNavigationClick);
        getBinding().inviteJumpText.setOnClickListener(this::onIgnoreClick);
    }

    /**
     * Declared with throws Exception because the method reference serves as an RxJava Consumer.
     * The button is enabled only at exactly six characters; five or seven leave it disabled.
     */
    private void onInviteCodeTextChanged(CharSequence input) throws Exception {
        getBinding().confirmButton.setEnabled(!TextUtils.isEmpty(input) && input.length() == 6);
    }

    private void onBindConfirmed(View view) {
        viewModel.queryWechatInfo(inviteCode);
    }

    private void showConfirmDialog(View view) {
        inviteCode = getBinding().inviteEditText.getText().toString();
        confirmDialog.setTitle("邀请码填写后不得修改,是否确认?");
        confirmDialog.setOkListener(this::onBindConfirmed);
        confirmDialog.show(getSupportFragmentManager(), "mToastDialogDouble");
    }

    private void onNavigationClick(View view) {
        viewModel.fetchUserInfo();
    }

    private void onIgnoreClick(View view) {
        viewModel.fetchUserInfo();
    }

    /**
     * The base-class handling runs first, with the flag set to true, and only then does a success
     * move on to queryAccount.
     */
    private void handleInviteCheckResult(DataResult Result) {
        handleResultWithMessage(Result, true);
        if (Result.isSuccess()) {
            viewModel.queryAccount(inviteCode);
        }
    }

    private void handleBindResult(DataResult Result) {
        if (Result.isSuccess()) {
            EventBus.getDefault().post(new LoginSuccessEvent());
            MobclickAgent.onEvent(this, "bind_invite_code");
            goNext();
        } else if (Result.isError()) {
            showToast(Result.message);
        }
    }

    private void handleIgnoreResult(DataResult Result) {
        handleResultWithMessage(Result, true);
        if (Result.isSuccess()) {
            EventBus.getDefault().post(new LoginSuccessEvent());
            goNext();
        }
    }

    private void goNext() {
        // A null step returns to whatever started this screen; any non-null step starts
        // MainActivity without finishing this activity.
        if (step == null) {
            finish();
        } else {
            MainActivity.start(this);
        }
    }

    @Override
    protected ActivityLoginInviteBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityLoginInviteBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        setSupportActionBar(getBinding().toolbar);
        confirmDialog = new ToastDialogDouble();

        // Read before the observers are attached, since their handlers call goNext once a result
        // arrives.
        step = (Step) getIntent().getSerializableExtra("step");
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        viewModel.bindStatusResult.observe(this, this::handleInviteCheckResult);
        viewModel.loginResult.observe(this, this::handleBindResult);
        viewModel.userInfoResult.observe(this, this::handleIgnoreResult);

        // Listeners are attached last because they use the viewModel and confirmDialog created
        // above.
        setListeners();
    }
}
