/*
 * Defines the two sides of the profile screens: presenter calls for fetching, updating and
 * uploading, and view callbacks that receive each result.
 */
package com.solsarix.yanjie.ui.my.user;

import android.net.Uri;

import com.google.gson.JsonObject;
import com.solsarix.yanjie.base.IView;
import com.solsarix.yanjie.bean.UserData;

import okhttp3.RequestBody;

public interface UserDataContract {

    interface View extends IView{
        void onGetUserData(UserData data);
        void onUpdateUserData(JsonObject result);
        void imgConvert(String path);
    }

    interface Presenter{
        void onGetUserData();
        /**
         * Callers pass "" or 0 for the fields they are not changing, as each call in
         * UserDataActivity and UpdateNicknameActivity does.
         */
        void onUpdateUserData(String path, String nNickName, int sex, int birth);
        void imgConvert(RequestBody file);
        void imgConvertPost(Uri uri);
    }

}
