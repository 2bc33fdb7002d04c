/*
 * Maps the account area's server endpoints to Retrofit methods that return RxJava Observables, so
 * no request is sent until a caller subscribes. Most calls are GETs or form-encoded POSTs. The
 * card list and the picture upload instead send a request body that the caller builds. The paged
 * lists share the page and page_size fields and come back wrapped in TPage. Address, order and
 * gold-shop calls pick records by string ids or order serial numbers.
 */
package com.solsarix.yanjie.ui.mine.api;

import com.solsarix.yanjie.bean.Message;
import com.solsarix.yanjie.bean.UserData;
import com.solsarix.yanjie.bean.UserInfo;
import com.solsarix.yanjie.bean.VipCard;
import com.solsarix.yanjie.core.entity.TPage;
import com.solsarix.yanjie.core.net.BaseHttpResult;
import com.solsarix.yanjie.ui.main.update.entity.UpdateEntity;
import com.solsarix.yanjie.ui.mine.cashback.entity.DistributionInfoResult;
import com.solsarix.yanjie.ui.mine.cashback.entity.WithdrawalTypeResult;
import com.solsarix.yanjie.ui.mine.collection.entity.CollectionList;
import com.solsarix.yanjie.ui.mine.invite.entity.QrCodeInfo;
import com.solsarix.yanjie.ui.mine.order.entity.ExpressInfoResult;
import com.solsarix.yanjie.ui.mine.order.entity.OrderVipListResult;
import com.solsarix.yanjie.ui.mine.order.entity.UserCurrentVipCardInfo;
import com.solsarix.yanjie.ui.mine.order.entity.VipOrderDetailResult;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.AddressListResult;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.GoldSummaryInfoResult;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.GoldsDetailListResult;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.GoodsDetailResult;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.GoodsExchangeResult;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.GoodsListResult;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.OrderDetailResult;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.ServiceProtocolResult;
import com.solsarix.yanjie.ui.mine.task.entity.SignSuccessResult;
import com.solsarix.yanjie.ui.mine.task.entity.TaskResult;
import com.solsarix.yanjie.ui.mine.user.entity.UploadUrlInfo;
import com.solsarix.yanjie.ui.mine.vip.entity.ModuleInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service for the account area: profile, addresses, messages, orders, gold shop,
 * cashback, tasks, uploads and version checks. Each response body is parsed into BaseHttpResult
 * and wrapped in Observable. The untyped BaseHttpResult is used where only the outcome matters.
 */
public interface MineApi {

    @GET("/api/v1/member/getUserInfo")Observable<BaseHttpResult<UserInfo>> getUserInfo();

    @GET("/api/v1/member/userAddressLists")Observable<BaseHttpResult<List<AddressListResult>>> getUserAddressList();

    /**
     * Deletes the single address whose id is sent as address_id.
     */
    @FormUrlEncoded
    @POST("/api/v1/member/delUserAddress")Observable<BaseHttpResult> deleteUserAddress(@Field("address_id") String id);

    /**
     * Creates an address. Province, city and area go as int codes and is_default as an int flag.
     * editUserAddress takes the same fields plus address_id to change an existing address.
     */
    @FormUrlEncoded
    @POST("/api/v1/member/operationUserAddress")Observable<BaseHttpResult> operationUserAddress(@Field("consignee") String consignee, @Field("contact_mobile") String contact_mobile,
                                                                                                @Field("province") int province, @Field("city") int city, @Field("area") int area,
                                                                                                @Field("detailed_address") String detailed_address, @Field("is_default") int isDefault);

    @FormUrlEncoded
    @POST("/api/v1/member/editUserAddress")Observable<BaseHttpResult> editUserAddress(@Field("consignee") String consignee, @Field("contact_mobile") String contact_mobile,
                                                                                      @Field("province") int province, @Field("city") int city, @Field("area") int area,
                                                                                      @Field("detailed_address") String detailed_address, @Field("is_default") int isDefault
            , @Field("address_id") String addressId);

    /**
     * Marks one stored address as the default, by its id.
     */
    @FormUrlEncoded
    @POST("/api/v1/member/setDefaultMemberAddress")Observable<BaseHttpResult> setDefaultMemberAddress(@Field("address_id") String id);

