/*
 * Checkout page for buying a VIP card. initData reads the card from the intent and shows its name,
 * the original price, the price to pay and a one-year validity range. If the card needs delivery,
 * it binds the address cached in UserSession, or loads the address list when no address is cached.
 * The chosen address id is kept in addressId, which also changes when the user picks an address in
 * AddressListActivity and it returns through onActivityResult. Submitting calls createCardOrder,
 * and a successful order opens OrderPayActivity with the payment data, the order number and the
 * amount.
 */
package com.solsarix.yanjie.ui.mine.order;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.umeng.analytics.MobclickAgent;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.VipCard;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityOrderDetailBuyBinding;
import com.solsarix.yanjie.ui.mine.address.AddressListActivity;
import com.solsarix.yanjie.ui.mine.address.viewmodel.AddressViewModel;
import com.solsarix.yanjie.ui.mine.order.viewmodel.OrderPayViewModel;
import com.solsarix.yanjie.utils.ShapeUtils;
import com.solsarix.yanjie.utils.ToastUtils;

public class OrderDetailBuyActivity extends BaseBindingActivity<ActivityOrderDetailBuyBinding> {
   //region ============ Fields & ViewModels ============
   private VipCard vipCard;
   /**
    * "0" means no address has been chosen. bindAddress replaces it with the id of the address it
    * shows.
    */
   private String addressId = "0";
   private OrderPayViewModel orderPayViewModel;
   private AddressViewModel addressViewModel;

   /**
    * Not reassigned in this class, so every order is created with 0.
    */
   private int payType = 0;
   //endregion

   //region ============ Click Handlers ============

   private void onBackClick(android.view.View view) {
      finish();
   }

   private void onSubmitClick(android.view.View view) {
      // Only cards with delivery_status 1 need an address; for other cards "0" is sent as it is.
      if (vipCard.getDelivery_status() == 1 && TextUtils.equals(addressId, "0")) {
         ToastUtils.showToast("请选择收货地址");
         return;
      }

      orderPayViewModel.createCardOrder(vipCard.getId(), payType, addressId);
   }

   //endregion

   //region ============ Handlers ============

   private void handleOrderResult(com.solsarix.yanjie.core.base.result.DataResult result) {
      handleResultWithMessage(result, true);
      if (result.isSuccess()) {
         com.solsarix.yanjie.bean.CardOrder order = (com.solsarix.yanjie.bean.CardOrder) result.getData();
         if (order != null) {
            Intent intent = new Intent(this, OrderPayActivity.class);
            // OrderPayActivity receives the wechat payment data, the order number and a display
            // string made of "¥:" followed by the actual price.
            intent.putExtra("data", order.getWechat());
            intent.putExtra("order_sn", order.getOrder_sn());
            String str = "¥:" + order.getActual_price();
            intent.putExtra("realMoney", str);
            startActivity(intent);
         }
      }
   }

   private void handleAddressResult(com.solsarix.yanjie.core.base.result.DataResult result) {
      if (result.isSuccess()) {
         java.util.List<com.solsarix.yanjie.ui.mine.pointsmall.bean.AddressListResult> list = (java.util.List<com.solsarix.yanjie.ui.mine.pointsmall.bean.AddressListResult>) result.getData();
         // The first address in the list is bound. An empty list or a failed load shows the tip
         // that asks the user to pick an address.
         if (list != null && !list.isEmpty()) {
            getBinding().groupOrderDetailBuyAddress.setVisibility(android.view.View.VISIBLE);
            getBinding().tvOrderDetailBuyAddressTips.setVisibility(android.view.View.GONE);
            bindAddress(list.get(0));
            return;
         }
         // INVISIBLE keeps the address group's layout space while the tip is shown.
         getBinding().groupOrderDetailBuyAddress.setVisibility(android.view.View.INVISIBLE);
         getBinding().tvOrderDetailBuyAddressTips.setVisibility(android.view.View.VISIBLE);
      } else if (result.isError()) {
         getBinding().groupOrderDetailBuyAddress.setVisibility(android.view.View.INVISIBLE);
         getBinding().tvOrderDetailBuyAddressTips.setVisibility(android.view.View.VISIBLE);
      }
   }

