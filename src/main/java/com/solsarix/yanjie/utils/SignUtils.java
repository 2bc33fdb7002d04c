/*
 * Signs by passing salt, nonce and decimal timestamp, joined in that order, to Md5Utils.md5.
 */
package com.solsarix.yanjie.utils;

public class SignUtils {

    public static String signParams(String salt, String nonceStr, long timestamp) {
        return Md5Utils.md5(salt + nonceStr + timestamp);
    }
}
