package com.solsarix.yanjie.utils;

public class StringUtils {

    /**
     * Masks a phone number as AppUtils.maskMiddle does: "13812345678" gives "138****5678".
     */
    public static String maskMiddle(String source) {
        return AppUtils.maskMiddle(source);
    }
}
