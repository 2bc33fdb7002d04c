/*
 * Holds one LiveData per request made by the user-centre screens and fills each one from a MineApi
 * call. Every public method first sets a new result value on its LiveData. It then calls the
 * matching MineApi endpoint, composes applyMainSchedulers, optionally applies unwrapResult, and
 * subscribes an observer that writes the outcome back into that same LiveData. Screens observe the
 * fields they need and then call the load methods. Each method starts with setValue, so it must be
 * called on the main thread.
 */
package com.solsarix.yanjie.ui.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solsarix.yanjie.bean.Message;
import com.solsarix.yanjie.bean.UserData;
import com.solsarix.yanjie.bean.VipCard;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.result.FlaggedDataResult;
import com.solsarix.yanjie.core.base.viewmodel.AutoDisposViewModel;
import com.solsarix.yanjie.core.entity.TPage;
import com.solsarix.yanjie.core.net.BaseHttpResult;
import com.solsarix.yanjie.core.net.RequestBodies;
import com.solsarix.yanjie.core.net.RetrofitClient;
import com.solsarix.yanjie.core.net.RxTransformers;
import com.solsarix.yanjie.core.net.request.BaseObserver;
import com.solsarix.yanjie.ui.mine.api.MineApi;
import com.solsarix.yanjie.ui.mine.cashback.entity.DistributionInfoResult;
import com.solsarix.yanjie.ui.mine.cashback.entity.WithdrawalTypeResult;
import com.solsarix.yanjie.ui.mine.collection.entity.CollectionList;
import com.solsarix.yanjie.ui.mine.invite.entity.QrCodeInfo;
import com.solsarix.yanjie.ui.mine.order.entity.ExpressInfoResult;
import com.solsarix.yanjie.ui.mine.order.entity.OrderVipListResult;
import com.solsarix.yanjie.ui.mine.order.entity.UserCurrentVipCardInfo;
import com.solsarix.yanjie.ui.mine.order.entity.VipOrderDetailResult;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.ServiceProtocolResult;
import com.solsarix.yanjie.ui.mine.task.entity.SignSuccessResult;
import com.solsarix.yanjie.ui.mine.task.entity.TaskResult;
import com.solsarix.yanjie.ui.mine.user.entity.UploadUrlInfo;
import com.solsarix.yanjie.ui.mine.vip.entity.ModuleInfo;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Extends AutoDisposViewModel, which supplies the createCallback, createPagedCallback and
 * addDisposable calls used below.
 */
public class MineViewModel extends AutoDisposViewModel {
    public MutableLiveData<DataResult<List<VipCard>>> vipCards = new MutableLiveData<>();
    public MutableLiveData<DataResult<UserCurrentVipCardInfo>> currentVipCard = new MutableLiveData<>();
    public MutableLiveData<DataResult<DistributionInfoResult>> distributionInfo = new MutableLiveData<>();
    /**
     * The two FlaggedDataResult fields carry paging flags along with the data (see loadHotModules
     * and loadVipOrders), while all the others hold a plain DataResult.
     */
    public MutableLiveData<FlaggedDataResult<List<ModuleInfo>>> hotModules = new MutableLiveData<>();
    public MutableLiveData<FlaggedDataResult<List<OrderVipListResult>>> vipOrders = new MutableLiveData<>();
    public MutableLiveData<DataResult<List<WithdrawalTypeResult>>> withdrawalTypes = new MutableLiveData<>();
    /**
     * Fields typed on BaseHttpResult get the whole response, because their requests skip
     * unwrapResult.
     */
    public MutableLiveData<DataResult<BaseHttpResult>> bindInviteResult = new MutableLiveData<>();
    public MutableLiveData<DataResult<UploadUrlInfo>> uploadUrl = new MutableLiveData<>();
    public MutableLiveData<DataResult<UserData>> userData = new MutableLiveData<>();
    public MutableLiveData<DataResult<BaseHttpResult>> cashbackResult = new MutableLiveData<>();
    public MutableLiveData<DataResult<BaseHttpResult>> submitResult = new MutableLiveData<>();
    public MutableLiveData<DataResult<ServiceProtocolResult>> serviceProtocol = new MutableLiveData<>();
    public MutableLiveData<DataResult<List<TaskResult>>> taskList = new MutableLiveData<>();
    public MutableLiveData<DataResult<SignSuccessResult>> signResult = new MutableLiveData<>();
    public MutableLiveData<DataResult<QrCodeInfo>> qrCode = new MutableLiveData<>();
    public MutableLiveData<DataResult<ExpressInfoResult>> expressInfo = new MutableLiveData<>();
    public MutableLiveData<DataResult<VipOrderDetailResult>> vipOrderDetail = new MutableLiveData<>();
    public MutableLiveData<DataResult<BaseHttpResult>> actionResult = new MutableLiveData<>();
    public MutableLiveData<DataResult<CollectionList>> collectionList = new MutableLiveData<>();
    public MutableLiveData<DataResult<List<Message>>> messageList = new MutableLiveData<>();
    public MutableLiveData<DataResult<List<Message>>> notificationList = new MutableLiveData<>();
    public MutableLiveData<DataResult<BaseHttpResult>> updateResult = new MutableLiveData<>();
    public MutableLiveData<DataResult<BaseHttpResult>> refreshResult = new MutableLiveData<>();
    public MutableLiveData<DataResult<BaseHttpResult>> deleteResult = new MutableLiveData<>();