   //endregion

   //region ============ Navigation Helpers ============

   /**
    * 启动订单详情页面（静态入口）
    */
   public static void start(android.app.Activity activity, VipCard card) {
      android.content.Intent intent = new android.content.Intent(activity, OrderDetailBuyActivity.class);
      intent.putExtra("data", card);
      activity.startActivity(intent);
   }
   //endregion

   //region ============ Initialization ============

   private void initViewModels() {
      orderPayViewModel = new ViewModelProvider(this).get(OrderPayViewModel.class);
      orderPayViewModel.cardOrderResult.observe(this, result -> handleOrderResult(result));
      addressViewModel = new ViewModelProvider(this).get(AddressViewModel.class);
      addressViewModel.addressList.observe(this, result -> handleAddressResult(result));
   }

   @Override
   protected ActivityOrderDetailBuyBinding inflateBinding(@NonNull android.view.LayoutInflater inflater) {
      return ActivityOrderDetailBuyBinding.inflate(inflater);
   }

   public void bindAddress(com.solsarix.yanjie.ui.mine.pointsmall.bean.AddressListResult result) {
      // 绑定地址信息
      getBinding().groupOrderDetailBuyAddress.setVisibility(android.view.View.VISIBLE);
      getBinding().tvOrderDetailBuyAddressTips.setVisibility(android.view.View.GONE);
      // The consignee and the mobile, passed through AppUtils.maskMiddle, are joined by two
      // spaces.
      String nameAndPhone = result.getConsignee() + "  " + com.solsarix.yanjie.utils.AppUtils.maskMiddle(result.getContact_mobile());
      getBinding().tvOrderDetailBuyName.setText(nameAndPhone);
      getBinding().tvOrderDetailBuyAddress.setText(result.getFull_address());
      // Later submits send this id.
      addressId = result.getId();
   }

   public void bindPrice(VipCard data) {
      String promotionPrice = data.getOriginal_price();
      // fid 大于 0 时使用促销价
      com.solsarix.yanjie.bean.UserInfo userInfo = com.solsarix.yanjie.config.UserSession.getInstance().getUserInfo();
      // fid has to parse as an integer. Only a value above 0 switches the price to pay to the
      // promotion price.
      if (userInfo != null && !TextUtils.isEmpty(userInfo.getFid()) && Integer.parseInt(userInfo.getFid()) > 0) {
         promotionPrice = data.getPromotion_price();
      }
      SpannableString ss = new SpannableString("实付:¥" + promotionPrice);
      // Enlarges everything after "¥" to twice the size. Example: "实付:¥99" has "¥" at index 3, so
      // the span covers indexes 4 to 6, which is "99".
      ss.setSpan(new RelativeSizeSpan(2f), ss.toString().indexOf("¥") + 1, ss.toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
      getBinding().tvOrderDetailBuyRealpay.setText(ss);
   }

   @Override
   protected void initView() {
      // card
      GradientDrawable gdCard = ShapeUtils.createGradientDrawable(
              7f,
              GradientDrawable.Orientation.LEFT_RIGHT,
              new int[]{
                      0xFF353845,   // left
                      0xFF191B21    // right
              });
      getBinding().ivOrderDetailBuyVipIcon.setBackground(gdCard);
      // buy
      getBinding().tvOrderDetailBuySubmit.setBackground(ShapeUtils.createSolidCornerDrawable(6f, R.color.theme_color_sub));

      bindClickListeners();
      // View models are created before initData, which may call addressViewModel.loadAddressList
      // and needs its observer in place.
      initViewModels();
      initData();
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // 2222 is the request code that onClick passes to AddressListActivity.start.
      if (resultCode == android.app.Activity.RESULT_OK && requestCode == 2222) {
         // The picked address comes back as a Parcelable under "data".
         com.solsarix.yanjie.ui.mine.pointsmall.bean.AddressListResult addressListResult = data.getParcelableExtra("data");
         // 绑定地址信息
         bindAddress(addressListResult);
      }
   }

   public void onClick(android.view.View view) {
      switch (view.getId()) {
         case R.id.tv_order_detail_buy_name:
         case R.id.tv_order_detail_buy_address_tips:
         case R.id.tv_order_detail_buy_address:
            // All three address views open the address picker for a result.
            AddressListActivity.start(this, 2222);
            break;
      }
   }

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Reports the page-open event to Umeng analytics under this event name, after the base
      // setup.
      MobclickAgent.onEvent(this, "进入vip购买页");
   }

