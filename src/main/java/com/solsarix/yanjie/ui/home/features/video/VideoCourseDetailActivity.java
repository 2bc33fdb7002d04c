/*
 * Shows one video course: initView reads id and title from the launching Intent, asks
 * VideoCourseViewModel for that course's detail, and each successful result is passed to
 * bindDetail, which sets up the Jzvd player with the first video, fills the teacher fields, links
 * the related course and appends recommended videos to the list. Tapping a recommendation opens
 * this same screen for that video through startCourseDetail, and tapping the related course opens
 * ClassDetailActivity. In both cases an item whose is_pay is not 0 must first pass
 * Validator.checkCourseAuth. Playback is released on pause, and the back key is offered to the
 * player before the activity.
 */
package com.solsarix.yanjie.ui.home.features.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.Jzvd;

import com.umeng.analytics.MobclickAgent;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityVideoCourseDetailLayoutBinding;
import com.solsarix.yanjie.ui.classes.ClassDetailActivity;
import com.solsarix.yanjie.ui.home.features.video.adapter.VideoListAdapter;
import com.solsarix.yanjie.ui.home.features.video.entity.VideoCourseDetailEntity;
import com.solsarix.yanjie.ui.home.features.video.entity.VideoCourseListEntity;
import com.solsarix.yanjie.ui.home.features.video.viewmodel.VideoCourseViewModel;
import com.solsarix.yanjie.ui.widget.divider.ThemeLineItemDecoration;
import com.solsarix.yanjie.utils.ActivityUtils;
import com.solsarix.yanjie.utils.ImageLoader;
import com.solsarix.yanjie.utils.UiUtils;
import com.solsarix.yanjie.utils.Validator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 微课,视频详情页面
 */
public class VideoCourseDetailActivity extends BaseBindingActivity<ActivityVideoCourseDetailLayoutBinding> {
    /**
     * Filled in initView from the extras "id" and "title"; they stay null if the activity is
     * started without those extras.
     */
    private String courseId, courseTitle;
    private VideoCourseViewModel viewModel;
    private VideoListAdapter adapter;


    @NonNull
    @Override
    protected ActivityVideoCourseDetailLayoutBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityVideoCourseDetailLayoutBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView() {
        // These keys must match the ones written in startCourseDetail.
        courseId = getIntent().getStringExtra("id");
        courseTitle = getIntent().getStringExtra("title");
        getBinding().toolbarTitle.setText(courseTitle);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.addItemDecoration(new ThemeLineItemDecoration(getResources().getColor(R.color.transparent), UiUtils.dipToPx(20)));
        getBinding().recyclerView.setNestedScrollingEnabled(false);
        adapter = new VideoListAdapter();
        getBinding().recyclerView.setAdapter(adapter);

        // Must run after the adapter is created above, because initListeners registers a click
        // listener on it; the detail request starts only in initViewModel.
        initListeners();
        initViewModel();
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back key itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.applyStatusBarStyle(this);

        // courseTitle is non-null here only if initView has already run inside super.onCreate and
        // the Intent carried a title.
        Map<String, Object> map = new HashMap<>();
        map.put("video_name", courseTitle);
        MobclickAgent.onEventObject(this, "video_detail_preview", map);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // releaseAllVideos stops every Jzvd player, not only the one on this screen.
        releaseVideo();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(VideoCourseViewModel.class);
        viewModel.courseDetail.observe(this, this::handleDetailResult);

        // The result arrives asynchronously through the courseDetail observer registered just
        // above.
        viewModel.loadCourseDetail(courseId);
    }

    private void handleDetailResult(DataResult result) {
        handleResultWithMessage(result, true);
        if (result.isSuccess()) {
            // The cast assumes a successful result always carries a VideoCourseDetailEntity.
            bindDetail((VideoCourseDetailEntity) result.getData());
        }
    }

    /**
     * Static launcher that writes the same "id" and "title" extras initView reads.
     */
    public static void startCourseDetail(Activity activity, String courseId, String title) {
        Intent intent = new Intent(activity, VideoCourseDetailActivity.class);
        intent.putExtra("id", courseId);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    private void initListeners() {
        getBinding().toolbar.setNavigationOnClickListener(this::onBackClicked);
        adapter.setOnItemClickListener((a, v, p) -> {
            VideoCourseListEntity entity = adapter.getData().get(p);
            // An is_pay of 0 skips the check; any other value, for example 1, opens the item only
            // when checkCourseAuth returns true for its course type.
            if(entity.getIs_pay()!=0) {
                if (!Validator.checkCourseAuth(this, entity.getCourse_type())) {
                    return;
                }
            }
            startCourseDetail(this, entity.getId(), entity.getTitle());
        });
    }

    private void bindDetail(VideoCourseDetailEntity data) {
        if (data == null) {
            return;
        }
        List<VideoCourseDetailEntity.VideoUrlsBean> videoUrls = data.getVideo_urls();
        // When the list is null or empty the player is never set up; when it has several entries,
        // only the first is played and shown as the poster.
        if(videoUrls != null && !videoUrls.isEmpty()){
            getBinding().videoplayer.setUp(videoUrls.get(0).getVideo(), "", 0);
            getBinding().videoplayer.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.loadImage(this, videoUrls.get(0).getCover(), getBinding().videoplayer.posterImageView);
        }

        getBinding().tvIdentity.setText(data.getIdentity());
        getBinding().tvName.setText(data.getName());
        getBinding().tvSchool.setText(data.getSchool());
        VideoCourseDetailEntity.CourseBean course = data.getCourse();
        if (course != null) {
            getBinding().tvRelativeCourse.setText(course.getTitle());
            getBinding().tvRelativeCourse.setOnClickListener(v->{
                // Takes the paid flag from the nested course but the course type from the outer
                // detail entity.
                if(course.getIs_pay()!=0){
                    if(!Validator.checkCourseAuth(this, data.getCourse_type())){
                        return;
                    }
                }
                // Enum.valueOf needs course_type to match a ClassEnum constant name exactly; any
                // other string throws IllegalArgumentException, and null throws
                // NullPointerException.
                ClassDetailActivity.start(this, data.getCourse_id(),"", Constant.ClassEnum.valueOf(data.getCourse_type()));
            });
        }
        getBinding().tvKeynote.setText(data.getKeynote());

        List<VideoCourseListEntity> recommends = data.getRecommends();
        // addData appends to whatever the adapter already holds, so each successful result adds
        // its recommendations to the existing list.
        if (recommends != null && !recommends.isEmpty()) {
            adapter.addData(recommends);
        }
    }


    private void releaseVideo() {
        Jzvd.releaseAllVideos();
    }


}
