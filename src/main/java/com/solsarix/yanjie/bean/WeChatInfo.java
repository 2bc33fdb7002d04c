/*
 * Gson target for WeChat's user-info reply, holding the error code, the account ids, the nickname
 * and the avatar URL.
 */
package com.solsarix.yanjie.bean;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat's /sns/userinfo reply; errcode is 0 (absent) on success.
 */
public class WeChatInfo {
    /**
     * The JSON key is errcode, so Gson needs this name mapping to fill errCode.
     */
    @SerializedName("errcode")
    private int errCode;
    private String openid;
    private String unionid;
    private String nickname;
    private String headimgurl;

    public int getErrCode() {
        return errCode;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
