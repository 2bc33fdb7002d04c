/*
 * Pairs each presenter request (coupon list, address list, membership order creation, order query)
 * with a view callback. The presenter hands the response body to that callback after a successful
 * HTTP reply.
 */
package com.solsarix.yanjie.ui.my.order;

import com.solsarix.yanjie.base.IView;
import com.solsarix.yanjie.bean.AddressList;
import com.solsarix.yanjie.bean.CardOrder;
import com.solsarix.yanjie.bean.CouponsType;
import com.solsarix.yanjie.bean.QueryOrder;

/**
 * @desc : 订单详情买会员契约
 */

public interface OrderDetailBuyContract {
    interface View extends IView{
        void onQueryOrder(QueryOrder entity);
        void onGetCouponsList(CouponsType entity);
        void onGetAddressList(AddressList entity);
        void onCreateVipOrder(CardOrder entity);
    }
    interface Presenter{
        void onGetCouponsList(int is_valid,int p,int limit);
        void onGetAddressList();
        void onCreateVipOrder(int card_id,int coupon_id,int address_id);
        void onQueryOrder(String order_sn);
    }
}
