/*
 * Lists the user's member-card orders with paging and shows their current card. On start it fills
 * the avatar and name from UserSession, then asks MineViewModel for the current card and for page
 * 1 of the orders. Each order result first closes the refresh or load-more indicator. It then
 * replaces or extends the shared orders list that backs the adapter. Tapping an order opens
 * ExpressInfoActivity with it, and the renew button opens VipRenewalActivity.
 */
package com.solsarix.yanjie.ui.mine.order;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityMemberOrderBinding;
import com.solsarix.yanjie.ui.mine.order.adapter.OrderVipListAdapter;
import com.solsarix.yanjie.ui.mine.order.entity.OrderVipListResult;
import com.solsarix.yanjie.ui.mine.order.entity.UserCurrentVipCardInfo;
import com.solsarix.yanjie.ui.mine.viewmodel.MineViewModel;
import com.solsarix.yanjie.ui.mine.vip.VipRenewalActivity;

import java.util.List;

public class MemberOrderActivity extends BaseBindingActivity<ActivityMemberOrderBinding> {
   //region ============ ViewModel ============
   private com.solsarix.yanjie.ui.mine.viewmodel.MineViewModel viewModel;
   //endregion

   //region ============ Data ============
   private com.solsarix.yanjie.ui.mine.order.adapter.OrderVipListAdapter orderAdapter;
   /**
    * The list handed to the adapter. appendOrders clears and fills it in place, then notifies the
    * adapter.
    */
   private java.util.List<OrderVipListResult> orders;
   /**
    * The next page number to request. Example: page 1 loads and pageNum becomes 2; load-more asks
    * for 2 and it becomes 3; a pull-to-refresh sets it back to 1.
    */
   private int pageNum = 1;
   //endregion

   //region ============ Refresh ============

   /**
    * 结束下拉/上拉刷新状态
    */
   private void finishRefreshState() {
      // Chooses by isRefreshing: a pull-to-refresh is closed with finishRefresh, and anything else
      // with finishLoadMore.
      if (getBinding().smartRefreshLayout.isRefreshing()) {
         getBinding().smartRefreshLayout.finishRefresh();
      } else {
         getBinding().smartRefreshLayout.finishLoadMore();
      }
   }
   //endregion

   //region ============ Navigation Helpers ============

   /**
    * 启动会员订单页面
    */
   public static void start(android.app.Activity activity) {
      Intent intent = new Intent(activity, MemberOrderActivity.class);
      activity.startActivity(intent);
   }
   //endregion

   //region ============ Initialization ============

   @Override
   protected ActivityMemberOrderBinding inflateBinding(@NonNull android.view.LayoutInflater inflater) {
      return ActivityMemberOrderBinding.inflate(inflater);
   }

   @Override
   protected void initView() {
      setSupportActionBar(getBinding().toolbar);
      getBinding().toolbar.setNavigationOnClickListener(view -> onBackClick(view));

      com.solsarix.yanjie.bean.UserInfo userInfo = com.solsarix.yanjie.config.UserSession.getInstance().getUserInfo();
      // The header is filled only when a user is stored; otherwise the layout defaults stay.
      if (userInfo != null) {
         com.solsarix.yanjie.utils.ImageLoader.loadRoundedImage(
                 this,
                 com.solsarix.yanjie.utils.AppUtils.avatarOrDefault(userInfo.getAvatar_url()),
                 getBinding().ivHeadAvator
         );
         getBinding().tvUserName.setText(com.solsarix.yanjie.config.UserSession.getInstance().getDisplayName());
      }

      initViewModel();
      orders = new java.util.ArrayList<>();
      orderAdapter = new OrderVipListAdapter(orders);
      getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
      getBinding().recyclerView.setAdapter(orderAdapter);
      getBinding().smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
         @Override
         public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Requests the current pageNum without changing it. appendOrders advances it only if
            // that page has data.
            viewModel.loadVipOrders(pageNum, false);
         }