    /**
     * Fills notificationList from getNoticeList, while messageList is filled separately by
     * loadMessages from getNewsList.
     */
    public void loadNotifications() {
        // Setting a new value first replaces the earlier result, so observers do not keep the
        // previous response while this request runs.
        notificationList.setValue(new DataResult<>());
        RetrofitClient.getService(MineApi.class)
                .getNoticeList()
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(createCallback(notificationList));
    }

    /**
     * Calls unbindWechat and publishes the raw BaseHttpResult into refreshResult.
     */
    public void loadRefresh() {
        refreshResult.setValue(new DataResult<>());
        RetrofitClient.getService(MineApi.class)
                .unbindWechat()
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(createCallback(refreshResult));
    }

    public void loadUserData() {
        userData.setValue(new DataResult<>());
        RetrofitClient.getService(MineApi.class)
                .getUserPersonalData()
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(createCallback(userData));
    }

    public void loadWithdrawalTypes() {
        withdrawalTypes.setValue(new DataResult<>());
        RetrofitClient.getService(MineApi.class)
                .getWithdrawalTypes()
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(createCallback(withdrawalTypes));
    }

    /**
     * Sends id to redeemCodeActive, and the outcome goes to deleteResult as a raw BaseHttpResult.
     */
    public void deleteItem(String id) {
        deleteResult.setValue(new DataResult<>());
        RetrofitClient.getService(MineApi.class)
                .redeemCodeActive(id)
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(createCallback(deleteResult));
    }

    /**
     * Publishes the raw BaseHttpResult, with no unwrapResult step. The arguments go to changeUserPersonalData
     * unchanged.
     */
    public void loadCashback(String dateStart, String dateEnd, int status, int page) {
        cashbackResult.setValue(new DataResult<>());
        RetrofitClient.getService(MineApi.class)
                .changeUserPersonalData(dateStart, dateEnd, status, page)
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(createCallback(cashbackResult));
    }

    /**
     * Passes identity and code to submitWithdrawApply in that order and publishes the raw response
     * into bindInviteResult.
     */
    public void bindInvite(String identity, String code) {
        bindInviteResult.setValue(new DataResult<>());
        RetrofitClient.getService(MineApi.class)
                .submitWithdrawApply(identity, code)
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(createCallback(bindInviteResult));
    }

    /**
     * Calls toSureArrival with id and publishes the raw response into actionResult.
     */
    public void setDefaultAddress(String id) {
        actionResult.setValue(new DataResult<>());
        RetrofitClient.getService(MineApi.class)
                .toSureArrival(id)
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(createCallback(actionResult));
    }

    /**
     * Calls clockIn, and the unwrapped SignSuccessResult goes to signResult.
     */
    public void signIn() {
        signResult.setValue(new DataResult<>());
        RetrofitClient.getService(MineApi.class)
                .clockIn()
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(createCallback(signResult));
    }

    /**
     * file must be non-null, since its name is read while the form is built.
     */
    public void uploadAvatar(File file) {
        uploadUrl.setValue(new DataResult<>());
        // The part is typed application/octet-stream whatever the file's real format.
        RequestBody requestBody = RequestBody.create(file, MediaType.parse("application/octet-stream"));
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // One form field named "file" carries the bytes and uses the file's own name as the part
        // filename, so avatar.jpg is sent as filename avatar.jpg.
        builder.addFormDataPart("file", file.getName(), requestBody);
        MultipartBody multipartBody = builder.build();
        RetrofitClient.getService(MineApi.class)
                .uploadFile(multipartBody)
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(createCallback(uploadUrl));
    }

    public void loadCollections() {
        collectionList.setValue(new DataResult<>());
        RetrofitClient.getService(MineApi.class)
                .getCollectionList()
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(createCallback(collectionList));
    }

    /**
     * Passes id and no unchanged to getExpressInfo.
     */
    public void loadExpressInfo(String id, String no) {
        expressInfo.setValue(new DataResult<>());
        RetrofitClient.getService(MineApi.class)
                .getExpressInfo(id, no)
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(createCallback(expressInfo));
    }

