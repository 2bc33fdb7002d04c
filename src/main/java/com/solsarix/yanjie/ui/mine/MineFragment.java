/*
 * Renders the profile tab: login name, avatar, study counters, medal progress, a VIP card and a
 * grid of shortcuts to other screens. Once the view exists, the fragment registers with EventBus,
 * applies the logged-out defaults, binds click handlers and observes the app-wide main view
 * model's user-info and update results. onResume asks that view model to load user info again, and
 * each successful result repaints the view through showUserInfo. Logout and expiry events posted
 * on EventBus put the view back to its defaults. Most shortcuts check UserSession first and send a
 * logged-out user to LoginActivity instead.
 */
package com.solsarix.yanjie.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.ixbevan.priority.window.WindowQueue;
import com.ixbevan.priority.window.WindowType;
import com.ixbevan.priority.window.WindowWrapper;
import com.jakewharton.rxbinding2.view.RxView;
import com.umeng.analytics.MobclickAgent;
import com.solsarix.yanjie.App;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.UserInfo;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingFragment;
import com.solsarix.yanjie.core.base.viewmodel.FlaggedResult;
import com.solsarix.yanjie.databinding.FragmentMineBinding;
import com.solsarix.yanjie.event.FlagHolder;
import com.solsarix.yanjie.event.IntHolder;
import com.solsarix.yanjie.event.TextHolder;
import com.solsarix.yanjie.ui.login.LoginActivity;
import com.solsarix.yanjie.ui.main.WebActivity;
import com.solsarix.yanjie.ui.main.update.UpdateDialogFragment;
import com.solsarix.yanjie.ui.main.update.entity.UpdateEntity;
import com.solsarix.yanjie.ui.mine.cashback.CashBackActivity;
import com.solsarix.yanjie.ui.mine.collection.CollectionListActivity;
import com.solsarix.yanjie.ui.mine.feedback.FeedbackActivity;
import com.solsarix.yanjie.ui.mine.invite.InviteActivity;
import com.solsarix.yanjie.ui.mine.order.MemberOrderActivity;
import com.solsarix.yanjie.ui.mine.pointsmall.PointsMallActivity;
import com.solsarix.yanjie.ui.mine.task.TaskActivity;
import com.solsarix.yanjie.ui.mine.user.UserDataActivity;
import com.solsarix.yanjie.ui.mine.vip.RedemptionCodeActivity;
import com.solsarix.yanjie.ui.mine.vip.VipActivity;
import com.solsarix.yanjie.ui.mine.vip.VipRenewalActivity;
import com.solsarix.yanjie.utils.AppUtils;
import com.solsarix.yanjie.utils.DateUtils;
import com.solsarix.yanjie.utils.ImageLoader;
import com.solsarix.yanjie.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the shared click listener for views bound with this. Views given a lambda listener
 * instead bypass onClick entirely.
 */
public class MineFragment extends BaseBindingFragment<FragmentMineBinding> implements View.OnClickListener {

    public static MineFragment newInstance() {
        // Attaches an empty arguments bundle, so getArguments returns a bundle rather than null.
        Bundle args = new Bundle();

        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Card type 1 opens VipActivity and any other type opens VipRenewalActivity. If the session
     * reports logged in but holds no UserInfo, the tap does nothing.
     */
    private void onVipCardClick(View v) {
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(getActivity());
            return;
        }

        UserInfo userInfo = UserSession.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        if (userInfo.getCard_type() == 1) {
            VipActivity.start(getActivity());
        } else {
            VipRenewalActivity.start(getActivity());
        }
    }

    private void onHelpClick(View v) {
        WebActivity.start(getActivity(), "https://api.app.example/treaty/details/13", getString(R.string.app_mine_help));
    }

