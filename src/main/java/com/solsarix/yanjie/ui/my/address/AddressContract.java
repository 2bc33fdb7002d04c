/*
 * Pairs the address screen's view callbacks with the presenter requests that produce them: each
 * Presenter method has a View method of the same name that receives its result. Add, update and
 * delete report back raw JsonObject responses, while the list request reports a parsed
 * AddressList.
 */
package com.solsarix.yanjie.ui.my.address;

import com.google.gson.JsonObject;
import com.solsarix.yanjie.base.IView;
import com.solsarix.yanjie.bean.AddressList;

public interface AddressContract {

    interface View extends IView {
        void onGetAddressList(AddressList list);
        void onUpdateAddress(JsonObject result);
        void onDeleteAddress(JsonObject result);
        void onAddAddress(JsonObject result);
    }

    interface Presenter {
        void onGetAddressList();
        /**
         * defaultValue is 1 for the default address and 0 otherwise, as AddressActivity passes it.
         * addressId selects the record to change.
         */
        void onUpdateAddress(String name, String phone, int provinceCode, int cityCode, int areaCode, String detail, int defaultValue, int addressId);
        void onDeleteAddress(int addressId);
        void onAddAddress(String name, String phone, int provinceCode, int cityCode, int areaCode, String detail, int defaultValue);
    }
}