   protected void initData() {
      vipCard = (VipCard) getIntent().getSerializableExtra("data");
      // Any delivery status other than 1 hides the whole address block, and submit then needs no
      // address.
      if (vipCard.getDelivery_status() != 1) {
         // 如果不需要配送，就不显示收货地址
         getBinding().groupOrderDetailBuyAddress.setVisibility(android.view.View.GONE);
         getBinding().tvOrderDetailBuyAddressTips.setVisibility(android.view.View.GONE);
      } else {
         // 默认获取缓存的地址
         com.solsarix.yanjie.ui.mine.pointsmall.bean.AddressListResult cachedAddress = com.solsarix.yanjie.config.UserSession.getInstance().getDefaultAddress();
         // A cached default address is shown directly; only without one is the list loaded from
         // the view model.
         if (cachedAddress != null) {
            bindAddress(cachedAddress);
         } else {
            addressViewModel.loadAddressList();
         }
      }
      getBinding().tvOrderDetailBuyVipTitle.setText(vipCard.getCard_name());
      SpannableString ss = new SpannableString("¥" + vipCard.getOriginal_price());
      // The span starts at index 1, so only the number after "¥" is enlarged 1.8 times.
      ss.setSpan(new RelativeSizeSpan(1.8f), 1, ss.toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
      getBinding().tvOrderDetailBuyVipMoney.setText(ss);

      bindPrice(vipCard);

      com.solsarix.yanjie.bean.UserInfo userInfo = com.solsarix.yanjie.config.UserSession.getInstance().getUserInfo();

      String expireTimeBegin, expireTimeEnd;
      // parseTimestamp's value is compared with the current time in seconds. With no user, no
      // expiry, or an expiry already passed, validity runs from today for 31536000 seconds, which
      // is 365 days. Otherwise it starts at the current expiry and ends 365 days after it.
      if (userInfo == null || TextUtils.isEmpty(userInfo.getExpire_time()) ||
              com.solsarix.yanjie.utils.AppUtils.parseTimestamp(userInfo.getExpire_time(), "yyyy.MM.dd HH:mm:ss") <= System.currentTimeMillis() / 1000) {
         expireTimeBegin = com.solsarix.yanjie.utils.AppUtils.formatTimestamp((int) (System.currentTimeMillis() / 1000), "yyyy.MM.dd");
         expireTimeEnd = com.solsarix.yanjie.utils.AppUtils.formatTimestamp((int) (System.currentTimeMillis() / 1000 + 31536000), "yyyy.MM.dd");
      } else {
         expireTimeBegin = com.solsarix.yanjie.utils.AppUtils.formatDateString(userInfo.getExpire_time(), "yyyy.MM.dd");
         expireTimeEnd = com.solsarix.yanjie.utils.AppUtils.formatTimestamp(com.solsarix.yanjie.utils.AppUtils.parseTimestamp(userInfo.getExpire_time(), "yyyy.MM.dd HH:mm:ss") + 31536000, "yyyy.MM.dd");
      }

      getBinding().tvOrderDetailBuyVipDesc.setText("有效期:" + expireTimeBegin + "至" + expireTimeEnd);
   }


   protected void bindClickListeners() {
      getBinding().toolbar.setNavigationOnClickListener(view -> onBackClick(view));
      getBinding().tvOrderDetailBuySubmit.setOnClickListener(view -> onSubmitClick(view));
      // The address, name and tip views all route to onClick.
      getBinding().tvOrderDetailBuyAddress.setOnClickListener(this::onClick);
      getBinding().tvOrderDetailBuyName.setOnClickListener(this::onClick);
      getBinding().tvOrderDetailBuyAddressTips.setOnClickListener(this::onClick);
   }
   //endregion
}
