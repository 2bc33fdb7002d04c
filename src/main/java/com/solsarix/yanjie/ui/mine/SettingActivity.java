/*
 * Settings screen with a four-row list: account security, address management, cache clearing with
 * the current cache size, and about. It also has a personalized-recommendation switch stored in
 * UserSession and a logout row. Rows are handled by position in onItemClick, and the cache row's
 * description is updated in place after clearing. Logout clears the session, posts
 * FlagHolder(false) so subscribers such as MineFragment reset, and closes the screen.
 */
package com.solsarix.yanjie.ui.mine;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivitySettingBinding;
import com.solsarix.yanjie.event.FlagHolder;
import com.solsarix.yanjie.ui.mine.address.AddressListActivity;
import com.solsarix.yanjie.ui.mine.security.SecurityActivity;
import com.solsarix.yanjie.ui.widget.dialog.ToastDialogDouble;
import com.solsarix.yanjie.utils.CacheUtils;
import com.solsarix.yanjie.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseBindingActivity<ActivitySettingBinding> {
    @Override
    protected ActivitySettingBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivitySettingBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        initList();
        bindListeners();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The EventBus post comes after logout, so subscribers that read UserSession in response, like
     * MineFragment.resetUserInfo, already see the logged-out state.
     */
    private void onLogoutClick(View view) {
        ToastUtils.showToast("退出登录成功");
        UserSession.getInstance().logout();
        EventBus.getDefault().post(new FlagHolder(false));
        finish();
    }

    /**
     * Stores whatever the switch currently shows. It is reached only from the dialog's OK, when
     * the switch has already been turned off.
     */
    private void onPersonalizedChanged(View view) {
        UserSession.getInstance().setNotifyEnabled(getBinding().notifySwitch.isChecked());
    }

    /**
     * Flips the switch back to on after the user cancels, because the click that opened the dialog
     * had already turned it off.
     */
    private void togglePersonalized(View view) {
        getBinding().notifySwitch.toggle();
    }

    /**
     * The switch has already changed when the click arrives, so isChecked is the new state.
     * Turning it on is saved at once; turning it off waits for the dialog, where OK saves false
     * and cancel toggles it back on.
     */
    private void onPersonalizedSwitchClick(View view) {
        if (getBinding().notifySwitch.isChecked()) {
            UserSession.getInstance().setNotifyEnabled(true);
        } else {
            ToastDialogDouble tdd = new ToastDialogDouble();
            tdd.setTitle("确定要关闭个性化推荐吗？");
            tdd.setContent("关闭个性化推荐后，我们会基于内容热度等非个性化因素向您展示内容，您可能会看到你不感兴趣或者已经学过的古诗词，您的使用体验可能会受到影响。");
            tdd.setOkListener((v)->{
                onPersonalizedChanged(v);
            });
            tdd.setCancelListener((v)->{
                togglePersonalized(v);
            });
            tdd.show(getSupportFragmentManager(), "app_notify");
        }
    }

    /**
     * Shared with AboutActivity, so changing the item layout or ids changes both lists. Every row
     * shows the arrow icon.
     */
    public static class SettingAdapter extends BaseQuickAdapter<MineFragment.MenuItem2, BaseViewHolder> {
        public SettingAdapter(@Nullable List<MineFragment.MenuItem2> data) {
            super(R.layout.item_about_utils, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, MineFragment.MenuItem2 item) {
            holder.setText(R.id.tv_item_about_title, item.getTitle())
                    .setText(R.id.tv_item_about_desc, item.getDesc());
            holder.setVisible(R.id.iv_item_about_arrow,true);

        }
    }


    /**
     * onItemClick assumes the fixed positions 0–3. The cache row is always added; its size is left
     * empty when getCacheSize fails.
     */
    protected void initList() {
        // The switch shows the stored preference when the screen opens; only clicks, not this
        // setChecked, reach the listener bound in bindListeners.
        getBinding().notifySwitch.setChecked(UserSession.getInstance().isNotifyEnabled());

        List<MineFragment.MenuItem2> settingList = new ArrayList<>();
        settingList.add(new MineFragment.MenuItem2("账号与安全","",true));
        settingList.add(new MineFragment.MenuItem2("管理地址","", true));
        String cacheSize = "";
        try {
            cacheSize = CacheUtils.getCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        settingList.add(new MineFragment.MenuItem2("清除缓存", cacheSize, true));
        settingList.add(new MineFragment.MenuItem2("关于我们", "", true));

        BaseQuickAdapter settingAdapter = new SettingAdapter(settingList);
        getBinding().settingList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().settingList.setAdapter(settingAdapter);

        // The lambda captures settingList and the concrete adapter so the cache case in
        // onItemClick can rewrite row 2 and redraw it.
        settingAdapter.setOnItemClickListener((adapter, v, position) -> onItemClick(settingList, (SettingAdapter) settingAdapter, adapter, v, position));
    }

    protected void bindListeners() {
        getBinding().toolbar.setNavigationOnClickListener(v -> onBackClick(v));
        // 登出
        getBinding().logoutText.setOnClickListener(v -> onLogoutClick(v));
        // 个性化推荐 -- 启用/禁用
        getBinding().notifySwitch.setOnClickListener(v -> onPersonalizedSwitchClick(v));
    }

    /**
     * Only the cache case uses settingList and settingAdapter; the other cases just open a screen,
     * and any position past 3 is ignored.
     */
    private void onItemClick(List<MineFragment.MenuItem2> settingList, SettingAdapter settingAdapter, BaseQuickAdapter adapter, View view, int position) {
        switch (position) {
            case 0:
                // 账号安全
                SecurityActivity.start(this);
                break;
            case 1:
                // 收货地址管理
                AddressListActivity.start(this,-1);
                break;
            case 2:
                // 清除缓存
                ToastDialogDouble tdd = new ToastDialogDouble();
                tdd.setTitle("确定要清除缓存？");
                // On OK the cache is cleared, then its size is read again into row 2's description
                // and only that row is redrawn. If reading the size throws, the row keeps showing
                // the old size.
                tdd.setOkListener(new ToastDialogDouble.OkCallback() {
                    @Override
                    public void onOk(View v) {
                        CacheUtils.clearCache(SettingActivity.this);
                        try {
                            settingList.get(2).setDesc(CacheUtils.getCacheSize(SettingActivity.this));
                            settingAdapter.notifyItemChanged(2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                tdd.show(getSupportFragmentManager(), "clear_cache");
                break;
            case 3:
                // 关于我们
                Intent mIntent = new Intent();
                // About is opened with an explicit Intent; the other rows use their target's
                // static start helper.
                mIntent.setClass(SettingActivity.this, AboutActivity.class);
                startActivity(mIntent);
                break;
            default:
                break;
        }
    }
}
