/*
 * Lists video courses: a ViewPager with six VideoCourseFragment pages, one per ClassEnum category,
 * kept in step with a tab bar, above a banner of top courses loaded through VideoCourseViewModel.
 * initView builds the tabs and pages and resizes the banner, then wires the listeners and starts
 * the load. Each successful result goes through handleListResult to bindBanner, and tapping a
 * banner item opens VideoCourseDetailActivity for that course. The toolbar search button opens
 * SearchActivity in video search mode.
 */
package com.solsarix.yanjie.ui.home.features.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.umeng.analytics.MobclickAgent;
import com.solsarix.yanjie.bean.TabEntity;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.core.base.result.FlaggedDataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityVideoCourseListLayoutBinding;
import com.solsarix.yanjie.ui.home.features.search.SearchActivity;
import com.solsarix.yanjie.ui.home.features.search.entity.SearchType;
import com.solsarix.yanjie.ui.home.features.video.entity.VideoCourseListEntity;
import com.solsarix.yanjie.ui.home.features.video.fragment.VideoCourseFragment;
import com.solsarix.yanjie.ui.home.features.video.viewmodel.VideoCourseViewModel;
import com.solsarix.yanjie.utils.ImageLoader;
import com.solsarix.yanjie.utils.UiUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 微课，视频预览界面
 */
public class VideoCourseListActivity extends BaseBindingActivity<ActivityVideoCourseListLayoutBinding> {
    /**
     * The order must match the index branches in initView; a title with no matching branch would
     * give a tab with no page, because the pager's count comes from the fragment list.
     */
    private final String[] tabTitles = {"全部", "古诗词", "教材", "爱国主义", "研学", "大学"};
    private VideoCourseViewModel viewModel;


    @NonNull
    @Override
    protected ActivityVideoCourseListLayoutBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityVideoCourseListLayoutBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView() {
        // Gives the banner a 16:9 height across the screen width minus 40dp; with a 1080px width
        // and 40dp equal to 120px, (1080-120)/16*9 = 540. Because the division is done first on
        // integers, a 970px span gives 60*9 = 540 rather than 545.
        final int globalLayoutHeight = (UiUtils.getScreenWidth(this)-UiUtils.dipToPx(40))/16*9;
        getBinding().bannerVideo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the resize runs only once; setting new layout params starts
                // another layout pass that would otherwise call this listener again.
                getBinding().bannerVideo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The cast requires the banner's parent to be a LinearLayout; any other parent
                // throws ClassCastException.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getBinding().bannerVideo.getLayoutParams();
                layoutParams.height = globalLayoutHeight;
                getBinding().bannerVideo.setLayoutParams(layoutParams);
            }
        });

        List<VideoCourseFragment> list = new ArrayList<>();
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

        // Each tab and its page are added in the same pass, so tab index i and page index i refer
        // to the same category.
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i],0,0));
            if(i == 0) {
                list.add(VideoCourseFragment.newInstance(Constant.ClassEnum.ALL));
            }else if(i == 1) {
                list.add(VideoCourseFragment.newInstance(Constant.ClassEnum.POETRY));
            }else if(i == 2 ){
                list.add(VideoCourseFragment.newInstance(Constant.ClassEnum.TEACH));
            }else if(i == 3){
                list.add(VideoCourseFragment.newInstance(Constant.ClassEnum.PATRIOTISM));
            }else if(i == 4){
                list.add(VideoCourseFragment.newInstance(Constant.ClassEnum.RESEARCH));
            }else if(i == 5){
                list.add(VideoCourseFragment.newInstance(Constant.ClassEnum.UNIVERSITY));
            }
        }
        getBinding().tabVideo.setTabData(tabEntities);
        getBinding().tabVideo.setCurrentTab(0);

        // getItem hands back the fragments built above instead of creating new ones per position.
        getBinding().pagerVideo.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return list.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }
        });
        // With six pages the limit is 5, so every page stays alive once created and switching tabs
        // does not rebuild it.
        getBinding().pagerVideo.setOffscreenPageLimit(list.size() - 1);
        initListeners();
        initViewModel();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.onEvent(this, "video_list_preview");
    }

    public static void startVideoCourseList(Activity activity){
        activity.startActivity(new Intent(activity, VideoCourseListActivity.class));
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        SearchActivity.Companion.start(this, SearchType.VIDEO_SEARCH);
    }

    private void initListeners() {
        getBinding().toolbar.setNavigationOnClickListener(this::onBackClicked);
        // Together with the tab listener below, this keeps the pager and the tab bar selected on
        // the same index in both directions.
        getBinding().pagerVideo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                getBinding().tabVideo.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        getBinding().tabVideo.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
                getBinding().pagerVideo.setCurrentItem(position);
            }
        });
        getBinding().toolbarSearch.setOnClickListener(this::onSearchClick);
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(VideoCourseViewModel.class);
        viewModel.topCourses.observe(this, this::handleListResult);

        // The list arrives asynchronously through the topCourses observer registered just above.
        viewModel.loadTopCourses(1);
    }

    private void handleListResult(FlaggedDataResult result) {
        handleResultWithMessage(result, true);
        if (result.isSuccess()) {
            // The cast assumes a successful result carries a list of VideoCourseListEntity.
            bindBanner((List<VideoCourseListEntity>) result.getData());
        }
    }


    private void bindBanner(List<VideoCourseListEntity> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // Auto-looping is turned on only when there is more than one item, so a single item stays
        // still.
        if(data.size() != 1){
            getBinding().bannerVideo.isAutoLoop(true);
        }
        // Banner滑动时显示文字
        getBinding().tvTitle.setText(data.get(0).getTitle());

        // The caption starts with the first item's title and is then changed by the page-change
        // listener below.
        getBinding().bannerVideo.setDatas(data)
                // 添加小圆点指示器
                .setIndicator(new CircleIndicator(this))
                // 设置适配器
                .setAdapter(new BannerImageAdapter<VideoCourseListEntity>(data) {
                    @Override
                    public void onBindView(BannerImageHolder holder, VideoCourseListEntity data,
                                           int position, int size) {
                        ImageLoader.loadTransformedImage(VideoCourseListActivity.this, data.getCover_url(),
                                holder.imageView, 10);
                    }
                })
                // 集成Activity生命周期，主要是onDestroy()
                .addBannerLifecycleObserver(this)
                // 缩放
                .setBannerGalleryEffect(10, 10, 10, 1.0f)
                // 点击事件
                .setOnBannerListener((d, p) -> onBannerClick(data, d, p))
                //添加页面切换监听器
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Reads the title from data at the reported position, so the caption
                        // follows the page being shown.
                        getBinding().tvTitle.setText(data.get(position).getTitle());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                })
                .setLoopTime(3000)
                .start();
    }

    /**
     * The banner item object is ignored; the course is looked up in data by position p, so p must
     * index the same list passed to setDatas.
     */
    private void onBannerClick(List<VideoCourseListEntity> data,Object o, int p) {
        VideoCourseDetailActivity.startCourseDetail(this, data.get(p).getId(), data.get(p).getTitle());
    }
}
