/*
 * Collects free-text feedback and sends it through the shared MineViewModel as an "other" action
 * with the typed text and an empty third argument. A text watcher keeps a character counter and
 * the submit label's colour in step with the input. Submitting disables the toolbar button until
 * updateResult reports back. Success shows a toast and closes the screen, and failure re-enables
 * the button for another try. The view model is created in observeViewModel, which initView runs
 * last, so the submit handler depends on initView having finished before any click arrives.
 */
package com.solsarix.yanjie.ui.mine.feedback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityFeedbackBinding;
import com.solsarix.yanjie.ui.mine.viewmodel.MineViewModel;
import com.solsarix.yanjie.utils.AppUtils;
import com.solsarix.yanjie.utils.ToastUtils;

public class FeedbackActivity extends BaseBindingActivity<ActivityFeedbackBinding> {

    private MineViewModel viewModel;

    @Override
    protected ActivityFeedbackBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityFeedbackBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        setupToolbarAndTextWatcher();
        setupViews();
        observeViewModel();
    }

    protected void setupViews() {
        getBinding().toolbarTitleRight.setOnClickListener(v -> submitFeedback(v));
        AppUtils.setCursorColor(getBinding().etFeedback);
    }

    protected void setupToolbarAndTextWatcher() {
        getBinding().toolbar.setNavigationOnClickListener(v -> onBackClick(v));
        getBinding().etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter reads the current length over a fixed 200, so 37 typed characters
                // display "37/200"; this watcher does not stop input past 200.
                getBinding().tvFeedbackTextNum.setText(getBinding().etFeedback.getText().length() + "/200");
                // Only the colour changes here, and the button stays clickable when empty, which
                // is why submitFeedback checks for empty text itself.
                if (getBinding().etFeedback.getText().length() > 0) {
                    getBinding().toolbarTitleRight.setTextColor(getResources().getColor(R.color.theme_color_sub));
                } else {
                    getBinding().toolbarTitleRight.setTextColor(getResources().getColor(R.color.theme_color_tips));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        viewModel.updateResult.observe(this, result -> handleSubmitResult(result));
    }

    private void submitFeedback(View view) {
        String content = getBinding().etFeedback.getText().toString();
        // TextUtils.isEmpty rejects only zero-length text, so whitespace-only feedback still gets
        // submitted.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("请输入反馈内容");
            return;
        }

        // Disabling blocks repeat submissions while the request is pending; only the failure
        // branch of handleSubmitResult enables it again.
        getBinding().toolbarTitleRight.setEnabled(false);
        viewModel.updateAction("other", content, "");
    }

    private void handleSubmitResult(DataResult result) {
        // The result goes to the base-class handler before this screen's own success or failure
        // handling.
        handleResultWithMessage(result, true);

        if (result.isSuccess()) {
            ToastUtils.showToast("反馈提交成功!");
            finish();
        } else {
            getBinding().toolbarTitleRight.setEnabled(true);
        }
    }

    private void onBackClick(View view) {
        finish();
    }
}
