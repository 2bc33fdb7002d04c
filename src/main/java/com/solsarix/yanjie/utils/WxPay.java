/*
 * Sends a WeChat pay request built from fields collected by WxPayBuilder. build wraps the builder
 * itself in a WxPay, and pay registers an IWXAPI with the builder's appId, then checks the ids and
 * sends a PayReq on a newly started thread.
 */
package com.solsarix.yanjie.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solsarix.yanjie.wxapi.WXPayEntryActivity;

public class WxPay {

    private WxPayBuilder params;
    private IWXAPI api;

    private WxPay(WxPayBuilder params) {
        this.params = params;
    }

    public void pay(@NonNull Context context) {

        // Created without an app id; the builder's appId is registered on the next line instead.
        api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(params.getAppId());

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 唤起微信APP的代码
                if (TextUtils.isEmpty(WXPayEntryActivity.appId) || TextUtils.isEmpty(params.getPrepayId())) {
                    LogUtils2.logError("toWXPayAndSign: 必须在builder中设置appId、PartnerId、PrepayId");
                    return;
                }
                PayReq req = new PayReq();
                req.appId = params.getAppId();
                req.partnerId = params.getPartnerId();
                req.prepayId = params.getPrepayId();
                req.packageValue = params.getPackageValue();
                req.nonceStr = params.getNonceStr();
                req.timeStamp = params.getTimeStamp();
                req.sign = params.getSign();
                // api was assigned before the thread started, so the new thread sees the instance
                // set by this pay call.
                api.sendReq(req);
            }
        };
        // Each call to pay starts a separate thread.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Public fields with chainable setters; run reads them through the getters when the thread
     * runs.
     */
    public static class WxPayBuilder {

        public String appId;
        public String prepayId;
        public String partnerId;
        public String nonceStr;
        public String timeStamp;
        public String sign;
        public String packageValue;

        public WxPay build() {
            // Keeps a reference to this builder, not a copy, so setters called after build but
            // before the thread runs change the request.
            return new WxPay(this);
        }

        public String getAppId() {
            return appId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getSign() {
            return sign;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public WxPayBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public WxPayBuilder setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public WxPayBuilder setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public WxPayBuilder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public WxPayBuilder setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public WxPayBuilder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        public WxPayBuilder setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }
    }

}
