/*
 * Shows the VIP renewal screen: the signed-in user's avatar, name, membership tier and expiry date
 * come from the session, and three more sections are filled from MineViewModel. initView builds
 * both lists and the toolbar, then initViewModel registers observers and starts three loads. Each
 * observer ignores unsuccessful results, so a failed load leaves its section unchanged. The
 * privilege list gets its layout manager only when the vip card arrives, while the hot-course grid
 * is fixed at three columns. Tapping a hot item opens its course detail, and both pay buttons open
 * VipActivity.
 */
package com.solsarix.yanjie.ui.mine.vip;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.umeng.analytics.MobclickAgent;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.UserInfo;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.result.FlaggedDataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityVipRenewalBinding;
import com.solsarix.yanjie.ui.classes.ClassDetailActivity;
import com.solsarix.yanjie.ui.mine.order.entity.UserCurrentVipCardInfo;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.ServiceProtocolResult;
import com.solsarix.yanjie.ui.mine.viewmodel.MineViewModel;
import com.solsarix.yanjie.ui.mine.vip.entity.ModuleInfo;
import com.solsarix.yanjie.ui.widget.divider.GridDividerItemOneSpanDecoration;
import com.solsarix.yanjie.ui.widget.listener.AppBarStateChangeListener;
import com.solsarix.yanjie.utils.AppUtils;
import com.solsarix.yanjie.utils.ImageLoader;
import com.solsarix.yanjie.utils.Validator;

import java.util.List;

public class VipRenewalActivity extends BaseBindingActivity<ActivityVipRenewalBinding> {

    /**
     * Both adapters are created in initView. privilegeAdapter is refilled by showVipCard;
     * hotAdapter backs the three-column grid, and onHotItemClick reads clicked items from its data
     * list.
     */
    private VipPrivilegeAdapter privilegeAdapter;
    private VipHotAdapter hotAdapter;

    @Override
    protected ActivityVipRenewalBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityVipRenewalBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        UserInfo userInfo = UserSession.getInstance().getUserInfo();
        ImageLoader.loadRoundedImage(VipRenewalActivity.this, AppUtils.avatarOrDefault(userInfo.getAvatar_url()), getBinding().ivHeadAvator);
        getBinding().tvUserName.setText(UserSession.getInstance().getDisplayName());
        // Tier label: "CAMPUS" and "SCHOOL" map to their own strings, and any other value,
        // including null, falls through to the security tier.
        String type = userInfo.getType();
        if (TextUtils.equals(type, "CAMPUS")) {
            getBinding().tvVipType.setText(R.string.app_mine_vip_campus_name);
        } else if (TextUtils.equals(type, "SCHOOL")) {
            getBinding().tvVipType.setText(R.string.app_mine_vip_school_name);
        } else {
            getBinding().tvVipType.setText(R.string.app_mine_vip_security_name);
        }
        String expire_time = userInfo.getExpire_time();
        if (!TextUtils.isEmpty(expire_time)) {
            // Only the first ten characters of expire_time are shown, so a non-empty value must be
            // at least ten characters long. An empty or null value leaves the view's layout text
            // in place.
            getBinding().tvVipExpireTime.setText(String.format(getString(R.string.app_order_expire_time_tip), expire_time.substring(0, 10)));
        }
        privilegeAdapter = new VipPrivilegeAdapter(R.layout.item_vip_privilege);
        // No layout manager is set here, so this list is not laid out until showVipCard installs
        // one sized to the item count.
        getBinding().rvVipPrivilege.setAdapter(privilegeAdapter);

        hotAdapter = new VipHotAdapter(R.layout.item_vip_hot_layout);
        getBinding().rvVipHot.setAdapter(hotAdapter);
        getBinding().rvVipHot.setNestedScrollingEnabled(false);
        // Both scroll directions and nested scrolling are turned off, so the grid itself never
        // scrolls.
        getBinding().rvVipHot.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        hotAdapter.setOnItemClickListener((adapter, view, position) -> {
            onHotItemClick(adapter, view, position);
        });

        // The 10dp gap is converted to pixels for the decoration; on a density-3 screen that is 30
        // px.
        getBinding().rvVipHot.addItemDecoration(new GridDividerItemOneSpanDecoration((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics())));

        // toolbar
        initToolbar();

