/*
 * Loads points-mall data over the network and publishes each result through a public
 * MutableLiveData field for observers. Every load method first sets a new pending result on its
 * field, then gets the MineApi service from RetrofitClient and composes applyMainSchedulers. Eight
 * of the ten calls also compose unwrapResult. Each then subscribes either through createCallback
 * from AutoDisposViewModel or through an inline BaseObserver. The three paged loaders build
 * FlaggedDataResult values by hand, carrying a loading flag and a past-first-page flag, and
 * register their subscriptions with addDisposable. MutableLiveData.setValue must run on the main
 * thread, so each method must be called from it.
 */
package com.solsarix.yanjie.ui.mine.pointsmall.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.result.FlaggedDataResult;
import com.solsarix.yanjie.core.base.viewmodel.AutoDisposViewModel;
import com.solsarix.yanjie.core.entity.TPage;
import com.solsarix.yanjie.core.net.BaseHttpResult;
import com.solsarix.yanjie.core.net.RetrofitClient;
import com.solsarix.yanjie.core.net.RxTransformers;
import com.solsarix.yanjie.core.net.request.BaseObserver;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.GoldSummaryInfoResult;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.GoldsDetailListResult;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.GoodsDetailResult;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.GoodsExchangeResult;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.GoodsListResult;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.OrderDetailResult;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.ServiceProtocolResult;
import com.solsarix.yanjie.ui.mine.api.MineApi;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class PointSmallViewModel extends AutoDisposViewModel {

    //商品列表
    public MutableLiveData<FlaggedDataResult<List<GoodsListResult>>> goodsList = new MutableLiveData<>();

    /**
     * Filled by loadGoldsDetailList with FlaggedDataResult values that carry the page flags and,
     * on success, whether more pages remain.
     */
    public MutableLiveData<FlaggedDataResult<List<GoldsDetailListResult>>> goldsDetailList = new MutableLiveData<>();

    //商品详情
    public MutableLiveData<DataResult<GoodsDetailResult>> goodsDetail = new MutableLiveData<>();

    //商品兑换
    public MutableLiveData<DataResult<GoodsExchangeResult>> goodsExchange = new MutableLiveData<>();

    //确认收货，取消订单
    public MutableLiveData<DataResult<BaseHttpResult>> orderAction = new MutableLiveData<>();

    //订单详情
    public MutableLiveData<DataResult<OrderDetailResult>> orderDetail = new MutableLiveData<>();

    /**
     * Filled by loadReceiveInfo, which sends the cancelOrder request and stores the whole
     * BaseHttpResult rather than an unwrapped body.
     */
    public MutableLiveData<DataResult<BaseHttpResult>>  receiveInfo = new MutableLiveData<>();

    public MutableLiveData<DataResult<GoldSummaryInfoResult>> goldSummary = new MutableLiveData<>();

    /**
     * List entries share the OrderDetailResult bean with loadOrderDetail, so a field added to that
     * bean appears in both places.
     */
    public MutableLiveData<FlaggedDataResult<List<OrderDetailResult>>> orderList = new MutableLiveData<>();

    /**
     * Filled by loadServiceProtocol.
     */
    public MutableLiveData<DataResult<ServiceProtocolResult>> serviceProtocol = new MutableLiveData<>();
    /**
     *
     *
     * 商品兑换协议
     *
     */
    public void  loadServiceProtocol(){
        // An argument-less DataResult is published before the request starts, so observers get a
        // value for the pending call; the response comes later through createCallback with this
        // same field.
        serviceProtocol.setValue(new DataResult<ServiceProtocolResult>());
   // The argument "4" is fixed for this call, and unwrapResult turns
   // BaseHttpResult<ServiceProtocolResult> into the bare ServiceProtocolResult that createCallback
   // receives.
   RetrofitClient.getService(MineApi.class).getServiceProtokoLDetail("4")                          .compose(RxTransformers.<BaseHttpResult<ServiceProtocolResult>>applyMainSchedulers())
                .compose(RxTransformers.<ServiceProtocolResult>unwrapResult())
                .subscribe(createCallback(serviceProtocol));
    }

    /**
     *
     * @param goodsId 商品id
     * @param receive_id 地址id
     *
     *
     * 商品兑换
     *
     *
     */
    public void  exchangeGoods(String goodsId,String receive_id){
        goodsExchange.setValue(new DataResult<GoodsExchangeResult>());
        // goodsId and receive_id pass straight to goodsExchange with no null or empty check, so
        // any validation has to happen before this method is called.
        RetrofitClient.getService(MineApi.class).goodsExchange(goodsId,receive_id)                          .compose(RxTransformers.<BaseHttpResult<GoodsExchangeResult>>applyMainSchedulers())
                .compose(RxTransformers.<GoodsExchangeResult>unwrapResult())
                .subscribe(createCallback(goodsExchange));
    }

    /**
     * 确认收货，取消订单
     */
    public void  operateOrder(String orderActionId){
        orderAction.setValue(new DataResult<BaseHttpResult>());
    // The request sent is confirmOrder with the given id, and no unwrapResult step follows, so
    // orderAction receives the whole BaseHttpResult.
    RetrofitClient.getService(MineApi.class).confirmOrder(orderActionId)                          .compose(RxTransformers.<BaseHttpResult>applyMainSchedulers())
                .subscribe(createCallback(orderAction));
    }

    /**
     * 收货信息
     */
    public void  loadReceiveInfo(String aid){
        receiveInfo.setValue(new DataResult<BaseHttpResult>());
// The request sent is cancelOrder with aid, and as in operateOrder the raw BaseHttpResult goes to
// createCallback without unwrapping.
RetrofitClient.getService(MineApi.class).cancelOrder(aid)                          .compose(RxTransformers.<BaseHttpResult>applyMainSchedulers())
                .subscribe(createCallback(receiveInfo));

    }

    /**
     * 商金订单列表
     *
     */
    public  void loadOrderList(final int pageNo){
        // showLoading is fixed to true here, and the second flag is pageNo > 1: pageNo 1 gives
        // (true, false) and pageNo 3 gives (true, true).
        orderList.setValue(new FlaggedDataResult<>(true,pageNo > 1));

        // Asks for 1000 items per page, where the goods and gold detail loaders ask for 10.
        RetrofitClient.getService(MineApi.class).getOrderLists(pageNo,1000)
                .compose(RxTransformers.<BaseHttpResult<TPage<OrderDetailResult>>>applyMainSchedulers())
                .compose(RxTransformers.<TPage<OrderDetailResult>>unwrapResult())
                .subscribe(new BaseObserver<TPage<OrderDetailResult>>() {
                    @Override
                    public void onRequestFailed(int code, String message) {
                        // BaseObserver's own failure handling runs first, and then the code and
                        // message are stored with the same flags as the pending value, so
                        // observers can tell which page failed.
                        super.onRequestFailed(code, message);
                        orderList.setValue(new FlaggedDataResult<>(code,message,true,pageNo > 1));
                    }

                    @Override
                    public void onSuccess(TPage<OrderDetailResult> orderDetailResultTPage) {
                        // On success the paging flag comes from the page number in the response,
                        // not from pageNo: a request for page 2 answered with page 2 gives true.
                        // hasMore is taken from the TPage.
                        orderList.setValue(new FlaggedDataResult<>(orderDetailResultTPage.getLists(),true,orderDetailResultTPage.getPage() > 1,orderDetailResultTPage.hasMore()));

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // addDisposable hands this subscription to the base class, because the
                        // inline observer does not go through createCallback.
                        addDisposable(d);
                    }
                });
    }
    /**
     *商金明细
     *
     */
    public void loadGoldSummary(){
        goldSummary.setValue(new DataResult<GoldSummaryInfoResult>());
    // This call takes no arguments, and the summary comes back unwrapped to GoldSummaryInfoResult.
    RetrofitClient.getService(MineApi.class).getGoldSummaryData()                          .compose(RxTransformers.<BaseHttpResult<GoldSummaryInfoResult>>applyMainSchedulers())
                .compose(RxTransformers.<GoldSummaryInfoResult>unwrapResult())
                .subscribe(createCallback(goldSummary));

    }
    /**
     * 兑换商品详情
     *
     *
     */
    public  void  loadGoodsDetail(String goods_id){
        goodsDetail.setValue(new DataResult<GoodsDetailResult>());
        // goods_id is passed as given, so a null or empty id reaches MineApi unchanged.
        RetrofitClient.getService(MineApi.class).getGoodsDetails(goods_id).compose(RxTransformers.<BaseHttpResult<GoodsDetailResult>>applyMainSchedulers())
                .compose(RxTransformers.<GoodsDetailResult>unwrapResult())
                .subscribe(createCallback(goodsDetail));
    }

    /**
     * 获取订单详情
     */
    public void loadOrderDetail(String orderId) {
        orderDetail.setValue(new DataResult<OrderDetailResult>());

       // orderId is passed unchecked, and the result lands in orderDetail as a bare
       // OrderDetailResult after unwrapping.
       RetrofitClient.getService(MineApi.class).getGoldOrderDetails(orderId)                          .compose(RxTransformers.<BaseHttpResult<OrderDetailResult>>applyMainSchedulers())
                .compose(RxTransformers.<OrderDetailResult>unwrapResult())
                .subscribe(createCallback(orderDetail));
    }

    /**
     * Loads one page of 10 entries of the given type. showLoading is copied unchanged into the
     * pending, failure and success values, so a caller can turn off the loading state for every
     * value of the request.
     */
    public void loadGoldsDetailList(String type, final int pageNo, final boolean showLoading) {
        goldsDetailList.setValue(new FlaggedDataResult<List<GoldsDetailListResult>>(showLoading, pageNo > 1));

        RetrofitClient.getService(MineApi.class).getGoldsDetailList(type,pageNo,10)                          .compose(RxTransformers.<BaseHttpResult<TPage<GoldsDetailListResult>>>applyMainSchedulers())
                .compose(RxTransformers.<TPage<GoldsDetailListResult>>unwrapResult())
                .subscribe(new BaseObserver<TPage<GoldsDetailListResult>>() {
                    @Override
                    public void onRequestFailed(int code, String message) {
                        super.onRequestFailed(code, message);
                        // The failure value keeps pageNo > 1 from the request, while a success
                        // value takes its flag from the response page.
                        goldsDetailList.setValue(new FlaggedDataResult<>(code, message, showLoading, pageNo > 1));

                    }

                    @Override
                    public void onSuccess(TPage<GoldsDetailListResult> result) {
                        // For example, a response for page 1 gives false and a response for page 4
                        // gives true, whatever pageNo was requested.
                        goldsDetailList.setValue(new FlaggedDataResult<>(result.getLists(), showLoading, result.getPage() > 1, result.hasMore()));

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }
    /**
     * This method follows the same steps as loadGoldsDetailList, with a page size of 10, but it
     * calls getGoodsLists and fills goodsList.
     */
    public void loadGoodsList(String type, final int pageNo, final boolean showLoading){
        goodsList.setValue(new FlaggedDataResult<List<GoodsListResult>>(showLoading, pageNo > 1));
        RetrofitClient.getService(MineApi.class).getGoodsLists(type,pageNo,10)                          .compose(RxTransformers.<BaseHttpResult<TPage<GoodsListResult>>>applyMainSchedulers())
                .compose(RxTransformers.<TPage<GoodsListResult>>unwrapResult())
                .subscribe(new BaseObserver<TPage<GoodsListResult>>() {
                    @Override
                    public void onRequestFailed(int code, String message) {
                        super.onRequestFailed(code, message);
                        // super.onRequestFailed runs before the value is set, so BaseObserver's
                        // failure handling always precedes what observers see.
                        goodsList.setValue(new FlaggedDataResult<>(code, message, showLoading, pageNo > 1));

                    }

                    @Override
                    public void onSuccess(TPage<GoodsListResult> result) {
                        // The item list, the flags and hasMore all come from the returned TPage,
                        // and the requested pageNo is not used.
                        goodsList.setValue(new FlaggedDataResult<>(result.getLists(), showLoading, result.getPage() > 1, result.hasMore()));

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Without this registration the base class would hold no Disposable for
                        // the request, unlike the createCallback paths above.
                        addDisposable(d);
                    }
                });

    }
}