    /**
     * News and notices come from two separate endpoints but parse into the same Message list type.
     */
    @GET("/api/v1/messageCenter/newsList")Observable<BaseHttpResult<List<Message>>> getNewsList();
    @GET("/api/v1/messageCenter/noticeList")Observable<BaseHttpResult<List<Message>>> getNoticeList();

    /**
     * A POST with a raw RequestBody instead of form fields, so the caller chooses the content type
     * and encodes the body itself.
     */
    @POST("/api/v1/common/cardList")Observable<BaseHttpResult<List<VipCard>>> getCardList(@Body RequestBody body);

    @GET("/api/v1/member/getUserPersonalData")Observable<BaseHttpResult<UserData>> getUserPersonalData();

    /**
     * Lists card orders page by page. getVipOrderDetails and toSureArrival then act on one of
     * these orders by its order_id.
     */
    @FormUrlEncoded
    @POST("/api/v1/order/orderLists")Observable<BaseHttpResult<TPage<OrderVipListResult>>> getVipOrderLists(@Field("page") int page, @Field("page_size") int pageSize);

    /**
     * Sends express_com and express_sn exactly as given and parses the reply into
     * ExpressInfoResult.
     */
    @FormUrlEncoded
    @POST("/api/v1/express/getExpressInfo")Observable<BaseHttpResult<ExpressInfoResult>> getExpressInfo(@Field("express_com") String express_com, @Field("express_sn") String express_sn);

    @FormUrlEncoded
    @POST("/api/v1/order/orderDetails")Observable<BaseHttpResult<VipOrderDetailResult>> getVipOrderDetails(@Field("order_id") String orderId);

    @FormUrlEncoded
    @POST("/api/v1/order/toSureArrival")Observable<BaseHttpResult> toSureArrival(@Field("order_id") String orderId);

    /**
     * Gold-shop order details sit under the goldShop path, separate from card order details. They
     * parse into OrderDetailResult, the same type that getOrderLists pages through.
     */
    @FormUrlEncoded
    @POST("/api/v1/goldShop/orderDetails")Observable<BaseHttpResult<OrderDetailResult>> getGoldOrderDetails(@Field("order_id") String orderId);

    /**
     * type, content and images are all sent as plain string form fields. Retrofit leaves out any
     * field whose value is null.
     */
    @FormUrlEncoded
    @POST("/api/v1/feedBack/addFeedBack")Observable<BaseHttpResult> addFeedBack(@Field("type") String type,
                                                                                @Field("content") String content,
                                                                                @Field("images") String images);

    /**
     * Gold history, filtered by the type string and paged like the other lists.
     */
    @FormUrlEncoded
    @POST("/api/v1/gold/goldLists")Observable<BaseHttpResult<TPage<GoldsDetailListResult>>> getGoldsDetailList(@Field("type") String type,
                                                                                                                @Field("page") int page,
                                                                                                                @Field("page_size") int size);

    /**
     * Lists goods filtered by cate_id. getGoodsDetails and goodsExchange then take one item whose
     * value is sent in the id field.
     */
    @FormUrlEncoded
    @POST("/api/v1/goldShop/goodsLists")Observable<BaseHttpResult<TPage<GoodsListResult>>> getGoodsLists(@Field("cate_id") String cate_id,
                                                                                                        @Field("page") int page,
                                                                                                        @Field("page_size") int size);

    @FormUrlEncoded
    @POST("/api/v1/goldShop/goodsDetails")Observable<BaseHttpResult<GoodsDetailResult>> getGoodsDetails(@Field("id") String cate_id);

    /**
     * Exchanges one item for delivery to address_id. The reply is a typed GoodsExchangeResult, not
     * just an outcome.
     */
    @FormUrlEncoded
    @POST("/api/v1/goldShop/goodsExchange")Observable<BaseHttpResult<GoodsExchangeResult>> goodsExchange(@Field("id") String cate_id, @Field("address_id") String addressId);

    @FormUrlEncoded
    @POST("/api/v1/goldShop/orderLists")Observable<BaseHttpResult<TPage<OrderDetailResult>>> getOrderLists(@Field("page") int page,
                                                                                                            @Field("page_size") int page_size);

    /**
     * confirmOrder and cancelOrder both identify a gold-shop order by order_sn, not by the
     * order_id used for its details.
     */
    @FormUrlEncoded
    @POST("/api/v1/goldShop/confirmOrder")Observable<BaseHttpResult> confirmOrder(@Field("order_sn") String sn);