        initViewModel();
    }

    private void onHotItemClick(BaseQuickAdapter adapter, View view, int position) {
        ModuleInfo item = hotAdapter.getData().get(position);
        // Free courses (is_pay of 0) open directly. Paid ones open only if
        // Validator.checkCourseAuth returns true for the item's type.
        if (item.getCourse_info().getIs_pay() == 0 || Validator.checkCourseAuth(this, item.getType())) {
            // ClassEnum.valueOf needs type to be an exact constant name; otherwise it throws
            // IllegalArgumentException.
            ClassDetailActivity.start(this, item.getCourse_id(), "", Constant.ClassEnum.valueOf(item.getType()));
        }
    }

    protected void initToolbar() {
        setSupportActionBar(getBinding().toolbar);
        getBinding().toolbar.setNavigationOnClickListener(this::onBackClick);
        getBinding().appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // When the header is expanded, the toolbar is transparent with a white title and
                // arrow. Any other state switches to a white bar with a black title and arrow.
                if (state == State.EXPANDED) {
                    getBinding().toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    getBinding().tvTitle.setTextColor(getResources().getColor(R.color.white));
                    getBinding().toolbar.setNavigationIcon(R.mipmap.arrow_left_white);
                } else {
                    getBinding().toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    getBinding().tvTitle.setTextColor(getResources().getColor(R.color.black));
                    getBinding().toolbar.setNavigationIcon(R.mipmap.arrow_left_black);
                }
            }
        });
        getBinding().tvVipPay.setOnClickListener(this::onVipClick);
        getBinding().tvRenew.setOnClickListener(this::onRenewClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onVipClick(View view) {
        VipActivity.start(this);
    }

    /**
     * Opens the same VipActivity as the pay button and also records the vip_renew_click analytics
     * event.
     */
    private void onRenewClick(View view) {
        VipActivity.start(this);
        MobclickAgent.onEvent(this, "vip_renew_click");
    }

    protected void initViewModel() {
        // ViewModelProvider(this) scopes the MineViewModel to this activity, and the observers are
        // tied to this activity's lifecycle.
        MineViewModel viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        viewModel.currentVipCard.observe(this, this::onVipCardResult);
        viewModel.hotModules.observe(this, this::onModuleListResult);
        viewModel.serviceProtocol.observe(this, this::onProtocolResult);
        viewModel.loadCurrentVipCard();
        viewModel.loadHotModules("HOT_VIP", 1, 3);
        viewModel.loadServiceProtocol("1");
    }

    private void onVipCardResult(DataResult<UserCurrentVipCardInfo> result) {
        if (result.isSuccess()) {
            UserCurrentVipCardInfo data = result.getData();
            showVipCard(data);
        }
    }

    private void onModuleListResult(FlaggedDataResult<List<ModuleInfo>> result) {
        if (result.isSuccess()) {
            List<ModuleInfo> data = result.getData();
            showModules(data);
        }
    }

    private void onProtocolResult(DataResult<ServiceProtocolResult> result) {
        if (result.isSuccess()) {
            ServiceProtocolResult data = result.getData();
            if (data != null) {
                // The protocol HTML is wrapped by AppUtils.wrapHtml and loaded as UTF-8 with a
                // null base URL. A successful result with null data leaves the WebView untouched.
                getBinding().webContent.loadDataWithBaseURL(null, AppUtils.wrapHtml(data.getContent()), "text/html", "utf-8", null);
            }
        }
    }

    /**
     * Takes an Activity, so startActivity needs no new-task flag.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, VipRenewalActivity.class);
        context.startActivity(intent);
    }

    private void showModules(List<ModuleInfo> data) {
        if (data == null) {
            return;
        }
        // setNewInstance replaces the whole grid content. A null list is ignored, so the previous
        // items stay.
        hotAdapter.setNewInstance(data);
    }

    public void showVipCard(UserCurrentVipCardInfo data) {
        if (data == null) {
            return;
        }
        // The privilege heading is hidden when card_right is null or empty. On every call the list
        // is replaced with card_right.
        getBinding().tvVipPrivilegeText.setVisibility(data.getCard_right() == null || data.getCard_right().isEmpty() ? View.GONE : View.VISIBLE);
        privilegeAdapter.setNewInstance(data.getCard_right());
        getBinding().rvVipPrivilege.setNestedScrollingEnabled(false);
        // The span count equals the item count (at least 1), so all privileges sit in one row; 4
        // privileges give 4 columns.
        getBinding().rvVipPrivilege.setLayoutManager(new GridLayoutManager(this, Math.max(1, privilegeAdapter.getItemCount())));
    }
}
