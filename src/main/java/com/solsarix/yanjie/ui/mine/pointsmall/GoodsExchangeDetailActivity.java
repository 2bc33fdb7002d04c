/*
 * Shows one points-mall exchange order and lets the user cancel it or confirm receipt. initView
 * reads the order id; observeViewModel then subscribes to three view-model streams and requests
 * the order. Each loaded order is drawn by bindOrderDetail and cached in orderDetail. Cancel and
 * confirm each go through a two-button dialog and send the cached order number to the view model.
 * On success they reload the order, so the status text and buttons are redrawn. Orders that carry
 * extended content show that content with a copy button instead of shipping state.
 */
package com.solsarix.yanjie.ui.mine.pointsmall;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityGoodsExchangeDetailBinding;
import com.solsarix.yanjie.ui.mine.order.enumtype.OrderStatus;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.OrderDetailResult;
import com.solsarix.yanjie.ui.mine.pointsmall.viewmodel.PointSmallViewModel;
import com.solsarix.yanjie.ui.widget.dialog.ToastDialogDouble;
import com.solsarix.yanjie.utils.AppUtils;
import com.solsarix.yanjie.utils.ImageLoader;
import com.solsarix.yanjie.utils.ToastUtils;

public class GoodsExchangeDetailActivity extends BaseBindingActivity<ActivityGoodsExchangeDetailBinding> {
    /**
     * Taken from the "orderId" extra. It is used for the first load and for every reload after a
     * cancel or confirm.
     */
    private String orderId;

    /**
     * Created in observeViewModel, which initView calls before any click listener is set.
     */
    private PointSmallViewModel viewModel;

    // 当前订单信息
    private OrderDetailResult orderDetail;

    /**
     * 取消订单
     *
     * @param v
     */
    private void cancelOrder(View v) {

        // Cancelling calls loadReceiveInfo with the order number. Its result arrives through
        // receiveInfo and is handled by onCancelResult. Before the first successful load,
        // orderDetail is null and nothing is sent.
        if (orderDetail != null) {
            viewModel.loadReceiveInfo(orderDetail.getOrder_sn());
        }
    }

    private void showCancelDialog(View v) {
        ToastDialogDouble toastDialog = new ToastDialogDouble();
        toastDialog.setTitle("确定要取消订单？");
        // Only the dialog's OK button leads to cancelOrder; dismissing it sends nothing.
        toastDialog.setOkListener(this::cancelOrder);

        toastDialog.show(this.getSupportFragmentManager(), "cancle_order");
    }

    /**
     * 确认收货
     *
     * @param v
     */
    private void confirmReceipt(View v) {
        // Confirming sends the order number to operateOrder. The result arrives through
        // orderAction and is handled by onConfirmResult.
        if (orderDetail != null) {
            viewModel.operateOrder(orderDetail.getOrder_sn());
        }
    }

    private void showConfirmDialog(View v) {
        ToastDialogDouble toastDialog = new ToastDialogDouble();
        toastDialog.setTitle("确认收货？");
        toastDialog.setOkListener(this::confirmReceipt);

        toastDialog.show(this.getSupportFragmentManager(), "confirm_order");
    }

    private void copyExpressContent(View v) {
        // Reads the stream's latest value rather than orderDetail. The copy only happens when that
        // value is a success with extended content; otherwise nothing is copied and no toast is
        // shown.
        DataResult<OrderDetailResult> result = viewModel.orderDetail.getValue();
        if (result != null && result.isSuccess() && result.getData() != null) {
            OrderDetailResult data = result.getData();
            OrderDetailResult.OrderExtendBean extendBean = data.getOrder_extend();
            if (extendBean == null || extendBean.getContent() == null) {
                return;
            }

            AppUtils.copyToClipboard(extendBean.getContent().getContent(), this);
            ToastUtils.showToast(getString(R.string.app_copy_success));
        }
    }

    private void onOrderLoaded(DataResult<OrderDetailResult> result) {
        // Every result is passed to handleResultWithMessage; only successful ones are drawn.
        handleResultWithMessage(result, true);
        if (result.isSuccess()) {
            bindOrderDetail(result.getData());
        }
    }

    private void onCancelResult(DataResult<?> result) {
        handleResultWithMessage(result, true);
        // A successful cancel reloads the order by its id. The refreshed status then hides the
        // cancel button.
        if (result.isSuccess()) {
            viewModel.loadOrderDetail(orderId);
        }
    }

    private void onConfirmResult(DataResult<?> result) {
        handleResultWithMessage(result, true);
        // A successful confirm reloads the order in the same way, so the confirm button disappears
        // once the status changes.
        if (result.isSuccess()) {
            viewModel.loadOrderDetail(orderId);
        }
    }

