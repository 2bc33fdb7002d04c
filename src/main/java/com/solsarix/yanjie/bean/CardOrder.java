/*
 * Maps the card-order reply with Gson: the order number and amount at top level, and a nested
 * bundle of WeChat pay parameters. Its fields are filled only by deserialisation, as there are no
 * setters.
 */
package com.solsarix.yanjie.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An unpaid card order (api unifiedCardOrder) with the WeChat pay parameters.
 */
public class CardOrder {
    private String order_sn;
    /**
     * The amount stays as the text sent, so it must be parsed before any arithmetic.
     */
    private String actual_price;
    private WechatBean wechat;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getActual_price() {
        return actual_price;
    }

    public WechatBean getWechat() {
        return wechat;
    }

    /**
     * Serializable because it is passed to the pay page as the "data" extra.
     */
    public static class WechatBean implements Serializable {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        /**
         * package is a Java keyword, so the field takes another name and this annotation maps the
         * JSON key onto it; without it Gson would look for packageX and leave the value null.
         */
        @SerializedName("package")
        private String packageX;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }
    }
}
