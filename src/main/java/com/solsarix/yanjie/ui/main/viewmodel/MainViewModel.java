/*
 * Holds the main screen's LiveData for the signed-in user's profile, the result of the update
 * check and an on/off active flag. refresh runs both requests. Each request first publishes a
 * placeholder value and later replaces it from the BaseObserver callbacks. The profile path also
 * copies the fetched user into UserSession before publishing it. The update path tags every value
 * with the caller's flag, so an observer can tell a silent check from one the user asked for.
 */
package com.solsarix.yanjie.ui.main.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solsarix.yanjie.App;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.UserInfo;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewmodel.AndroidViewModel;
import com.solsarix.yanjie.core.base.viewmodel.FlaggedResult;
import com.solsarix.yanjie.core.net.BaseHttpResult;
import com.solsarix.yanjie.core.net.RetrofitClient;
import com.solsarix.yanjie.core.net.RxTransformers;
import com.solsarix.yanjie.core.net.request.BaseObserver;
import com.solsarix.yanjie.ui.main.update.entity.UpdateEntity;
import com.solsarix.yanjie.ui.mine.api.MineApi;

import io.reactivex.disposables.Disposable;

public class MainViewModel extends AndroidViewModel {

    public MutableLiveData<DataResult<UserInfo>> userInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<FlaggedResult<UpdateEntity>> updateLiveData = new MutableLiveData<>();
    public android.graphics.Bitmap bitmap;
    /**
     * Carries a bare boolean inside a FlaggedResult; because setActive uses setValue, it must be
     * called on the main thread.
     */
    public MutableLiveData<FlaggedResult<Void>> activeState = new MutableLiveData<>();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Reloads the user info and checks for an update without the "latest" toast.
     */
    public void refresh() {
        loadUserInfo();
        checkUpdate(false);
    }

    public void setActive(boolean active) {
        activeState.setValue(new FlaggedResult<>(active));
    }

    public void loadUserInfo() {
        // Without a session no request is made, and userInfoLiveData keeps whatever value it had
        // before.
        if (!UserSession.getInstance().isLoggedIn()) {
            return;
        }
        // An empty DataResult goes out before the request, so observers get a value as soon as
        // loading starts.
        userInfoLiveData.setValue(new DataResult<>());
        // unwrapResult passes on only the payload. doOnNext writes that payload into UserSession
        // before onSuccess publishes it, so anything reading the session after the LiveData fires
        // already sees the new user.
        RetrofitClient.getService(MineApi.class).getUserInfo()
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .doOnNext(userInfo -> UserSession.getInstance().setUserInfo(userInfo))
                .subscribe(new BaseObserver<UserInfo>() {
                    @Override
                    public void onRequestFailed(int code, String msg) {
                        super.onRequestFailed(code, msg);
                        // A failure publishes the code and message instead of data, replacing the
                        // empty placeholder.
                        userInfoLiveData.setValue(new DataResult<>(code, msg));
                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        userInfoLiveData.setValue(new DataResult<>(userInfo));
                    }
                });
    }

    public void checkUpdate(boolean flag) {
        // The first value holds only the flag and is published before the request starts.
        updateLiveData.setValue(new FlaggedResult<>(flag));
        // Unlike loadUserInfo, this keeps the raw BaseHttpResult, so the success and null-data
        // checks happen in onSuccess below.
        RetrofitClient.getService(MineApi.class).upgrade()
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(new BaseObserver<BaseHttpResult<UpdateEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);

                    }

                    @Override
                    public void onRequestFailed(int code, String msg) {
                        // A failed request is reported with the same "latest version" text as a
                        // reply without data; only the code carries the difference.
                        updateLiveData.setValue(new FlaggedResult<>(code, App.getInstance().getString(R.string.app_update_latest),flag));
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<UpdateEntity> entity) {
                        // A reply counts as an update record only when it is marked successful and
                        // carries data. Whether that record is actually newer is left to
                        // UpdateEntity.hasUpdate.
                        if (entity.isSuccess() && entity.getData() != null) {
                            updateLiveData.setValue(new FlaggedResult<>(entity.getData(),flag));
                        } else {
                            updateLiveData.setValue(new FlaggedResult<>(entity.getCode(), App.getInstance().getString(R.string.app_update_latest),flag));
                        }
                    }
                });
    }

}
