package com.solsarix.yanjie.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.event.PayFinishedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat opens this page with the pay result. Whatever the result, the order state is asked
 * from the server by the subscriber of PayFinishedEvent.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * App id registered with WeChat; WxPay sends no pay request while it is empty.
     */
    public static String appId = Constant.wechatAppId;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, appId);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // 不处理微信发起的请求
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new PayFinishedEvent());
        }
        finish();
    }
}
