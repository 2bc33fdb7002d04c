package com.solsarix.yanjie.utils.download;

/**
 * Told by InstallPermissionActivity whether the app may install packages.
 */
public interface InstallPermissionListener {
    void onGranted();

    void onDenied();
}
