/*
 * Shows the shipment of one member-card order. The order passed in the intent fills the goods
 * header at once. If the order has a delivery log, its courier name and tracking number go to
 * MineViewModel to load the tracking timeline, which bindExpressInfo shows as a list under a
 * receive-address header. The confirm button sends the order id to the view model, and a
 * successful actionResult closes this page and opens OrderDetailActivity for the same order. The
 * order field is set in bindOrderInfo and read by every later step, so that method has to run
 * first.
 */
package com.solsarix.yanjie.ui.mine.order;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityExpressInfoBinding;
import com.solsarix.yanjie.ui.mine.order.entity.ExpressInfoResult;
import com.solsarix.yanjie.ui.mine.order.entity.OrderVipListResult;
import com.solsarix.yanjie.ui.mine.order.enumtype.OrderStatus;
import com.solsarix.yanjie.ui.mine.viewmodel.MineViewModel;
import com.solsarix.yanjie.utils.DateUtils;

public class ExpressInfoActivity extends BaseBindingActivity<ActivityExpressInfoBinding> {
   //region ============ Fields & ViewModel ============
   private com.solsarix.yanjie.ui.mine.viewmodel.MineViewModel viewModel;
   private com.solsarix.yanjie.ui.mine.order.entity.OrderVipListResult order;
   //endregion

   //region ============ Actions ============
   private void confirmReceipt(android.view.View view) {
      // Sends the order id through setDefaultAddress. The page reacts only when actionResult
      // emits, in handleConfirmResult.
      viewModel.setDefaultAddress(order.getId());
   }

   private void copyExpressNo(android.view.View view) {
      // Copies whatever text the tracking-number view holds. bindExpressInfo fills it from
      // express_sn, and before that result arrives it still holds the layout's own text.
      String expressNo = getBinding().tvReceiveSnId.getText().toString();
      com.solsarix.yanjie.utils.AppUtils.copyToClipboard(expressNo, this);
      com.solsarix.yanjie.utils.ToastUtils.showToast(getString(com.solsarix.yanjie.R.string.app_copy_success));
   }

   private void onBackClick(android.view.View view) {
      finish();
   }
   //endregion

   //region ============ Handlers ============
   private void handleExpressResult(com.solsarix.yanjie.core.base.result.DataResult result) {
      // handleResultWithMessage runs for every result state; only a success goes on to bind the
      // tracking data.
      handleResultWithMessage(result, true);
      if (result.isSuccess()) {
         bindExpressInfo((com.solsarix.yanjie.ui.mine.order.entity.ExpressInfoResult) result.getData());
      }
   }

   private void handleConfirmResult(com.solsarix.yanjie.core.base.result.DataResult result) {
      handleResultWithMessage(result, true);
      if (result.isSuccess()) {
         com.solsarix.yanjie.utils.ToastUtils.showToast(getString(com.solsarix.yanjie.R.string.app_order_to_sure_arrival_success));
         // finish() only marks this page for closing, so it is still a valid context for starting
         // the detail page just after.
         finish();
         OrderDetailActivity.start(this, order.getId());
      }
   }
   //endregion

   //region ============ UI Helpers ============
   private void bindExpressInfo(com.solsarix.yanjie.ui.mine.order.entity.ExpressInfoResult result) {
      if (result == null) {
         return;
      }
      // The courier name is shown with a trailing colon, and the tracking number goes in the view
      // beside it.
      getBinding().tvReceiveName.setText(result.getExpress_com() + ":");
      getBinding().tvReceiveSnId.setText(result.getExpress_sn());

      // Inflated with no parent so it can be handed to the adapter as a header view.
      android.view.View headerView = android.view.LayoutInflater.from(this)
              .inflate(com.solsarix.yanjie.R.layout.item_express_receive_address_layout, null);
      android.widget.TextView receiveAddressTv = headerView.findViewById(com.solsarix.yanjie.R.id.tv_receive_address);
      OrderVipListResult.ReceiveInfoBean receiveInfo = order.getReceive_info();
      // Without receive info, the header keeps the layout's default text. Otherwise it shows the
      // full address and, on a second line, the contact mobile.
      if (receiveInfo != null) {
         receiveAddressTv.setText(receiveInfo.getFull_address() + "\n" + receiveInfo.getContact_mobile());
      }

      // A new adapter and layout manager are set on each successful result, so a repeated emission
      // replaces the list rather than adding to it.
      com.chad.library.adapter.base.BaseQuickAdapter<ExpressInfoResult.ListBean, BaseViewHolder> adapter =
              new com.solsarix.yanjie.ui.mine.order.adapter.ExpressInfoAdapter(result.getList(), result.getStatus());
      adapter.addHeaderView(headerView);
      getBinding().recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
      getBinding().recyclerView.setAdapter(adapter);
   }
   //endregion

