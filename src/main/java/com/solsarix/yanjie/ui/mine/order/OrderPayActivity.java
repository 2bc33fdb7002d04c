/*
 * Shows the amount due for a membership card order, launches a WeChat payment from prepay fields
 * passed in the Intent, then confirms the outcome with the server. A PayFinishedEvent from
 * EventBus triggers OrderPayViewModel.queryOrder, and its LiveData result flows through
 * onOrderQueried to handleTradeState. showOrderInfo fills orderSn during initView, before any
 * query can use it.
 */
package com.solsarix.yanjie.ui.mine.order;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.umeng.analytics.MobclickAgent;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.CardOrder;
import com.solsarix.yanjie.bean.QueryOrder;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityOrderPayBinding;
import com.solsarix.yanjie.event.PayFinishedEvent;
import com.solsarix.yanjie.event.VipOpenedEvent;
import com.solsarix.yanjie.ui.main.MainActivity;
import com.solsarix.yanjie.ui.mine.order.viewmodel.OrderPayViewModel;
import com.solsarix.yanjie.utils.ShapeUtils;
import com.solsarix.yanjie.utils.ToastUtils;
import com.solsarix.yanjie.utils.WxPay;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
* 会员卡支付
* */
public class OrderPayActivity extends BaseBindingActivity<ActivityOrderPayBinding> {
   /**
    * Payment method; 1 is the only value set or checked here, and both the button label and
    * payWithWechat act only when it is 1.
    */
   private int payType = 1; // 1微信
   /**
    * Filled from the "order_sn" extra in showOrderInfo and sent with every status query.
    */
   private String orderSn = "";

   private OrderPayViewModel viewModel;

   @Override
   protected ActivityOrderPayBinding inflateBinding(@NonNull LayoutInflater inflater) {
      return ActivityOrderPayBinding.inflate(inflater);
   }

   @Override
   protected void initView() {
      MobclickAgent.onEvent(this, "vip_order_preview");
      // Lets messageEventBus receive PayFinishedEvent; the registration is undone in onDestroy.
      EventBus.getDefault().register(this);
      getBinding().toolbar.setNavigationOnClickListener(this::onBackClick);
      getBinding().submitText.setBackground(ShapeUtils.createSolidCornerDrawable(9.0f, R.color.theme_color_sub));
      bindListeners();
      showOrderInfo();
      initViewModel();
   }

   /**
    * Runs on the main thread for each PayFinishedEvent; the event's content is ignored and the
    * payment result is taken from the server query instead.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void messageEventBus(PayFinishedEvent messageBean) {
      viewModel.queryOrder(orderSn);
   }


   protected void showOrderInfo() {
      orderSn = getIntent().getStringExtra("order_sn");
      String realMoney = getIntent().getStringExtra("realMoney");
      // With "合计:68.00" this gives "68.00"; without a colon indexOf returns -1, so the whole
      // string is kept.
      String sStr = realMoney.substring(realMoney.indexOf(":") + 1);
      SpannableString allSpan = new SpannableString(realMoney);
      // Enlarges everything from index 2 to the end by 1.3x, ":68.00" in that example; realMoney
      // needs at least two characters or setSpan throws.
      allSpan.setSpan(new RelativeSizeSpan(1.3f), 2, allSpan.toString().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
      getBinding().realValueText.setText(allSpan);
      if (payType == 1) {
         getBinding().submitText.setText("微信支付:" + sStr);
      }
   }


   protected void bindListeners() {
      getBinding().payTypeGroup.setOnCheckedChangeListener(this::onPayTypeChanged);
      getBinding().submitText.setOnClickListener(this::payWithWechat);
   }

   /**
    * Any other checked id leaves payType unchanged.
    */
   private void onPayTypeChanged(RadioGroup group, int checkedId) {
      if (checkedId == R.id.rb_order_pay_wechat) {
         payType = 1;
      }
   }

   private void payWithWechat(View view) {
      if (payType == 1) {
         // The launching screen must supply this extra as a CardOrder.WechatBean.
         CardOrder.WechatBean data = (CardOrder.WechatBean) getIntent().getSerializableExtra("data");
         ToastUtils.showToast("正在调取支付");
         WxPay.WxPayBuilder builder = new WxPay.WxPayBuilder();
         builder.setAppId(data.getAppid());
         builder.setPartnerId(data.getPartnerid());
         builder.setPrepayId(data.getPrepayid());
         builder.setSign(data.getSign());
         builder.setNonceStr(data.getNoncestr());
         builder.setTimeStamp(data.getTimestamp() + "");
         builder.setPackageValue(data.getPackageX());
         // Only starts the request; the outcome arrives later through PayFinishedEvent and the
         // order query.
         builder.build().pay(this);
      }
   }

   private void onBackClick(View view) {
      finish();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Otherwise EventBus keeps a reference to the destroyed Activity and keeps delivering events
      // to it.
      EventBus.getDefault().unregister(this);
   }

   private void initViewModel() {
      viewModel = new ViewModelProvider(this).get(OrderPayViewModel.class);
      viewModel.queryOrderResult.observe(this, this::onOrderQueried);
   }

   private void onOrderQueried(DataResult<QueryOrder> result) {
      handleResultWithMessage(result, true);
      if (result.isSuccess()) {
         handleTradeState(result.getData());
      }
   }

   private void handleTradeState(QueryOrder data) {
      if (data == null) return;
      switch (data.getTrade_state()) {
         case "SUCCESS":
            ToastUtils.showToast("会员开通成功");
            EventBus.getDefault().post(new VipOpenedEvent());
            MainActivity.start(this);
            MobclickAgent.onEvent(this, "vip_pay_success");
            break;
         case "USERPAYING":
            // Queries again at once, with no delay or count, for as long as the server answers
            // USERPAYING.
            viewModel.queryOrder(orderSn);
            break;
         // Any other state, including unknown ones, is reported as a failure.
         default:
            ToastUtils.showToast("支付失败");
      }
   }

}
