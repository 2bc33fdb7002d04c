/*
 * Shows the membership screen: the cached avatar, nickname and expiry, a three-column grid of
 * purchasable cards, and the privileges of the selected card. Profile data comes from `MMKV` in
 * `initView`. The card list comes from the presenter, whose result arrives in `onVipInfo`. Tapping
 * a card stores it in `mVipInfo` and swaps the privilege list. The pay button passes `mVipInfo` to
 * `OrderDetailBuyActivity`. A scroll listener switches the toolbar between a transparent style and
 * an opaque one.
 */
package com.solsarix.yanjie.ui.my.vip;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tencent.mmkv.MMKV;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BaseMvpActivity;
import com.solsarix.yanjie.base.Constant;
import com.solsarix.yanjie.bean.VipCard;
import com.solsarix.yanjie.ui.my.order.OrderDetailBuyActivity;
import com.solsarix.yanjie.ui.widget.GridDividerItemDecoration;
import com.solsarix.yanjie.utils.GlideUtils;
import com.solsarix.yanjie.utils.Utils;
import com.solsarix.yanjie.utils.ViewShapeUtil;

public class VipActivity extends BaseMvpActivity<VipPresenter> implements VipContract.View {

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
    @BindView(R.id.tv_vip_pay)
    TextView mTvPay;

    @BindView(R.id.rv_vip_type)
    RecyclerView mRvVipType;

    @BindView(R.id.rg_vip_type)
    RadioGroup mRgCardType;
    @BindView(R.id.rv_vip_privilege)
    RecyclerView mRvPrivilege;
    @BindView(R.id.scroll_vip)
    NestedScrollView mScroll;

    private VipCardAdapter mVipCardAdapter;
    private VipPrivilegeAdapter mVipPrivilegeAdapter;

    /**
     * Holds the currently selected card. It stays null until `onVipInfo` succeeds or a card is
     * tapped, so tapping pay earlier sends a null extra.
     */
    private VipCard.DataBean mVipInfo;

    @Override
    public VipPresenter initPresenter() {
        return new VipPresenter(this);
    }

    @Override
    protected void initView() {
        GlideUtils.loadCircleImage(this, Utils.setHeadImg(MMKV.defaultMMKV().decodeString(Constant.USER_AVATOR)), mIvHead);
        mTvName.setText(MMKV.defaultMMKV().decodeString(Constant.USER_NICKNAME));
        String dateStr = MMKV.defaultMMKV().decodeString(Constant.VIP_EXPIRE_TIME);
        if (!TextUtils.isEmpty(dateStr)) {
            // Only the first ten characters of the stored expiry string are shown, followed by the
            // suffix. A non-empty value shorter than ten characters makes `substring` throw.
            mTvExpire.setText(dateStr.substring(0, 10) + "到期");
        }
        mTvPay.setBackground(ViewShapeUtil.getRoundRectDrawable(23, GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#EFB18F"), Color.parseColor("#F9DCBF")}));


        mVipCardAdapter = new VipCardAdapter(R.layout.item_vip_type);
        mRvVipType.setLayoutManager(new GridLayoutManager(this, 3));
        mRvVipType.addItemDecoration(new GridDividerItemDecoration((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9, getResources().getDisplayMetrics())));
        mRvVipType.setAdapter(mVipCardAdapter);

        // Starts with the first radio child checked, which matches the first card that `onVipInfo`
        // selects.
        mRgCardType.check(mRgCardType.getChildAt(0).getId());

        mVipPrivilegeAdapter = new VipPrivilegeAdapter(R.layout.item_vip_privilege);
        mRvPrivilege.setAdapter(mVipPrivilegeAdapter);

        int cardType = MMKV.defaultMMKV().decodeInt(Constant.USER_CARDTYPE);
        // Labels the pay button by stored card type 1, 2 or 3. Any other value, including the 0
        // that `decodeInt` returns for a missing key, leaves the layout's text.
        switch (cardType) {
            case 1:
                mTvPay.setText("开通会员");
                break;
            case 2:
                mTvPay.setText("立即升级");
                break;
            case 3:
                mTvPay.setText("立即续费");
                break;
        }

    }

    @Override
    protected void initData() {
        mPresenter.onVipInfo();
    }

    @Override
    protected void initListener() {
        mIvBack.setOnClickListener(v -> {
            finish();
        });

        mScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The threshold is the gap between the card background's top and the toolbar's bottom.
            // For example, with the card top at 300 px and the toolbar bottom at 120 px, the
            // opaque toolbar, dark arrow and dark title appear once `scrollY` passes 180.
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


        mVipCardAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Card positions map one-to-one onto the radio group's children. The group needs at
            // least as many children as there are cards, or `getChildAt` returns null here.
            mRgCardType.check(mRgCardType.getChildAt(position).getId());
            mVipInfo = (VipCard.DataBean) adapter.getItem(position);
            mVipPrivilegeAdapter.setNewData(mVipInfo.getCard_right_list());
            // The span count equals the number of privileges, so they all sit in one row.
            // `Math.max` keeps it at 1 or more, because an empty list would otherwise give 0
            // columns.
            mRvPrivilege.setLayoutManager(new GridLayoutManager(this, Math.max(1, mVipPrivilegeAdapter.getItemCount())));
        });

        mTvPay.setOnClickListener(v -> {
            intent = new Intent();
            intent.setClass(this, OrderDetailBuyActivity.class);
            intent.putExtra("data", mVipInfo);
            startActivity(intent);
        });
    }

    @Override
    public void onVipInfo(VipCard vipCard) {
        // Only code 200 updates the screen, and other codes are ignored silently. The first card
        // becomes the selection, so the returned list must not be empty or `get(0)` throws.
        if (vipCard.getCode() == 200) {
            mVipCardAdapter.setNewData(vipCard.getData());
            mVipInfo = mVipCardAdapter.getItem(0);
            mVipPrivilegeAdapter.setNewData(vipCard.getData().get(0).getCard_right_list());
            mRvPrivilege.setLayoutManager(new GridLayoutManager(this, Math.max(1, mVipPrivilegeAdapter.getItemCount())));
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_vip;
    }
}
