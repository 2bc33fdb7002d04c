/*
 * Shows the member's avatar, account name and expiry, the card privileges and a two-column grid of
 * hot items, with a button that opens VipActivity. initView fills the header from MMKV and creates
 * both adapters; initData asks the presenter for card info, which comes back through onVipInfo,
 * and separately loads the hot module list straight from the API. The two requests run
 * independently, so either list may fill first. A scroll listener switches the toolbar between a
 * transparent and a solid look as the card passes under it.
 */
package com.solsarix.yanjie.ui.my.vip;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tencent.mmkv.MMKV;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BaseMvpActivity;
import com.solsarix.yanjie.base.Constant;
import com.solsarix.yanjie.bean.ModuleInfo;
import com.solsarix.yanjie.bean.VipCard;
import com.solsarix.yanjie.net.ApiHelper;
import com.solsarix.yanjie.ui.widget.GridDividerItemDecoration;
import com.solsarix.yanjie.utils.GlideUtils;
import com.solsarix.yanjie.utils.LogUtil;
import com.solsarix.yanjie.utils.ToastUtil;
import com.solsarix.yanjie.utils.Utils;
import com.solsarix.yanjie.utils.ViewShapeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Describe: vip续费
 */
public class VipRenewalActivity extends BaseMvpActivity<VipPresenter> implements VipContract.View {

    @BindView(R.id.bg_vip_toolbar)
    View mBgToolbar;
    @BindView(R.id.tv_vip_toolbar_title)
    TextView mTvToolBarTitle;
    @BindView(R.id.iv_vip_back)
    ImageView mIvBack;

    @BindView(R.id.iv_vip_head)
    ImageView mIvHead;
    @BindView(R.id.iv_vip_top_card_bg)
    ImageView mIvCardBg;

    @BindView(R.id.tv_vip_name)
    TextView mTvName;
    @BindView(R.id.tv_vip_time)
    TextView mTvExpire;
    @BindView(R.id.tv_vip_renewal_btn)
    TextView mTvBtn;

    @BindView(R.id.rv_vip_privilege)
    RecyclerView mRvPrivilege;
    @BindView(R.id.rv_vip_hot)
    RecyclerView mRvHot;

    @BindView(R.id.scroll_vip)
    NestedScrollView mScroll;
    private VipPrivilegeAdapter mVipPrivilegeAdapter;
    private VipHotAdapter mHotAdapter;

    @Override
    public VipPresenter initPresenter() {
        return new VipPresenter(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_vip_renewal;
    }

    @Override
    protected void initView() {
        // Avatar and account come from values cached in MMKV's default instance; the avatar path
        // goes through Utils.setHeadImg first.
        GlideUtils.loadCircleImage(this, Utils.setHeadImg(MMKV.defaultMMKV().decodeString(Constant.USER_AVATOR)), mIvHead);
        mTvName.setText(MMKV.defaultMMKV().decodeString(Constant.USER_ACCOUNT));
        String vipTime = MMKV.defaultMMKV().decodeString(Constant.VIP_EXPIRE_TIME);
        if (!TextUtils.isEmpty(vipTime)) {
            // Only the first ten characters of the stored expiry are shown, so a non-empty stored
            // value must have at least ten characters or substring throws.
            mTvExpire.setText(vipTime.substring(0, 10) + "到期");
        }
        // Gradient background running left to right between the two colours.
        mTvBtn.setBackground(ViewShapeUtil.getRoundRectDrawable(18, GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#FFE59B73"), Color.parseColor("#FFE5A382")}));

        mVipPrivilegeAdapter = new VipPrivilegeAdapter(R.layout.item_vip_privilege);
        mRvPrivilege.setAdapter(mVipPrivilegeAdapter);

        int cardType = MMKV.defaultMMKV().decodeInt(Constant.USER_CARDTYPE);
        // Card types other than 2 and 3 leave the button with the text from its layout.
        switch (cardType) {
            case 2:
                mTvBtn.setText("立即升级");
                break;
            case 3:
                mTvBtn.setText("立即续费");
                break;
        }


        mHotAdapter = new VipHotAdapter(R.layout.item_home_poetry);
        mRvHot.setAdapter(mHotAdapter);
        // Both scroll directions are turned off so the grid does not scroll on its own and moves
        // with the enclosing NestedScrollView.
        mRvHot.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // The 10 dp divider is converted to pixels for the screen density; at density 3 it becomes
        // 30 pixels.
        mRvHot.addItemDecoration(new GridDividerItemDecoration((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics())));
    }

    @Override
    protected void initData() {
        mPresenter.onVipInfo();

        // The hot list is requested directly rather than through the presenter; its result only
        // fills mHotAdapter, which initView must already have created.
        ApiHelper.getBaseApi().onModuleInfo("HOT_VIP", 1, 4).enqueue(new Callback<ModuleInfo>() {
            @Override
            public void onResponse(Call<ModuleInfo> call, Response<ModuleInfo> response) {
                if (response.isSuccessful()) {
                    ModuleInfo moduleInfo = response.body();
                    if (moduleInfo.getCode() == 200) {
                        // Only the first module's inner list is used, so a 200 reply must carry at
                        // least one module; other codes leave the grid unchanged.
                        mHotAdapter.setNewData(moduleInfo.getData().get(0).getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<ModuleInfo> call, Throwable t) {
                ToastUtil.show("手机网络不太顺畅,请检查");
                LogUtil.e("---onModuleInfo    ", t);
            }
        });
    }

    @Override
    protected void initListener() {
        //返回
        mIvBack.setOnClickListener(v -> finish());

        //修改titleBar
        mScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The toolbar turns solid once the page scrolls past the gap between the toolbar's
            // bottom and the card's top; with a card top of 300 px and a toolbar bottom of 120 px
            // it switches at scrollY 181 and reverts at 180 or less.
            if (scrollY > (mIvCardBg.getTop() - mBgToolbar.getBottom())) {
                mBgToolbar.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(this, R.mipmap.arrow_left_black, mIvBack);
                mTvToolBarTitle.setTextColor(getResources().getColor(R.color.font_292930));
            } else {
                mBgToolbar.setVisibility(View.GONE);
                GlideUtils.loadImage(this, R.mipmap.arrow_left_white, mIvBack);
                mTvToolBarTitle.setTextColor(getResources().getColor(R.color.white));
            }
        });

        mTvBtn.setOnClickListener(v -> {
            intent = new Intent();
            intent.setClass(this, VipActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void onVipInfo(VipCard vipCard) {
        if (vipCard.getCode() == 200) {
            // Privileges are read from the second card in the data list, so a 200 reply needs at
            // least two cards; any other code changes nothing.
            mVipPrivilegeAdapter.setNewData(vipCard.getData().get(1).getCard_right_list());
            // The span count equals the item count (at least one), putting every privilege on a
            // single row; it is reset on each response to match the new list.
            mRvPrivilege.setLayoutManager(new GridLayoutManager(this, Math.max(1, mVipPrivilegeAdapter.getItemCount())));
        }
    }
}
