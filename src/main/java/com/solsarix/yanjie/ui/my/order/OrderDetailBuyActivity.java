/*
 * Shows a checkout screen for buying the membership card passed in the "data" intent extra, then
 * creates the order and opens payment. initData fills in the card and requests coupons. It
 * requests addresses only when delivery_status is 1. The presenter's callbacks can then preselect
 * the first address and the first coupon that qualifies. Choices made in the address and coupon
 * screens return through onActivityResult under request codes 2222 and 1111. Each coupon change
 * recomputes the payable text through setRealMoney. Submit sends the card id, coupons_id and
 * address_id, and each id stays 0 until something is chosen.
 */
package com.solsarix.yanjie.ui.my.order;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mmkv.MMKV;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BaseMvpActivity;
import com.solsarix.yanjie.base.Constant;
import com.solsarix.yanjie.bean.AddressList;
import com.solsarix.yanjie.bean.CardOrder;
import com.solsarix.yanjie.bean.Coupons;
import com.solsarix.yanjie.bean.CouponsType;
import com.solsarix.yanjie.bean.QueryOrder;
import com.solsarix.yanjie.bean.VipCard;
import com.solsarix.yanjie.ui.my.address.AddressListActivity;
import com.solsarix.yanjie.ui.my.coupons.CouponsUseActivity;
import com.solsarix.yanjie.utils.ToastUtil;
import com.solsarix.yanjie.utils.Utils;
import com.solsarix.yanjie.utils.ViewShapeUtil;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * @desc : 订单详情买会员界面
 */

public class OrderDetailBuyActivity extends BaseMvpActivity<OrderDetailBuyPresenter> implements OrderDetailBuyContract.View {

    @BindView(R.id.tv_order_detail_buy_name)
    TextView mTvName;
    @BindView(R.id.tv_order_detail_buy_address)
    TextView mTvAddress;
    @BindView(R.id.group_order_detail_buy_address)
    Group mGroupAddress;
    @BindView(R.id.tv_order_detail_buy_address_tips)
    TextView mTvAddressTips;
    @BindView(R.id.iv_order_detail_buy_vip_icon)
    ImageView mIvVipIcon;
    @BindView(R.id.tv_order_detail_buy_vip_title)
    TextView mTvVipTitle;
    @BindView(R.id.tv_order_detail_buy_vip_desc)
    TextView mTvVipDesc;
    @BindView(R.id.tv_order_detail_buy_vip_money)
    TextView mTvVipMoney;
    @BindView(R.id.tv_order_detail_buy_coupons_value)
    TextView mTvCouponsValue;
    @BindView(R.id.tv_order_detail_buy_instructions_value)
    TextView mTvInstructions;
    @BindView(R.id.tv_order_detail_buy_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_order_detail_buy_realpay)
    TextView mTvRealPay;
    /**
     * Stays 0 until setAddress runs; submit refuses to continue while it is 0 and the card needs
     * delivery.
     */
    private int address_id = 0;
    /**
     * Stays 0 until setCouponsMoney applies a coupon, and is sent to onCreateVipOrder as it is.
     */
    private int coupons_id = 0;
    /**
     * Null until a non-empty coupon page arrives; it is handed to the coupon picker as a
     * Serializable extra.
     */
    private List<Coupons.DataBean> mCouponsList = null;
    /**
     * Card price as a decimal string; initData sets it before the first setRealMoney, which parses
     * it with Float.valueOf.
     */
    private String money = "";
    /**
     * Discount for the first price line; "0.00" makes the real pay start equal to the full price.
     */
    private String couponsMoney = "0.00";
    /**
     * Read from the intent in initData and dereferenced at once, so the "data" extra must be
     * present.
     */
    private VipCard.DataBean mVipInfo;

