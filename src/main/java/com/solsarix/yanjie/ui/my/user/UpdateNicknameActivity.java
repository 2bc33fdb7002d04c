/*
 * Lets the user edit their nickname and send it to the server. initView fills the field from the
 * "nickname" extra, and a text watcher keeps an "n/8" counter in step with the field. The
 * toolbar's right text checks the input and asks the presenter for an update. onUpdateUserData
 * then either returns the new name to the caller and closes, or reports the outcome.
 */
package com.solsarix.yanjie.ui.my.user;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BaseMvpActivity;
import com.solsarix.yanjie.bean.UserData;
import com.solsarix.yanjie.utils.ToastUtil;
import com.solsarix.yanjie.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateNicknameActivity extends BaseMvpActivity<UserDataPresenter> implements UserDataContract.View {

    @BindView(R.id.et_user_nickname) EditText mEtNickname;
    @BindView(R.id.iv_user_nickname_clear) ImageView mIvClear;
    @BindView(R.id.tv_user_nickname_num) TextView mTvNum;

    /**
     * The nickname this screen was opened with, kept unchanged so the submit handler can tell
     * whether anything was edited.
     */
    private String mNickName;

    @Override
    public UserDataPresenter initPresenter() {
        return new UserDataPresenter(this);
    }

    @Override
    protected void initView() {

        titleStr = "修改昵称";
        rightTextStr = "完成";
        initToolBar();
        rightTv.setTextColor(getResources().getColor(R.color.font_default));


        // The caller must supply a non-null "nickname" extra, because its length is read two lines
        // below. UserDataActivity sends a field that starts as "" for this reason.
        mNickName = getIntent().getStringExtra("nickname");
        mEtNickname.setText(mNickName);
        // The counter shows the current length over 8, so "abc" shows "3/8". Only the counter text
        // is set here; no length limit is enforced in this code.
        mTvNum.setText(mNickName.length() + "/8");

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

        //输入框字数监听
        mEtNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the length from the field itself rather than from s; both hold the same
                // text once the change has been applied.
                mTvNum.setText(mEtNickname.getText().length() + "/8");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Clearing the editable also fires onTextChanged, which writes the same "0/8", so the
        // explicit set only makes the counter update right away.
        mIvClear.setOnClickListener(v -> {
            mTvNum.setText("0/8");
            mEtNickname.getText().clear();
        });

        //修改昵称
        rightTv.setOnClickListener(v -> {
            String content = mEtNickname.getText().toString();

            // Checks run in order: an empty input, then an input equal to the original, and only
            // then a network update.
            if (TextUtils.isEmpty(content)) {
                ToastUtil.show("请输入昵称");
            } else if (TextUtils.equals(content,mNickName)){
                ToastUtil.show("当前无修改");
            } else {
                // Only the nickname argument is filled; the avatar path is empty and sex and
                // birthday are 0, the same pattern the other update calls in this package use for
                // fields they do not touch.
                mPresenter.onUpdateUserData("",content,0,0);
            }

        });



    }

    @Override
    public void onGetUserData(UserData data) {

    }

    @Override
    public void onUpdateUserData(JsonObject result) {
        try {
            // The Gson result is turned into text and parsed again with org.json so its integer
            // "code" can be read. A parse failure is only printed, and the user gets no message.
            JSONObject object = new JSONObject(result.toString());
            switch (object.getInt("code")) {
                case 200:
                    ToastUtil.show("更新成功");
                    // On success the typed nickname goes back under the "nickname" key.
                    // UserDataActivity reads it when request code 111 returns RESULT_OK.
                    setResult(RESULT_OK,new Intent().putExtra("nickname",mEtNickname.getText().toString()));
                    finish();
                    break;
                case 403:
                    // A 403 hands control to Utils.singleLoginNextDo with this activity. No toast
                    // is shown and this screen stays open.
                    Utils.singleLoginNextDo(UpdateNicknameActivity.this);
                    break;
                default:
                    ToastUtil.show("更新失败");
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void imgConvert(String json) {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_user_nickname;
    }

}
