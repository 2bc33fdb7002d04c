/*
 * Screen where the user enters a bank name, card number and cardholder name and agrees to the
 * payment service protocol before binding the card. Text and checkbox streams are combined so the
 * submit button is enabled only while all three fields are non-empty and the box is checked. A tap
 * sends the three values to MineViewModel.submitAction, and the result arrives on submitResult. On
 * success the screen shows a toast, posts BankCardBindEvent on the default EventBus and closes.
 */
package com.solsarix.yanjie.ui.mine.cashback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.core.net.BaseHttpResult;
import com.solsarix.yanjie.databinding.ActivityAddBankCardBinding;
import com.solsarix.yanjie.event.BankCardBindEvent;
import com.solsarix.yanjie.ui.mine.viewmodel.MineViewModel;
import com.solsarix.yanjie.utils.SpanUtils;
import com.solsarix.yanjie.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加银行卡
 */
public class AddBankCardActivity extends BaseBindingActivity<ActivityAddBankCardBinding> {

    private MineViewModel viewModel;

    @Override
    protected ActivityAddBankCardBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityAddBankCardBinding.inflate(inflater);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initView() {
        setSupportActionBar(getBinding().toolbar);
        getBinding().toolbar.setNavigationOnClickListener(this::onBackClick);

        observeViewModel();

        // 持卡人姓名只允许输入汉字
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Accepts an inserted chunk only if every character lies in U+4E00–U+9FA5, and an
                // empty source (a deletion) passes. Returning null keeps the input as typed, while
                // returning "" drops the whole chunk, so pasting "张a" inserts nothing and shows
                // the toast.
                String regStr = "[\u4e00-\u9fa5]+";
                Pattern pattern = Pattern.compile(regStr);
                Matcher matcher = pattern.matcher(source.toString());
                if (source.length() == 0 || matcher.matches()) {
                    return null;
                }
                ToastUtils.showToast(getString(R.string.app_bank_card_voild_name));
                return "";
            }
        };
        // Filters run in array order: the character check first, then LengthFilter caps the name
        // at 4 characters.
        getBinding().realNameInput.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(4)});


        // combineLatest emits only after every source has emitted once. RxBinding emits each
        // view's current value on subscription, so the button state is set right away and
        // recomputed on every edit or check change.
        Observable.combineLatest(
                RxTextView.textChanges(getBinding().bankCardNameInput),
                RxTextView.textChanges(getBinding().bankCardIdInput),
                RxTextView.textChanges(getBinding().realNameInput),
                RxCompoundButton.checkedChanges(getBinding().agreeProtocolBox),
                (charSequence, charSequence2, charSequence3, aBoolean) ->
                        !TextUtils.isEmpty(charSequence) &&
                                !TextUtils.isEmpty(charSequence2) &&
                                !TextUtils.isEmpty(charSequence3) &&
                                aBoolean)
                .subscribe(this::setSubmitEnabled);

        String tt = getString(R.string.app_pay_service_protocol);
        String res = getString(R.string.app_read_and_agree) + tt;
        SpannableString spannableString = SpanUtils.highlightColor(res, tt, getResources().getColor(R.color.color_service_protocol));
        // indexOf finds the first occurrence of the protocol title, which sets where the clickable
        // span starts and ends.
        int start = res.indexOf(tt);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WithdrawProtocolActivity.start(AddBankCardActivity.this);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the clickable part in the paint's link color without an underline.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, start, start + tt.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        getBinding().protocolText.setText(spannableString);
        // Without LinkMovementMethod the TextView would not dispatch taps to the ClickableSpan.
        getBinding().protocolText.setMovementMethod(LinkMovementMethod.getInstance());

        getBinding().nextStepButton.setOnClickListener(this::onSubmitClick);
    }

    private void observeViewModel() {
        // ViewModelProvider(this) scopes the view model to this activity, so the observer and
        // submitAction use the same instance.
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        viewModel.submitResult.observe(this, this::onBindResult);
    }

    private void onBindResult(DataResult<BaseHttpResult> result) {
        handleResultWithMessage(result, true);
        if (result.isSuccess()) {
            ToastUtils.showToast(getString(R.string.app_bind_success));
            EventBus.getDefault().post(new BankCardBindEvent());
            finish();
        }
    }

    private void setSubmitEnabled(Boolean enabled) throws Exception {
        getBinding().nextStepButton.setEnabled(enabled);
    }

    private void onSubmitClick(View view) {
        // Arguments go in the order cardholder name, card number, bank name.
        viewModel.submitAction(getBinding().realNameInput.getText().toString(), getBinding().bankCardIdInput.getText().toString(), getBinding().bankCardNameInput.getText().toString());
    }

    private void onBackClick(View view) {
        finish();
    }


    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AddBankCardActivity.class);
        activity.startActivity(intent);
    }

}
