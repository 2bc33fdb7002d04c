/*
 * Bridges a province tap in a WebView page to a native list. `gotoProvinceList` is exposed to
 * JavaScript and takes a JSON message. It parses the message into a `ProviceEntity`, logs an
 * analytics event with the province name, and opens `ClassesMoreActivity` for the RESEARCH class
 * with the province id. A missing message, a null parse result or an empty id all end in the same
 * empty-province toast.
 */
package com.solsarix.yanjie.ui.main

import android.app.Activity
import android.webkit.JavascriptInterface
import com.umeng.analytics.MobclickAgent
import com.solsarix.yanjie.R
import com.solsarix.yanjie.core.base.Constant
import com.solsarix.yanjie.ui.classes.ClassesMoreActivity
import com.solsarix.yanjie.utils.JsonUtils
import com.solsarix.yanjie.utils.ToastUtils

/**
 * @Description 省
 */
class ProvinceJsInterface(private val activity: Activity) {
    @JavascriptInterface
    fun gotoProvinceList(msg: String?) {
        // A null or "" message shows the toast and returns before any parsing.
        if (msg.isNullOrEmpty()) {
            ToastUtils.showToast(activity.getString(R.string.app_province_empty_tip))
            return
        }

        // The `?.` calls below treat a null result as possible; on null, both the analytics and
        // navigation steps are skipped.
        val provinceEntity = JsonUtils.fromJson(msg, ProviceEntity::class.java)

        provinceEntity?.apply {
            MobclickAgent.onEventObject(activity, "map_province_click", mutableMapOf<String, Any>().apply {
                // A missing `cate_name` is sent as "" so the event map never holds null.
                this["province_name"] = cate_name ?: ""
            })
        }

        // Only a non-null, non-empty `cate_id` opens the list; inside `apply`, `this` is that id
        // string.
        provinceEntity?.cate_id?.takeIf {
            it.isNotEmpty()
        }?.apply {
            ClassesMoreActivity.start(activity, Constant.ClassEnum.RESEARCH, this)
            // Returning here keeps the fallback toast from also showing after navigation.
            return
        }

        ToastUtils.showToast(activity.getString(R.string.app_province_empty_tip))
    }
}
