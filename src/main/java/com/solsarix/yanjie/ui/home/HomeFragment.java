/*
 * Builds and drives the home screen: it inflates the layout, wires the button grid, banner, grade
 * picker and side reel, then loads course layout, buttons, banners and reel status through its own
 * HomeViewModel. Results come back through LiveData observers that fill the adapter, the banner
 * carousel, the grade label, up to four course sections hosted as child ClassChildFragments, and
 * the reel's visibility. User info and update checks come from the app-wide main view model
 * instead. The reel's view tag is shared state: true means parked half off-screen, false means
 * slid fully into view. Dialogs go through the shared WindowQueue, where the free-experience
 * dialog waits disabled until buttons have loaded and the fragment is visible.
 */
package com.solsarix.yanjie.ui.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixbevan.priority.window.WindowType;
import com.ixbevan.priority.window.WindowQueue;
import com.ixbevan.priority.window.WindowWrapper;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.solsarix.yanjie.App;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.UserInfo;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingFragment;
import com.solsarix.yanjie.core.base.viewmodel.FlaggedResult;
import com.solsarix.yanjie.databinding.FragmentHomeBinding;
import com.solsarix.yanjie.event.BlindBoxStatusEvent;
import com.solsarix.yanjie.event.BtnLoadSuccessEvent;
import com.solsarix.yanjie.event.FlagHolder;
import com.solsarix.yanjie.event.UserChangesEvent;
import com.solsarix.yanjie.ui.classes.ClassesMoreActivity;
import com.solsarix.yanjie.ui.classes.fragment.ClassChildFragment;
import com.solsarix.yanjie.ui.home.adapter.BtnAdapter;
import com.solsarix.yanjie.ui.home.dialog.BlindBoxDialogFragment;
import com.solsarix.yanjie.ui.home.dialog.BlindBoxSuccessDialogFragment;
import com.solsarix.yanjie.ui.home.dialog.ClickExperienceDialogFragment;
import com.solsarix.yanjie.ui.home.dialog.FreeExperienceCourseDialogFragment;
import com.solsarix.yanjie.ui.home.dialog.SelectGradeDialogFragment;
import com.solsarix.yanjie.ui.home.entity.AlterStatusInfo;
import com.solsarix.yanjie.ui.home.entity.Banner;
import com.solsarix.yanjie.ui.home.entity.BlindBoxLotteryInfo;
import com.solsarix.yanjie.ui.home.entity.Btn;
import com.solsarix.yanjie.ui.home.entity.ButtonParameterType;
import com.solsarix.yanjie.ui.home.entity.ButtonType;
import com.solsarix.yanjie.ui.home.entity.GradeEnum;
import com.solsarix.yanjie.ui.home.features.module.ModuleActivity;
import com.solsarix.yanjie.ui.home.features.search.SearchActivity;
import com.solsarix.yanjie.ui.home.features.search.entity.SearchType;
import com.solsarix.yanjie.ui.home.features.theme.ThemeListActivity;
import com.solsarix.yanjie.ui.home.features.theme.ThemeListDetailActivity;
import com.solsarix.yanjie.ui.home.features.video.VideoCourseListActivity;
import com.solsarix.yanjie.ui.home.viewmodel.HomeViewModel;
import com.solsarix.yanjie.ui.login.LoginActivity;
import com.solsarix.yanjie.ui.login.entity.LoginNextStepInfo;
import com.solsarix.yanjie.ui.main.WebActivity;
import com.solsarix.yanjie.ui.main.update.UpdateDialogFragment;
import com.solsarix.yanjie.ui.main.update.entity.UpdateEntity;
import com.solsarix.yanjie.ui.mine.msg.MsgActivity;
import com.solsarix.yanjie.ui.mine.pointsmall.PointsMallActivity;
import com.solsarix.yanjie.utils.DensityUtils;
import com.solsarix.yanjie.utils.ImageLoader;
import com.solsarix.yanjie.utils.ToastUtils;
import com.solsarix.yanjie.utils.UiUtils;
import com.solsarix.yanjie.utils.ViewCaptureUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeFragment extends BaseBindingFragment<FragmentHomeBinding> {

    /**
     * Assigned in observeViewModel; onViewCreated calls that before refreshAllData, so the load
     * calls find it set.
     */
    private HomeViewModel viewModel;

    /**
     * Created in initViews, which must run before bindListeners because that method attaches the
     * item click listener; handleBtnClick reads items from it by position.
     */
    private BtnAdapter btnAdapter;


    /**
     * Built lazily on the first unfold and then reused: start() slides the reel out and reverse()
     * slides it back, so both directions share the same fixed endpoints.
     */
    private ValueAnimator blindBoxAnimator;


    /**
     * 按钮是否已加载
     */
    private boolean btnLoaded = false;

    /**
     * Takes no parameters and attaches an empty arguments bundle.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passes false for attach so the fragment framework adds the returned root view itself.
     */
    @Override
    protected FragmentHomeBinding inflateBinding(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        return FragmentHomeBinding.inflate(layoutInflater, viewGroup, false);
    }



    /**
     * ViewModelProvider(this) scopes HomeViewModel to the fragment, so it outlives view
     * recreation. Every observer is bound to the view lifecycle owner, so it detaches in
     * onDestroyView and a new view does not stack duplicate observers. User info and update
     * results come from the main view model shared through App.
     */
    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        viewModel.btnLiveData.observe(getViewLifecycleOwner(), this::applyBtnList);
        viewModel.bannerLiveData.observe(getViewLifecycleOwner(), this::applyBanners);
        viewModel.loginNextStepLiveData.observe(getViewLifecycleOwner(), this::handleLoginNextStep);
        App.getInstance().getMainViewModel().userInfoLiveData.observe(getViewLifecycleOwner(), this::applyUserGrade);
        App.getInstance().getMainViewModel().updateLiveData.observe(getViewLifecycleOwner(), this::handleUpdateInfo);
        viewModel.alterStatusLiveData.observe(getViewLifecycleOwner(), this::applyAlterStatus);
        viewModel.courseLayoutLiveData.observe(getViewLifecycleOwner(), this::applyCourseSections);
    }

    /**
     * Every condition must hold at once: btnLoaded is set only by BtnLoadSuccessEvent, and the
     * fragment must be visible to the user. Both onResume and that event call this, so whichever
     * happens last triggers the dialog. Its listener later measures the first button cell, so
     * buttons must be present.
     */
    private void maybeShowFreeExperience() {
        if (btnLoaded && isVisible() && getUserVisibleHint()) {
            showFreeExperienceIfLoggedIn();
        }
    }

    /**
     * 将免费体验课程弹窗加入弹窗队列
     */
    private void showFreeExperienceDialog() {
        // Queued with shouldShow false, so the queue holds the dialog without displaying it until
        // showFreeExperienceIfLoggedIn enables it under the same simple-class-name key. Closing
        // through its listener runs showClickExperience.
        FreeExperienceCourseDialogFragment freeExperienceCourseDialogFragment = FreeExperienceCourseDialogFragment.newInstance();
        freeExperienceCourseDialogFragment.setListener(this::showClickExperience);
        WindowQueue windowQueue = WindowQueue.getInstance();
        WindowWrapper.Builder builder = new WindowWrapper.Builder();
        builder.setPriority(1);
        builder.setType(WindowType.DIALOG);
        builder.setCallback(freeExperienceCourseDialogFragment);
        // This name is the key enableWindow looks up later, so both places must use the same
        // string.
        builder.setName(FreeExperienceCourseDialogFragment.class.getSimpleName());
        builder.setShouldShow(false);
        windowQueue.addWindow(builder.build());
    }




    /**
     * Update listener of the reel animator; it writes each interpolated float directly as the
     * reel's absolute X.
     */
    private void setBlindBoxX(ValueAnimator animation) {
        float animatedValue = (float) animation.getAnimatedValue();
        getBinding().layoutReel.setX(animatedValue);
    }


    /**
     * Besides the four view-model loads, each ClassChildFragment fetches its own data, so they are
     * forced to reload too. The refresh spinner is stopped later, when applyBtnList or
     * applyBanners receives a result.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        refreshAllData();
        //强制刷新课程子页面
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof ClassChildFragment) {
                ((ClassChildFragment) fragment).loadData(true);
            }
        }
    }


    private void onSearchClick(View v) {
        SearchActivity.Companion.start(requireActivity(), SearchType.HOME_SEARCH);
    }


    /**
     * Guests are sent to login instead of the message list.
     */
    private void onMessageClick(View v) {
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(getActivity());
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getActivity(), MsgActivity.class);
        startActivity(intent);
    }

    /**
     * Delegates by adapter position, so the same path also serves onFirstBtnClick.
     */
    private void onBtnItemClick(BaseQuickAdapter adapter, View view, int position) {
        handleBtnClick(position);
    }


    /**
     * The label text doubles as state: while it shows the select-grade prompt, ALL is passed so
     * the picker preselects it. On a pick, ALL puts the prompt back and any other grade shows its
     * name. The enum's index is then sent to the view model. Comparisons ignore case.
     */
    private void onGradeSelectClick(View v) {
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(getActivity());
            return;
        }
        String gradeName = getBinding().tvSelectGrade.getText().toString();
        gradeName = gradeName.equalsIgnoreCase(getString(R.string.app_home_select_grade)) ?
                GradeEnum.ALL.getGradeName() : gradeName;
        SelectGradeDialogFragment selectGradeDialogFragment = SelectGradeDialogFragment.newInstance(gradeName);
        selectGradeDialogFragment.setListener(new SelectGradeDialogFragment.OnGradeSelectListener() {
                    @Override
                    public void onGradeSelected(GradeEnum gradeEnum) {
                        if (gradeEnum.getGradeName().equalsIgnoreCase(GradeEnum.ALL.getGradeName())) {
                            getBinding().tvSelectGrade.setText(getString(R.string.app_home_select_grade));
                        } else {
                            getBinding().tvSelectGrade.setText(gradeEnum.getGradeName());
                        }
                        viewModel.loadUserGrade(gradeEnum.getIndex());
                    }
                });
        selectGradeDialogFragment.show(getChildFragmentManager(), SelectGradeDialogFragment.class.getSimpleName());
    }

    /**
     * Receives the lottery result from BlindBoxDialogFragment's listener and shows the success
     * dialog.
     */
    private void showBlindBoxSuccess(BlindBoxLotteryInfo info) {
        BlindBoxSuccessDialogFragment
                .newInstance(info)
                .show(getChildFragmentManager(), BlindBoxSuccessDialogFragment.class.getSimpleName());
    }

    /**
     * Tag true (parked): the first tap slides the reel into view and flips the tag to false. Tag
     * false (open): a tap opens the lottery dialog and logs an analytics event. A non-Boolean tag
     * means applyAlterStatus has never shown the reel, and the tap is ignored.
     */
    private void onBlindBoxClick(View v) {
        if ((getBinding().layoutReel.getTag() instanceof Boolean)) {
            if ((Boolean) getBinding().layoutReel.getTag()) {
                getBlindBoxAnimator().start();
                getBinding().layoutReel.setTag(false);
            } else {
                    BlindBoxDialogFragment blindBoxDialogFragment = BlindBoxDialogFragment.newInstance();
                    blindBoxDialogFragment.setListener(this::showBlindBoxSuccess);
                    blindBoxDialogFragment.show(getChildFragmentManager(), BlindBoxSuccessDialogFragment.class.getSimpleName());
                    MobclickAgent.onEvent(getContext(),"home_box_click");
            }
        }
    }

    /**
     * Only acts while the reel is open. It runs the animator backwards to the half-hidden spot and
     * restores tag true, so the next tap on the reel unfolds it again.
     */
    private void foldBlindBox(View v) {
        if (!(boolean) getBinding().layoutReel.getTag()) {
            getBlindBoxAnimator().reverse();
            getBinding().layoutReel.setTag(true);
        }
    }

    /**
     * Scans GradeEnum for the value whose index equals the user's grade and shows its name. A
     * failed result, null data or an unmatched index leaves the label as it was.
     */
    private void applyUserGrade(DataResult<UserInfo> result) {
        if (result.isSuccess()) {
            UserInfo userInfo = result.getData();
            if (userInfo != null) {
                int gradeIndex = userInfo.getGrade();
                for (GradeEnum grade : GradeEnum.values()) {
                    if (gradeIndex == grade.getIndex()) {
                        getBinding().tvSelectGrade.setText(grade.getGradeName());
                    }
                }
            }
        }
    }

    /**
     * The update dialog is queued with priority 2 and shouldShow true, so it is eligible at once.
     * showWindow runs on every successful result, even when no update is due, which gives the
     * queue a chance to show any other enabled window.
     */
    private void handleUpdateInfo(FlaggedResult<UpdateEntity> result) {
        if (result.isSuccess()) {
            UpdateEntity data = result.getData();
            if (UpdateDialogFragment.shouldShowUpdate(data)) {
                UpdateDialogFragment updateDialogFragment = UpdateDialogFragment.newInstance(data);
                WindowQueue windowQueue = WindowQueue.getInstance();
                WindowWrapper.Builder builder = new WindowWrapper.Builder();
                builder.setPriority(2);
                builder.setType(WindowType.DIALOG);
                builder.setCallback(updateDialogFragment);
                builder.setName(updateDialogFragment.getName());
                builder.setShouldShow(true);
                windowQueue.addWindow(builder.build());
            }
            WindowQueue.getInstance().showWindow(getActivity(), getChildFragmentManager());
        }
    }


    /**
     * Status 0 shows the reel; any other status or null data hides it, and a failed result changes
     * nothing. The reel's position needs its measured width, so it is placed on the first layout
     * pass and the listener then removes itself. Tag true marks it as parked.
     */
    private void applyAlterStatus(DataResult<AlterStatusInfo> result) {
        if (result.isSuccess()) {
            AlterStatusInfo data = result.getData();
            if (data != null && data.getStatus() == 0) {
                getBinding().layoutReel.setVisibility(View.VISIBLE);
                getBinding().layoutReel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        getBinding().layoutReel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Example: screen width 1080 and reel width 200 give X = 1080 − 100 = 980,
                        // so half the reel stays visible at the right edge.
                        getBinding().layoutReel.setX(UiUtils.getScreenWidth(App.getAppContext()) - (getBinding().layoutReel.getWidth() / 2f));
                        getBinding().ivReelUnfold.setImageResource(R.mipmap.ic_reel_fold);
                    }
                });
                getBinding().layoutReel.setTag(true);
            } else {
                getBinding().layoutReel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The key must be the exact name of a Constant.ClassEnum constant, because valueOf throws
     * IllegalArgumentException otherwise. The three sibling handlers below do the same for their
     * own slots.
     */
    private void onCourse1MoreClick(String key, View v) {
        ClassesMoreActivity.start(getActivity(), Constant.ClassEnum.valueOf(key), "");
    }

    private void onCourse2MoreClick(String key, View v) {
        ClassesMoreActivity.start(getActivity(), Constant.ClassEnum.valueOf(key), "");
    }

    private void onCourse3MoreClick(String key, View v) {
        ClassesMoreActivity.start(getActivity(), Constant.ClassEnum.valueOf(key), "");
    }

    private void onCourse4MoreClick(String key, View v) {
        ClassesMoreActivity.start(getActivity(), Constant.ClassEnum.valueOf(key), "");
    }

    /**
     * Slot i takes list entry i: its title from the enum value, its "more" link, a child fragment
     * placed in its container under the lowercase key as tag, and visibility for its group. A list
     * of two keys fills slots 1 and 2 only, and slots 3 and 4 keep their layout state. replace()
     * lets a refresh swap the existing fragment instead of stacking a new one.
     */
    private void applyCourseSections(DataResult<List<String>> result) {
        if (result.isSuccess()) {
            List<String> sections = result.getData();
            // A failed load never gets here, but a successful empty or null list falls back to
            // these four default sections.
            if (sections == null || sections.isEmpty()) {
                sections = Arrays.asList("POETRY", "TEACH", "PATRIOTISM", "RESEARCH");
            }
            // Child fragment transactions need the fragment attached, so a detached fragment skips
            // the whole layout.
            if (getActivity() == null) {
                return;
            }
            if (sections.size() >= 1) {
                String key1 = sections.get(0);
                getBinding().tvHomeCourseText1.setText(Constant.ClassEnum.valueOf(key1).getValue());
                getBinding().tvHomeCourseMore1.setOnClickListener(v -> onCourse1MoreClick(key1, v));
                FragmentManager childFragmentManager1 = getChildFragmentManager();
                childFragmentManager1
                        .beginTransaction()
                        .replace(R.id.layout_course1, ClassChildFragment.newInstance(Constant.ClassEnum.valueOf(key1), getCourseSpan(key1), true), key1.toLowerCase())
                        .commit();
                getBinding().groupCourse1.setVisibility(View.VISIBLE);
            }
            if (sections.size() >= 2) {
                String key2 = sections.get(1);
                getBinding().tvHomeCourseText2.setText(Constant.ClassEnum.valueOf(key2).getValue());
                getBinding().tvHomeCourseMore2.setOnClickListener(v -> onCourse2MoreClick(key2, v));
                FragmentManager childFragmentManager2 = getChildFragmentManager();
                childFragmentManager2
                        .beginTransaction()
                        .replace(R.id.layout_course2, ClassChildFragment.newInstance(Constant.ClassEnum.valueOf(key2), getCourseSpan(key2), true), key2.toLowerCase())
                        .commit();
                getBinding().groupCourse2.setVisibility(View.VISIBLE);
            }
            if (sections.size() >= 3) {
                String key3 = sections.get(2);
                getBinding().tvHomeCourseText3.setText(Constant.ClassEnum.valueOf(key3).getValue());
                getBinding().tvHomeCourseMore3.setOnClickListener(v -> onCourse3MoreClick(key3, v));
                FragmentManager childFragmentManager3 = getChildFragmentManager();
                childFragmentManager3
                        .beginTransaction()
                        .replace(R.id.layout_course3, ClassChildFragment.newInstance(Constant.ClassEnum.valueOf(key3), getCourseSpan(key3), true), key3.toLowerCase())
                        .commit();
                getBinding().groupCourse3.setVisibility(View.VISIBLE);
            }
            // The fourth slot is filled when the list holds at least four keys. Entries past
            // the fourth are never used.
            if (sections.size() >= 4) {
                String key4 = sections.get(3);
                getBinding().tvHomeCourseText4.setText(Constant.ClassEnum.valueOf(key4).getValue());
                getBinding().tvHomeCourseMore4.setOnClickListener(v -> onCourse4MoreClick(key4, v));
                FragmentManager childFragmentManager4 = getChildFragmentManager();
                childFragmentManager4
                        .beginTransaction()
                        .replace(R.id.layout_course4, ClassChildFragment.newInstance(Constant.ClassEnum.valueOf(key4), getCourseSpan(key4), true), key4.toLowerCase())
                        .commit();
                getBinding().groupCourse4.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * The spinner is stopped on any result, success or failure. An empty or null list keeps the
     * current buttons, while a non-empty list replaces them all.
     */
    private void applyBtnList(DataResult<List<Btn>> btnListResult) {
        getBinding().refreshHome.finishRefresh();
        if (btnListResult.isSuccess()) {
            if (btnListResult.getData() == null || btnListResult.getData().isEmpty()) {
                return;
            }
            btnAdapter.setList(btnListResult.getData());
        }
    }

    /**
     * Guests are sent to login; only Banner items are opened, and the position argument is not
     * used.
     */
    private void onBannerClick(Object o,int r){
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(getActivity());
            return;
        }
        if (o instanceof Banner) openBanner((Banner) o);
    }

    /**
     * Any count other than one turns on auto-loop, so a single banner stays still. Each image is
     * stretched with FIT_XY, the corners are rounded 10dp, slides advance every 3000 ms, and the
     * lifecycle observer ties playback to this fragment.
     */
    private void applyBanners(DataResult<List<Banner>> bannerListResult) {
        if (bannerListResult.isSuccess()) {
            getBinding().refreshHome.finishRefresh();
            List<Banner> data = bannerListResult.getData();
            if (data.size() != 1) {
                getBinding().bannerHome.isAutoLoop(true);
            }
            getBinding().bannerHome
                    .setDatas(data)
                    .setIndicator(new CircleIndicator(getActivity()))
                    .setAdapter(new BannerImageAdapter<Banner>(data) {
                        @Override
                        public void onBindView(BannerImageHolder holder, Banner data, int position, int size) {
                            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            ImageLoader.loadImage(getActivity(), data.getRotation_pic(), holder.imageView);
                        }
                    })
                    .addBannerLifecycleObserver(this)
                    .setBannerRound2(UiUtils.dipToPx(10))
                    .setOnBannerListener(this::onBannerClick)
                    .setLoopTime(3000)
            ;
            getBinding().bannerHome.start();
        }
    }

    /**
     * First hands the result to the base-class handler with flag true. On success with data, it
     * stores the new access token and reloads every course child fragment so their requests run
     * with that token.
     */
    private void handleLoginNextStep(DataResult<LoginNextStepInfo> dataResult) {
        handleResultWithMessage(dataResult, true);
        if (dataResult.isSuccess() && dataResult.getData() != null) {
            LoginNextStepInfo data = dataResult.getData();
            UserSession.getInstance().setToken(data.getAccess_token());
            //刷新课程子页面
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            if (fragments.isEmpty()) {
                return;
            }
            for (Fragment fragment : fragments) {
                if (fragment instanceof ClassChildFragment) {
                    ((ClassChildFragment) fragment).loadData(true);
                }
            }
        }
    }

    /**
     * Listener of the click-experience dialog; it behaves as a tap on the first grid button, with
     * the login check and analytics included.
     */
    private void onFirstBtnClick() {
        handleBtnClick(0);
    }


    /**
     * Branches on rotation_type, ignoring case; an empty type or an unmatched type does nothing.
     * Unlike grid buttons, LINK opens the parameter URL unchanged. THEME needs the parameter to be
     * a ClassEnum constant name. CUSTOM_MODULE branches again on the parameter, and unknown values
     * show a coming-soon toast.
     */
    private void openBanner(Banner banner) {
        String buttonType = banner.getRotation_type();
        if (TextUtils.isEmpty(buttonType)) {
            return;
        }
        String buttonParameter = banner.getRotation_parameter();
        if (buttonType.equalsIgnoreCase(ButtonType.MODEL.getButtonType())) {
            ModuleActivity.start(getActivity(), buttonParameter, banner.getRotation_title(), banner.getLayout());
        } else if (buttonType.equalsIgnoreCase(ButtonType.LINK.getButtonType())) {

            WebActivity.start(getActivity(),
                    buttonParameter ,
                    banner.getRotation_title());
        } else if (buttonType.equalsIgnoreCase(ButtonType.THEME.getButtonType())) {
            ClassesMoreActivity.start(getActivity(), Constant.ClassEnum.valueOf(buttonParameter), "");
        } else if (buttonType.equalsIgnoreCase(ButtonType.CUSTOM_MODULE.getButtonType())) {
            if (buttonParameter.equalsIgnoreCase(ButtonParameterType.VIDEOLIST.getButtonParameterType())) {
                VideoCourseListActivity.startVideoCourseList(getActivity());
            } else if (buttonParameter.equalsIgnoreCase(ButtonParameterType.THEMELIST.getButtonParameterType())) {
                ThemeListActivity.start(getActivity(), buttonParameter);
            } else if (buttonParameter.equalsIgnoreCase(ButtonParameterType.RESEARCHSCENE.getButtonParameterType())) {//调研网站
                // The course argument is the fixed string "1"; the page title comes from a string
                // resource and the subtitle from the banner's title.
                ThemeListDetailActivity.startWithCourse(getActivity(), "1",getString(R.string.app_home_research_site_title),banner.getRotation_title());
            } else if(buttonParameter.equalsIgnoreCase(ButtonParameterType.PLACEHOLDER.getButtonParameterType())) {//占位
                 //nothing
            } else {
                ToastUtils.showToast(getString(R.string.app_home_coming_soon));
            }
        }
    }

    /**
     * Measures the first grid cell on screen and subtracts the status bar height, looked up from
     * the platform's status_bar_height dimen or 0 if missing. The cell's bitmap is stored in the
     * shared main view model. The size passed for both dimensions is the mean of width and height,
     * so 120 by 140 gives 130. Finally the free-experience flag is marked as used in the session.
     */
    private void showClickExperience() {
        View firstChildAt = getBinding().rvHomeBtn.getChildAt(0);
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        Rect rect = new Rect();
        firstChildAt.getGlobalVisibleRect(rect);
        int top = rect.top - statusBarHeight;
        int left = rect.left;
        App.getInstance().getMainViewModel().bitmap = ViewCaptureUtils.captureView(firstChildAt);
        int s = (firstChildAt.getWidth() + firstChildAt.getHeight()) / 2;
        ClickExperienceDialogFragment clickExperienceDialogFragment = ClickExperienceDialogFragment.newInstance(top, left, s, s);
        clickExperienceDialogFragment.setListener(this::onFirstBtnClick);
        clickExperienceDialogFragment.show(getChildFragmentManager(), ClickExperienceDialogFragment.class.getSimpleName());
        UserSession.getInstance().markFreeExperienceUsed();
    }

    /**
     * Guests go to login, and an empty button type stops here without analytics. LINK appends the
     * member id to the parameter, so "p" becomes "p?member_id=42". THEME needs a ClassEnum
     * constant name. CUSTOM_MODULE branches on the parameter, and the points mall logs its own
     * extra event. Every other path, unknown types included, ends with the home_function_click
     * event.
     */
    private void handleBtnClick(int position) {
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(getActivity());
            return;
        }
        Btn btn = btnAdapter.getItem(position);
        String buttonType = btn.getButton_type();
        if (TextUtils.isEmpty(buttonType)) {
            return;
        }
        String buttonParameter = btn.getButton_parameter();
        if (buttonType.equalsIgnoreCase(ButtonType.MODEL.getButtonType())) {
            ModuleActivity.start(getActivity(), buttonParameter, btn.getButton_title(), btn.getLayout());
        } else if (buttonType.equalsIgnoreCase(ButtonType.LINK.getButtonType())) {
            WebActivity.start(getActivity(), buttonParameter+ "?member_id=" + UserSession.getInstance().getUserInfo().getMember_id(), btn.getButton_title());
        } else if (buttonType.equalsIgnoreCase(ButtonType.THEME.getButtonType())) {
            ClassesMoreActivity.start(getActivity(), Constant.ClassEnum.valueOf(buttonParameter), "");
        } else if (buttonType.equalsIgnoreCase(ButtonType.CUSTOM_MODULE.getButtonType())) {
            if(buttonParameter.equalsIgnoreCase(ButtonParameterType.BAORESEARCH.getButtonParameterType())) {
                ToastUtils.showToast(getString(R.string.app_home_coming_soon));
            } else if (buttonParameter.equalsIgnoreCase(ButtonParameterType.SCOREMALL.getButtonParameterType())) {
                PointsMallActivity.start(getActivity());
                Map<String,Object> params = new HashMap<>();
                params.put("source","home_page");
                MobclickAgent.onEventObject(getContext(),"score_mall_click",params);
            }else if (buttonParameter.equalsIgnoreCase(ButtonParameterType.VIDEOLIST.getButtonParameterType())) {
                VideoCourseListActivity.startVideoCourseList(getActivity());
            } else if (buttonParameter.equalsIgnoreCase(ButtonParameterType.THEMELIST.getButtonParameterType())) {
                ThemeListActivity.start(getActivity(),buttonParameter);
            }else if (buttonParameter.equalsIgnoreCase(ButtonParameterType.RESEARCHSCENE.getButtonParameterType())){//调研网站
                ThemeListDetailActivity.startWithCourse(getActivity(), "1", getString(R.string.app_home_research_site_title),btn.getButton_title());
            } else if(buttonParameter.equalsIgnoreCase(ButtonParameterType.PLACEHOLDER.getButtonParameterType())) {//占位
                // nothing
            } else {
                ToastUtils.showToast(getString(R.string.app_home_coming_soon));
            }
        }
        Map<String,Object> params = new HashMap<>();
        params.put("function_name",btn.getButton_title());
        MobclickAgent.onEventObject(getActivity(),"home_function_click",params);
    }

    /**
     * The value passed as ClassChildFragment's second argument: 3 when the key matches TEACH's key
     * ignoring case, 4 for every other key.
     */
    private int getCourseSpan(String key) {
        return key.equalsIgnoreCase(Constant.ClassEnum.TEACH.getKey()) ? 3 : 4;
    }

    /**
     * Moves from the parked X (screen − width/2) to fully visible with a 5dp right margin (screen
     * − width − 5dp). With a 1080 screen, width 200 and 5dp = 15px, that is 980 to 865, over 300
     * ms. The endpoints are fixed from the reel width at the moment of creation.
     */
    private ValueAnimator getBlindBoxAnimator() {
        if (blindBoxAnimator == null) {
            blindBoxAnimator = ValueAnimator
                    .ofFloat(UiUtils.getScreenWidth(App.getAppContext()) - (getBinding().layoutReel.getWidth() / 2f),
                            UiUtils.getScreenWidth(App.getAppContext()) - getBinding().layoutReel.getWidth() - DensityUtils.dpToPx(5.0F));
            blindBoxAnimator.setDuration(300L);
            blindBoxAnimator.addUpdateListener(this::setBlindBoxX);
            blindBoxAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation, boolean isReverse) {
                    if (isReverse) {
                        getBinding().ivReelUnfold.setImageResource(R.mipmap.ic_reel_fold);
                    }
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    getBinding().ivReelUnfold.setImageResource(R.mipmap.ic_reel_unfold);
                }
            });
        }
        return blindBoxAnimator;
    }


    /**
     * Acts only while the session reports the first free-experience course as still pending; it
     * enables the queued window by its name and asks the queue to show.
     */
    private void showFreeExperienceIfLoggedIn() {
        if (UserSession.getInstance().isFirstFreeExperienceCourses()) {
            WindowQueue.getInstance().enableWindow(FreeExperienceCourseDialogFragment.class.getSimpleName());
            WindowQueue.getInstance().showWindow(getActivity(), getChildFragmentManager());
        }
    }


    /**
     * Needs btnAdapter from initViews. Load-more is turned off, so the refresh layout only handles
     * pull-down refresh.
     */
    protected void bindListeners() {
        getBinding().refreshHome.setRefreshHeader(new MaterialHeader(App.getAppContext()));
        getBinding().refreshHome.setEnableLoadMore(false);
        getBinding().refreshHome.setOnRefreshListener(this::onRefresh);
        getBinding().tvHomeSearch.setOnClickListener(this::onSearchClick);
        getBinding().ivHomeMsg.setOnClickListener(this::onMessageClick);
        btnAdapter.setOnItemClickListener(this::onBtnItemClick);
        getBinding().tvSelectGrade.setOnClickListener(this::onGradeSelectClick);
    }

    /**
     * Lays the buttons out five per row. On the first layout pass the banner is sized to the
     * screen width minus 30dp, with height = width / 2.5. Example: 1080px with 30dp = 90px gives
     * 990 by 396. The listener removes itself, and a detached fragment skips the resize.
     */
    protected void initViews() {
        btnAdapter = new BtnAdapter(R.layout.item_home_btn);
        getBinding().rvHomeBtn.setAdapter(btnAdapter);
        getBinding().rvHomeBtn.setLayoutManager(new GridLayoutManager(getContext(), 5));
        getBinding().layoutReel.setOnClickListener(this::onBlindBoxClick);
        getBinding().ivReelClose.setOnClickListener(this::foldBlindBox);
        getBinding().bannerHome.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getBinding().bannerHome.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (getActivity() == null) {
                    return;
                }
                ViewGroup.LayoutParams layoutParams = getBinding().bannerHome.getLayoutParams();
                layoutParams.width = UiUtils.getScreenWidth(getActivity()) - UiUtils.dipToPx(30);
                layoutParams.height = (int) ((layoutParams.width) / 2.5f);
                getBinding().bannerHome.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Reloads the reel status with the same argument 2 that refreshAllData uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlindBoxStatusChange(BlindBoxStatusEvent blindBoxStatusEvent) {
        viewModel.loadAlterStatus(2);
    }

    /**
     * Only a false flag acts, putting the grade label back to the select prompt; a true flag is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChange(FlagHolder flagHolder) {
        if (!flagHolder.getFlag()) {
            getBinding().tvSelectGrade.setText(getString(R.string.app_home_select_grade));
        }
    }

    /**
     * A user change reloads the reel status, just as a blind-box status change does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserChangesChange(UserChangesEvent userChangesEvent) {
        viewModel.loadAlterStatus(2);
    }

    /**
     * Marks the buttons as present, then retries the free-experience gate, which also needs the
     * fragment visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBtnLoadSuccessChange(BtnLoadSuccessEvent btnLoadSuccessEvent) {
        btnLoaded = true;
        maybeShowFreeExperience();
    }

    /**
     * Retries the gate each time the fragment resumes, in case the buttons loaded while it was not
     * visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        maybeShowFreeExperience();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onViewCreated, so each view registers once and no handler
        // runs getBinding after the view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The order matters: initViews creates the adapter that bindListeners uses, the
     * free-experience window is queued before any showWindow call from the update observer, and
     * observeViewModel assigns viewModel before refreshAllData uses it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        initViews();
        bindListeners();
        showFreeExperienceDialog();
        observeViewModel();
        refreshAllData();
    }

    /**
     * Only issues the four requests; the results arrive asynchronously through the observers set
     * up in observeViewModel.
     */
    public void refreshAllData() {
        viewModel.loadCourseLayout();
        viewModel.loadBtns();
        viewModel.loadBanners();
        viewModel.loadAlterStatus(2);
    }
}
