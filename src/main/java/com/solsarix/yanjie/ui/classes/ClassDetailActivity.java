/*
 * Shows one course's detail as two swipeable pages, a graphic page and a comics page, built from
 * the id, category and type in the launching intent. The tab radio group and the ViewPager2 keep
 * each other in sync. The tabs stay hidden and swiping stays off until the view model's
 * classDetail delivers a successful result flagged as a cartoon. The loaded title is kept so that
 * onDestroy can report how many seconds the screen was open under the course_duration event.
 */
package com.solsarix.yanjie.ui.classes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.jzvd.Jzvd;

import com.umeng.analytics.MobclickAgent;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityClassDetailBinding;
import com.solsarix.yanjie.ui.classes.entity.ClassDetailResult;
import com.solsarix.yanjie.ui.classes.fragment.ClassComicsFragment;
import com.solsarix.yanjie.ui.classes.fragment.ClassGraphicFragment;
import com.solsarix.yanjie.ui.classes.viewmodel.ClassViewModel;
import com.solsarix.yanjie.utils.ActivityUtils;

import java.util.HashMap;
import java.util.Map;

public class ClassDetailActivity extends BaseBindingActivity<ActivityClassDetailBinding> {

    /**
     * Set in onCreate; onDestroy subtracts it from the current time to get the stay duration.
     */
    private long startTime;
    /**
     * Null until a successful detail load, so the reported course_name can be null.
     */
    private String courseName;
    private ClassViewModel viewModel;
    private String classId;
    private Constant.ClassEnum classType;
    private String cateId;

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        getBinding().viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return 2;
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Page 0 is the graphic fragment, which also needs the category id; page 1 is the
                // comics fragment.
                return position == 0 ?
                        ClassGraphicFragment.newInstance(classId, cateId, classType) : ClassComicsFragment.newInstance(classId, classType);
            }
        });
        // With only two pages, a limit of 2 keeps both built once created, so switching tabs does
        // not rebuild them.
        getBinding().viewPager.setOffscreenPageLimit(2);
        getBinding().tabGroup.setOnCheckedChangeListener(this::onTabChecked);
        getBinding().viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // A swipe checks the matching tab; onTabChecked then asks for the page already shown,
            // so the two listeners settle instead of looping.
            @Override
            public void onPageSelected(int position) {
                (position == 0 ? getBinding().graphicTab : getBinding().comicsTab).setChecked(true);
            }
        });
    }

    /**
     * 读取传递参数
     */
    private void readIntentExtras() {
        // Keys match those written by start.
        classId = getIntent().getStringExtra("id");
        cateId = getIntent().getStringExtra("cate_id");
        classType = (Constant.ClassEnum) getIntent().getSerializableExtra("type");
    }

    /**
     * 创建ViewModel
     */
    private void initViewModel() {
        this.viewModel = new ViewModelProvider(this).get(ClassViewModel.class);
        this.viewModel.classDetail.observe(this, this::onDetailLoaded);

    }

    /**
     * Tab切换
     */
    private void onTabChecked(RadioGroup group, int checkedId) {
        // Any checked id other than the graphic tab selects the comics page.
        if (checkedId == R.id.rb_tab_graphic) {
            getBinding().viewPager.setCurrentItem(0, true);
        } else {
            getBinding().viewPager.setCurrentItem(1, true);
        }
    }

    /**
     * 返回键点击
     */
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * 详情加载
     */
    private void onDetailLoaded(DataResult result) {
        // Failed or empty results are ignored, which leaves the tabs hidden and swiping off.
        if (result.isSuccess() && result.getData() != null) {
            courseName = ((ClassDetailResult) result.getData()).getTitle();
            showDetail((ClassDetailResult) result.getData());
        }
    }

    /**
     * 是否显示漫画
     */
    private void showDetail(ClassDetailResult result) {
        // Tabs and swiping are on only when is_cartoon equals 1; a null result, as passed from
        // initView, hides and disables both.
        getBinding().tabGroup.setVisibility(result != null && result.getIs_cartoon() == 1 ? View.VISIBLE : View.GONE);
        getBinding().viewPager.setUserInputEnabled(result != null && result.getIs_cartoon() == 1);
    }

    public static void start(Activity activity, String id, String cateId, Constant.ClassEnum type) {
        Intent intent = new Intent(activity, ClassDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("cate_id", cateId);
        activity.startActivity(intent);
    }


    @Override
    protected ActivityClassDetailBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityClassDetailBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        getBinding().backIcon.setOnClickListener(this::onBackClicked);
        // Extras are read before the view pager is set up, because its adapter's pages use
        // classId, cateId and classType.
        readIntentExtras();
        initViewModel();
        showDetail(null);
        initViewPager();
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true, the press is consumed and the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.init(this);
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 上报课程停留时长（秒）
        Map<String, String> params = new HashMap<>();
        params.put("course_name", courseName);
        // Duration is in whole seconds by integer division, e.g. 95,400 ms gives 95.
        MobclickAgent.onEventValue(this, "course_duration", params, (int) ((System.currentTimeMillis() - startTime) / 1000));
    }
}
