/*
 * Runs the withdrawal screen, where the user picks a withdrawal method, enters an amount, accepts
 * a protocol and submits. initView builds the toolbar, balance, protocol link and list, then calls
 * observeViewModel and bindListeners. Both of those calls use the list and adapter that initView
 * has just created. Method types arrive through mineViewModel.withdrawalTypes and are filtered
 * against the session's bank-card flag before display; each user-info update runs that filter
 * again. The amount field and agreement checkbox are combined to set whether the submit button is
 * enabled. Submitting passes the amount and chosen type to mineViewModel.bindInvite, and a
 * successful result opens WithdrawSuccessActivity with the values captured at submit time.
 */
package com.solsarix.yanjie.ui.mine.cashback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.App;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.UserInfo;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.core.net.BaseHttpResult;
import com.solsarix.yanjie.databinding.ActivityWithdrawalBinding;
import com.solsarix.yanjie.ui.mine.cashback.adapter.WithdrawTypeAdapter;
import com.solsarix.yanjie.ui.mine.cashback.entity.WithdrawalTypeResult;
import com.solsarix.yanjie.ui.mine.viewmodel.MineViewModel;
import com.solsarix.yanjie.utils.NumberUtils;
import com.solsarix.yanjie.utils.SpanUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalActivity extends BaseBindingActivity<ActivityWithdrawalBinding> {
    private MineViewModel mineViewModel;
    /**
     * Backing list for withdrawTypeAdapter; the adapter holds this same instance, so it is cleared
     * and refilled in place rather than replaced.
     */
    private List<WithdrawalTypeResult> withdrawalTypes;
    private WithdrawTypeAdapter withdrawTypeAdapter;
    /**
     * Amount text captured when submit is clicked, later passed to the success page.
     */
    private String withdrawAmount;
    /**
     * Captured at submit time, so the success page shows the type that was sent.
     */
    private WithdrawalTypeResult withdrawType;
    //当前选中的提现方式位置，-1 表示未选中
    private int selectedPosition = -1;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WithdrawalActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Normalises the amount text as the user types. More than two decimals are cut, so "12.345"
     * becomes "12.34". A lone "." becomes "0.", and a leading zero followed by a digit collapses
     * to "0". Each setText fires another text-change event. The method returns true only when the
     * text is non-empty, parses to at least 200, the box is checked and a type is selected.
     */
    private Boolean validateAmount(CharSequence text, Boolean checkBox) throws Exception {
        if (text.toString().contains(".")) {
            // Counts the characters after the dot, e.g. "12.345": 6 - 1 - 2 = 3 > 2, so the text
            // is cut to index 5, giving "12.34".
            if (text.length() - 1 - text.toString().indexOf(".") > 2) {
                text = text.toString().subSequence(0, text.toString().indexOf(".") + 2 + 1);
                getBinding().etWithdrawAmount.setText(text);
                getBinding().etWithdrawAmount.setSelection(text.length());
            }
        }
        // substring(0) is the whole trimmed string, so this matches only when the entire text is
        // ".", which turns into "0." with the cursor after the dot.
        if (text.toString().trim().substring(0).equals(".")) {
            text = "0" + text;
            getBinding().etWithdrawAmount.setText(text);
            getBinding().etWithdrawAmount.setSelection(2);
        }

        // "05" becomes "0", while "0.5" passes because its second character is the dot.
        if (text.toString().startsWith("0") && text.toString().trim().length() > 1) {
            if (!text.toString().substring(1, 2).equals(".")) {
                getBinding().etWithdrawAmount.setText(text.subSequence(0, 1));
                getBinding().etWithdrawAmount.setSelection(1);
            }
        }
        return !TextUtils.isEmpty(text) && NumberUtils.parseDouble(text.toString()) >= 200 && checkBox && selectedPosition != -1;
    }

    private void setSubmitEnabled(Boolean enabled) throws Exception {
        getBinding().mbnWithdrawSubmit.setEnabled(enabled);
    }

    @SuppressLint("CheckResult")
    protected void bindListeners() {
        // RxBinding's textChanges and checkedChanges emit their current value on subscribe, so
        // combineLatest evaluates the initial state at once. After that it re-evaluates on every
        // text or checkbox change, reading selectedPosition as it stands at that moment.
        Observable.combineLatest(RxTextView.textChanges(getBinding().etWithdrawAmount), RxCompoundButton.checkedChanges(getBinding().cbAgreeProtocol),
                (text, checkBox) -> validateAmount(text, checkBox))
                .subscribe(this::setSubmitEnabled);
        getBinding().mbnWithdrawSubmit.setOnClickListener(this::onSubmitClick);
        getBinding().llBankCard.setOnClickListener(this::onAddCardClick);
        withdrawTypeAdapter.setOnItemClickListener((adapter, view, position) -> onTypeItemClick(adapter, view, position));
    }

    /**
     * Does nothing without a selection. It stores the chosen type and amount in fields so
     * openSuccessPage can show exactly what was sent once bindInviteResult reports success.
     */
    private void onSubmitClick(View view) {
        if (selectedPosition == -1) {
            return;
        }
        withdrawType = withdrawalTypes.get(selectedPosition);
        String type = withdrawType.getType();
        withdrawAmount = getBinding().etWithdrawAmount.getText().toString();
        mineViewModel.bindInvite(withdrawAmount, type);
    }

    private void onAddCardClick(View view) {
        AddBankCardActivity.start(this);
    }

    /**
     * Keeps a single selection by updating the selection icon directly on the visible view
     * holders. Tapping the selected row clears it, tapping another row moves the mark, and tapping
     * with nothing selected marks the tapped row.
     */
    private void onTypeItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (selectedPosition == position) {
            BaseViewHolder baseViewHolder = (BaseViewHolder) getBinding().recyclerView.findViewHolderForAdapterPosition(selectedPosition);
            baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.ic_withdraw_not_selected);
            selectedPosition = -1;
            return;
        } else if (selectedPosition != -1) {
            BaseViewHolder oldSelectViewHolder = (BaseViewHolder) getBinding().recyclerView.findViewHolderForAdapterPosition(selectedPosition);
            if (oldSelectViewHolder != null) {
                oldSelectViewHolder.setImageResource(R.id.iv_select, R.mipmap.ic_withdraw_not_selected);
            } else {
                // The old row has no view holder on screen, so a rebind is requested instead;
                // convert draws every row as not selected.
                adapter.notifyItemChanged(selectedPosition);
            }
            selectedPosition = position;
            BaseViewHolder viewHolderSelect = (BaseViewHolder) getBinding().recyclerView.findViewHolderForAdapterPosition(selectedPosition);
            viewHolderSelect.setImageResource(R.id.iv_select, R.mipmap.ic_withdraw_selected);
        } else if (selectedPosition == -1) {
            selectedPosition = position;
            BaseViewHolder viewHolderSelect = (BaseViewHolder) getBinding().recyclerView.findViewHolderForAdapterPosition(selectedPosition);
            viewHolderSelect.setImageResource(R.id.iv_select, R.mipmap.ic_withdraw_selected);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Shares handleResultWithMessage with onSubmitResult and only shows the list on success.
     */
    private void onTypesResult(DataResult<List<WithdrawalTypeResult>> result) {
        handleResultWithMessage(result, true);
        if (result.isSuccess()) {
            showWithdrawTypes(result.getData());
        }
    }

    private void onSubmitResult(DataResult<BaseHttpResult> result) {
        handleResultWithMessage(result, true);
        if (result.isSuccess()) {
            openSuccessPage(result);
        }
    }

    /**
     * After user info refreshes, the latest types result is run through onTypesResult again so the
     * bank-card filter sees the current session state.
     */
    private void onUserInfoResult(DataResult<UserInfo> result) {
        if (result.isSuccess()) {
            showUserInfo(result.getData());
            onTypesResult(mineViewModel.withdrawalTypes.getValue());
        }
    }

    private void openSuccessPage(DataResult<BaseHttpResult> result) {
        // Refreshes the shared user info so the balance reflects the withdrawal. withdrawType
        // and withdrawAmount hold the submitted values at this point.
        App.getInstance().getMainViewModel().loadUserInfo();
        WithdrawSuccessActivity.start(this, withdrawType, withdrawAmount, result.getData().getTime());

    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the selection is reset because
     * positions change. A "bank_card" type (case-insensitive) is dropped when the session user has
     * no bound card.
     */
    private void showWithdrawTypes(List<WithdrawalTypeResult> types) {
        if (types == null) {
            return;
        }
        withdrawalTypes.clear();
        selectedPosition = -1;
        for (WithdrawalTypeResult type : types) {
            //如果是银行卡提现类型判断是否绑定银行卡
            if (type.getType().equalsIgnoreCase("bank_card") && !UserSession.getInstance().getUserInfo().isIs_bank()) {
                continue;
            }
            withdrawalTypes.add(type);
        }
        withdrawTypeAdapter.notifyDataSetChanged();
    }


    /**
     * A null user shows "0.00". The add-bank-card row is hidden only when the user reports a bound
     * card.
     */
    private void showUserInfo(UserInfo info) {
        getBinding().tvTotalBalance.setText(info == null ? "0.00" : NumberUtils.formatStringGrouped(info.getBalance(), 2, false));
        getBinding().llBankCard.setVisibility(info != null && info.isIs_bank() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected ActivityWithdrawalBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityWithdrawalBinding.inflate(inflater);
    }


    @Override
    protected void initView() {
        setSupportActionBar(getBinding().toolbar);
        getBinding().toolbar.setNavigationOnClickListener(this::onBackClick);
        showUserInfo(UserSession.getInstance().getUserInfo());

        //协议链接标识
        String protocolName = getString(R.string.app_withdraw_service_protocol);
        // 协议提示语
        String protocolTips = getString(R.string.app_read_and_agree) + protocolName;
        //点击色
        SpannableString actProSpan = SpanUtils.highlightColor(protocolTips, protocolName, getResources().getColor(R.color.color_service_protocol));
        //索引
        int indexPwd = protocolTips.indexOf(protocolName);
        //添加点击事件
        actProSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WithdrawProtocolActivity.start(WithdrawalActivity.this);
            }

            // Paints the clickable protocol name in the paint's link color and removes the default
            // underline.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, indexPwd, indexPwd + protocolName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        getBinding().tvProtocol.setText(actProSpan);
        // LinkMovementMethod is what routes taps on the TextView to the ClickableSpan.
        getBinding().tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        //这里来初始化RecycleView
        withdrawalTypes = new ArrayList<>();
        // The adapter wraps the same withdrawalTypes instance that showWithdrawTypes refills.
        withdrawTypeAdapter = new WithdrawTypeAdapter(withdrawalTypes);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        getBinding().recyclerView.setAdapter(withdrawTypeAdapter);
        observeViewModel();
        bindListeners();
    }

    /**
     * MineViewModel is scoped to this activity, while user info comes from the app-wide main view
     * model. loadWithdrawalTypes runs after the observers are registered so the result is
     * delivered to onTypesResult.
     */
    private void observeViewModel() {
        mineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        mineViewModel.withdrawalTypes.observe(this, this::onTypesResult);
        mineViewModel.bindInviteResult.observe(this, this::onSubmitResult);
        App.getInstance().getMainViewModel().userInfoLiveData.observe(this, this::onUserInfoResult);
        mineViewModel.loadWithdrawalTypes();
    }
}