    private void bindOrderDetail(OrderDetailResult data) {
        // A null payload keeps the previous drawing and the previous orderDetail.
        if (data == null) {
            return;
        }
        orderDetail = data;

        OrderDetailResult.ReceiveInfoBean receiveInfo = data.getReceive_info();
        if (receiveInfo != null) {
            String firstName = receiveInfo.getConsignee();
            // The avatar shows the first character of the consignee, for example "Lin" gives "L".
            // A null or empty consignee gives "--".
            getBinding().avatarNameText.setText(TextUtils.isEmpty(firstName) ? "--" : firstName.substring(0, 1));
            getBinding().userNameText.setText(receiveInfo.getConsignee());
            getBinding().phoneText.setText(receiveInfo.getContact_mobile());
            getBinding().defaultAddressText.setText(receiveInfo.getFull_address());
        }
        ImageLoader.loadImage(this, data.getGoods_faceimg(), getBinding().goodsPicture);

        getBinding().goodsNameText.setText(data.getGoods_title());
        getBinding().actualPaymentText.setText(String.format(getString(R.string.app_actually_payment), data.getPrice()));
        getBinding().orderIdText.setText(data.getOrder_sn());
        getBinding().exchangeTimeText.setText(data.getCreated_at());
        // This line and the next two show the app_no_data text when the field is null or empty.
        getBinding().deliveryTimeText.setText(TextUtils.isEmpty(data.getSend_time()) ? getString(R.string.app_no_data) : data.getSend_time());
        getBinding().shipmentIdText.setText(TextUtils.isEmpty(data.getExpress_sn()) ? getString(R.string.app_no_data) : data.getExpress_sn());
        getBinding().shipmentCompanyText.setText(TextUtils.isEmpty(data.getExpress_com()) ? getString(R.string.app_no_data) : data.getExpress_com());

        String orderStatus = data.getOrder_status();
        Integer deliveryStatus = data.getDelivery_status();
        // Both buttons are hidden and the status texts reset before each draw. A reload after a
        // cancel or confirm therefore never keeps buttons from the old status.
        getBinding().orderCancelText.setVisibility(View.GONE);
        getBinding().confirmReceiptText.setVisibility(View.GONE);

        getBinding().shipmentStatusText.setText(R.string.app_no_data);
        getBinding().exchangeSuccessText.setText(R.string.app_exchange_success_congradulaction);
        getBinding().prepareShipmentText.setText(R.string.app_prepare_shipment);

        OrderDetailResult.OrderExtendBean extendBean = data.getOrder_extend();
        // Orders with extended content never show cancel or confirm; they show the content and the
        // copy button instead.
        if (extendBean != null) {
            getBinding().shipmentStatusText.setText(R.string.app_no_data);
            getBinding().orderCancelText.setVisibility(View.GONE);
            getBinding().confirmReceiptText.setVisibility(View.GONE);

            OrderDetailResult.OrderExtendBean.ContentBean contentBean = extendBean.getContent();
            if (contentBean != null) {
                getBinding().goodsContentText.setText(contentBean.getContent());
            }

            getBinding().goodsContentText.setVisibility(View.VISIBLE);
            getBinding().goodsCopyText.setVisibility(View.VISIBLE);
        } else {
            // Without extended content, the introduction is shown and the order status picks the
            // texts and buttons.
            getBinding().introduceText.setText(data.getGoods_introduce());

            // An empty status keeps the defaults: both buttons hidden and the shipment status set
            // to app_no_data.
            if (!TextUtils.isEmpty(orderStatus)) {
                if (TextUtils.equals(orderStatus, OrderStatus.DELIVERED.getStatus())) {
                    //已发货
                    getBinding().shipmentStatusText.setText(R.string.app_in_transit);
                    getBinding().prepareShipmentText.setText(R.string.app_goods_shipped);
                    // Only shipped orders, and the fallback branch below, can show the confirm
                    // button.
                    getBinding().confirmReceiptText.setVisibility(View.VISIBLE);

                } else if (TextUtils.equals(orderStatus, OrderStatus.FINISHED.getStatus())) {
                    //已完成
                    getBinding().shipmentStatusText.setText(R.string.app_completed);
                    getBinding().prepareShipmentText.setText(R.string.app_order_completed);

                } else if (TextUtils.equals(orderStatus, OrderStatus.CANCEL_ORDER.getStatus())) {
                    //已取消
                    getBinding().shipmentStatusText.setText(R.string.app_no_data);
                    getBinding().prepareShipmentText.setText(R.string.app_order_cancled);
                } else {
                    // 未发货
                    getBinding().shipmentStatusText.setText(R.string.app_not_shipped);

                    // Any status other than delivered, finished or cancelled counts as not shipped
                    // and can be cancelled.
                    getBinding().orderCancelText.setVisibility(View.VISIBLE);
                    // Confirm is also offered here, but only when the delivery status is 0.
                    getBinding().confirmReceiptText.setVisibility(deliveryStatus == 0 ? View.VISIBLE : View.GONE);

                }
            }

            getBinding().goodsContentText.setVisibility(View.GONE);
            getBinding().goodsCopyText.setVisibility(View.GONE);
        }
    }


    /**
     * The id goes under the "orderId" extra that initView reads.
     */
    public static void startOrderDetail(Activity from, String orderId) {
        Intent intent = new Intent(from, GoodsExchangeDetailActivity.class);
        intent.putExtra("orderId", orderId);
        from.startActivity(intent);
    }

    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(PointSmallViewModel.class);

        // Each stream has its own handler: orderDetail redraws the order, receiveInfo handles
        // cancel results, and orderAction handles confirm results.
        viewModel.orderDetail.observe(this, result -> onOrderLoaded(result));
        viewModel.receiveInfo.observe(this, result -> onCancelResult(result));
        viewModel.orderAction.observe(this, this::onConfirmResult);
        // The first load is requested after all three observers are attached.
        viewModel.loadOrderDetail(orderId);

    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected ActivityGoodsExchangeDetailBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityGoodsExchangeDetailBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        orderId = getIntent().getStringExtra("orderId");

        // The toolbar is made the action bar before its navigation click is set.
        setSupportActionBar(getBinding().toolbar);
        getBinding().toolbar.setNavigationOnClickListener(v -> onBackClick(v));

        observeViewModel();

        getBinding().orderCancelText.setOnClickListener(this::showCancelDialog);
        getBinding().confirmReceiptText.setOnClickListener(this::showConfirmDialog);
        getBinding().goodsCopyText.setOnClickListener(this::copyExpressContent);
    }
}