    @Override
    public OrderDetailBuyPresenter initPresenter() {
        return new OrderDetailBuyPresenter(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_order_detail_buy;
    }

    @Override
    protected void initView() {
        titleStr = "订单详情";
        initToolBar();
        // Rounded background (radius 7) with a left-to-right gradient between two dark colours.
        mIvVipIcon.setBackground(ViewShapeUtil.getRoundRectDrawable(7, GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#FF353845"), Color.parseColor("#FF191B21")}));
        mTvSubmit.setBackground(ViewShapeUtil.getRoundRectDrawable(6, R.color.font_425AFF));
    }

    @Override
    protected void initData() {
        //获取会员信息
        mVipInfo = (VipCard.DataBean) getIntent().getSerializableExtra("data");
        // A delivery_status of 1 means an address is required; any other value hides the address
        // widgets and skips the request.
        if (mVipInfo.getDelivery_status() != 1) {//不需要地址
            mGroupAddress.setVisibility(View.GONE);
            mTvAddressTips.setVisibility(View.GONE);
        } else {
            //获取地址列表
            mPresenter.onGetAddressList();
        }
        mTvVipTitle.setText(mVipInfo.getCard_name());
        String go = "¥" + mVipInfo.getOriginal_price();
        SpannableString ss = new SpannableString(go);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.8f);
        // The span starts at index 1, so "¥" keeps normal size and only the digits grow 1.8 times,
        // e.g. "199.00" in "¥199.00".
        ss.setSpan(relativeSizeSpan, 1, ss.toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mTvVipMoney.setText(ss);
        money = mVipInfo.getOriginal_price();
        // couponsMoney is still "0.00" here, so the full price shows until a coupon result
        // arrives.
        setRealMoney(couponsMoney);

        //之前有会员就到期时间加一年，否则当前时间加一年
        String start, end;
        // The stored VIP_EXPIRE_TIME is parsed as "yyyy.MM.dd HH:mm:ss" into seconds and compared
        // with now in seconds; only an expiry still in the future counts as an active membership
        // to extend.
        if (!TextUtils.isEmpty(MMKV.defaultMMKV().decodeString(Constant.VIP_EXPIRE_TIME)) && Utils.stringToInter(MMKV.defaultMMKV().decodeString(Constant.VIP_EXPIRE_TIME), "yyyy.MM.dd HH:mm:ss") > System.currentTimeMillis() / 1000) {
            start = Utils.stringToInterToString(MMKV.defaultMMKV().decodeString(Constant.VIP_EXPIRE_TIME), "yyyy.MM.dd");
            // One year is a fixed 365 × 24 × 60 × 60 = 31,536,000 seconds added to the old expiry,
            // not a calendar year.
            end = Utils.timestampToString(Utils.stringToInter(MMKV.defaultMMKV().decodeString(Constant.VIP_EXPIRE_TIME), "yyyy.MM.dd HH:mm:ss") + 365 * 24 * 60 * 60, "yyyy.MM.dd");
        } else {
            // With no active membership the range starts today and ends the same 31,536,000
            // seconds later.
            start = Utils.timestampToString((int) (System.currentTimeMillis() / 1000), "yyyy.MM.dd");
            end = Utils.timestampToString((int) (System.currentTimeMillis() / 1000 + 365 * 24 * 60 * 60), "yyyy.MM.dd");
        }
        mTvVipDesc.setText("有效期:" + start + "至" + end);
        //优惠券
        mPresenter.onGetCouponsList(2, 1, 10);
    }

    @Override
    protected void initListener() {
        // Gives the picker the coupon list, the card price and the current coupon id; the chosen
        // coupon returns under request code 1111.
        mTvCouponsValue.setOnClickListener(v -> {
            intent = new Intent();
            intent.setClass(this, CouponsUseActivity.class);
            intent.putExtra("data", (Serializable) mCouponsList);
            intent.putExtra("money", money);
            intent.putExtra("id", coupons_id);
            startActivityForResult(intent, 1111);
        });
        // An address is demanded only for delivery cards; other cards submit with address_id 0.
        mTvSubmit.setOnClickListener(v -> {
            //是否选择地址
            if (mVipInfo.getDelivery_status() == 1 && address_id == 0) {
                ToastUtil.show("请选择收货地址");
                return;
            }
            //提交订单
            mPresenter.onCreateVipOrder(mVipInfo.getId(), coupons_id, address_id);
        });
    }

    /**
     * All three address views open the same address list, whose choice returns under request code
     * 2222.
     */
    @OnClick({R.id.tv_order_detail_buy_address, R.id.tv_order_detail_buy_name, R.id.tv_order_detail_buy_address_tips})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_order_detail_buy_name:
            case R.id.tv_order_detail_buy_address:
            case R.id.tv_order_detail_buy_address_tips:
                intent = new Intent();
                intent.setClass(this, AddressListActivity.class);
                startActivityForResult(intent, 2222);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as backing out, leave the current coupon and address
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1111:/*优惠券*/
                    // With RESULT_OK, data is expected to carry the chosen item under "data".
                    Coupons.DataBean data1 = (Coupons.DataBean) data.getSerializableExtra("data");
                    setCouponsMoney(data1);
                    break;
                case 2222:/*地址*/
                    AddressList.DataBean data2 = (AddressList.DataBean) data.getSerializableExtra("data");
                    setAddress(data2);
                    break;
            }
        }
    }

