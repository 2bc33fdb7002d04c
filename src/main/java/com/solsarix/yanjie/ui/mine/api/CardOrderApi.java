/*
 * Declares the Retrofit calls for buying a card. getCardOrder posts a card id and an address id as
 * form fields to create an order, and checkOrderStatus queries an order by its order_sn. Both
 * return an Observable of BaseHttpResult.
 */
package com.solsarix.yanjie.ui.mine.api;

import com.solsarix.yanjie.bean.CardOrder;
import com.solsarix.yanjie.bean.QueryOrder;
import com.solsarix.yanjie.core.net.BaseHttpResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CardOrderApi {
    @FormUrlEncoded
    @POST("/api/v1/order/queryOrderStatus")Observable<BaseHttpResult<QueryOrder>> checkOrderStatus(
            @Field("order_sn") String orderSn
    );

    @FormUrlEncoded
    @POST("/api/v1/order/unifiedCardOrder")Observable<BaseHttpResult<CardOrder>> getCardOrder(
            @Field("card_id") int cardId,
            @Field("address_id") String addrId
    );
}