    private void onInviteClick(View v) {
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(getActivity());
            return;
        }
        InviteActivity.launch(getActivity());
    }

    private void onInviteByCodeClick(View v) {
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(getActivity());
            return;
        }
        InviteActivity.launchAtPosition(getActivity(), 1);
    }

    /**
     * Reached through the throttled RxView stream in bindClickListeners, which is why it takes an
     * Object event and declares the exception of the RxJava consumer. The analytics event is
     * logged only on the branch that actually starts the redemption screen.
     */
    private void onRedeemClick(Object o) throws Exception {
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(requireActivity());
        } else {
            RedemptionCodeActivity.Companion.start(requireActivity());
            Map<String, Object> params = new HashMap<>();
            params.put("source", "mine_page");
            MobclickAgent.onEventObject(getActivity(), "convert_code_click", params);
        }
    }

    /**
     * Failed results are ignored, so the view keeps whatever it last showed: the reset defaults or
     * the previous user.
     */
    private void onUserInfoChanged(DataResult<UserInfo> result) {
        if (result.isSuccess()) {
            showUserInfo(result.getData());
        }
    }

    /**
     * result.flag decides whether the outcome is surfaced. When it is set, no update shows a
     * latest-version toast, an error shows its message, and an available update is shown at once.
     * When it is clear, an available update is only queued and marked with the dot, and errors
     * stay silent.
     */
    private void onUpdateChanged(FlaggedResult<UpdateEntity> result) {
        if (result.isSuccess()) {
            UpdateEntity updateEntity = result.getData();
            if (!updateEntity.hasUpdate()) {
                // With no update the dot is hidden, so a dot from an earlier check disappears once
                // a later check finds nothing.
                getBinding().tabLayout.vCheckUpdatePoint.setVisibility(View.GONE);
                if (result.flag) {
                    ToastUtils.showToast(getString(R.string.app_update_latest));
                }
                return;
            }
            // The dialog is added to the shared WindowQueue with priority 2 and type DIALOG rather
            // than shown directly, so the queue decides when it appears among other pending
            // windows.
            UpdateDialogFragment fragment = UpdateDialogFragment.newInstance(updateEntity);
            WindowQueue windowQueue = WindowQueue.getInstance();
            WindowWrapper.Builder builder = new WindowWrapper.Builder();
            builder.setPriority(2);
            builder.setType(WindowType.DIALOG);
            builder.setCallback(fragment);
            builder.setName(fragment.getName());
            builder.setShouldShow(true);
            windowQueue.addWindow(builder.build());
            getBinding().tabLayout.vCheckUpdatePoint.setVisibility(View.VISIBLE);
            if (result.flag) {
                // Only flagged results ask the queue to show now; unflagged ones leave the dialog
                // waiting in the queue.
                WindowQueue.getInstance().showWindow(getActivity(), getChildFragmentManager());
            }
        } else if (result.isError()) {
            if (result.flag) {
                ToastUtils.showToast(result.message);
            }
        }
    }

    /**
     * First restores the plain buy-VIP look, then overrides it only for card types 2 and 3. Every
     * other type, including 1, keeps the buy prompt with the expiry date hidden, and redrawing a
     * user after a type change cannot leave stale styling behind.
     */
    private void updateVipCard(UserInfo userInfo) {
        getBinding().vipIcon.setImageResource(R.mipmap.my_vip_normal);
        getBinding().vipView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_my_vip_normal, null));
        getBinding().vipButton.setBackground(getResources().getDrawable(R.drawable.bg_my_vip_normal_btn));
        getBinding().vipButton.setTextColor(getResources().getColor(R.color.font_vip_btn));
        getBinding().vipTitle.setText(R.string.app_yanjie_vip);
        getBinding().vipTitle.setTextColor(getResources().getColor(R.color.font_vip_normal));
        getBinding().vipButton.setText(R.string.app_buy_vip);
        getBinding().vipTime.setVisibility(View.GONE);

        String expire = userInfo.getExpire_time();
        int type = userInfo.getCard_type();
        if (type == 2 || type == 3) {
            getBinding().vipIcon.setImageResource(R.mipmap.my_vip_normal);
            getBinding().vipView.setBackground(getResources().getDrawable(R.drawable.bg_my_vip_normal));
            getBinding().vipButton.setBackground(getResources().getDrawable(R.drawable.bg_my_vip_normal_btn));
            getBinding().vipButton.setTextColor(getResources().getColor(R.color.font_vip_btn));
            getBinding().vipTitle.setText(R.string.app_society_vip_center);
            getBinding().vipTime.setVisibility(View.VISIBLE);

            // The first ten characters of expire_time are shown as the date followed by the expiry
            // suffix, so this branch needs expire_time to be at least ten characters long or
            // substring throws.
            getBinding().vipTime.setText(expire.substring(0, 10) + "到期");
            // Remaining time in milliseconds, negative once the expiry has passed. The threshold
            // below is 7*24*3600*1000 = 604,800,000 ms: three days left (259,200,000 ms) gives the
            // renewal text, eight days left (691,200,000 ms) gives the VIP-centre text, and any
            // past expiry also gives the renewal text.
            long lew  = DateUtils.parseDateTime(expire) - System.currentTimeMillis()  ;

            // within seven days of expiry the button offers renewal
            if (lew <= 7*24*3600*1000) {
                getBinding().vipButton.setText(R.string.app_renewal_now);
            } else {
                getBinding().vipButton.setText(R.string.app_vip_center);
            }

            // The expiry is parsed again and compared with the current time; at or past expiry,
            // the title and date take the tips colour.
            if (DateUtils.parseDateTime(expire) <= System.currentTimeMillis()) {
                getBinding().vipTitle.setTextColor(getResources().getColor(R.color.theme_color_tips));
                getBinding().vipTime.setTextColor(getResources().getColor(R.color.theme_color_tips));
            } else {
                getBinding().vipTitle.setTextColor(getResources().getColor(R.color.font_vip_normal));
                getBinding().vipTime.setTextColor(getResources().getColor(R.color.font_vip_normal));
            }
        }
    }


    /**
     * Logged-out defaults: all counters at zero, a medal unit of /10, the session display name,
     * the default avatar from avatarOrDefault with an empty URL, and the same buy-VIP card that
     * updateVipCard starts from. It runs when the view is built and on logout or expiry events, so
     * it must not depend on UserInfo.
     */
    private void resetUserInfo() {
        getBinding().classValue.setText("0");
        getBinding().daysValue.setText("0");
        getBinding().medalValue.setText("0");
        getBinding().medalUnit.setText("/10");
        getBinding().loginText.setText(UserSession.getInstance().getDisplayName());
        ImageLoader.loadRoundedImage(getActivity(), AppUtils.avatarOrDefault(""), getBinding().headImage);

        ImageLoader.loadImage(getActivity(), R.mipmap.my_vip_normal, getBinding().vipIcon);
        getBinding().vipView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_my_vip_normal, null));
        getBinding().vipButton.setBackground(getResources().getDrawable(R.drawable.bg_my_vip_normal_btn));
        getBinding().vipButton.setTextColor(getResources().getColor(R.color.font_vip_btn));
        getBinding().vipTitle.setText(R.string.app_yanjie_vip);
        getBinding().vipTitle.setTextColor(getResources().getColor(R.color.font_vip_normal));
        getBinding().vipButton.setText(R.string.app_buy_vip);
        getBinding().vipTime.setVisibility(View.GONE);
    }


    /**
     * A null user leaves the view untouched rather than resetting it. Counters come straight from
     * UserInfo: classValue from today_course_study, daysValue from last_course_study, and the
     * medal pair from medal_num and medal_total_num, so 3 of 12 medals shows 3 and /12.
     */
    private void showUserInfo(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }

        getBinding().loginText.setText(UserSession.getInstance().getDisplayName());
        ImageLoader.loadRoundedImage(getActivity(), AppUtils.avatarOrDefault(userInfo.getAvatar_url()), getBinding().headImage);
        getBinding().classValue.setText(userInfo.getToday_course_study() + "");
        getBinding().daysValue.setText(userInfo.getLast_course_study() + "");
        getBinding().medalValue.setText(userInfo.getMedal_num() + "");
        getBinding().medalUnit.setText("/" + userInfo.getMedal_total_num());
        updateVipCard(userInfo);
    }

    /**
     * Both LiveData sources belong to the app-wide main view model. The observers are tied to the
     * view lifecycle owner, so they end with the view and are attached again when the view is
     * recreated, without piling up duplicates.
     */
    private void observeViewModel() {
        App.getInstance().getMainViewModel().userInfoLiveData.observe(getViewLifecycleOwner(), result -> onUserInfoChanged(result));
        App.getInstance().getMainViewModel().updateLiveData.observe(getViewLifecycleOwner(), result -> onUpdateChanged(result));
    }


    private void onScoreTaskClick(View v) {
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(getActivity());
            return;
        }
        TaskActivity.start(getActivity());
        Map<String, Object> params = new HashMap<>();
        params.put("source", "mine_page");
        MobclickAgent.onEventObject(getActivity(), "score_task_click", params);
    }

    @Override
    protected FragmentMineBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentMineBinding.inflate(inflater, container, false);
    }

    /**
     * Any TextHolder event resets the view whatever its text. Main-thread delivery is needed
     * because the handler touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginExPires(TextHolder holder) {
        resetUserInfo();
    }

    /**
     * Only a false flag resets the view; this is what SettingActivity posts after logout, and true
     * flags are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(FlagHolder flagHolder) {
        if (!flagHolder.getFlag()) {
            resetUserInfo();
        }
    }

    /**
     * Login-gated items leave the switch with break and reach the LoginActivity call at the end,
     * while granted items return first. The head and name views return in both cases and handle
     * login themselves. The medal views post IntHolder(2) on EventBus instead of opening a screen.
     * Any id without a case returns through default and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_my_head:
            case R.id.tv_my_login: {
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(getActivity());
                    return;
                }
                UserDataActivity.start(getActivity());
                return;
            }
            case R.id.tv_my_medal_text:
            case R.id.tv_my_medal_value:
            case R.id.tv_my_medal_value_unit: {
                EventBus.getDefault().post(new IntHolder(2));
                return;
            }
            case R.id.layout_points_mall:
                if (UserSession.getInstance().isLoggedIn()) {
                    PointsMallActivity.start(getActivity());
                    Map<String, Object> params = new HashMap<>();
                    params.put("source", "mine_page");
                    MobclickAgent.onEventObject(getContext(), "score_mall_click", params);
                    return;
                }
                break;
            case R.id.layout_cach_back:
                if (UserSession.getInstance().isLoggedIn()) {
                    CashBackActivity.start(getActivity());
                    return;
                }
                break;
            case R.id.layout_member_order:
                if (UserSession.getInstance().isLoggedIn()) {
                    MemberOrderActivity.start(getActivity());
                    return;
                }
                break;
            case R.id.layout_favorites:
                if (UserSession.getInstance().isLoggedIn()) {
                    startActivity(new Intent(getActivity(), CollectionListActivity.class));
                    return;
                }
                break;
            case R.id.layout_setting:
                if (UserSession.getInstance().isLoggedIn()) {
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                    return;
                }
                break;
            case R.id.layout_feedback:
                if (UserSession.getInstance().isLoggedIn()) {
                    startActivity(new Intent(getActivity(), FeedbackActivity.class));
                    return;
                }
                break;
            default:
                return;
        }
        // Reached only through the break of a login-gated case while the user is logged out.
        LoginActivity.start(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in onViewCreated, so events stop reaching this fragment once
        // its binding is gone and a recreated view can register again without a duplicate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests user info each time the tab resumes; the userInfoLiveData observer repaints the
        // view on a successful result.
        App.getInstance().getMainViewModel().loadUserInfo();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews applies the logged-out defaults before observeViewModel attaches observers, so
        // user info delivered later draws over the defaults instead of being reset by them.
        EventBus.getDefault().register(this);
        initViews();
        observeViewModel();
    }

    /**
     * layoutRecommend and layoutHelp are first given this fragment as listener and then lambdas; a
     * view keeps only its last click listener, so their taps never reach onClick. The redeem row
     * goes through RxView with throttleFirst: a tap at 0 ms is accepted, one at 1,000 ms is
     * dropped and one at 1,600 ms is accepted.
     */
    @SuppressLint("CheckResult")
    protected void bindClickListeners() {
        getBinding().signTask.setOnClickListener(v -> onScoreTaskClick(v));
        getBinding().tabLayout.layoutRecommend.setOnClickListener(this);
        getBinding().tabLayout.layoutPointsMall.setOnClickListener(this);
        getBinding().tabLayout.layoutCachBack.setOnClickListener(this);
        getBinding().tabLayout.layoutMemberOrder.setOnClickListener(this);
        getBinding().tabLayout.layoutFavorites.setOnClickListener(this);
        getBinding().tabLayout.layoutSetting.setOnClickListener(this);
        getBinding().tabLayout.layoutFeedback.setOnClickListener(this);
        getBinding().tabLayout.layoutHelp.setOnClickListener(this);

        getBinding().vipView.setOnClickListener((v) -> onVipCardClick(v));
        getBinding().medalText.setOnClickListener(this);
        getBinding().medalValue.setOnClickListener(this);
        getBinding().medalUnit.setOnClickListener(this);

        getBinding().headImage.setOnClickListener(this);
        getBinding().loginText.setOnClickListener(this);

        // 帮助中心
        getBinding().tabLayout.layoutHelp.setOnClickListener((v) -> onHelpClick(v));
        // 邀请有礼
        getBinding().tabLayout.layoutRecommend.setOnClickListener((v) -> onInviteClick(v));
        // Opens the same invite screen as the recommend row but asks it to start at position 1,
        // behind the same login check.
        getBinding().tabLayout.layoutTeacher.setOnClickListener((v) -> onInviteByCodeClick(v));
        // 检测更新
        getBinding().tabLayout.layoutUpdate.setOnClickListener(v -> App.getInstance().getMainViewModel().checkUpdate(true));
        // The host spinner is hidden every time listeners are bound, whatever the layout declares.
        getBinding().hostSpinner.setVisibility(View.GONE);
        // 兑换码
        RxView.clicks(getBinding().tabLayout.layoutRedeemCode)
                .throttleFirst(1500L, TimeUnit.MILLISECONDS)
                .subscribe((o) -> onRedeemClick(o));
    }

    protected void initViews() {
        // The DIN Alternate Bold asset is loaded each time the view is created and applied to the
        // three numeric counters only. createFromAsset throws if the asset is missing.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),"DIN Alternate Bold.ttf");
        getBinding().classValue.setTypeface(typeface);
        getBinding().daysValue.setTypeface(typeface);
        getBinding().medalValue.setTypeface(typeface);
        // resetUserInfo runs before listeners are bound, so the view starts in the logged-out
        // state until a successful user-info result arrives.
        resetUserInfo();
        bindClickListeners();
    }

    /**
     * Row model shared by the about and settings lists. The title is fixed once built, while desc
     * can be replaced, as SettingActivity does with the cache size after clearing.
     */
    public static class MenuItem2 {
        String title;
        String desc;

        public MenuItem2(String title, String desc, boolean hasArrow) {
            this.title = title;
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

}
