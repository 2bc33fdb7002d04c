/*
 * Shares content to QQ through the Tencent SDK, held in one static instance that the share methods
 * create on first use. Each share first checks whether QQ can be reached. If not, it shows a toast
 * and stops; otherwise it fills a Bundle of share parameters and passes it, with the caller's
 * listener, to shareToQQ. Two checks are offered. One asks the package manager whether any
 * activity handles the mqqapi share URI, and the other scans installed packages for the QQ package
 * name.
 */
package com.solsarix.yanjie.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import com.solsarix.yanjie.App;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.Constant;

import java.util.List;

public class QqShareUtils {
    /**
     * Null until initTencent runs. Both share methods create it when it is still null.
     */
    private static com.tencent.tauth.Tencent tencent;

    public static boolean isQqShareAvailable(Context context) {
        if (context != null && context.getPackageManager() != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqapi://share"));
            // An empty list means no installed app handles the share URI. A null context or
            // package manager also gives false.
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0);
            if (list.isEmpty())
                return false;
            return true;
        }
        return false;
    }

    public static void initTencent() {
        tencent = com.tencent.tauth.Tencent.createInstance(Constant.qqAppId, App.getInstance().getApplicationContext(), "com.solsarix.yanjie.fileProvider");
    }

    public static boolean isQqInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                // Matches the exact package name. A null or empty package list gives false.
                if (packageInfos.get(i).packageName.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }

        return false;
    }

    //分享到QQ
    public static void shareToQq(Activity context, String title, String imageLocalUrl, com.tencent.tauth.IUiListener iUiListener) {
        // Only the installed-package check is used here. shareWebPage instead goes ahead if any of
        // three checks finds QQ.
        if (!isQqInstalled(context)) {
            ToastUtils.showToast(context.getResources().getString(R.string.app_qq_not_install));
            return;
        }

        if (tencent == null) {
            initTencent();
        }

        Bundle params = new Bundle();
        params.putString("imageLocalUrl", imageLocalUrl);
        params.putString("title", title);
        params.putString("appName", context.getString(R.string.app_name));
        // req_type is 5 here and 1 in shareWebPage, and the other keys differ between the two to
        // match.
        params.putInt("req_type", 5);
        tencent.shareToQQ(context, params, iUiListener);
    }

    public static void shareWebPage(Activity context, String title, String detailUrl, String summary, com.tencent.tauth.IUiListener iUiListener) {
        // Must run before the guard below, which calls tencent.isQQInstalled and would throw on null.
        if (tencent == null) {
            initTencent();
        }

        // The toast is shown only when all three checks fail. Any single check that finds QQ lets
        // the share go ahead.
        if (!isQqShareAvailable(context) && !isQqInstalled(context) && !tencent.isQQInstalled(context)) {
            ToastUtils.showToast(context.getResources().getString(R.string.app_qq_not_install));
            return;
        }

        Bundle params = new Bundle();
        params.putString("targetUrl", detailUrl);
        params.putString("summary", summary);
        params.putString("imageUrl", "");
        params.putString("title", title);
        params.putString("appName", context.getString(R.string.app_name));
        params.putInt("req_type", 1);
        tencent.shareToQQ(context, params, iUiListener);
    }

}
