package com.solsarix.yanjie.utils.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Opens the system setting that lets the package install apps; the result is whether it may
 * install apps now.
 */
@RequiresApi(Build.VERSION_CODES.O)
public class RequestPermissionContract extends ActivityResultContract<Void, Boolean> {
    private final String packageName;
    private static Context context;

    public RequestPermissionContract(String packageName) {
        this.packageName = packageName;
    }

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Void input) {
        RequestPermissionContract.context = context.getApplicationContext();
        return new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + packageName));
    }

    @Override
    public Boolean parseResult(int resultCode, @Nullable Intent intent) {
        return context != null && context.getPackageManager().canRequestPackageInstalls();
    }
}
