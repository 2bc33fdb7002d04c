/*
 * Serializable record of one APK download: source URL, version and local path, with the file name
 * derived from the version.
 */
package com.solsarix.yanjie.utils.download;

import java.io.Serializable;

public class ApkDownloadTaskInfo implements Serializable {

    public String apkUrl;

    public String apkVer;

    public String apkLocalPath;

    public String getApkFileName() {
        // A version of "1.2.0" gives "v1.2.0-example-app.apk".
        return "v" + apkVer + "-example-app.apk";
    }

    public String getH5DownPage() {
        return "app.example/download.html";
    }
}