    /**
     * Pages through getModuleAreaLists with its own observer instead of createPagedCallback, and
     * unlike loadVipOrders it always sets the first flag to true.
     */
    public void loadHotModules(String id, int pageNum, int pageStart) {
        // The second flag is pageNum > 1: page 1 gives false and page 2 gives true. The same pair
        // is repeated on failure and on success, so every value published for one request carries
        // matching flags.
        hotModules.setValue(new FlaggedDataResult<>(true, pageNum > 1));
        RetrofitClient.getService(MineApi.class)
                .getModuleAreaLists(id, pageNum, pageStart)
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(new BaseObserver<TPage<ModuleInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Because createCallback is not used here, the subscription has to be
                        // handed to addDisposable by hand.
                        addDisposable(d);
                    }

                    @Override
                    public void onRequestFailed(int code, String message) {
                        super.onRequestFailed(code, message);
                        // A failure keeps the code and message together with the same two flags.
                        hotModules.setValue(new FlaggedDataResult<>(code, message, true, pageNum > 1));
                    }

                    @Override
                    public void onSuccess(TPage<ModuleInfo> result) {
                        // Only the page's list and its hasMore value are published; the rest of
                        // the TPage is dropped.
                        hotModules.setValue(new FlaggedDataResult<>(result.getLists(), true, pageNum > 1, result.hasMore()));
                    }
                });
    }

    public void loadVipOrderDetail(String id) {
        vipOrderDetail.setValue(new DataResult<>());
        RetrofitClient.getService(MineApi.class)
                .getVipOrderDetails(id)
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(createCallback(vipOrderDetail));
    }

    /**
     * forceUpdate is used twice: as the first flag of the initial value and as an argument to
     * createPagedCallback, together with pageNum.
     */
    public void loadVipOrders(int pageNum, boolean forceUpdate) {
        vipOrders.setValue(new FlaggedDataResult<>(forceUpdate, pageNum > 1));
        // The page size argument is fixed at 10.
        RetrofitClient.getService(MineApi.class)
                .getVipOrderLists(pageNum, 10)
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(createPagedCallback(vipOrders, forceUpdate, pageNum));
    }

    public void loadQrCode(String id, String code) {
        qrCode.setValue(new DataResult<>());
        RetrofitClient.getService(MineApi.class)
                .getInviteQrcode(id, code)
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(createCallback(qrCode));
    }

    /**
     * type is passed through unchanged; VipActivity asks for "1".
     */
    public void loadServiceProtocol(String type) {
        serviceProtocol.setValue(new DataResult<>());
        RetrofitClient.getService(MineApi.class)
                .getServiceProtokoLDetail(type)
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(createCallback(serviceProtocol));
    }

    public void loadTasks() {
        taskList.setValue(new DataResult<>());
        RetrofitClient.getService(MineApi.class)
                .getTaskLists()
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(createCallback(taskList));
    }

    public void loadCurrentVipCard() {
        currentVipCard.setValue(new DataResult<>());
        RetrofitClient.getService(MineApi.class)
                .getVipCardInfo()
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(createCallback(currentVipCard));
    }

    /**
     * getCardList takes a JSON body built from an empty HashMap, so the body holds no entries.
     */
    public void loadVipCards() {
        vipCards.setValue(new DataResult<>());
        RetrofitClient.getService(MineApi.class)
                .getCardList(RequestBodies.mapToJsonBody(new HashMap<>()))
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(createCallback(vipCards));
    }

    /**
     * Passes code, account and real to submitAuthenticationInfo, and the raw response goes to
     * submitResult.
     */
    public void submitAction(String code, String account, String real) {
        submitResult.setValue(new DataResult<>());
        RetrofitClient.getService(MineApi.class)
                .submitAuthenticationInfo(code, account, real)
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(createCallback(submitResult));
    }

    /**
     * Takes the same three arguments as submitAction but sends them to addFeedBack and publishes
     * into updateResult.
     */
    public void updateAction(String code, String account, String real) {
        updateResult.setValue(new DataResult<>());
        RetrofitClient.getService(MineApi.class)
                .addFeedBack(code, account, real)
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(createCallback(updateResult));
    }

    /**
     * Fetches getMyDistributionInfo, and the unwrapped payload goes to distributionInfo.
     */
    public void loadDistributionInfo() {
        distributionInfo.setValue(new DataResult<>());
        RetrofitClient.getService(MineApi.class)
                .getMyDistributionInfo()
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(createCallback(distributionInfo));
    }

    /**
     * Fills messageList from getNewsList, separate from the notice list loaded by
     * loadNotifications.
     */
    public void loadMessages() {
        messageList.setValue(new DataResult<>());
        RetrofitClient.getService(MineApi.class)
                .getNewsList()
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(createCallback(messageList));
    }
}
