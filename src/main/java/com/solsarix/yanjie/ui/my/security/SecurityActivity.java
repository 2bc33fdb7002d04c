/*
 * Account and security screen that lists five rows: invite code, phone, WeChat, login password and
 * my invites. Their status text comes from values stored in the default MMKV instance. initView
 * builds the rows and adapter, initListener routes clicks by row position, and onResume rebuilds
 * every row so that changes made on the opened screens show on return. Click handling decides what
 * to open by comparing each row's status text with the labels used to build it. The row order and
 * label strings must therefore stay in step across these three methods. No presenter is used.
 */
package com.solsarix.yanjie.ui.my.security;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tencent.mmkv.MMKV;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BaseMvpActivity;
import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.base.Constant;
import com.solsarix.yanjie.ui.login.bind.BindPhoneActivity;
import com.solsarix.yanjie.ui.my.MyFragment;
import com.solsarix.yanjie.ui.my.security.invite.MyInviteActivity;
import com.solsarix.yanjie.ui.my.security.password.SetPasswordActivity;
import com.solsarix.yanjie.ui.my.security.phone.SecurityUpdatePhoneActivity;
import com.solsarix.yanjie.ui.my.user.UserDataActivity;
import com.solsarix.yanjie.utils.LogUtil;
import com.solsarix.yanjie.utils.ToastUtil;
import com.solsarix.yanjie.utils.WxShareAndLoginUtils;

import java.util.ArrayList;
import java.util.List;

public class SecurityActivity extends BaseMvpActivity {

    @BindView(R.id.rv_common)
    RecyclerView mRvSecurity;
    /**
     * Row models, indexed 0 to 4 in the order the click switch expects.
     */
    private List<MyFragment.UtilsBean> mUtilsBean;
    private UserDataActivity.userInfoAdapter mUtilsAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_security;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titleStr = "账户与安全";
        initToolBar();

        mUtilsBean = new ArrayList<>();
        // The invite row reads an int flag, with 0 meaning not bound. The phone row shows the
        // stored mobile value itself, or "未绑定" when none is stored.
        mUtilsBean.add(new MyFragment.UtilsBean("邀请码绑定", MMKV.defaultMMKV().decodeInt(Constant.USER_ISINVITE, 0) == 0 ? "未绑定" : "已绑定", false));
        mUtilsBean.add(new MyFragment.UtilsBean("手机绑定", MMKV.defaultMMKV().decodeString(Constant.USER_MOBILE_BIND, "未绑定"), false));
        mUtilsBean.add(new MyFragment.UtilsBean("微信绑定", MMKV.defaultMMKV().decodeBool(Constant.USER_ISWX, false) ? "已绑定" : "未绑定", false));
        mUtilsBean.add(new MyFragment.UtilsBean("登录密码", MMKV.defaultMMKV().decodeBool(Constant.USER_ISPWD, false) ? "已设置" : "未设置", false));
        mUtilsBean.add(new MyFragment.UtilsBean("我的邀请", "", false));
        mUtilsAdapter = new UserDataActivity.userInfoAdapter(mUtilsBean);
        mRvSecurity.setAdapter(mUtilsAdapter);
        mRvSecurity.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListener() {
        // Positions follow the row order built in initView; any other position does nothing.
        mUtilsAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (position) {
                case 0:
                    // 邀请码绑定 - 必须先绑定手机号
                    if (!TextUtils.equals("未绑定", mUtilsAdapter.getItem(0).getDesc())) {
                        return;
                    }
                    // 判断是否绑定手机
                    if (TextUtils.equals("未绑定", mUtilsAdapter.getItem(1).getDesc())) {
                        ToastUtil.show("请先绑定手机号");
                    } else {
                        intent = new Intent();
                        intent.setClass(this, SecurityBindInviteCodeActivity.class);
                        startActivity(intent);
                    }
                    break;
                case 1:
                    // 手机绑定
                    intent = new Intent();
                    if (TextUtils.equals("未绑定", mUtilsAdapter.getItem(1).getDesc())) {
                        intent.setClass(this, BindPhoneActivity.class);
                        // type 2 is passed to BindPhoneActivity when no phone is bound; a bound
                        // phone opens the update screen instead.
                        intent.putExtra("type", 2);
                    } else {
                        intent.setClass(this, SecurityUpdatePhoneActivity.class);
                    }
                    startActivity(intent);
                    break;
                case 2:
                    // 微信绑定
                    if (TextUtils.equals("已绑定", mUtilsAdapter.getItem(2).getDesc())) {
                        // Already bound, so no login is started.
                        return;
                    }
                    // Starts WeChat login from this screen to bind an account.
                    WxShareAndLoginUtils.WxLogin(this);
                    break;
                case 3:
                    // 密码设置 判断是否已经设置过
                    intent = new Intent();
                    intent.setClass(this, SetPasswordActivity.class);
                    // isFirst is false only when the row reads "已设置", so any other text opens the
                    // first-time password setup.
                    if (TextUtils.equals("已设置", mUtilsAdapter.getItem(3).getDesc())) {
                        intent.putExtra("isFirst", false);
                    } else {
                        intent.putExtra("isFirst", true);
                    }
                    startActivity(intent);
                    break;
                case 4:
                    intent = new Intent();
                    intent.setClass(this, MyInviteActivity.class);
                    startActivity(intent);
                    break;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.e("onResume");
        // Skips the refresh if the adapter has not been built yet.
        if (mUtilsAdapter != null) {
            LogUtil.e("mUtilsBean");
            // Rows are replaced at the same indices used in initView, then one
            // notifyDataSetChanged redraws the list.
            mUtilsAdapter.setData(0, new MyFragment.UtilsBean("邀请码绑定", MMKV.defaultMMKV().decodeInt(Constant.USER_ISINVITE, 0) == 0 ? "未绑定" : "已绑定", false));
            mUtilsAdapter.setData(1, new MyFragment.UtilsBean("手机绑定", MMKV.defaultMMKV().decodeString(Constant.USER_MOBILE_BIND, "未绑定"), false));
            mUtilsAdapter.setData(2, new MyFragment.UtilsBean("微信绑定", MMKV.defaultMMKV().decodeBool(Constant.USER_ISWX, false) ? "已绑定" : "未绑定", false));
            mUtilsAdapter.setData(3, new MyFragment.UtilsBean("登录密码", MMKV.defaultMMKV().decodeBool(Constant.USER_ISPWD, false) ? "已设置" : "未设置", false));
            mUtilsAdapter.setData(4, new MyFragment.UtilsBean("我的邀请", "", false));
            mUtilsAdapter.notifyDataSetChanged();
        }
    }
}
