/*
 * Collects a withdrawal request (name, ID number, Alipay account, amount), checks it locally
 * against a cached balance, and submits it in two server steps through WithdrawalPresenter. The
 * balance is read from MMKV once in initView and shown as the amount hint. The submit click
 * validates, disables the button and sends the account details; only when that reply carries code
 * 200 does onWithdrawalInfo send the amount kept in the money field. A 200 on the amount step
 * posts EventMsg(888) and closes the screen, while a non-200 code on either step re-enables the
 * button.
 */
package com.solsarix.yanjie.ui.my.withdrawal;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BaseMvpActivity;
import com.solsarix.yanjie.base.Constant;
import com.solsarix.yanjie.bean.EventMsg;
import com.solsarix.yanjie.utils.CheckUtil;
import com.solsarix.yanjie.utils.LogUtil;
import com.solsarix.yanjie.utils.ToastUtil;
import com.solsarix.yanjie.utils.Utils;
import com.solsarix.yanjie.utils.ViewShapeUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawalActivity extends BaseMvpActivity<WithdrawalPresenter> implements WithdrawalContract.View, TextWatcher {

    /**
     * Balance as formatted by Utils.setTwoPointNum; both click handlers treat the literal text
     * "0.00" as having nothing to withdraw.
     */
    private String mBalance = "";
    /**
     * Amount captured when submit is tapped and read again in onWithdrawalInfo, so it carries the
     * value across the two server steps.
     */
    private String money = "";

    @BindView(R.id.et_withdrawal_name)
    EditText mEtName;
    @BindView(R.id.et_withdrawal_card)
    EditText mEtCard;
    @BindView(R.id.et_withdrawal_ali)
    EditText mEtAli;
    @BindView(R.id.et_withdrawal_money)
    EditText mEtMoney;
    @BindView(R.id.tv_withdrawal_all)
    TextView mTvMoneyAll;
    @BindView(R.id.tv_withdrawal_submit)
    TextView mTvSubmit;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected void initData() {
    }

    @Override
    public WithdrawalPresenter initPresenter() {
        return new WithdrawalPresenter(this);
    }

    @Override
    protected void initView() {
        titleStr = "提现申请";
        initToolBar();
        mTvSubmit.setBackground(ViewShapeUtil.getRoundRectDrawable(8, R.color.gray_ea));
        // A missing USER_BALANCE key falls back to "0.00"; Float.valueOf throws
        // NumberFormatException if the stored string is not a number.
        mBalance = Utils.setTwoPointNum(Float.valueOf(MMKV.defaultMMKV().decodeString(Constant.USER_BALANCE, "0.00")));
        mEtMoney.setHint("可提现金额" + mBalance + "元");
    }

    @Override
    protected void initListener() {
        mTvSubmit.setOnClickListener(view -> {
            String name = mEtName.getText().toString();
            String card = mEtCard.getText().toString();
            String ali = mEtAli.getText().toString();
            money = mEtMoney.getText().toString();
            LogUtil.e(money);
            // Checks run in this order and only the first failure is toasted; the balance test is
            // a plain string comparison, not a numeric one.
            if (TextUtils.equals(mBalance, "0.00")) {
                ToastUtil.show("当前无可提现金额");
            } else if (!CheckUtil.CheckChinese(name)) {
                ToastUtil.show("请输入正确的姓名");
            } else if (!CheckUtil.isChinaIDCard(card)) {
                ToastUtil.show("请输入正确的身份证号");
            } else if (TextUtils.isEmpty(ali)) {
                ToastUtil.show("请输入支付宝账号");
            } else if (TextUtils.isEmpty(money)) {
                ToastUtil.show("请输入金额");
            } else {
                // A trailing dot is padded with a zero, e.g. "12." becomes "12.0"; the padded text
                // is both parsed below and later sent as the amount.
                if (money.indexOf(".") == money.length() - 1) {
                    money = money + "0";
                }
                // Amounts under 10 or above the balance are refused; e.g. balance "25.50" with
                // input "30" passes the first test and fails the second.
                if (Float.valueOf(money) < 10) {
                    ToastUtil.show("最低提现金额为10元");
                } else if (Float.valueOf(mBalance) < Float.valueOf(money)) {
                    ToastUtil.show("可提现金额不足");
                } else {
                    // Disabling blocks repeat taps while the requests run; only a non-200 code in
                    // one of the callbacks turns it back on.
                    mTvSubmit.setEnabled(false);
                    mPresenter.onWithdrawalInfo(name, card, "支付宝", ali);
                }
            }
        });

        // Copies the whole balance into the amount field; setText also runs the input filter and
        // fires the text watcher.
        mTvMoneyAll.setOnClickListener(view -> {
            if (TextUtils.equals(mBalance, "0.00")) {
                ToastUtil.show("当前无可提现金额");
            } else {
                mEtMoney.setText(mBalance);
            }
        });

        // One watcher serves all four fields, so an edit to any of them re-evaluates the submit
        // button's look from every field.
        mEtName.addTextChangedListener(this);
        mEtCard.addTextChangedListener(this);
        mEtAli.addTextChangedListener(this);
        mEtMoney.addTextChangedListener(this);
        // setFilters replaces any filters the field already had with this single one.
        mEtMoney.setFilters(new InputFilter[]{inputFilter});
    }

    @Override
    public void onWithdrawalInfo(JsonObject jsonObject) {
        try {
            // The Gson tree is re-parsed with org.json only to read the integer "code"; a missing
            // or non-integer code throws JSONException, which is only printed.
            JSONObject object = new JSONObject(jsonObject.toString());
            if (object.getInt("code") == 200) {
                mPresenter.onWithdrawalMoney(money);
            } else {
                mTvSubmit.setEnabled(true);
                ToastUtil.show("提现失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWithdrawalMoney(JsonObject jsonObject) {
        try {
            JSONObject object = new JSONObject(jsonObject.toString());
            if (object.getInt("code") == 200) {
                ToastUtil.show("提现成功");
                // Event code 888 is posted before the screen closes so subscribers elsewhere can
                // react to the finished withdrawal.
                EventBus.getDefault().post(new EventMsg(888));
                finish();
            } else {
                mTvSubmit.setEnabled(true);
                ToastUtil.show("提现失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Android runs this before each edit of the amount field: returning null keeps the incoming
     * text, returning "" drops it, and any other value replaces it.
     */
    private InputFilter inputFilter = (source, start, end, dest, dstart, dend) -> {
        // source 表示即将输入的字符
        // start end即将输入字符的范围 一般是0 - 1 也有可能一次输入多个字符 例如复制粘贴
        // dest 输入框中原来的内容(之前输入的内容)
        // dstart dend 输入框中原来内容即将替换字符的范围 例如: 原来的内容是123456789 将6替换为666
        // 则dstart为5 (此处source为666，start为0,end为3；dstart为5，dend为6)
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        // 限制只有一个小数点
        if (dest.toString().contains(".") && TextUtils.equals(source.toString(), ".")) {
            return "";
        }
        // 限制总长度
        if (dest.toString().length() > 7) {
            // The length test looks only at the existing text, so any insertion is dropped once
            // that text is longer than seven characters.
            return "";
        }
        String stringDest = dest.toString();
        // Splitting on a literal dot discards a trailing empty part, so "12." yields one element
        // and no decimal trimming applies.
        String[] splitArray = stringDest.split("\\.");
        if (splitArray.length > 1) {
            String dValue = splitArray[1];
            // diff is how far the decimals would exceed two after one more character: dest "12.34"
            // gives 2+1-2=1, dest "12.3" gives 0.
            int diff = dValue.length() + 1 - 2;// 2代表小数的位数
            if (diff > 0) {
                // Trimming applies only to edits after the dot; typing "5" at the end of "12.34"
                // returns source.subSequence(0, 0), an empty string, while the same key after
                // "12.3" gives "12.35".
                if (dend > stringDest.indexOf(".")) {
                    return source.subSequence(start, end - diff);
                }
            }
        }
        return null;
    };

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Only colours change here; the button stays clickable and the click handler repeats these
     * checks.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String slName = mEtName.getText().toString();
        String slCard = mEtCard.getText().toString();
        String slAli = mEtAli.getText().toString();
        String slMoney = mEtMoney.getText().toString();
        // The same field rules as the click handler, without the balance and amount-range tests.
        if (!CheckUtil.CheckChinese(slName) || !CheckUtil.isChinaIDCard(slCard) || TextUtils.isEmpty(slAli) || TextUtils.isEmpty(slMoney)) {
            mTvSubmit.setBackground(ViewShapeUtil.getRoundRectDrawable(8, R.color.gray_ea));
            mTvSubmit.setTextColor(getResources().getColor(R.color.font_vip_none));
        } else {
            mTvSubmit.setBackground(ViewShapeUtil.getRoundRectDrawable(8, R.color.font_425AFF));
            mTvSubmit.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
