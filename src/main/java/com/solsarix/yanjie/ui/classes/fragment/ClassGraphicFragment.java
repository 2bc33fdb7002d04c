/*
 * Shows the detail page for one class: the media banner, a web page of details, alumni,
 * recommendations, comments, a ranking and a panel for the VR and question actions. initView
 * registers for EventBus, reads the arguments, sets up the WebView and click listeners, and then
 * observes classViewModel.classDetail before asking it to load. Each successful result goes
 * through bindDetail, which fills every section from the one ClassDetailResult. The banner's radio
 * buttons and its pages are kept in step with each other. All video players are released on pause,
 * when the app bar collapses over a video page, and when the banner leaves a video page.
 */
package com.solsarix.yanjie.ui.classes.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.just.agentweb.WebViewClient;
import com.umeng.analytics.MobclickAgent;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.databinding.FragmentClassGraphicDetailBinding;
import com.solsarix.yanjie.event.TitledFlagHolder;
import com.solsarix.yanjie.ui.classes.ClassDetailActivity;
import com.solsarix.yanjie.ui.classes.ClassesMoreActivity;
import com.solsarix.yanjie.ui.classes.adapter.ClassDetailAlumunsAdapter;
import com.solsarix.yanjie.ui.classes.adapter.ClassDetailBannerAdapter;
import com.solsarix.yanjie.ui.classes.adapter.ClassDetailCommentsAdapter;
import com.solsarix.yanjie.ui.classes.adapter.ClassDetailRankAdapter;
import com.solsarix.yanjie.ui.classes.adapter.ClassDetailRecommendsAdapter;
import com.solsarix.yanjie.ui.classes.entity.ClassDetailBannerItem;
import com.solsarix.yanjie.ui.classes.entity.ClassDetailResult;
import com.solsarix.yanjie.ui.classes.entity.RankListResult;
import com.solsarix.yanjie.ui.classes.rank.RankActivity;
import com.solsarix.yanjie.ui.main.WebARActivity;
import com.solsarix.yanjie.ui.widget.ClassCircleIndicator;
import com.solsarix.yanjie.ui.widget.MyDecoration;
import com.solsarix.yanjie.ui.widget.divider.HorizontalItemDecoration;
import com.solsarix.yanjie.ui.widget.gyroscope.GyroscopeManager;
import com.solsarix.yanjie.ui.widget.listener.AppBarStateChangeListener;
import com.solsarix.yanjie.utils.DensityUtils;
import com.solsarix.yanjie.utils.LogUtils2;
import com.solsarix.yanjie.utils.ToastUtils;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 图文详情
 */
public class ClassGraphicFragment extends BaseDetailFragment<FragmentClassGraphicDetailBinding>  {

    /**
     * Holds the banner pages in display order: every video (type 2) first, then every picture
     * (type 1). Banner positions and the tab handlers index straight into this list, and
     * setupBanner rebuilds it on each load.
     */
    private List<ClassDetailBannerItem> bannerItems;

    /**
     * Stays null until the first setupBanner call; the app bar listener checks it to tell whether
     * the banner has been filled yet.
     */
    private ClassDetailBannerAdapter bannerAdapter;

    /**
     * Read from the "id" argument and passed back to the view model on each load and reload.
     */
    private String classId;
    /**
     * Not used to load this page; it is only forwarded to the more-classes and recommended-class
     * screens.
     */
    private String cateId;

