/*
 * Sends the member-card order requests and publishes their outcomes through two public LiveData
 * fields that screens observe. Each call first sets a fresh empty DataResult to mark the request
 * as started. It then runs the Retrofit call through the shared RxTransformers steps and
 * subscribes with createCallback from the AutoDisposViewModel base, which fills the same LiveData.
 */
package com.solsarix.yanjie.ui.mine.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solsarix.yanjie.bean.CardOrder;
import com.solsarix.yanjie.bean.QueryOrder;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewmodel.AutoDisposViewModel;
import com.solsarix.yanjie.core.net.RetrofitClient;
import com.solsarix.yanjie.core.net.RxTransformers;
import com.solsarix.yanjie.ui.mine.api.CardOrderApi;

public class OrderPayViewModel extends AutoDisposViewModel {

    public MutableLiveData<DataResult<CardOrder>> cardOrderResult = new MutableLiveData<>();
    public MutableLiveData<DataResult<QueryOrder>> queryOrderResult = new MutableLiveData<>();

    /**
     * 创建会员卡订单
     */
    public void createCardOrder(int num,int orderType,String cardId) {

        // setValue is the synchronous LiveData write, so this method must run on the main thread.
        // The empty result reaches observers before the request is sent.
        cardOrderResult.setValue(new DataResult<>());

        RetrofitClient.getService(CardOrderApi.class)
                .getCardOrder(num,cardId)
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(createCallback(cardOrderResult));
    }

    /**
     * 查询订单状态
     * @param orderSn 订单编号
     */
    public void queryOrder(String orderSn) {
        queryOrderResult.setValue(new DataResult<>());
        RetrofitClient.getService(CardOrderApi.class)
                .checkOrderStatus(orderSn)
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(createCallback(queryOrderResult));
    }

}
