/*
 * Shows the detail of one member-card order, given by an id passed in the intent. initView reads
 * the id, then initViewModel subscribes to MineViewModel's vipOrderDetail and asks it to load that
 * id. A successful result fills the order number, the status text, and the created and finish
 * times. The id must be read before initViewModel runs, because it passes the id to the load.
 */
package com.solsarix.yanjie.ui.mine.order;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityOrderDetailBinding;
import com.solsarix.yanjie.ui.mine.order.entity.VipOrderDetailResult;
import com.solsarix.yanjie.ui.mine.viewmodel.MineViewModel;

public class OrderDetailActivity extends BaseBindingActivity<ActivityOrderDetailBinding> {
   //region ============ Fields & ViewModel ============
   private com.solsarix.yanjie.ui.mine.viewmodel.MineViewModel viewModel;
   /**
    * Set from the "order_id" extra that start puts in; it is null if the page is opened without
    * that extra.
    */
   private String orderId;
   //endregion

   //region ============ Click Handlers ============

   private void onBackClick(android.view.View view) {
      finish();
   }
   //endregion

   //region ============ Handlers ============

   private void handleDetailResult(com.solsarix.yanjie.core.base.result.DataResult result) {
      // The message handling runs for every state; only a success binds data.
      handleResultWithMessage(result, true);
      if (result.isSuccess()) {
         bindOrderDetail((VipOrderDetailResult) result.getData());
      }
   }

   /**
    * 绑定订单详情数据到 UI
    */
   private void bindOrderDetail(VipOrderDetailResult order) {
      // A success that carries no data leaves the views unchanged.
      if (order == null) {
         return;
      }

      getBinding().tvOrderSn.setText(order.getOrder_sn());
      getBinding().tvGoodsStatus.setText(order.getOrder_status_str());
      getBinding().tvOrderCreateTime.setText(order.getCreated_at());
      getBinding().tvOrderFinishTime.setText(order.getFinish_time());
   }
   //endregion

   //region ============ Navigation Helpers ============

   /**
    * 启动订单详情页面（静态入口）
    */
   public static void start(android.app.Activity activity, String orderId) {
      android.content.Intent intent = new android.content.Intent(activity, OrderDetailActivity.class);
      intent.putExtra("order_id", orderId);
      activity.startActivity(intent);
   }
   //endregion

   //region ============ Initialization ============

   private void initViewModel() {
      viewModel = new ViewModelProvider(this).get(MineViewModel.class);
      // 订单详情
      viewModel.vipOrderDetail.observe(this, result -> handleDetailResult(result));
      // 触发加载
      viewModel.loadVipOrderDetail(orderId);
   }

   @Override
   protected ActivityOrderDetailBinding inflateBinding(@NonNull android.view.LayoutInflater inflater) {
      return ActivityOrderDetailBinding.inflate(inflater);
   }

   @Override
   protected void initView() {
      setSupportActionBar(getBinding().toolbar);
      getBinding().toolbar.setNavigationOnClickListener(view -> onBackClick(view));
      // Read before initViewModel, which passes it to loadVipOrderDetail.
      orderId = getIntent().getStringExtra("order_id");
      initViewModel();
   }
   //endregion
}