    @FormUrlEncoded
    @POST("/api/v1/goldShop/cancelOrder")Observable<BaseHttpResult> cancelOrder(@Field("order_sn") String sn);

    /**
     * This is a GET, so type and template go into the query string. Retrofit omits either one when
     * its value is null.
     */
    @GET("/api/v1/member/getInviteQrcode")Observable<BaseHttpResult<QrCodeInfo>> getInviteQrcode(@Query("type") String type, @Query("template") String template);

    @GET("/api/v1/goldShop/goldSummaryData")Observable<BaseHttpResult<GoldSummaryInfoResult>> getGoldSummaryData();

    /**
     * The first argument is sent as module_type. The page fields work as in the other paged lists.
     */
    @FormUrlEncoded
    @POST("/api/v1/common/moduleAreaLists")Observable<BaseHttpResult<TPage<ModuleInfo>>> getModuleAreaLists(@Field("module_type") String sn
            ,@Field("page") int page,
                                                                                                            @Field("page_size") int page_size);

    @GET("/api/v1/memberCard/userCurrentCardInfo")Observable<BaseHttpResult<UserCurrentVipCardInfo>> getVipCardInfo();

    @GET("/api/v1/collection/collectionList")Observable<BaseHttpResult<CollectionList>> getCollectionList();
    @GET("/api/v1/distribution/myDistributionInfo")Observable<BaseHttpResult<DistributionInfoResult>> getMyDistributionInfo();
    @GET("/api/v1/withdraw/withdrawalTypes")Observable<BaseHttpResult<List<WithdrawalTypeResult>>> getWithdrawalTypes();
    /**
     * Check-in is triggered by a plain GET that takes no arguments and returns SignSuccessResult.
     */
    @GET("/api/v1/task/clockIn")Observable<BaseHttpResult<SignSuccessResult>> clockIn();
    @GET("/api/v1/task/taskLists")Observable<BaseHttpResult<List<TaskResult>>> getTaskLists();

    /**
     * Sends real_name, bank_sn and bank_name exactly as given. Only the outcome comes back.
     */
    @FormUrlEncoded
    @POST("/api/v1/withdraw/authentication")Observable<BaseHttpResult> submitAuthenticationInfo(@Field("real_name") String realName,
                                                                                                @Field("bank_sn") String bankSn,
                                                                                                @Field("bank_name") String bankName);
    /**
     * money goes as a string, so the caller formats the amount. The second argument is sent as the
     * type field.
     */
    @FormUrlEncoded
    @POST("/api/v1/withdraw/submitApply")Observable<BaseHttpResult> submitWithdrawApply(@Field("money") String money,
                                                                                                @Field("type") String address_code);


    /**
     * sex and birthday_time are ints, so they are always sent. avatar_url and nick_name are
     * dropped by Retrofit when they are null.
     */
    @FormUrlEncoded
    @POST("/api/v1/member/changeUserPersonalData")Observable<BaseHttpResult> changeUserPersonalData(@Field("avatar_url") String avatarUrl,
                                                                                                    @Field("nick_name") String nickName,
                                                                                                    @Field("sex") int sex,
                                                                                                    @Field("birthday_time") int birthday_time
    );

    /**
     * Fetches one agreement's content by id as ServiceProtocolResult.
     */
    @FormUrlEncoded
    @POST("/api/v1/treaty/details")Observable<BaseHttpResult<ServiceProtocolResult>> getServiceProtokoLDetail(@Field("id") String id
    );
    /**
     * Posts a MultipartBody that the caller builds, with no form encoding. UploadUrlInfo carries
     * the server's reply for the stored picture.
     */
    @POST("/api/v1/uploads/toUoloadsPic")Observable<BaseHttpResult<UploadUrlInfo>> uploadFile(@Body MultipartBody body);

    /**
     * The version check uses the v3 path and returns UpdateEntity.
     */
    @GET("/api/v3/version/getLatestVersion")Observable<BaseHttpResult<UpdateEntity>> upgrade();

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit resolves it against the
     * base URL's path instead of the host root.
     */
    @GET("api/v3/member/unbindWechat")Observable<BaseHttpResult> unbindWechat();

    /**
     * Activates a redeem code and reports only the outcome.
     */
    @FormUrlEncoded
    @POST("/api/v3/member/redeemCodeActive")Observable<BaseHttpResult> redeemCodeActive(@Field("redeem_code") String redeem_code
    );
}
