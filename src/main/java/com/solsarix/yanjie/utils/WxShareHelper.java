/*
 * Wraps the WeChat SDK for login and sharing through one lazily created IWXAPI held in a static
 * field. Each public send method first calls checkInstalled, which creates and registers the API
 * on first use and shows a toast when WeChat is missing, then builds a request and sends it.
 * Shared content gets a 90 by 105 PNG thumbnail produced by bitmapToPngBytes.
 */
package com.solsarix.yanjie.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.Constant;

import java.io.ByteArrayOutputStream;

public class WxShareHelper {

    public static int defaultScene = SendMessageToWX.Req.WXSceneSession;

    public static void loginWithWeChat(Context context, String stateId) {
        if (!checkInstalled(context)) return;
        SendAuth.Req req = new SendAuth.Req();
        // Requests the user-info scope; state is passed through so the reply can be matched to
        // this request.
        req.scope = "snsapi_userinfo";
        req.state = stateId;
        wxApi.sendReq(req);
    }


    /**
     * Bitmap转换成byte数组
     */
    public static byte[] bitmapToPngBytes(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not change the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycles only when asked, after compression has already read the pixels.
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static IWXAPI wxApi;

    public static IWXAPI getApi(Context context) {
        if (wxApi == null) {
            // Created once with Constant.wechatAppId and signature checking off, then registered.
            wxApi = WXAPIFactory.createWXAPI(context, Constant.wechatAppId, false);
            wxApi.registerApp(Constant.wechatAppId);
        }
        return wxApi;
    }

    private static boolean checkInstalled(Context context) {
        getApi(context);
        // Uses the field directly, relying on getApi above to have set it.
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(context, "请先安装微信应用", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 分享图片
     *
     * @param scene   分享场景
     */
    public static void shareImage(Context context, Bitmap bitmap, int scene) {
        if (!checkInstalled(context)) return;
        // This bitmap will be freed after invoking this method
        Bitmap copy = Bitmap.createBitmap(bitmap);
        WXImageObject imageObject = new WXImageObject(copy);
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;
        // The thumbnail is scaled from the copy to 90 by 105 pixels with filtering, ignoring the
        // aspect ratio.
        Bitmap bmp = Bitmap.createScaledBitmap(copy, 90, 105, true);
        copy.recycle();
        // bitmapToPngBytes recycles the scaled thumbnail.
        mediaMessage.thumbData = bitmapToPngBytes(bmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Current time in milliseconds serves as the transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = mediaMessage;
        req.scene = scene;
        wxApi.sendReq(req);
    }

    public static int scene = 1;

    /**
     * @param scene       分享场景，wxapi.SendMessageToWX.Req#WXSceneSession 等
     */
    public static void shareWebPage(Context context, String webpageUrl, String title, String description, int scene) {
        if (!checkInstalled(context)) return;

        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = webpageUrl;
        WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
        mediaMessage.title = title;
        mediaMessage.description = description;
        // The launcher icon is used as the thumbnail for every shared page.
        Bitmap resource = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        Bitmap bmp = Bitmap.createScaledBitmap(resource, 90, 105, true);
        mediaMessage.thumbData = bitmapToPngBytes(bmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = mediaMessage;
        req.scene = scene;
        req.openId = req.userOpenId;
        wxApi.sendReq(req);
    }

}
