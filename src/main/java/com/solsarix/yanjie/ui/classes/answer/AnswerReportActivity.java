/*
 * Shows the result of a submitted quiz: score counts, the percentage answered correctly, the time
 * spent and the user's avatar and name, all taken from the QuestionReport passed as the "data"
 * extra. A perfect result shows a toast and posts the report's medals on EventBus. The hardware
 * keys are consumed, so the screen can only be left through its buttons, and the error-list link
 * opens ErrorListActivity with the same report.
 */
package com.solsarix.yanjie.ui.classes.answer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.umeng.analytics.MobclickAgent;
import com.solsarix.yanjie.bean.QuestionReport;
import com.solsarix.yanjie.event.ItemListHolder;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.databinding.ActivityDetailAnswerReportBinding;
import com.solsarix.yanjie.utils.ShapeUtils;
import com.solsarix.yanjie.utils.NumberUtils;
import com.solsarix.yanjie.utils.ImageLoader;
import com.solsarix.yanjie.utils.SpanUtils;
import com.solsarix.yanjie.utils.ToastUtils;
import com.solsarix.yanjie.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AnswerReportActivity extends BaseBindingActivity<ActivityDetailAnswerReportBinding> {
    private QuestionReport report;

    /**
     * The report goes in as a parcelable "data" extra, which populateResult reads back; courseName
     * is only used for the analytics event.
     */
    public static void start(Activity activity, QuestionReport report, String courseName) {
        Intent intent = new Intent();
        intent.setClass(activity, AnswerReportActivity.class);
        intent.putExtra("data", report);
        intent.putExtra("courseName", courseName);
        activity.startActivity(intent);
    }

    private void onExitClick(View view) {
        finish();
    }

    /**
     * With no wrong answers there is nothing to list, so only a toast is shown instead of opening
     * the error list.
     */
    private void onErrorListClick(View view) {
        if (report != null && report.getError_num() == 0) {
            ToastUtils.showToast("恭喜你全部答对了~");
            return;
        }
        ErrorListActivity.start(this, report);
    }

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    protected ActivityDetailAnswerReportBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        return  ActivityDetailAnswerReportBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        Map<String, Object> map = new HashMap<>();
        map.put("course_name", getIntent().getStringExtra("courseName"));
        MobclickAgent.onEventObject(this, "course_exam_result_preview", map);

        getBinding().bgCard.setBackground(ShapeUtils.createSolidCornerDrawable(8.0f, "#3B52F5"));
        getBinding().bgMiddle.setBackground(ShapeUtils.createSolidCornerDrawable(10.0f, "#FFFFFF"));
        getBinding().bgGradient.setBackground(ShapeUtils.createGradientDrawable(0, GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor("#FF425AFF"), Color.parseColor("#FFF1F3F5")}));
        getBinding().circleHead.setBackground(ShapeUtils.createSolidCornerDrawable(200.0f, "#FFFFFF"));
        getBinding().againButton.setBackground(ShapeUtils.createSolidCornerDrawable(10.0f, "#FF425AFF"));
        getBinding().errorListLink.setBackground(ShapeUtils.createStrokedDrawable(8.0f, "#FF425AFF", "#FFFFFF", 1.0f));
        getBinding().doneButton.setBackground(ShapeUtils.createStrokedDrawable(8.0f, "#FF425AFF", "#FFFFFF", 1.0f));
        ImageLoader.loadImage(this, AppUtils.avatarOrDefault(UserSession.getInstance().getUserInfo().getAvatar_url()), getBinding().headImage);
        getBinding().userName.setText(UserSession.getInstance().getDisplayName());
        bindClickListeners();
        populateResult();
    }

    /**
     * Returns true for every key, including back, so the result cannot be dismissed except through
     * the done and again buttons.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }

    /**
     * Reads the report from the intent; it expects the "data" extra to be present.
     */
    protected void populateResult() {
        report = getIntent().getParcelableExtra("data");
        if (report.getError_num() == 0) {
            ToastUtils.showToast("恭喜你全部答对了~");
            EventBus.getDefault().post(new ItemListHolder(report.getMedals()));
        }
        getBinding().allValue.setText(report.getTotal_num() + "");
        getBinding().successValue.setText(report.getSuccess_num() + "");
        getBinding().errorValue.setText(report.getError_num() + "");
        // Percentage correct is success_num × 100 divided by total_num through NumberUtils, e.g. 7
        // right out of 10 gives "70". That figure is then enlarged inside the sentence by
        // SpanUtils.
        String divided = NumberUtils.divideToPlainString(report.getSuccess_num() * 100 + "", report.getTotal_num() + "", 0, 4);
        String text = "您答对了" + divided + "%的题目";
        SpannableString spannable = SpanUtils.sizeHighlight(this, text, divided, 32);
        getBinding().score.setText(spannable);
        // Time spent in seconds is split into zero-padded minutes and seconds, e.g. 125 gives "02"
        // and "05".
        int minute = report.getTime_spent() / 60;
        int second = report.getTime_spent() % 60;
        getBinding().minuteValue.setText(minute < 10 ? ("0" + minute) : (minute + ""));
        getBinding().secondValue.setText(second < 10 ? ("0" + second) : (second + ""));
    }

    protected void bindClickListeners() {
        getBinding().doneButton.setOnClickListener(this::onExitClick);
        getBinding().againButton.setOnClickListener(this::onCloseClick);
        getBinding().errorListLink.setOnClickListener(this::onErrorListClick);
    }
}
