/*
 * Activity the WeChat SDK opens to deliver a response; onCreate hands the launching intent to
 * handleIntent, which calls back onResp. A response whose type equals expectedType is a sign-in
 * result: on success its code is exchanged for an access token, the token fetches the WeChat
 * profile, and the profile is sent to the app's wxLogin endpoint. The state string from the
 * sign-in request travels through all three calls and picks the flow: "wx_login" logs in and
 * routes by the returned step, any other value binds WeChat to the current account. Any other
 * response type is treated as a share and reported to the server. The activity finishes on every
 * path, but after a successful sign-in only once the network chain ends.
 */
package com.solsarix.yanjie.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.WeChatInfo;
import com.solsarix.yanjie.event.BindWeChatSuccessEvent;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.core.net.BaseHttpResult;
import com.solsarix.yanjie.core.net.RetrofitClient;
import com.solsarix.yanjie.core.net.RxTransformers;
import com.solsarix.yanjie.core.net.request.BaseObserver;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.ui.login.bind.BindInviteCodeActivity;
import com.solsarix.yanjie.ui.login.bind.BindPhoneActivity;
import com.solsarix.yanjie.ui.login.entity.LoginNextStepInfo;
import com.solsarix.yanjie.ui.login.entity.Step;
import com.solsarix.yanjie.ui.main.MainActivity;
import com.solsarix.yanjie.utils.LogUtils2;
import com.solsarix.yanjie.utils.ToastUtils;
import com.solsarix.yanjie.utils.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    /**
     * Any response whose type differs from this value goes down the share branch of onResp.
     */
    public int expectedType = 1;//授权回调的类型
    /**
     * Set only in onResp when the type matches, so that the code and state can be read from the
     * cast response.
     */
    private SendAuth.Resp authResp;

    /**
     * Asynchronous Retrofit call; "authorization_code" is the OAuth grant type for trading the
     * one-time code for a token. state is passed on unchanged to choose login or bind later.
     */
    public void getAccessToken(String code, final String state) {
        RetrofitClient.getWeChatApi().getAccessToken(Constant.wechatAppId, Constant.wechatAppSecret
                , code, "authorization_code").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    try {
                        // The Gson body is reparsed with org.json; getString throws when a key is
                        // absent, so an error reply carrying an errcode but no access_token lands
                        // in the catch, shows the failure toast and finishes.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        String access_token = jsonObject.getString("access_token");
                        String openid = jsonObject.getString("openid");
                        LogUtils2.logError(openid + "  ---");
                        getWeChatUserInfo(access_token, openid, state);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.showToast("微信登录失败");
                        finish();
                    }
                } else {
                    ToastUtils.showToast("微信登录失败");
                    finish();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ToastUtils.showToast("微信登录失败");
                LogUtils2.logException("     accessWeChat", t);
                finish();
            }
        });
    }

    /**
     * Second step of the chain: HTTP success alone is not enough, the body's error code must also
     * be 0 before the profile and the Android id are sent to loginByWeChat.
     */
    public void getWeChatUserInfo(String accessToken, String openId, String state) {
        RetrofitClient.getWeChatApi().getWeChatUserInfo(accessToken, openId).enqueue(new Callback<WeChatInfo>() {
            @Override
            public void onResponse(Call<WeChatInfo> call, Response<WeChatInfo> response) {
                if (response.isSuccessful()) {
                    WeChatInfo body = response.body();
                    if (body.getErrCode() == 0) {
                        String nickname = body.getNickname();
                        String headimgurl = body.getHeadimgurl();
                        String unionid = body.getUnionid();
                        String openid = body.getOpenid();
                        loginByWeChat(state, nickname, headimgurl, unionid, openid, AppUtils.getAndroidId(WXEntryActivity.this));
                    } else {
                        ToastUtils.showToast("微信登录失败");
                        finish();
                    }
                } else {
                    ToastUtils.showToast("微信登录失败");
                    finish();
                }

            }

            @Override
            public void onFailure(Call<WeChatInfo> call, Throwable t) {
                ToastUtils.showToast("微信登录失败");
                LogUtils2.logException("     getWeChatUserInfo", t);
                finish();
            }
        });
    }


    /**
     * The result is ignored; onResp calls finish right after starting this request, so the request
     * outlives the visible activity.
     */
    public void reportShare() {
        RetrofitClient.getApi()
                .getUserShareTask()
                .compose(RxTransformers.applyIoSchedulers())
                .subscribe(new BaseObserver<BaseHttpResult>() {

                    @Override
                    public void onRequestFailed(int code, String errorMsg) {
                        super.onRequestFailed(code, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseHttpResult baseHttpResult) {
                    }
                });

    }


    /**
     * type is the sign-in state, not a response type. The current token is read before anything
     * changes it so that onRequestFailed can put it back.
     */
    public void loginByWeChat(final String type, final String nickname, final String headImgUrl, final String uniomId, final String openId, final String udId) {

        final String saveToken = UserSession.getInstance().getToken();

        //微信登录前将token清空
        if (TextUtils.equals(type, "wx_login")) {
            UserSession.getInstance().setToken("");
        }

        // Main schedulers keep the callbacks on the UI thread where activities are started; after
        // unwrapResult the observer receives LoginNextStepInfo rather than a wrapped result.
        RetrofitClient.getApi().wxLogin(nickname, headImgUrl, uniomId
                , openId, udId)
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(new BaseObserver<LoginNextStepInfo>() {

                    @Override
                    public void onSuccess(LoginNextStepInfo t) {
                        // The returned token is stored in both flows, before the branch on type.
                        UserSession.getInstance().setToken(t.getAccess_token());

                        if (TextUtils.equals(type, "wx_login")) {
                            String step = t.getStep();
                            // A null or empty step means nothing is left to do, so the main screen
                            // opens. A step matching neither known type starts no screen, yet the
                            // activity still finishes.
                            if (TextUtils.isEmpty(step)) {
                                MainActivity.start(WXEntryActivity.this);
                            } else {
                                if (TextUtils.equals(step, Step.LOGIN_BIND_MOBILE.getType())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("openid", openId);
                                    bundle.putString("udid", udId);
                                    // openid and udid go along so the bind-phone screen can finish
                                    // signing in the same WeChat account on this device.
                                    BindPhoneActivity.startWithBundle(WXEntryActivity.this, Step.LOGIN_WECHAT_BIND_MOBILE,bundle);

                                } else if (TextUtils.equals(step, Step.LOGIN_BIND_INVITE_CODE.getType())) {
                                    BindInviteCodeActivity.start(WXEntryActivity.this);
                                }
                            }
                            WXEntryActivity.this.finish();
                        } else {
                            // Bind flow: besides the toast, the posted event lets any subscriber
                            // refresh its bound state, and the analytics sign-in records the
                            // member id under the "WX" provider.
                            ToastUtils.showToast(getString(R.string.app_bind_success));
                            org.greenrobot.eventbus.EventBus.getDefault().post(new BindWeChatSuccessEvent());
                            MobclickAgent.onProfileSignIn("WX", t.getMember_id());
                            WXEntryActivity.this.finish();
                        }


                    }

                    @Override
                    public void onRequestFailed(int code, String errorMsg) {
                        // In the login flow this undoes the clearing done above; in the bind flow
                        // the token was never changed, so the same value is written back.
                        ToastUtils.showToast(errorMsg);
                        //失败将token恢复
                        UserSession.getInstance().setToken(saveToken);
                        WXEntryActivity.this.finish();
                    }
                });
    }


    /**
     * No layout is set; the activity exists only to pass its intent to the SDK handler, and onResp
     * closes it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, Constant.wechatAppId, true);

        /**
         * 将待处理的Intent 以及实现 IWXAPIEventHandler 接口的对象传递到 handleIntent 方法
         * IWXAPIEventHandler 为微信请求及响应的回调事件。
         */
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // 不处理微信发起的请求
    }

    @Override
    public void onResp(BaseResp baseResp) {
        //等于1 为授权返回，其他为分享回调
        System.out.println("------------------------" + baseResp.getType());
        if (baseResp.getType() == expectedType) {
            // The cast relies on responses of expectedType being SendAuth.Resp; cancel, deny and
            // unknown codes show at most a toast and break out to the finish at the end.
            authResp = (SendAuth.Resp) baseResp;
            switch (authResp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED: // -4
                    Toast.makeText(this, "用户拒绝授权", Toast.LENGTH_LONG).show();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL: //   -2
                    Toast.makeText(this, "用户取消登录", Toast.LENGTH_LONG).show();
                    break;
                // Returning here skips the final finish; the callbacks of getAccessToken,
                // getWeChatUserInfo and loginByWeChat close the activity instead.
                case BaseResp.ErrCode.ERR_OK: // 0
                    // 登录流程结束时再关闭页面
                    getAccessToken(String.valueOf(authResp.code), authResp.state);
                    ToastUtils.showToast("微信登录中,请稍候");
                    return;
                default:
                    break;
            }
        } else {
            System.out.println("------------分享回调------------");
            // Share path: the report is started, then finish below runs at once.
            reportShare();

        }
        // Common exit for every outcome except a successful sign-in.
        finish();
    }
}