    /**
     * An empty or null list returns at once without touching the views' visibility. Ten or more
     * alumni use a horizontal grid of two rows; for example, 12 alumni fill 6 columns of 2. Fewer
     * than ten sit in a single horizontal row.
     */
    private void showAlumni(ClassDetailResult result) {
        List<ClassDetailResult.AlumnusBean> data = result.getAlumnus();
        if (data == null || data.isEmpty()) return;
        getBinding().tvDetailAlumunsText.setVisibility(View.VISIBLE);
        getBinding().rvDetailAlumuns.setVisibility(View.VISIBLE);
        if (data.size() >= 10) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, LinearLayoutManager.HORIZONTAL, false);
            getBinding().rvDetailAlumuns.setLayoutManager(gridLayoutManager);
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            getBinding().rvDetailAlumuns.setLayoutManager(linearLayoutManager);

        }
        getBinding().rvDetailAlumuns.setAdapter(new ClassDetailAlumunsAdapter(data));
    }

    /**
     * Builds bannerItems with videos before pictures. A type is hidden from the tabs when it has
     * no items.
     */
    private void setupBanner(ClassDetailResult result) {
        result.getVr_urls();
        List<String> pics = result.getPic_urls();
        List<ClassDetailResult.VideoUrlsBean> video_urls = result.getVideo_urls();

        bannerItems = new ArrayList<>();
        ClassCircleIndicator indicator = new ClassCircleIndicator(getActivity());
        if (video_urls != null && !video_urls.isEmpty()) {
            // A radio button is checked only when none is checked yet. The first type present
            // therefore gets selected, and a reload keeps whatever the user had selected.
            if (getBinding().rgDetail.getCheckedRadioButtonId() == -1)
                getBinding().rbDetailVideo.setChecked(true);
            for (ClassDetailResult.VideoUrlsBean vr_url : video_urls) {
                ClassDetailBannerItem item = new ClassDetailBannerItem();
                item.setUrl(vr_url.getVideo());
                item.setCover(vr_url.getCover());
                item.setType(2);
                bannerItems.add(item);
            }
            indicator.setVideoCurrentPositon(0);
        } else {
            getBinding().rbDetailVideo.setVisibility(View.GONE);
        }
        if (pics != null && !pics.isEmpty()) {
            if (getBinding().rgDetail.getCheckedRadioButtonId() == -1)
                getBinding().rbDetailBanner.setChecked(true);
            for (String pic : pics) {
                ClassDetailBannerItem item2 = new ClassDetailBannerItem();
                item2.setUrl(pic);
                item2.setType(1);
                bannerItems.add(item2);
            }
        } else {
            getBinding().rbDetailBanner.setVisibility(View.GONE);
        }
        // 设置索引
        getBinding().tvBannerIndicator.setText("1/" + bannerItems.size());
        bannerAdapter = new ClassDetailBannerAdapter(getActivity(), bannerItems);
        // Infinite looping and auto-looping are both off, so the positions the listeners receive
        // are direct indices into bannerItems. The lifecycle observer ties the banner to this
        // fragment.
        getBinding().banner.setDatas(bannerItems)
                .setAdapter(bannerAdapter, false)
                .setOnBannerListener((OnBannerListener<ClassDetailBannerItem>) (data, position) -> openBannerItem(data, position))
                .isAutoLoop(false)
                .setIndicator(indicator)
                .setIndicatorSelectedColor(getResources().getColor(R.color.white))
                .setIndicatorNormalColor(getResources().getColor(R.color.white))
                .addBannerLifecycleObserver(this)
                .setIndicatorMargins(new IndicatorConfig.Margins(0,0,0, DensityUtils.dp2px(getContext(), 15.0F)))
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        LogUtils2.logError("real position = " + position);
                        if (bannerItems.get(position).getType() == 2) { // 视频
                            getBinding().rbDetailVideo.setChecked(true);
                        } else if (bannerItems.get(position).getType() == 1) { // 图片
                            getBinding().rbDetailBanner.setChecked(true);
                        } else { // vr
                            getBinding().rbDetailVr.setChecked(true);
                        }
                        if (bannerItems.get(position).getType() != 2) {
                            releaseVideos();
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                })
                .start();
    }



    /**
     * With no comments, shows the empty-state text and leaves the list and header untouched.
     */
    private void showComments(ClassDetailResult result) {
        List<ClassDetailResult.CommentsBean> datas = result.getComments();
        if (datas == null || datas.isEmpty()) {
            getBinding().tvCommentEmpty.showEmpty(getString(R.string.app_class_detail_comment_no_data),-1);
            return;
        }
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(.78f);
        // The header count adds every son_content entry in every reply group to the number of
        // top-level comments. For example, 2 comments where one has a reply group of 3 entries
        // give "评论5". Comments beyond the first three are still counted.
        int count = 0;
        for (ClassDetailResult.CommentsBean data : datas) {
            List<ClassDetailResult.CommentsBean.CommentSonContentArrBean> son_content_arr = data.getComment_son_content_arr();
            if (son_content_arr == null || son_content_arr.isEmpty()) continue;
            for (ClassDetailResult.CommentsBean.CommentSonContentArrBean item : son_content_arr) {
                count += item.getSon_content().size();
            }
        }
        count += datas.size();
        ClassDetailCommentsAdapter adapter = new ClassDetailCommentsAdapter(datas);
        ClassDetailCommentsAdapter adapter2;
        // The list shows at most three comments, using a subList view of the result.
        if (datas.size() > 3) {
            adapter2 = new ClassDetailCommentsAdapter(datas.subList(0, 3));
        } else {
            adapter2 = adapter;
        }
        getBinding().rvDetailComments.setAdapter(adapter2);
        getBinding().rvDetailComments.setLayoutManager(new LinearLayoutManager(getActivity()));
        MyDecoration myDecoration = new MyDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        myDecoration.setDividerHeight(20);
        // The divider is added only once, so repeated loads do not stack decorations.
        if (getBinding().rvDetailComments.getItemDecorationCount() == 0)
            getBinding().rvDetailComments.addItemDecoration(myDecoration);
        SpannableString spannableString = new SpannableString("评论" + count);

        // The span starts where the digits begin, which is index 2 after the two-character label,
        // and runs to the end so that only the number is shrunk to 78%.
        int start = spannableString.toString().indexOf(count + "");
        int end = spannableString.toString().length();
        spannableString.setSpan(relativeSizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        getBinding().tvDetailCommentsText.setText(spannableString);
        getBinding().tvCommentEmpty.hide();
    }


    /**
     * getArguments() must hold the bundle built by newInstance; without it, this method throws on
     * the first lookup.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        classId = bundle.getString("id");
        cateId = bundle.getString("cate_id");
        classEnum = (Constant.ClassEnum) bundle.getSerializable("type");
    }

    private void bindListeners() {
        getBinding().appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // A collapsed bar gets the theme colour; any other state turns the toolbar
                // transparent.
                if (state == State.COLLAPSED) {
                    getBinding().toolbar.setBackgroundColor(getResources().getColor(R.color.theme_title));
                    // The COLLAPSED state releases the player when the current banner
                    // page is a video; the bounds check guards a position beyond the list.
                    int curPos = getBinding().banner.getCurrentItem();
                    // 当前页为视频时释放播放器
                    if (bannerAdapter != null && bannerItems != null && curPos < bannerItems.size()
                            && bannerItems.get(curPos).getType() == 2) {
                        releaseVideos();
                    }
                } else {
                    getBinding().toolbar.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        });

        // The handler names are used as they stand: rbDetailVr goes to page 0, rbDetailBanner
        // jumps to the first picture and rbDetailVideo jumps to the first video.
        getBinding().rbDetailVr.setOnClickListener(v -> selectDetailTab(v));
        getBinding().rbDetailBanner.setOnClickListener(v -> selectVrTab(v));
        getBinding().rbDetailVideo.setOnClickListener(v -> selectVideoTab(v));

        getBinding().answerLayout.tvCommonDetailAnswerQuestion.setOnClickListener(v -> startVrStudy(v));
        getBinding().answerLayout.tvCommonDetailAnswerVr.setOnClickListener(v -> openPanorama(v));
        getBinding().cbDetailToolbarCollect.setOnClickListener(v -> toggleCollect(v));
        // The share icon is wired to onRefreshClick, which calls share().
        getBinding().ivShare.setOnClickListener(v -> onRefreshClick(v));
        getBinding().tvDetailRankMore.setOnClickListener(v -> openRankPage(v));
        getBinding().tvDetailCommentsMore.setOnClickListener(v -> openComments(v));
        getBinding().tvDetailRecommendsMore.setOnClickListener(v -> openMoreClasses(v));
    }

    /**
     * Hides the whole rank group when there are no entries. Otherwise it shows at most the first
     * ten entries under a header whose "TOP100" part is shrunk.
     */
    private void showRank(ClassDetailResult result) {
        List<RankListResult> rankLists = result.getRankLists();
        if (rankLists == null || rankLists.isEmpty()) {
            getBinding().groupDetailRank.setVisibility(View.GONE);
            return;
        }
        getBinding().groupDetailRank.setVisibility(View.VISIBLE);
        ClassDetailRankAdapter adapter = new ClassDetailRankAdapter(rankLists);
        ClassDetailRankAdapter adapter2;
        // For example, 25 entries give a subList view of entries 0 to 9; ten or fewer use the full
        // list.
        if (rankLists.size() > 10) {
            adapter2 = new ClassDetailRankAdapter(rankLists.subList(0, 10));
        } else {
            adapter2 = adapter;
        }
        getBinding().rvDetailRank.setAdapter(adapter2);
        getBinding().rvDetailRank.setLayoutManager(new LinearLayoutManager(getActivity()));
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(.78f);
        SpannableString spannableString = new SpannableString("排行榜TOP100");
        // The span runs from the first "T" (index 3) to the end, shrinking "TOP100" and not "排行榜".
        spannableString.setSpan(relativeSizeSpan, spannableString.toString().indexOf("T"), spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        getBinding().tvDetailRankText.setText(spannableString);
    }

    /**
     * Hides the recommendations group when the list is empty. Otherwise it shows them in one
     * horizontal row with a 10-unit gap, adding the gap decoration only once.
     */
    private void showRecommends(ClassDetailResult result) {
        List<ClassDetailResult.RecommendsBean> datas = result.getRecommends();
        if (datas == null || datas.isEmpty()) {
            getBinding().groupDetailRecommends.setVisibility(View.GONE);
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().rvDetailRecommends.setLayoutManager(layoutManager);
        if (getBinding().rvDetailRecommends.getItemDecorationCount() == 0)
            getBinding().rvDetailRecommends.addItemDecoration(new HorizontalItemDecoration(10, getActivity()));
        ClassDetailRecommendsAdapter adapter = new ClassDetailRecommendsAdapter(datas);
        adapter.setOnItemClickListener((adapter1, view, position) -> onRecommendClick(adapter1, view, position));
        getBinding().rvDetailRecommends.setAdapter(adapter);
    }

    /**
     * The observer is registered before the load request so that the loading, success and error
     * states all reach onDataLoaded. It is bound to the view lifecycle, so it stops with the view.
     * classEnum and classId must already be read from the arguments.
     */
    private void observeData() {
        classViewModel.classDetail.observe(getViewLifecycleOwner(), result -> onDataLoaded(result));
        classViewModel.loadClassDetail(classEnum, classId);
    }

    /**
     * Only items of type 0 open WebARActivity with their url. Taps on video and picture items do
     * nothing here.
     */
    private void openBannerItem(ClassDetailBannerItem item, int position) {
        if (item.getType() == 0) {
            Intent intent = new Intent(getActivity(), WebARActivity.class);
            intent.putExtra("url", item.getUrl());
            startActivity(intent);
        }
    }

    /**
     * Checks the VR button and shows the first banner page.
     */
    private void selectDetailTab(View v) {
        getBinding().rbDetailVr.setChecked(true);
        getBinding().banner.setCurrentItem(0);
    }

    private void openMoreClasses(View v) {
        ClassesMoreActivity.start(getActivity(), classEnum, cateId);
    }

    private void selectVrTab(View v) {
        // Does nothing until the first successful load has set detailResult.
        if (detailResult == null) return;
        getBinding().rbDetailBanner.setChecked(true);
        // The jump index is the number of videos, which precede the pictures, or 0 when there are none.
        int position = 0;
        if (detailResult.getVideo_urls() != null)
            position = detailResult.getVideo_urls().size();
        getBinding().banner.setCurrentItem(position);
    }

    private void selectVideoTab(View v) {
        if (detailResult == null) return;
        getBinding().rbDetailVideo.setChecked(true);
        // Videos are added to bannerItems before pictures, so the first video sits at index 0.
        int position = 0;
        getBinding().banner.setCurrentItem(position);
    }

    /**
     * The question screen opens only when is_study is nonzero; otherwise a toast asks the user to
     * view the VR first. bindDetail sets is_study to 1 when there is no panorama, so in that case
     * the question opens directly.
     */
    private void startVrStudy(View v) {
        if (detailResult == null)
            return;
        if (detailResult.getIs_study() != 0) {
            startAnswerActivity(classEnum, classId, detailResult.getTitle());
        } else {
            ToastUtils.showToast(getString(R.string.app_look_vr_first));
        }
    }

    /**
     * Passes the panorama URL with the class key, id and title to startWebAr.
     */
    private void openPanorama(View v) {
        if (detailResult == null) return;
        startWebAr(detailResult.getPanorama_url(),
                classEnum.getKey(),
                classId,
                detailResult.getTitle());
    }

    /**
     * Reads the checkbox state after the click has toggled it: a checked box calls submitFollow,
     * and an unchecked one calls submitComment.
     */
    private void toggleCollect(View v) {
        if (detailResult == null) return;
        if (getBinding().cbDetailToolbarCollect.isChecked()) {
            classViewModel.submitFollow(classEnum.getKey(), classId);
        } else {
            classViewModel.submitComment(classEnum.getKey(), classId);
        }
    }

    /**
     * 分享
     */
    private void onRefreshClick(View v) {
        share();
    }

    private void openRankPage(View v) {
        if (detailResult == null) return;
        RankActivity.launch(getActivity(), classEnum.getKey(), classId, detailResult.getTitle());
    }

    private void openComments(View v) {
        startCommentActivity(classEnum.getKey(), classId);
    }

    /**
     * The clicked item is cast to RecommendsBean. A new detail screen opens for its id, reusing
     * this page's cateId and classEnum.
     */
    private void onRecommendClick(BaseQuickAdapter adapter, View view, int position) {
        ClassDetailResult.RecommendsBean recommendsBean = (ClassDetailResult.RecommendsBean)
                adapter.getItem(position);
        ClassDetailActivity.start(getActivity(), recommendsBean.getId(), cateId, classEnum);
    }

    /**
     * Loading shows the progress indicator. It is dismissed either in bindDetail when there is no
     * details URL, or when the WebView finishes its page. An error only shows its message as a
     * toast.
     */
    private void onDataLoaded(DataResult dataResult) {
        if (dataResult.isSuccess()) {
            ClassDetailResult result = (ClassDetailResult) dataResult.getData();
            bindDetail(result, classEnum.getKey(), classId);
        } else if (dataResult.isError()) {
            ToastUtils.showToast(dataResult.message);
        } else if (dataResult.isLoading()) {
            showLoading();
        }
    }



    /**
     * Stores the three values under the keys that readArguments looks up; the type must be
     * Serializable to go into the bundle.
     */
    public static ClassGraphicFragment newInstance(String id, String cate_id, Constant.ClassEnum type) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putSerializable("type", type);
        args.putString("cate_id", cate_id);
        ClassGraphicFragment fragment = new ClassGraphicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void trackCollect(boolean collect) {
        // Sets the collect checkbox to the value it is given.
        getBinding().cbDetailToolbarCollect.setChecked(collect);
    }

    @Override
    protected void trackCancelCollect() {
        // Clears the box whatever its state at the time of the call.
        getBinding().cbDetailToolbarCollect.setChecked(false);
    }


    // 释放视频
    private void releaseVideos(){
        // Releases every Jzvd player, not only the ones in the banner.
        Jzvd.releaseAllVideos();
    }

    /**
     * The classEnum parameter is a key string that shadows the field. valueOf turns it back into
     * the enum and throws IllegalArgumentException unless the string equals a constant's name.
     */
    private void bindDetail(ClassDetailResult result, String classEnum, String classId) {
        if (result == null) return;
        // 友盟埋点 -> 课堂详情访问次数
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("course_name", result.getTitle());
        MobclickAgent.onEventObject(getContext(), "course_detail_preview", pMap
        );

        // detailResult is stored before any section is built, so the tab and button handlers work
        // from this point on.
        this.detailResult = result;
        this.classEnum = Constant.ClassEnum.valueOf(classEnum);

        getBinding().cbDetailToolbarCollect.setChecked(result.getIs_collection() == 1);

        setupBanner(result);

        // When there is a details URL, the loading indicator stays until onPageFinished. Without
        // one, it is dismissed here.
        if (!TextUtils.isEmpty(result.getDetails_url())) {
            getBinding().webDetailContent.loadUrl(result.getDetails_url());
        } else {
            dismissLoading();
        }

        showAlumni(result);
        showRecommends(result);
        showComments(result);

        // The VR button is shown only with a panorama URL. The question button is shown only when
        // question_status is neither empty nor "0". The panel appears if either button shows; for
        // example, an empty panorama with status "2" shows the panel with only the question
        // button.
        String panorama_url = result.getPanorama_url();
        getBinding().answerLayout.tvCommonDetailAnswerVr.setVisibility(TextUtils.isEmpty(panorama_url) ? View.GONE : View.VISIBLE);

        String question_status = result.getQuestion_status();
        boolean noQuestion =
                TextUtils.isEmpty(question_status)
                        || TextUtils.equals(question_status, "0");
        getBinding().answerLayout.tvCommonDetailAnswerQuestion.setVisibility(noQuestion ? View.GONE : View.VISIBLE);

        boolean showPanel = !TextUtils.isEmpty(panorama_url) || !noQuestion;
        getBinding().answerLayout.getRoot().setVisibility(showPanel ? View.VISIBLE : View.GONE);
        // Without a panorama there is nothing to view first. The class is reported as studied and
        // is_study is set locally so that startVrStudy lets the user through.
        if (TextUtils.isEmpty(panorama_url)) {
            classViewModel.markStudied(classEnum, classId);
            result.setIs_study(1);
        }
        // The ranking is shown only for classes that have questions; otherwise its group is
        // hidden.
        if (!noQuestion) {
            showRank(result);
        } else {
            getBinding().groupDetailRank.setVisibility(View.GONE);
        }
    }

    /**
     * Any TitledFlagHolder event reloads the detail on the main thread. The new result goes
     * through bindDetail again, which is why the decorations and the first radio check are guarded
     * against repeats.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberStudyCollectChange(TitledFlagHolder holder) {
        classViewModel.loadClassDetail(classEnum, classId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with the unregister call in onPause, so the gyroscope is listened to only while
        // the fragment is resumed.
        GyroscopeManager.getInstance().register(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        GyroscopeManager.getInstance().unregister(getActivity());
        // Stops any playing video when the fragment leaves the foreground.
        releaseVideos();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView, which runs on each view creation, so the
        // fragment is registered once per view.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    protected FragmentClassGraphicDetailBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentClassGraphicDetailBinding.inflate(inflater, container,false);
    }

    /**
     * The order matters: readArguments sets classEnum and classId before the listeners and
     * observeData use them, and the load request comes last.
     */
    protected void initView() {
        EventBus.getDefault().register(this);
        readArguments();

        WebViewClient client = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissLoading();
                // The content is made visible only when getBinding() is not null at the time the
                // page finishes.
                if (getBinding() != null)
                    getBinding().layoutContentRoot.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancels the request on any SSL error instead of continuing with the load.
                handler.cancel();
            }
        };
        getBinding().webDetailContent.setWebViewClient(client);
        bindListeners();

        observeData();
    }
}
