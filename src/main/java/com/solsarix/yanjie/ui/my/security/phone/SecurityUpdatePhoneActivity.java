/*
 * Screen for changing the bound phone number in two steps. First the user enters an 11-digit
 * number and Next asks the presenter for an SMS code. When onGetSms sees code 200, the code input
 * group is shown and Next becomes submit, sending the number and a 6-digit code through
 * onPhoneUpdate. The visibility of mGroupCode is the step flag that the Next click handler
 * branches on. phoneNum is kept between steps, so the number stored in MMKV on success is the one
 * captured when a code was last requested.
 */
package com.solsarix.yanjie.ui.my.security.phone;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BaseMvpActivity;
import com.solsarix.yanjie.base.Constant;
import com.solsarix.yanjie.bean.UserInfo;
import com.solsarix.yanjie.utils.ToastUtil;
import com.solsarix.yanjie.utils.Utils;
import com.solsarix.yanjie.utils.ViewShapeUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SecurityUpdatePhoneActivity extends BaseMvpActivity<UpdatePhonePresenter> implements UpdatePhoneContract.View {

    @BindView(R.id.tv_security_updatephone_now)
    TextView mTvNow;
    @BindView(R.id.et_security_updatephone_phone)
    EditText mEtPhone;
    @BindView(R.id.iv_security_updatephone_phone_clear)
    ImageView mIvPhoneClear;
    @BindView(R.id.et_security_updatephone_code)
    EditText mEtCode;
    @BindView(R.id.iv_security_updatephone_code_clear)
    ImageView mIvCodeClear;
    @BindView(R.id.tv_security_updatephone_getcode)
    TextView mTvGetCode;
    @BindView(R.id.group_security_updatephone_code)
    Group mGroupCode;
    @BindView(R.id.tv_security_updatephone_next)
    TextView mTvNext;

    /**
     * Number captured when a code is requested, then reused by the submit step and written to MMKV
     * on success.
     */
    private String phoneNum = "";

    @Override
    public UpdatePhonePresenter initPresenter() {
        return new UpdatePhonePresenter(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_security_updatephone;
    }

    @Override
    protected void initView() {
        titleStr = "更新手机号";
        initToolBar();
        // Next starts with the grey style until an input reaches its expected length.
        mTvNext.setBackground(ViewShapeUtil.getRoundRectDrawable(8, R.color.gray_ea));
        mTvNow.setText("当前手机号:　" + MMKV.defaultMMKV().decodeString(Constant.USER_MOBILE_BIND));
    }

    @Override
    protected void initListener() {
        // Clearing the Editable triggers the TextWatcher below, which hides this icon again.
        mIvPhoneClear.setOnClickListener(v -> mEtPhone.getText().clear());
        mIvCodeClear.setOnClickListener(v -> mEtCode.getText().clear());
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mEtPhone.getText().toString().length() == 0) {
                    mIvPhoneClear.setVisibility(View.GONE);
                } else {
                    mIvPhoneClear.setVisibility(View.VISIBLE);
                }
                // Highlights Next only at exactly 11 characters; 10 or 12 digits keep it grey.
                // This is styling only, because the click handler repeats its own length check.
                if (mEtPhone.getText().toString().length() == 11) {
                    mTvNext.setBackground(ViewShapeUtil.getRoundRectDrawable(8, R.color.font_425AFF));
                    mTvNext.setTextColor(getResources().getColor(R.color.white));
                } else {
                    mTvNext.setBackground(ViewShapeUtil.getRoundRectDrawable(8, R.color.gray_ea));
                    mTvNext.setTextColor(getResources().getColor(R.color.font_vip_none));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mEtCode.getText().toString().length() == 0) {
                    mIvCodeClear.setVisibility(View.GONE);
                } else {
                    mIvCodeClear.setVisibility(View.VISIBLE);
                }
                // Both watchers restyle the same Next button, so the field edited last decides its
                // look. For example, 6 code digits turn it blue even if the phone field is short.
                if (mEtCode.getText().toString().length() == 6) {
                    mTvNext.setBackground(ViewShapeUtil.getRoundRectDrawable(8, R.color.font_425AFF));
                    mTvNext.setTextColor(getResources().getColor(R.color.white));
                } else {
                    mTvNext.setBackground(ViewShapeUtil.getRoundRectDrawable(8, R.color.gray_ea));
                    mTvNext.setTextColor(getResources().getColor(R.color.font_vip_none));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mTvNext.setOnClickListener(v -> {
            // Hidden group means step one (request a code). After a successful onGetSms the group
            // is visible and this branch submits instead.
            if (mGroupCode.getVisibility() == View.GONE) {

                phoneNum = mEtPhone.getText().toString();
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtil.show("手机号不能为空");
                    return;
                }
                if (phoneNum.length() != 11) {
                    ToastUtil.show("请输入正确的手机号");
                    return;
                }
                // Blocks repeat requests during the round trip; onGetSms enables it again for
                // every code except 403.
                mTvNext.setEnabled(false);
                mPresenter.onGetSms(phoneNum);

            } else {
                String verifyCode = mEtCode.getText().toString();
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtil.show("验证码不能为空");
                    return;
                }
                if (verifyCode.length() != 6) {
                    ToastUtil.show("请输入正确的验证码");
                    return;
                }
                // Sends the number captured in step one rather than the current field text, so the
                // phone field can change without affecting this call until a code is requested
                // again.
                mPresenter.onPhoneUpdate(phoneNum, verifyCode);
            }
        });
        mTvGetCode.setOnClickListener(v -> {
            // Re-reads the field so a later submit uses the number this resend was sent to.
            phoneNum = mEtPhone.getText().toString();
            mPresenter.onGetSms(phoneNum);
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onPhoneUpdate(JsonObject body) {
        try {
            // Converts the Gson tree to org.json through its string form to read code and message.
            // A missing or non-integer code throws JSONException, which is only printed, so the
            // screen stays as it was.
            JSONObject obj = new JSONObject(body.toString());
            int code = obj.getInt("code");

            switch (code) {
                case 200:
                    //成功
                    MMKV.defaultMMKV().encode(Constant.USER_MOBILE_BIND, phoneNum);
                    ToastUtil.show("更改成功!");
                    // The new number is saved as the locally bound number before the screen
                    // closes.
                    finish();
                    break;
                case 403:    //异地登录 请重新登录
                    Utils.singleLoginNextDo(this);
                    break;
                default:
                    ToastUtil.show(obj.getString("message"));
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * UpdatePhonePresenter never calls this or onLoginOnPhone; they exist to satisfy
     * VerificationCodeContract.View.
     */
    @Override
    public void onBindPhone(JsonObject body) {

    }

    @Override
    public void onLoginOnPhone(UserInfo loginDataBean) {

    }

    @Override
    public void onGetSms(JsonObject body) {
        try {
            JSONObject obj = new JSONObject(body.toString());
            int code = obj.getInt("code");
            switch (code) {
                case 200:
                    //成功
                    mTvNext.setEnabled(true);
                    mTvNow.setText("短信验证码已发送，请填写验证码");
                    mTvNext.setText("提交");

                    // Checked before the group is shown, so Next resets to grey only on the first
                    // switch into step two, while the code field is still empty. On a resend the
                    // group is already visible and the current style stays.
                    if (mGroupCode.getVisibility() == View.GONE) {
                        mTvNext.setBackground(ViewShapeUtil.getRoundRectDrawable(8, R.color.gray_ea));
                        mTvNext.setTextColor(getResources().getColor(R.color.font_vip_none));
                    }
                    mGroupCode.setVisibility(View.VISIBLE);

                    ToastUtil.show("发送成功");
                    // The get-code label stays disabled while the countdown runs, which stops
                    // further taps.
                    mTvGetCode.setEnabled(false);
                    mTvGetCode.setTextColor(getResources().getColor(R.color.font_vip_none));
                    // Passes a 60000 ms total and a 1000 ms interval, which is 60 one-second
                    // steps, along with the label text to show for resending.
                    Utils.countDown(mTvGetCode, 60000, 1000, "重新发送");

                    break;
                case 403:    //异地登录 请重新登录
                    Utils.singleLoginNextDo(this);
                    break;
                default:
                    // Lets the user retry after the server rejects the request and its message is
                    // shown.
                    mTvNext.setEnabled(true);
                    ToastUtil.show(obj.getString("message"));
                    break;

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