         @Override
         public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Reset before the request so the first page is fetched again.
            pageNum = 1;
            viewModel.loadVipOrders(pageNum, true);
         }
      });
      getBinding().tvRenew.setOnClickListener(view -> onRenewClick(view));

      orderAdapter.setOnItemClickListener(new OnItemClickListener() {
         @Override
         public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
            // position is used as an index into orders, the list passed to the adapter's
            // constructor.
            OrderVipListResult order = orders.get(position);
            ExpressInfoActivity.start(MemberOrderActivity.this, order);
         }
      });
   }

   private void initViewModel() {
      viewModel = new ViewModelProvider(this).get(MineViewModel.class);

      viewModel.currentVipCard.observe(this, result -> handleVipCardResult(result));
      viewModel.loadCurrentVipCard();

      viewModel.vipOrders.observe(this, result -> handleOrderListResult(result));
      // The first page is requested with true, the same flag onRefresh passes.
      viewModel.loadVipOrders(pageNum, true);
   }
   //endregion

   //region ============ Handlers ============

   private void handleVipCardResult(com.solsarix.yanjie.core.base.result.DataResult result) {
      handleResultWithMessage(result, true);
      if (result.isSuccess()) {
         bindVipCard((UserCurrentVipCardInfo) result.getData());
      }
   }

   private void handleOrderListResult(com.solsarix.yanjie.core.base.result.FlaggedDataResult result) {
      // Called before the outcome is checked, so the indicator is closed whether the load
      // succeeded or failed.
      finishRefreshState();
      if (result.isSuccess()) {
         // autoDismiss decides whether the page replaces or extends the list. hasMore decides
         // whether the extra refresh-layout call in appendOrders is made.
         appendOrders((List<OrderVipListResult>) result.getData(), result.autoDismiss, result.hasMore);
      } else if (result.isError()) {
         // On failure the list is hidden only if nothing was loaded before. A failed load-more
         // leaves the orders already shown in place.
         showEmptyState();
      }
   }

   /**
    * 显示空状态
    */
   private void showEmptyState() {
      if (orders.isEmpty()) {
         getBinding().recyclerView.setVisibility(android.view.View.GONE);
         // Runs only when no orders are held at all.
         getBinding().emptyLayout.showEmpty("", -1);
      }
   }

   /**
    * 绑定会员卡信息
    */
   private void bindVipCard(UserCurrentVipCardInfo vipCard) {
      if (vipCard == null) {
         return;
      }

      // The cover loads asynchronously; the card background is set only when Glide delivers the
      // drawable.
      Glide.with(this)
              .load(vipCard.getCover_pic())
              .into(new SimpleTarget<Drawable>() {
                 @Override
                 public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    getBinding().ivVipBg.setBackground(resource);
                 }
              });

      getBinding().tvVipType.setText(vipCard.getCard_name());

      String expireStr = vipCard.getCurrent_card_expire_time();
      if (!TextUtils.isEmpty(expireStr)) {
         // Keeps only the first ten characters of the expiry string for the tip. An empty or null
         // value shows "--" instead.
         String dateOnly = expireStr.substring(0, 10);
         getBinding().tvVipExpireTime.setText(String.format(getString(R.string.app_order_expire_time_tip), dateOnly));
      } else {
         getBinding().tvVipExpireTime.setText(String.format(getString(R.string.app_order_expire_time_tip), "--"));
      }
   }

   /**
    * 追加订单列表数据
    */
   private void appendOrders(List<OrderVipListResult> data, boolean autoDismiss, boolean hasMore) {
      // For an empty page, the old list is also cleared when autoDismiss is set, so a refresh with
      // no orders ends in the empty state. pageNum is not advanced.
      if (data == null || data.isEmpty()) {
         if (autoDismiss) {
            orders.clear();
            orderAdapter.notifyDataSetChanged();
         }
         showEmptyState();
         return;
      }

      // A page with data first swaps the empty view back to the list.
      getBinding().emptyLayout.showContent();
      getBinding().recyclerView.setVisibility(android.view.View.VISIBLE);

      if (autoDismiss) {
         orders.clear();
      }
      orders.addAll(data);
      orderAdapter.notifyDataSetChanged();
      // Advanced only after a page with data, so the next load-more asks for the following page.
      pageNum++;

      if (!hasMore) {
         // Tells the refresh layout there are no further pages, so load-more stops firing.
         getBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
      }
   }
   //endregion

   //region ============ Click Handlers ============

   private void onBackClick(android.view.View view) {
      finish();
   }

   private void onRenewClick(android.view.View view) {
      VipRenewalActivity.start(this);
   }
   //endregion
}
