/*
 * Shows a settings screen with a four-row list built in initData and a logout button that is made
 * visible when CheckUtil reports a logged-in user. Row clicks are dispatched by position to the
 * profile, account security, cache clearing or about screens. Logout wipes the default MMKV store
 * except the firstService flag, posts an EventMsg with code 444 on EventBus and closes the screen.
 * The nested SettingAdapter renders each row's title and description, and it shows an arrow for
 * rows whose description is empty.
 */
package com.solsarix.yanjie.ui.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.mmkv.MMKV;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BaseMvpActivity;
import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.bean.EventMsg;
import com.solsarix.yanjie.ui.my.security.SecurityActivity;
import com.solsarix.yanjie.ui.my.user.UserDataActivity;
import com.solsarix.yanjie.utils.CheckUtil;
import com.solsarix.yanjie.utils.DataCleanManager;
import com.solsarix.yanjie.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseMvpActivity {

    @BindView(R.id.rv_setting)
    RecyclerView mRvSetting;
    @BindView(R.id.tv_setting_logout)
    TextView mTvLogout;

    @Override
    protected void initView() {
        titleStr = "设置";
        initToolBar();
        // This is the only place the logout button's visibility is set; for a guest it keeps
        // whatever visibility the layout gives it.
        if (CheckUtil.isLogin(this)) {
            mTvLogout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        List<MyFragment.UtilsBean> list = new ArrayList<>();
        list.add(new MyFragment.UtilsBean("个人信息", "", false));
        list.add(new MyFragment.UtilsBean("账号与安全", "", false));
        // The cache row shows its size, or an empty description if the size cannot be read. The
        // click switch below goes by position, so the rows must stay in this order.
        try {
            list.add(new MyFragment.UtilsBean("清除缓存", DataCleanManager.getTotalCacheSize(this), false));
        } catch (Exception e) {
            e.printStackTrace();
            list.add(new MyFragment.UtilsBean("清除缓存", "", false));
        }
        list.add(new MyFragment.UtilsBean("关于我们", "", false));
        SettingAdapter adapter = new SettingAdapter(list);
        mRvSetting.setLayoutManager(new LinearLayoutManager(this));
        mRvSetting.setAdapter(adapter);
        // intent is a field inherited from the base activity and reused for each launch. Case 0
        // does nothing for a guest, while case 1 opens without any login check.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            switch (position) {
                case 0:
                    if (!CheckUtil.isLogin(this)) return;
                    intent = new Intent();
                    intent.setClass(this, UserDataActivity.class);
                    startActivity(intent);
                    break;
                case 1:
                    intent = new Intent();
                    intent.setClass(this, SecurityActivity.class);
                    startActivity(intent);
                    break;
                case 2:
                    // After clearing, the size is read again and written into the same position so
                    // the row shows the new figure. If that read throws, the row keeps its old
                    // text, but the toast below still appears.
                    DataCleanManager.clearAllCache(this);
                    try {
                        adapter.setData(position, new MyFragment.UtilsBean("清除缓存", DataCleanManager.getTotalCacheSize(this), false));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ToastUtil.show("缓存已清除");
                    break;
                case 3:
                    intent = new Intent();
                    intent.setClass(this, AboutActivity.class);
                    startActivity(intent);
                    break;
            }
        });
    }

    @Override
    protected void initListener() {
        mTvLogout.setOnClickListener(v -> {
            ToastUtil.show("退出登录成功");
            //清除登录信息
            boolean firstService = MMKV.defaultMMKV().decodeBool("firstService", false);
            MMKV.defaultMMKV().clearAll();
            MMKV.defaultMMKV().encode("firstService", firstService);
            // Posts an EventMsg with code 444 so EventBus subscribers can react to the logout
            // before this screen finishes.
            EventBus.getDefault().post(new EventMsg(444));
            finish();
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    public BasePresenter initPresenter() {
        // This screen makes no presenter calls, so no presenter is created.
        return null;
    }

    /**
     * Row adapter for item_about_utils, static so it holds no reference to the activity.
     */
    public static class SettingAdapter extends BaseQuickAdapter<MyFragment.UtilsBean, BaseViewHolder> {

        public SettingAdapter(@Nullable List<MyFragment.UtilsBean> data) {
            super(R.layout.item_about_utils, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyFragment.UtilsBean item) {
            helper.setText(R.id.tv_item_about_title, item.getTitle())
                    .setText(R.id.tv_item_about_desc, item.getDesc());
            // The arrow is shown for the profile, security and about rows, and for the cache row
            // whenever its size text is empty. This code only ever shows it, so its starting
            // visibility comes from the layout.
            if (TextUtils.isEmpty(item.getDesc())) {
                helper.setVisible(R.id.iv_item_about_arrow, true);
            }
        }
    }
}
