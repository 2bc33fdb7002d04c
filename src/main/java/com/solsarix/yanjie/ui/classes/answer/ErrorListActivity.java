/*
 * Lists the questions a submitted quiz got wrong. It reads the QuestionReport from the "data"
 * extra and keeps each question whose first given answer differs from its first correct answer.
 * Each wrong question gets a tab labelled with its original 1-based number, and a horizontal
 * content list holds the same items in the same order. Selecting a tab restyles it and scrolls the
 * content list to the matching index, the only way the list moves, since its layout manager
 * refuses user scrolling.
 */
package com.solsarix.yanjie.ui.classes.answer;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.QuestionReport;
import com.solsarix.yanjie.bean.QuestionReport.QuestionBeanX;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityDetailAnswerErrorlistBinding;
import com.solsarix.yanjie.utils.ShapeUtils;
import com.solsarix.yanjie.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ErrorListActivity extends BaseBindingActivity<ActivityDetailAnswerErrorlistBinding> {
    private QuestionReport report;
    private ErrorListContentAdapter errorAdapter;

    public static void start(Activity activity, QuestionReport report) {
        Intent intent = new Intent();
        intent.setClass(activity, ErrorListActivity.class);
        intent.putExtra("data", report);
        activity.startActivity(intent);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected ActivityDetailAnswerErrorlistBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivityDetailAnswerErrorlistBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        setupErrorList();
        setupListeners();
    }

    protected void setupErrorList() {
        report = getIntent().getParcelableExtra("data");
        List<QuestionBeanX> errorList = new ArrayList<>();
        // A null or empty report, or one with no wrong answers, shows a toast and closes instead.
        if (report != null && report.getQuestions() != null && !report.getQuestions().isEmpty()) {
            for (int i = 0; i < report.getQuestions().size(); i++) {
                // Only the first element of the given and the correct answer lists is compared, so
                // each question is treated as single-choice.
                if (!TextUtils.equals(report.getQuestions().get(i).getAnswer().get(0), report.getQuestions().get(i).getQuestion().getQuestion_answer().get(0))) {
                    // The question's id is overwritten with its 1-based place in the full report,
                    // so tabs show original numbers: wrong answers at indexes 1 and 4 become tabs
                    // "2" and "5".
                    report.getQuestions().get(i).getQuestion().setId((i + 1) + "");
                    errorList.add(report.getQuestions().get(i));
                }
            }
            if (errorList.isEmpty()) {
                ToastUtils.showToast("当前无错题~");
                finish();
                return;
            }
            // 设置数据
            for (int i = 0; i < errorList.size(); i++) {
                // 创建标签（使用自定义视图）
                TabLayout.Tab tab = getBinding().tabLayout.newTab();
                View inflate = LayoutInflater.from(this).inflate(R.layout.item_errorlist_tab, null);
                TextView textView = inflate.findViewById(R.id.tv_item_errorlist_tab_text);
                textView.setText(errorList.get(i).getQuestion().getId());
                View triangle = inflate.findViewById(R.id.triangle_item_errorlist_tab);
                Resources resources = getResources();
                // 设置TabLayout的自定义View
                if (i == 0) {
                    textView.setTextColor(resources.getColor(R.color.white));
                    textView.setBackground(ShapeUtils.createSolidCornerDrawable(200.0f, "#FF425AFF"));
                    triangle.setVisibility(View.VISIBLE);
                } else {
                    textView.setTextColor(resources.getColor(R.color.theme_color_tips));
                    textView.setBackground(ShapeUtils.createStrokedDrawable(200.0f, "#FFB2B2B5", "#00000000", 1.0f));
                    triangle.setVisibility(View.GONE);
                }
                tab.setCustomView(inflate);
                getBinding().tabLayout.addTab(tab);
            }
            errorAdapter = new ErrorListContentAdapter(errorList);
            LinearLayoutManager manager = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            // Tabs and content items are built from the same errorList in the same order, so a
            // tab's position is also its content index.
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            getBinding().contentList.setLayoutManager(manager);
            getBinding().contentList.setAdapter(errorAdapter);
        } else {
            ToastUtils.showToast("当前无错题~");
            finish();
        }
    }

    /**
     * Tab callbacks assume every tab has the custom view set in setupErrorList.
     */
    protected void setupListeners() {
        getBinding().toolbar.setNavigationOnClickListener(this::onBackClick);
        // 设置TabLayout的标签选择监听器
        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 获取自定义视图
                View customView = tab.getCustomView();
                TextView textView = customView.findViewById(R.id.tv_item_errorlist_tab_text);
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setBackground(ShapeUtils.createSolidCornerDrawable(200.0f, "#FF425AFF"));
                View triangle = customView.findViewById(R.id.triangle_item_errorlist_tab);
                triangle.setVisibility(View.VISIBLE);
                // Scrolling the content list here is what shows the chosen wrong question's
                // details.
                getBinding().contentList.scrollToPosition(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView textView = customView.findViewById(R.id.tv_item_errorlist_tab_text);
                textView.setTextColor(getResources().getColor(R.color.theme_color_tips));
                textView.setBackground(ShapeUtils.createStrokedDrawable(200.0f, "#FFB2B2B5", "#00000000", 1.0f));
                View triangle = customView.findViewById(R.id.triangle_item_errorlist_tab);
                triangle.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