    /**
     * Shows the consignee with the phone passed through Utils.encryptionMobile, and records the id
     * that submit will send.
     */
    public void setAddress(AddressList.DataBean data2) {
        mTvName.setText(data2.getConsignee() + "  " + Utils.encryptionMobile(data2.getContact_mobile()));
        mTvAddress.setText(data2.getFull_address());
        address_id = data2.getId();
    }

    /**
     * Shows the discount in red, records the coupon id for the order and recomputes the real pay
     * from coupon_money.
     */
    public void setCouponsMoney(Coupons.DataBean data1) {
        mTvCouponsValue.setText("-¥" + data1.getCoupon().getCoupon_money());
        mTvCouponsValue.setTextColor(Color.parseColor("#FFFF5040"));
        coupons_id = data1.getId();
        setRealMoney(data1.getCoupon().getCoupon_money());
    }

    /**
     * Subtracts the discount from money as floats, e.g. "199.00" minus "20" gives 179.0, which
     * setTwoPointNum formats for "实付:¥"; the span starts just after "¥", so only the amount is
     * doubled in size.
     */
    public void setRealMoney(String money1) {
        Float aFloat = Float.valueOf(money);
        Float bFloat = Float.valueOf(money1);
        Float real = aFloat - bFloat;
        SpannableString ss1 = new SpannableString("实付:¥" + Utils.setTwoPointNum(real));
        RelativeSizeSpan relativeSizeSpan1 = new RelativeSizeSpan(2.0f);
        ss1.setSpan(relativeSizeSpan1, ss1.toString().indexOf("¥") + 1, ss1.toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mTvRealPay.setText(ss1);
    }

    @Override
    public void onQueryOrder(QueryOrder entity) {

    }

    @Override
    public void onGetCouponsList(CouponsType entity) {
        // Any code other than 200, or an empty list, falls through to the invite message.
        if (entity.getCode() == 200) {
            if (!entity.getData().getData().isEmpty()) {
                mCouponsList = entity.getData().getData();
                // The "no usable coupon" text is set first and is replaced only if a coupon below
                // qualifies.
                mTvCouponsValue.setText("无可用优惠券");
                mTvCouponsValue.setTextColor(getResources().getColor(R.color.font_vip_none));
                // Applies the first coupon, in list order, whose coupon_limit does not exceed the
                // original price, then stops; e.g. with a price of 199 and limits 300 then 100,
                // the second coupon is applied.
                for (Coupons.DataBean dataBean : entity.getData().getData()) {
                    if (Double.valueOf(mVipInfo.getOriginal_price()) >= Double.valueOf(dataBean.getCoupon().getCoupon_limit())) {
                        setCouponsMoney(dataBean);
                        return;
                    }
                }
                return;
            }
            mTvCouponsValue.setText("邀请新人绑定邀请码，\n即可获得海量优惠券奖励");
            mTvCouponsValue.setTextColor(getResources().getColor(R.color.font_vip_none));
        } else {
            mTvCouponsValue.setText("邀请新人绑定邀请码，\n即可获得海量优惠券奖励");
            mTvCouponsValue.setTextColor(getResources().getColor(R.color.font_vip_none));
        }
    }

    @Override
    public void onGetAddressList(AddressList entity) {
        // On success the first address is preselected; an empty list or an error shows the tip
        // instead.
        if (entity.getCode() == 200) {
            List<AddressList.DataBean> data = entity.getData();
            if (data.isEmpty()) {
                // INVISIBLE rather than GONE keeps the group's space in the layout while the tip
                // shows.
                mGroupAddress.setVisibility(View.INVISIBLE);
                mTvAddressTips.setVisibility(View.VISIBLE);
            } else {
                mGroupAddress.setVisibility(View.VISIBLE);
                mTvAddressTips.setVisibility(View.GONE);
                setAddress(data.get(0));
            }
        } else {
            mGroupAddress.setVisibility(View.INVISIBLE);
            mTvAddressTips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreateVipOrder(CardOrder entity) {
        // 200 opens payment with the first data item; 403 goes to Utils.singleLoginNextDo; other
        // codes toast the server message.
        switch (entity.getCode()) {
            case 200:
                CardOrder.DataBean dataBean = (CardOrder.DataBean) entity.getData().get(0);
                intent = new Intent();
                intent.setClass(this, OrderPayActivity.class);
                intent.putExtra("data", dataBean.getWechat());
                intent.putExtra("order_sn", dataBean.getOrder_sn());
                // Passes the whole displayed text, prefix included, rather than a number.
                intent.putExtra("realMoney", mTvRealPay.getText().toString());
                startActivity(intent);
                break;
            case 403:
                Utils.singleLoginNextDo(this);
                break;
            default:
                ToastUtil.show(entity.getMessage());
                break;
        }
    }
}
