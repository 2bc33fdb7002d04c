/*
 * Cashier screen that shows an order's amount, starts a WeChat payment with the signed parameters
 * passed in the launching Intent, and then confirms the result with the server. initData reads the
 * "order_sn" and "realMoney" extras, and the submit button reads the "data" extra and hands its
 * prepay fields to WXPayUtils. When an EventMsg with code 999 arrives on the main thread, the
 * presenter queries the order. onQueryOrder then polls again, reports success by posting code 888
 * and opening MainActivity, or shows a failure toast. The address, VIP order and coupon callbacks
 * of the shared contract do nothing here.
 */
package com.solsarix.yanjie.ui.my.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BaseMvpActivity;
import com.solsarix.yanjie.bean.AddressList;
import com.solsarix.yanjie.bean.CardOrder;
import com.solsarix.yanjie.bean.CouponsType;
import com.solsarix.yanjie.bean.EventMsg;
import com.solsarix.yanjie.bean.QueryOrder;
import com.solsarix.yanjie.ui.main.MainActivity;
import com.solsarix.yanjie.utils.ToastUtil;
import com.solsarix.yanjie.utils.ViewShapeUtil;
import com.solsarix.yanjie.utils.WXPayUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderPayActivity extends BaseMvpActivity<OrderDetailBuyPresenter> implements OrderDetailBuyContract.View {

    @BindView(R.id.tv_order_pay_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_order_pay_real_value)
    TextView mTvValue;
    @BindView(R.id.rg_order_pay)
    RadioGroup mRgPay;
    /**
     * Selected payment method. 1 is the only value the code sets or acts on, and it starts as 1,
     * so WeChat is used even if the radio group never changes.
     */
    private int mPayType = 1;
    /**
     * Order number taken from the Intent and reused by every status query.
     */
    private String order_sn = "";

    @Override
    public OrderDetailBuyPresenter initPresenter() {
        return new OrderDetailBuyPresenter(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_order_pay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place when the base activity's
        // creation runs; messageEventBus below is this screen's subscriber.
        useEventBus = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        titleStr = "收银台";
        initToolBar();
        mTvSubmit.setBackground(ViewShapeUtil.getRoundRectDrawable(9, R.color.font_425AFF));
    }

    @Override
    protected void initData() {
        order_sn = getIntent().getStringExtra("order_sn");
        String money = getIntent().getStringExtra("realMoney");
        // Keeps only the text after the first colon, so "a:b" becomes "b"; with no colon, indexOf
        // gives -1 and the whole string is kept.
        String realMoney = money.substring(money.indexOf(":") + 1);

        SpannableString spanString = new SpannableString(realMoney);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.3f);
        // Enlarges every character after the first by 1.3 while the first stays at normal size, so
        // for "b12" only "12" is enlarged; start index 1 assumes the text is at least one
        // character long.
        spanString.setSpan(relativeSizeSpan, 1, spanString.toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mTvValue.setText(spanString);
        if (mPayType == 1) {
            mTvSubmit.setText("微信支付:" + realMoney);
        }
    }

    @Override
    protected void initListener() {
        mRgPay.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_order_pay_wechat) {
                mPayType = 1;
            }
        });
        mTvSubmit.setOnClickListener(v -> {
            if (mPayType == 1) {
                // The WeChat prepay parameters are read from the Intent on each click, and the
                // timestamp is turned into a String by concatenation below.
                CardOrder.DataBean.WechatBean wechat = (CardOrder.DataBean.WechatBean) getIntent().getSerializableExtra("data");
                ToastUtil.show("正在调取支付");
                new WXPayUtils.WXPayBuilder()
                        .setAppId(wechat.getAppid())
                        .setPartnerId(wechat.getPartnerid())
                        .setPrepayId(wechat.getPrepayid())
                        .setSign(wechat.getSign())
                        .setNonceStr(wechat.getNoncestr())
                        .setTimeStamp(wechat.getTimestamp() + "")
                        .setPackageValue(wechat.getPackageX())
                        .build()
                        .toWXPayAndSign(OrderPayActivity.this);
            }
        });
    }

    @Override
    public void onGetAddressList(AddressList addressList) {

    }

    @Override
    public void onCreateVipOrder(CardOrder cardOrder) {

    }

    @Override
    public void onGetCouponsList(CouponsType couponsList) {

    }

    @Override
    public void onQueryOrder(QueryOrder bean) {
        if (bean.getCode() == 200) {
            // Only runs when the query response code is 200, otherwise nothing happens, and only
            // the first entry of the data list is read.
            List<QueryOrder.DataBean> list = bean.getData();
            // 根据查询到订单中的支付状态，来分别处理
            String state = list.get(0).getTrade_state();
            switch (state) {
                case "USERPAYING":
                    // Still paying: the same query is issued again, so polling continues until the
                    // state becomes something else.
                    mPresenter.onQueryOrder(order_sn);
                    break;
                case "SUCCESS":// 支付成功
                    ToastUtil.show("会员开通成功");
                    // Event code 888 goes out to other subscribers before MainActivity is started.
                    EventBus.getDefault().post(new EventMsg(888));
                    intent = new Intent();
                    intent.setClass(this, MainActivity.class);
                    startActivity(intent);
                    break;
                default: // 其余状态都视为失败
                    ToastUtil.show("支付失败");
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(EventMsg event) {
        // Only event code 999 triggers a status query; other codes are ignored.
        if (event.getCode() == 999) {
            mPresenter.onQueryOrder(order_sn);
        }
    }
}
