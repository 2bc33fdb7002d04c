/*
 * Shows three coupon lists in a ViewPager that stays in step with a tab bar, and runs the
 * invite-code binding flow. initView creates one CouponsChildFragment per tab title and sets up
 * the pager adapter. initListener links pager and tabs both ways and wires the bind button to a
 * dialog. Binding takes two server round trips: onCheckInviteCode checks the code first, and only
 * a reply with code 200 leads to onBindInviteCode. A successful bind stores the user info and
 * refreshes every child list.
 */
package com.solsarix.yanjie.ui.my.coupons;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BaseMvpActivity;
import com.solsarix.yanjie.base.Constant;
import com.solsarix.yanjie.bean.Coupons;
import com.solsarix.yanjie.bean.CouponsType;
import com.solsarix.yanjie.bean.TabEntity;
import com.solsarix.yanjie.bean.UserInfo;
import com.solsarix.yanjie.ui.widget.CommonTabLayout;
import com.solsarix.yanjie.ui.widget.dialog.ToastDialogCoupons;
import com.solsarix.yanjie.utils.ToastUtils;
import com.solsarix.yanjie.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponsActivity extends BaseMvpActivity<CouponsPresenter>
        implements CouponsContract.View {
    @BindView(R.id.tab_coupons)
    CommonTabLayout mTabCoupons;
    @BindView(R.id.pager_coupons)
    ViewPager mPagerCoupons;
    @BindView(R.id.tv_coupons_bind)
    TextView mTvBind;
    private ToastDialogCoupons mDialog;
    /**
     * Tab order sets each fragment's status: index 0 is unused, 1 used and 2 expired, and
     * CouponsChildFragment.onInstance maps these to server values.
     */
    private String[] titleTabList = {"未使用", "已使用", "已过期"};
    /**
     * Holds the live child fragments by pager position. instantiateItem keeps it current, so
     * onBindInviteCode refreshes the instances that are actually shown.
     */
    List<CouponsChildFragment> fragments = new ArrayList<>();

    @Override
    public CouponsPresenter initPresenter() {
        return new CouponsPresenter(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_coupons;
    }

    @Override
    protected void initView() {
        titleStr = "优惠券";
        initToolBar();
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < titleTabList.length; i++) {
            fragments.add(new CouponsChildFragment().onInstance(i));
            tabEntities.add(new TabEntity(titleTabList[i], 0, 0));
        }
        mTabCoupons.setTabData(tabEntities);
        mTabCoupons.setCurrentTab(0);
        mPagerCoupons.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After the activity is recreated, the FragmentManager can return a restored
                // fragment instead of the one from getItem. Writing it back into fragments keeps
                // refreshData aimed at the visible instance.
                CouponsChildFragment fragment =
                        (CouponsChildFragment) super.instantiateItem(container, position);
                fragments.set(position, fragment);
                return fragment;
            }
        });
        // With three fragments the limit is 2, so no page is torn down while the user swipes
        // between them.
        mPagerCoupons.setOffscreenPageLimit(fragments.size() - 1);
        // A stored invite flag of 0 shows the bind button, and 0 is also the default when nothing
        // is stored. Any other value leaves the visibility the layout sets.
        if (MMKV.defaultMMKV().decodeInt(Constant.USER_ISINVITE, 0) == 0) {
            mTvBind.setVisibility(View.VISIBLE);
        }
        mDialog = new ToastDialogCoupons();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mPagerCoupons.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mTabCoupons.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mTabCoupons.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mPagerCoupons.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Each tap on the bind button sets a fresh OK listener and then shows the dialog, which
        // works because setOkClickListener returns the dialog. The OK handler upper-cases the
        // input and rejects empty text or anything under six characters. For example, "AB12C" has
        // five characters, so it gets a toast and no request is sent.
        mTvBind.setOnClickListener(v -> mDialog.setOkClickListener(view -> {
            String code = mDialog.codeInput.getText().toString().toUpperCase();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show("请输入邀请码");
                return;
            }
            if (code.length() < 6) {
                ToastUtils.show("请输入正确的邀请码");
                return;
            }
            mPresenter.onCheckInviteCode(code);
        }).show(getSupportFragmentManager(), "ToastDialogCoupons"));
    }

    @Override
    public void onGetCouponsList(Coupons coupons) {

    }

    @Override
    public void onCheckInviteCode(JsonObject result) {
        try {
            // The Gson object is re-parsed as org.json so getInt can read it. If "code" is missing
            // or not numeric, the JSONException is only printed and the user sees no message.
            JSONObject object = new JSONObject(result.toString());
            if (object.getInt("code") != 200) {
                ToastUtils.show("邀请码输入错误,请重新填写");
            } else {
                // The code is read again from the dialog field and upper-cased the same way as in
                // the check, so the bound value matches the checked one unless the text changed in
                // between.
                mPresenter.onBindInviteCode(mDialog.codeInput.getText().toString().toUpperCase());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindInviteCode(UserInfo userInfo) {
        // Code 200 saves the user info, reloads every child list from page 1, hides the bind
        // button and closes the dialog. Code 403 goes to singleLoginNextDo. Any other code shows
        // an ask-to-bind-a-phone toast when no bound mobile is stored, and otherwise a wrong-code
        // toast.
        switch (userInfo.getCode()) {
            case 200:
                Utils.saveUserInfo(userInfo);
                for (CouponsChildFragment fragment : fragments) {
                    fragment.refreshData();
                }
                mTvBind.setVisibility(View.GONE);
                mDialog.dismiss();
                break;
            case 403:
                Utils.singleLoginNextDo(this);
                break;
            default:
                if (TextUtils.isEmpty(MMKV.defaultMMKV().decodeString(Constant.USER_MOBILE_BIND, ""))) {
                    ToastUtils.show("请先绑定手机号");
                } else {
                    ToastUtils.show("邀请码输入错误,请重新填写");
                }
                break;
        }
    }

    @Override
    public void onGetCouponsTypeList(CouponsType couponsType) {

    }
}
