/*
 * Invite-code binding screen: entering six characters asks the presenter to check the code, and a
 * valid result shows the inviter's avatar and name and enables the bind button. canBind carries
 * that check result from onCheckInviteCode to the click handler. Every text change resets it, so a
 * code can only be bound after its own check succeeds. The click handler also refuses empty input
 * and the user's own code before asking the presenter to bind. On success the returned user data
 * is saved and the screen closes.
 */
package com.solsarix.yanjie.ui.my.security;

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
import com.solsarix.yanjie.ui.login.bind.BindInviteCodeContract;
import com.solsarix.yanjie.ui.login.bind.BindInviteCodePresenter;
import com.solsarix.yanjie.utils.GlideUtils;
import com.solsarix.yanjie.utils.ToastUtil;
import com.solsarix.yanjie.utils.Utils;
import com.solsarix.yanjie.utils.ViewShapeUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SecurityBindInviteCodeActivity extends BaseMvpActivity<BindInviteCodePresenter> implements BindInviteCodeContract.View {

    @BindView(R.id.et_security_bindcode)
    EditText mEtInvite;
    @BindView(R.id.iv_security_bindcode_head)
    ImageView mIvHead;
    @BindView(R.id.tv_security_bindcode_name)
    TextView mTvName;
    @BindView(R.id.group_security_bindcode)
    Group mGroupUser;
    @BindView(R.id.tv_security_bindcode_btn)
    TextView mTvBind;
    @BindView(R.id.iv_security_bindcode_clear)
    ImageView mIvClear;
    /**
     * True only after a successful check of the current six-character text; reset on every text
     * change, on clear and on a failed check.
     */
    private boolean canBind = false;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_security_bindcode;
    }

    @Override
    public BindInviteCodePresenter initPresenter() {
        return new BindInviteCodePresenter(this);
    }

    @Override
    protected void initView() {
        titleStr = "邀请绑定";
        initToolBar();
        // Starts in the disabled grey style; onCheckInviteCode switches it to the enabled style.
        mTvBind.setBackground(ViewShapeUtil.getRoundRectDrawable(8, "#EAEAEA"));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mTvBind.setOnClickListener(v -> {
            String canInvite = mEtInvite.getText().toString();
            if (TextUtils.isEmpty(canInvite)) {
                ToastUtil.show("请输入邀请码");
                return;
            }
            if (!canBind) {
                ToastUtil.show("请输入正确的邀请码");
                return;
            }
            // Input is uppercased before it is compared with the stored own code, so "abc123"
            // matches a stored "ABC123". If no code is stored, the comparison is false and binding
            // goes ahead.
            if (TextUtils.equals(canInvite.toUpperCase(), MMKV.defaultMMKV().decodeString(Constant.USER_INVITE_CODE))) {
                ToastUtil.show("不能绑定自身的邀请码");
                return;
            }
            mPresenter.onBindInviteCode(canInvite);
        });
        mEtInvite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // At exactly six characters a new check starts and binding stays off until its
                // result arrives. Any other length hides the inviter and restores the disabled
                // button.
                if (s.length() == 6) {
                    canBind = false;
                    mPresenter.onCheckInviteCode(mEtInvite.getText().toString());
                    mIvClear.setVisibility(View.VISIBLE);
                } else {
                    mIvClear.setVisibility(View.GONE);
                    canBind = false;
                    mTvBind.setBackground(ViewShapeUtil.getRoundRectDrawable(8, "#EAEAEA"));
                    mTvBind.setTextColor(getResources().getColor(R.color.font_vip_none));
                    mGroupUser.setVisibility(View.GONE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mIvClear.setOnClickListener(v -> {
            canBind = false;
            // Clearing the text fires onTextChanged with length 0, which restores the disabled
            // style and hides the clear icon.
            mEtInvite.getText().clear();
            mGroupUser.setVisibility(View.GONE);
        });
    }

    @Override
    public void onCheckInviteCode(JsonObject bean) {
        try {
            // The Gson JsonObject is reparsed from its string form as an org.json object.
            JSONObject object = new JSONObject(bean.toString());
            // A non-200 code leaves binding disabled, hides the inviter group and restores the
            // disabled button style.
            if (object.getInt("code") != 200) {
                canBind = false;
                mGroupUser.setVisibility(View.GONE);
                mTvBind.setBackground(ViewShapeUtil.getRoundRectDrawable(8, "#EAEAEA"));
                mTvBind.setTextColor(getResources().getColor(R.color.font_vip_none));
                ToastUtil.show("邀请码输入错误");
            } else {
                mGroupUser.setVisibility(View.VISIBLE);
                // The avatar and name come from the first entry of the data array.
                GlideUtils.loadImage(this, Utils.setHeadImg(object.getJSONArray("data").getJSONObject(0).getString("avatar_url")), mIvHead);
                mTvName.setText(object.getJSONArray("data").getJSONObject(0).getString("user_name"));
                mTvBind.setBackground(ViewShapeUtil.getRoundRectDrawable(8, "#FF425AFF"));
                mTvBind.setTextColor(getResources().getColor(R.color.white));
                canBind = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindInviteCode(UserInfo userInfo) {
        // On failure the server's message is shown and the screen stays open.
        if (userInfo.getCode() != 200) {
            ToastUtil.show(userInfo.getMessage());
        } else {
            Utils.saveUserInfo(userInfo);
            finish();
        }
    }
}
