/*
 * Keeps the signed-in user's session in an encrypted MMKV store: the token, profile, server host,
 * default address, search history, notification switch and first-run flags. Token, host and
 * profile are also cached in fields of the single instance, so reads after the first skip the
 * store. setToken and setUserInfo update the cache and the store together, and logout clears both.
 */
package com.solsarix.yanjie.config;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.solsarix.yanjie.App;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.UserInfo;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.AddressListResult;

import java.util.HashSet;
import java.util.Set;

/**
 * 基于 MMKV 的轻量会话存储。
 *
 */
public class UserSession {


    /**
     * In-memory copies of stored values, filled lazily by their getters.
     */
    private UserInfo userInfo;
    private String token;
    private String host;

    private UserSession() {

    }

    public static UserSession getInstance() {
        return SingletonHolder.instance;
    }

    public void clearDefaultAddress() {
        getStore().remove("user_default_address");
    }

    public String getToken() {
        // An empty token is never kept as a cache hit, so while logged out each call reads the
        // store again. An absent key yields "".
        if (TextUtils.isEmpty(this.token)) {
            this.token = this.getStore().decodeString("user_token", "");
        }
        return this.token;
    }

    public Boolean isNotifyEnabled() {
        return this.getStore().decodeBool("user_app_notify_switch", true);
    }

    public String getHost() {
        if (TextUtils.isEmpty(this.host)) {
            // Falls back to the built-in default when no host is stored. logout does not reset
            // this cache.
            this.host = getStore().getString("app_config_host", "https://api.app.example/");
        }
        return this.host;
    }

    public AddressListResult getDefaultAddress() {
        return (AddressListResult) getStore().decodeParcelable("user_default_address", AddressListResult.class);
    }

    public com.tencent.mmkv.MMKV getStore() {
        // Every accessor goes through this store, opened with the same ID and crypt key in
        // single-process mode.
        return MMKV.mmkvWithID("User_Account_WCMT", MMKV.SINGLE_PROCESS_MODE, "YOUR_MMKV_CRYPT_KEY");
    }

    public Set<String> getSearchHistory() {
        return getStore().getStringSet("search_history", new HashSet<>());
    }

    public UserInfo getUserInfo() {
        if (this.userInfo == null) {
            // When nothing is stored this stays null, and the next call decodes again.
            this.userInfo = getStore().decodeParcelable("user_info", UserInfo.class);
        }
        return this.userInfo;
    }

    public String getDisplayName() {
        UserInfo user = getUserInfo();
        // With no token, the login prompt is returned even if a profile is cached. Example: with a
        // token, an empty nick name and the user name "u123", the result is "u123".
        if (!isLoggedIn() || user == null) {
            return App.getInstance().getString(R.string.app_login_or_regist);
        }
        String nickName = user.getNick_name();
        if (!TextUtils.isEmpty(nickName)) {
            return nickName;
        }
        String userName = user.getUser_name();
        if (!TextUtils.isEmpty(userName)) {
            return userName;
        }
        String mobile = user.getMobile();
        if (!TextUtils.isEmpty(mobile)) {
            return mobile;
        }
        // If all three fields are empty, the result is an empty string, not the login prompt.
        return "";
    }

    public boolean isFirstFreeExperienceCourses() {
        // Each first-run flag reads true until its matching mark method stores false.
        return getStore().getBoolean("first_free_experience_courses", true);
    }

    public boolean isFirstServiceTip() {
        return getStore().getBoolean("is_first_servicetip", true);
    }

    public boolean isFirstStartApp() {
        return getStore().getBoolean("is_first_start_app", true);
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    public void logout() {
        // The token is overwritten with "" rather than removed, which isLoggedIn reads as logged
        // out. The notification switch, host and first-run flags survive logout.
        setToken("");
        this.userInfo = null;
        getStore().remove("user_info");
        getStore().remove("search_history");
        clearDefaultAddress();

    }

    public void setToken(String str) {
        this.token = str;
        this.getStore().encode("user_token", str);
    }

    public void setNotifyEnabled(boolean bool) {
        this.getStore().encode("user_app_notify_switch", bool);
    }

    public void setDefaultAddress(AddressListResult addressListResult) {
        // Null is ignored, so removing the address needs clearDefaultAddress.
        if (addressListResult == null) return;
        getStore().encode("user_default_address", addressListResult);
    }

    public void setSearchHistory(Set<String> set) {
        getStore().putStringSet("search_history", set);
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        getStore().encode("user_info", userInfo);
    }

    public void markFreeExperienceUsed() {
        getStore().putBoolean("first_free_experience_courses", false);
    }

    public void markServiceTipShown() {
        getStore().putBoolean("is_first_servicetip", false);
    }

    public void markAppStarted() {
        getStore().putBoolean("is_first_start_app", false);
    }

    /**
     * - 仅在首次加载时初始化。
     */
    private static class SingletonHolder {
        /**
         * Class initialization runs once, on the first getInstance call, and the JVM makes it
         * thread-safe.
         */
        public static final UserSession instance = new UserSession();

    }

}
