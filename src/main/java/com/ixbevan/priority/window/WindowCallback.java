package com.ixbevan.priority.window;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

/**
 *  弹窗的回调接口
 */
public interface WindowCallback {
    /**
     * 显示弹窗
     */
    void show2(Activity activity, FragmentManager fragmentManager);
    /**
     * 设置消失回调监听
     */
    void setDismissListener(DismissListener listener);
    /**
     * 回调name
     */
    String getName();
}
