/*
 * Asks for permission to install packages and reports the outcome through the static `sListener`,
 * then finishes. On Android O and later, `initView` requests the permission. A grant that
 * `canRequestPackageInstalls()` also confirms calls `onGranted` at once; otherwise a dialog offers
 * the settings screen or cancel. The settings result also ends in `onGranted` or `onDenied`. Below
 * O the activity finishes without calling the listener, and `onDestroy` clears `sListener`, so a
 * caller must set it again before each launch.
 */
package com.solsarix.yanjie.utils.download

import android.Manifest
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build
import android.view.LayoutInflater
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import com.solsarix.yanjie.R
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity

open class InstallPermissionActivity : BaseBindingActivity<ViewBinding>() {

    private var alertDialog: AlertDialog? = null
    /**
     * Matched in `onRequestPermissionsResult` to pick out this request.
     */
    val installPackagesRequestCode = 1

    companion object {
        var sListener: InstallPermissionListener? = null
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun showDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.app_name)
        builder.setMessage("为了正常升级 一块研 APP，请点击设置按钮，允许安装未知来源应用，本功能只限用于 一块研 APP版本升级")
        // The settings flow reports its own result and finishes the activity.
        builder.setPositiveButton("设置") { _, _ ->
            startInstallPermissionSettingActivity()
            alertDialog!!.dismiss()
        }
        // Cancel counts as a denial and closes the activity.
        builder.setNegativeButton("取消") { _, _ ->
            sListener?.onDenied()
            alertDialog!!.dismiss()
            finish()
        }
        alertDialog = builder.create()
        // Not cancelable, so the user must choose one of the two buttons.
        alertDialog!!.setCancelable(false)
        alertDialog!!.show()
    }

    /**
     * 启动安装权限设置Activity
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun startInstallPermissionSettingActivity() {
        val packageName = packageName
        // Registered with the key "install_permission" and launched at once. A true result means
        // the permission was granted.
        activityResultRegistry.register("install_permission", RequestPermissionContract(packageName)) {

            if (it) {
                sListener?.onGranted()
            } else {
                sListener?.onDenied()
            }
            finish()
        }.launch(null)
    }

    override fun initView() {
        // Below O there is no runtime check; the activity just closes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.REQUEST_INSTALL_PACKAGES),
                installPackagesRequestCode
            )
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        sListener = null
    }


    @RequiresApi(Build.VERSION_CODES.O)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == installPackagesRequestCode) {
            // A grant alone is not enough; `canRequestPackageInstalls()` must also be true.
            if (grantResults.isNotEmpty() && grantResults[0] == PERMISSION_GRANTED &&
                packageManager.canRequestPackageInstalls()
            ) {
                // 用户已授予安装权限
                sListener?.onGranted()
                finish()
            } else {
                // 未获得权限，弹框引导用户去设置中开启
                showDialog()
            }
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding? {
        // No layout is inflated; only dialogs are shown.
        return null
    }

}
