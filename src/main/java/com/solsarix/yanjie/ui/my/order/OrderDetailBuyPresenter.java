/*
 * Runs the buy screen's network requests with Retrofit through ApiHelper.getBaseApi(), each
 * enqueued asynchronously. Every callback first checks that mView is still attached. A 2xx reply
 * passes the body to the matching view method, and the view then reads the body's own code. A
 * non-2xx reply calls showError with an empty message. A network failure calls showError, shows a
 * connection toast and logs the throwable. The four methods share this pattern and differ only in
 * the endpoint, the parameters and the view method called.
 */
package com.solsarix.yanjie.ui.my.order;

import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.bean.AddressList;
import com.solsarix.yanjie.bean.CardOrder;
import com.solsarix.yanjie.bean.CouponsType;
import com.solsarix.yanjie.bean.QueryOrder;
import com.solsarix.yanjie.net.ApiHelper;
import com.solsarix.yanjie.utils.LogUtils2;
import com.solsarix.yanjie.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @desc : 订单详情买会员Presenter
 */

public class OrderDetailBuyPresenter extends BasePresenter<OrderDetailBuyContract.View> implements OrderDetailBuyContract.Presenter {

    public OrderDetailBuyPresenter(OrderDetailBuyContract.View view) {
        super(view);
    }

    /**
     * 获取优惠券列表
     */
    @Override
    public void onGetCouponsList(int is_valid, int p, int limit) {
        // Retrofit on Android delivers these callbacks on the main thread, so the view can update
        // widgets directly.
        ApiHelper.getBaseApi().onGetCouponsTypeList(is_valid, p, limit).enqueue(new Callback<CouponsType>() {
            @Override
            public void onResponse(Call<CouponsType> call, Response<CouponsType> response) {
                // A null mView means the view has detached, so the result is dropped.
                if (mView != null) {
                    if (response.isSuccessful()) {
                        mView.onGetCouponsList(response.body());
                    } else {
                        // isSuccessful is true only for HTTP 2xx; other statuses reach the view
                        // only as an error with an empty message.
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<CouponsType> call, Throwable t) {
                if (mView != null) {
                    mView.showError("");
                }
                // The toast and log run outside the mView check, so they appear even after the
                // view has gone.
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onGetCouponsList    ", t);
            }
        });
    }

    /**
     * 获取地址
     */
    @Override
    public void onGetAddressList() {
        ApiHelper.getBaseApi().onGetAddressList().enqueue(new Callback<AddressList>() {
            @Override
            public void onResponse(Call<AddressList> call, Response<AddressList> response) {
                if (mView != null) {
                    if (response.isSuccessful()) {
                        mView.onGetAddressList(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<AddressList> call, Throwable t) {
                if (mView != null) {
                    mView.showError("");
                }
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onGetAddressList    ", t);
            }
        });
    }

    /**
     * 创建会员卡订单
     */
    @Override
    public void onCreateVipOrder(int card_id, int coupon_id, int address_id) {
        // coupon_id and address_id go to the server as they are, including 0 when nothing was
        // chosen.
        ApiHelper.getBaseApi().onCardOrder(card_id, coupon_id, address_id).enqueue(new Callback<CardOrder>() {
            @Override
            public void onResponse(Call<CardOrder> call, Response<CardOrder> response) {
                if (mView != null) {
                    if (response.isSuccessful()) {
                        mView.onCreateVipOrder(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<CardOrder> call, Throwable t) {
                if (mView != null) {
                    mView.showError("");
                }
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onCreatVipOrder    ", t);
            }
        });
    }

    /**
     * 查询订单信息
     */
    @Override
    public void onQueryOrder(String order_sn) {
        // The view's onQueryOrder receives the body; this request takes the order number as a
        // string.
        ApiHelper.getBaseApi().onQueryOrder(order_sn).enqueue(new Callback<QueryOrder>() {
            @Override
            public void onResponse(Call<QueryOrder> call, Response<QueryOrder> response) {
                if (mView != null) {
                    if (response.isSuccessful()) {
                        mView.onQueryOrder(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<QueryOrder> call, Throwable t) {
                if (mView != null) {
                    mView.showError("");
                }
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onQueryOrder    ", t);
            }
        });
    }
}
