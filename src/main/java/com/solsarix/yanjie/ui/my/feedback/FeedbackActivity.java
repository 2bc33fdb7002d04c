/*
 * Collects free-text feedback and sends it through the presenter when the toolbar's right text is
 * tapped. Typing updates a count shown against 200 and switches the submit colour between the
 * empty and non-empty states. Submit stays disabled while a request is in flight and is re-enabled
 * by showError or a failure code. Success closes the screen, and 403 is handed to the shared
 * single-login handler.
 */
package com.solsarix.yanjie.ui.my.feedback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BaseMvpActivity;
import com.solsarix.yanjie.utils.ToastUtil;
import com.solsarix.yanjie.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseMvpActivity<FeedbackPresenter> implements FeedbackContract.View {
    @BindView(R.id.et_feedback)
    EditText  mEtFeedback;
    @BindView(R.id.tv_feedback_textNum)
    TextView  mTvNum;

    @Override
    public FeedbackPresenter initPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_feedback;
    }


    @Override
    protected void initView() {
        titleStr = "意见反馈";
        rightTextStr = "提交";
        initToolBar();
        // Starts in the colour used for an empty field, and onTextChanged swaps it as text appears
        // or disappears.
        rightTv.setTextColor(getResources().getColor(R.color.font_vip_none));
    }


    @Override
    protected void initData() {
        rightTv.setOnClickListener(v -> {
            String feedback = mEtFeedback.getText().toString();
            if (TextUtils.isEmpty(feedback)){
                ToastUtil.show("请输入反馈内容");
            }else {
                // Submit is disabled before the request so repeated taps do not send the same
                // feedback twice. It is enabled again on a failed reply or a failed request.
                rightTv.setEnabled(false);
                // The type is fixed to "other" and the attachment is an empty string.
                mPresenter.onFeedBack("other",feedback,"");
            }
        });
        Utils.editTextSetCursor(mEtFeedback);
    }

    @Override
    protected void initListener() {
        mEtFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter reads the field's current length; for example, 37 characters show as
                // 37/200.
                mTvNum.setText(mEtFeedback.getText().length()+"/200");
                if (mEtFeedback.getText().length() > 0) {
                    rightTv.setTextColor(getResources().getColor(R.color.font_default));
                } else {
                    rightTv.setTextColor(getResources().getColor(R.color.font_vip_none));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void showError(String msg) {
        // Both a failed request and an unsuccessful HTTP reply from the presenter end up here, so
        // submit becomes tappable again.
        super.showError(msg);
        rightTv.setEnabled(true);
    }

    @Override
    public void onFeedBack(JsonObject jsonObject) {
        try {
            // The Gson object is serialised back to text and reparsed with org.json to read the
            // integer code.
            JSONObject jb = new JSONObject(jsonObject.toString());
            int code = jb.getInt("code");
            switch (code) {
                case 200:
                    ToastUtil.show("反馈提交成功!");
                    finish();
                    break;
                case 403:
                    // Submit stays disabled here, and the single-login handler takes over.
                    Utils.singleLoginNextDo(this);
                    break;
                default:
                    ToastUtil.show("反馈提交失败!");
                    rightTv.setEnabled(true);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