   //region ============ Static Entry Point ============

   /**
    * 启动快递信息页面
    */
   public static void start(android.app.Activity activity, OrderVipListResult order) {
      android.content.Intent intent = new android.content.Intent(activity, ExpressInfoActivity.class);
      // Stored under "data", the key that bindOrderInfo reads back with getSerializableExtra.
      intent.putExtra("data", order);
      activity.startActivity(intent);
   }
   //endregion

   //region ============ Initialization ============

   @Override
   protected ActivityExpressInfoBinding inflateBinding(@NonNull android.view.LayoutInflater inflater) {
      return ActivityExpressInfoBinding.inflate(inflater);
   }

   @Override
   protected void initView() {
      setSupportActionBar(getBinding().toolbar);
      getBinding().toolbar.setNavigationOnClickListener(view -> onBackClick(view));

      // Must come before initViewModel, which reads the order's delivery log.
      bindOrderInfo();
      initViewModel();
      getBinding().tvConfirmReceipt.setOnClickListener(view -> confirmReceipt(view));
      getBinding().tvCopy.setOnClickListener(view -> copyExpressNo(view));
   }

   private void bindOrderInfo() {
      // Every later step reads order, so start must be given a non-null order.
      order = (OrderVipListResult) getIntent().getSerializableExtra("data");
      getBinding().tvGoodsName.setText(order.getOrder_title());
      String priceFormat = String.format(getString(R.string.app_price_symbol),
              order.getActual_price());
      getBinding().tvGoodsPrice.setText(com.solsarix.yanjie.utils.SpanUtils.sizeHighlight(this, priceFormat, order.getActual_price(), 11));
      // The confirm button is hidden only when order_status equals the FINISHED status string; any
      // other status shows it.
      getBinding().tvConfirmReceipt.setVisibility(TextUtils.equals(order.getOrder_status(),
              OrderStatus.FINISHED.getStatus()) ? android.view.View.GONE : android.view.View.VISIBLE);
      com.solsarix.yanjie.ui.mine.order.entity.VipOrderDetailResult.MemberCardInfoBean cardInfo = order.getMember_card_info();
      if (cardInfo != null) {
         // Both timestamps are seconds, turned into milliseconds for DateUtils.formatDate and joined with "至".
         String validRange = DateUtils.formatDate(cardInfo.getStart_time() * 1000L) +
                 "至" + DateUtils.formatDate(cardInfo.getEnd_time() * 1000L);
         getBinding().tvGoodsExpireTime.setText(validRange);
      }
   }

   private void initViewModel() {
      viewModel = new ViewModelProvider(this).get(MineViewModel.class);
      viewModel.expressInfo.observe(this, result -> handleExpressResult(result));
      OrderVipListResult.DeliveryLogBean delivery = order.getDelivery_log();
      // Tracking data is requested only when the order has a delivery log; otherwise the timeline
      // list is never built.
      if (delivery != null) {
         viewModel.loadExpressInfo(delivery.getExpress_com(), delivery.getExpress_sn());
      }

      viewModel.actionResult.observe(this, result -> handleConfirmResult(result));
   }
   //endregion
}
