/*
 * Holds the state for the address-management screen in five LiveData fields, one per server
 * operation: list, add, edit, delete and set default. Each public method first sets an empty
 * DataResult on its own field. It then sends the request through the MineApi Retrofit service,
 * moves delivery to the main thread and subscribes with the callback that createCallback builds
 * for that same field, so observers of one field see only that operation. Because
 * LiveData.setValue is used, every method must be called on the main thread.
 */
package com.solsarix.yanjie.ui.mine.address.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewmodel.AutoDisposViewModel;
import com.solsarix.yanjie.core.net.BaseHttpResult;
import com.solsarix.yanjie.core.net.RetrofitClient;
import com.solsarix.yanjie.core.net.RxTransformers;
import com.solsarix.yanjie.ui.mine.api.MineApi;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.AddressListResult;

import java.util.List;

/**
 * 地址管理ViewModel
 */
public class AddressViewModel extends AutoDisposViewModel {

    /**
     * 编辑地址
     */
    public MutableLiveData<DataResult<BaseHttpResult>> editResult = new MutableLiveData<>();
    /**
     * 添加地址
     */
    public MutableLiveData<DataResult<BaseHttpResult>> addResult = new MutableLiveData<>();
    /**
     * 删除地址
     */
    public MutableLiveData<DataResult<BaseHttpResult>> deleteResult = new MutableLiveData<>();
    /**
     * 设置默认地址
     */
    public MutableLiveData<DataResult<BaseHttpResult>> defaultResult = new MutableLiveData<>();

    /**
     * 加载地址列表
     */
    public MutableLiveData<DataResult<List<AddressListResult>>> addressList = new MutableLiveData<>();

    /**
     * 获取地址列表
     */
    public void loadAddressList() {
        // Resets the field to an empty result before the request goes out, so observers get this
        // value first and the outcome later.
        addressList.setValue(new DataResult<>());
        // Only the list call adds unwrapResult, so this field carries the address list itself
        // instead of a BaseHttpResult wrapper.
        RetrofitClient.getService(MineApi.class)
                .getUserAddressList()
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(createCallback(addressList));
    }

    /**
     * 添加地址
     */
    public void addAddress(String realname, String phone, int province_id, int city_id,
                           int area_id, String address, int is_default) {
        // Same reset-then-request pattern as the list, but the raw BaseHttpResult reaches
        // addResult.
        addResult.setValue(new DataResult<>());
        RetrofitClient.getService(MineApi.class)
                .operationUserAddress(realname, phone, province_id, city_id, area_id, address, is_default)
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(createCallback(addResult));
    }

    /**
     * 编辑地址
     */
    public void editAddress(String id, String realname, int province_id, int city_id,
                            int area_id, String address, int is_default, String phone) {
        // The argument order differs from addAddress: id comes first and phone is passed last,
        // matching editUserAddress.
        editResult.setValue(new DataResult<>());
        RetrofitClient.getService(MineApi.class)
                .editUserAddress(id, realname, province_id, city_id, area_id, address, is_default, phone)
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(createCallback(editResult));
    }

    /**
     * 删除地址
     */
    public void deleteAddress(String address_id) {
        deleteResult.setValue(new DataResult<>());
        RetrofitClient.getService(MineApi.class)
                .deleteUserAddress(address_id)
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(createCallback(deleteResult));

    }

    /**
     * 设置默认地址
     */
    public void setDefaultAddress(String address_id) {
        // deleteAddress and this method both take only the address id but report on separate
        // fields, so a screen can tell the two outcomes apart.
        defaultResult.setValue(new DataResult<>());
        RetrofitClient.getService(MineApi.class)
                .setDefaultMemberAddress(address_id)
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(createCallback(defaultResult));
    }
}
