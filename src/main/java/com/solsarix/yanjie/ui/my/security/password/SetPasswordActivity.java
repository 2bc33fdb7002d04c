/*
 * Lets the user either set a first password or change an existing one; the isFirst intent extra
 * picks the mode. initView relabels the form for that mode, and initListener validates the fields
 * on each button tap before calling the presenter. Replies come back through onPasswordSet or
 * onPasswordUpdate, which read the JSON code field. A successful first set records USER_ISPWD and
 * closes the screen. A successful change clears the stored data, posts an EventBus message and
 * opens MainActivity.
 */
package com.solsarix.yanjie.ui.my.security.password;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BaseMvpActivity;
import com.solsarix.yanjie.base.Constant;
import com.solsarix.yanjie.bean.EventMsg;
import com.solsarix.yanjie.ui.main.MainActivity;
import com.solsarix.yanjie.ui.widget.dialog.ToastDialogNormal;
import com.solsarix.yanjie.utils.CheckUtil;
import com.solsarix.yanjie.utils.ToastUtil;
import com.solsarix.yanjie.utils.Utils;
import com.solsarix.yanjie.utils.ViewShapeUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SetPasswordActivity extends BaseMvpActivity<SetPasswordPresenter>
        implements SetPasswordContract.View {

    @BindView(R.id.tv_security_password_account_value)
    TextView mTvAccount;
    @BindView(R.id.tv_security_password_old)
    TextView mTvOld;
    @BindView(R.id.et_security_password_old)
    EditText mEtOld;
    @BindView(R.id.tv_security_password_new)
    TextView mTvNew;
    @BindView(R.id.et_security_password_new)
    EditText mEtNew;
    @BindView(R.id.et_security_password_confirm)
    EditText mEtConfirm;
    @BindView(R.id.tv_security_password_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_security_password_btn)
    TextView mTvBtn;
    @BindView(R.id.group_security_password_old)
    Group mGroupOld;

    /**
     * One dialog instance is reused for every validation and failure message, and it is retitled
     * before each show.
     */
    private ToastDialogNormal mToastDialog;
    /**
     * True when the screen is opened to set a first password. When the extra is absent the screen
     * is in change mode.
     */
    private boolean isFirst = false;

    @Override
    public SetPasswordPresenter initPresenter() {
        return new SetPasswordPresenter(this);
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_security_password;
    }

    @Override
    protected void initView() {
        mToastDialog = new ToastDialogNormal();
        isFirst = getIntent().getBooleanExtra("isFirst", false);
        if (isFirst) {
            titleStr = "设置密码";
            // In first-set mode the old-password group is hidden, and its field is neither
            // validated nor sent.
            mGroupOld.setVisibility(View.GONE);
            mTvNew.setText("密码");
            mTvConfirm.setText("确认密码");
            mEtNew.setHint("密码不少于6位");
            mEtConfirm.setHint("密码不少于6位");
        } else {
            titleStr = "修改密码";
        }
        initToolBar();
        // Shows the account stored under USER_ACCOUNT in the default MMKV store.
        mTvAccount.setText(MMKV.defaultMMKV().decodeString(Constant.USER_ACCOUNT));
        // The button starts grey, and the confirm field's watcher recolours it later.
        mTvBtn.setBackground(ViewShapeUtil.getRoundRectDrawable(8, Integer.valueOf(R.color.gray_ea)));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mTvBtn.setOnClickListener(view -> {
            String oldPwd = mEtOld.getText().toString();
            String newPwd = mEtNew.getText().toString();
            String confirm = mEtConfirm.getText().toString();

            // The checks run in a fixed order and stop at the first failure, each with its own
            // message. They check the required fields for the mode, then the new password's
            // format, then that confirm is filled, then that new equals confirm, and last, in
            // change mode only, that old differs from new.
            if (isFirst) {
                if (TextUtils.isEmpty(newPwd)) {
                    mToastDialog.setTitle("请输入密码").show(getSupportFragmentManager(), "mToastDialog");
                    return;
                }
            } else {
                if (TextUtils.isEmpty(oldPwd)) {
                    mToastDialog.setTitle("请输入旧密码").show(getSupportFragmentManager(), "mToastDialog");
                    return;
                }
                if (TextUtils.isEmpty(newPwd)) {
                    mToastDialog.setTitle("请输入新密码").show(getSupportFragmentManager(), "mToastDialog");
                    return;
                }
            }
            // A true result from CheckUserPwd counts as a format failure. The dialog text asks for
            // 6 to 16 letters, digits or underscores.
            if (CheckUtil.CheckUserPwd(newPwd)) {
                mToastDialog.setTitle("请输入6-16位字母或者数字,可包含下划线' _ '").show(getSupportFragmentManager(), "mToastDialog");
                return;
            }
            if (TextUtils.isEmpty(confirm)) {
                mToastDialog.setTitle("请输入确认密码").show(getSupportFragmentManager(), "mToastDialog");
                return;
            }
            if (!TextUtils.equals(newPwd, confirm)) {
                mToastDialog.setTitle("两次密码输入不一致，请重新填写").show(getSupportFragmentManager(), "mToastDialog");
                return;
            }
            if (isFirst) {
                mPresenter.onPasswordSet(newPwd);
            } else {
                // For example, old "abc123" with new "abc123" passes every earlier check but stops
                // here, so no update request is sent.
                if (TextUtils.equals(oldPwd, newPwd)) {
                    mToastDialog.setTitle("新旧密码不能一致").show(getSupportFragmentManager(), "mToastDialog");
                    return;
                }
                mPresenter.onPasswordUpdate(newPwd, oldPwd);
            }


        });
        mEtConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This only changes the styling. With 6 or more characters in the confirm field
                // the button turns blue with white text, otherwise grey; typing a fifth character
                // keeps it grey and the sixth turns it blue. The click listener ignores this
                // state, so a tap runs validation either way.
                if (mEtConfirm.getText().toString().length() > 5) {
                    mTvBtn.setBackground(ViewShapeUtil.getRoundRectDrawable(8, Integer.valueOf(R.color.font_425AFF)));
                    mTvBtn.setTextColor(getResources().getColor(R.color.white));
                } else {
                    mTvBtn.setBackground(ViewShapeUtil.getRoundRectDrawable(8, Integer.valueOf(R.color.gray_ea)));
                    mTvBtn.setTextColor(getResources().getColor(R.color.font_vip_none));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onPasswordSet(JsonObject ob) {
        try {
            // The Gson object is serialized again and parsed with org.json to read code. A missing
            // or non-integer code throws JSONException, which is only printed, so the user sees no
            // message.
            JSONObject jsonObject = new JSONObject(ob.toString());
            int code = jsonObject.getInt("code");
            switch (code) {
                case 200:
                    // Records in the default store that the account now has a password.
                    MMKV.defaultMMKV().encode(Constant.USER_ISPWD, true);
                    ToastUtil.show("密码设置成功!");
                    finish();
                    break;
                case 403:
                    Utils.singleLoginNextDo(this);

                    break;

                default:
                    mToastDialog.setTitle("密码设置失败,请稍后再试")
                            .show(getSupportFragmentManager(), "mToastDialog");
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPasswordUpdate(JsonObject ob) {
        try {
            JSONObject jsonObject = new JSONObject(ob.toString());
            int code = jsonObject.getInt("code");
            switch (code) {
                case 200:
                    ToastUtil.show("密码重置成功,请尝试重新登录!");
                    // keep the service-agreement flag across clearing the stored session
                    boolean firstService = MMKV.defaultMMKV().decodeBool("firstService", false);
                    // clearAll removes every key in the default store, including USER_ACCOUNT and
                    // USER_ISPWD.
                    MMKV.defaultMMKV().clearAll();
                    MMKV.defaultMMKV().encode("firstService", firstService);
                    // Posts an EventMsg with code 444 to EventBus subscribers before MainActivity
                    // is started.
                    EventBus.getDefault().post(new EventMsg(444));
                    intent = new Intent();
                    intent.setClass(this, MainActivity.class);
                    // finish is not called in this branch, unlike the success path of
                    // onPasswordSet.
                    startActivity(intent);
                    break;
                case 403:
                    Utils.singleLoginNextDo(this);

                    break;

                default:
                    // Any code other than 200 or 403 is reported as a wrong old password.
                    mToastDialog.setTitle("旧密码不正确").show(getSupportFragmentManager(), "mToastDialog");
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
