/*
 * Screen for editing the user's nickname. start() passes the current nickname in the "nickname"
 * extra. initView fills the input with it and keeps an "n/8" counter updated as the user types.
 * Submitting validates the text and sends it through MineViewModel.loadCashback. When the observed
 * cashbackResult reports success, the screen returns the typed nickname under the same extra key
 * with RESULT_OK and finishes.
 */
package com.solsarix.yanjie.ui.mine.user;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityUserNicknameBinding;
import com.solsarix.yanjie.ui.mine.viewmodel.MineViewModel;
import com.solsarix.yanjie.utils.ToastUtils;

public class UpdateNicknameActivity extends BaseBindingActivity<ActivityUserNicknameBinding> {
    private MineViewModel mineViewModel;
    /**
     * The nickname the screen opened with, kept so that an unchanged submission can be rejected.
     */
    private String nickname;

    @Override
    protected ActivityUserNicknameBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityUserNicknameBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        setSupportActionBar(getBinding().toolbar);
        getBinding().toolbar.setNavigationOnClickListener(this::onBackClick);
        nickname = getIntent().getStringExtra("nickname");
        getBinding().nicknameInput.setText(nickname);
        // The extra must be non-null, since length() is called on it directly. "Alice" shows as
        // "5/8". The 8 is fixed label text.
        getBinding().nicknameCountText.setText(nickname.length() + "/8");
        bindListeners();

        initViewModel();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initViewModel() {
        mineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        // Every result posted to cashbackResult is routed to onUpdateResult while this activity is
        // active.
        mineViewModel.cashbackResult.observe(this, result -> {
            onUpdateResult(result);
        });
    }

    private void onUpdateResult(DataResult result) {
        handleResultWithMessage(result, true);
        if (result.isSuccess()) {
            ToastUtils.showToast("更新成功");
            // The result is read from the input at that moment, so the caller receives whatever
            // text was submitted.
            setResult(RESULT_OK, new Intent()
                    .putExtra("nickname", getBinding().nicknameInput.getText().toString()));
            finish();
        }
    }

    protected void bindListeners() {
        getBinding().nicknameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recounts the whole input on each edit, so pasting or deleting several characters
                // still gives the right count.
                getBinding().nicknameCountText.setText(getBinding().nicknameInput.getText().length() + "/8");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        getBinding().clearButton.setOnClickListener(this::onClearClick);
        getBinding().rightTitleText.setOnClickListener(this::submitNickname);
    }

    private void onClearClick(View view) {
        getBinding().nicknameCountText.setText("0/8");
        getBinding().nicknameInput.getText().clear();
    }

    private void submitNickname(View view) {
        String nickname = getBinding().nicknameInput.getText().toString();
        // Empty input shows a prompt and sends nothing.
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.showToast("请输入昵称");
            return;
        }
        // Text identical to the opening nickname is rejected as no change. If the screen opened
        // with "Alice", submitting "Alice" never reaches the view model.
        if (TextUtils.equals(nickname, this.nickname)) {
            ToastUtils.showToast("当前无修改");
            return;
        }
        // The nickname goes as the second argument. The other arguments are fixed at "", 0 and 0.
        mineViewModel.loadCashback("", nickname, 0, 0);
    }

    /**
     * Launched for a result. The caller's onActivityResult receives the new nickname under
     * "nickname" with RESULT_OK and the given requestCode.
     */
    public static void start(Activity activity, String nickname, int requestCode) {
        Intent intent = new Intent(activity, UpdateNicknameActivity.class);
        intent.putExtra("nickname", nickname);
        activity.startActivityForResult(intent, requestCode);
    }
}
