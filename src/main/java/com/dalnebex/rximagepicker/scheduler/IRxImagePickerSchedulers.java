package com.dalnebex.rximagepicker.scheduler;

import io.reactivex.Scheduler;

/**
 * ImagePickerSchedulers的抽象接口，所有的ImagePickerSchedulers实现
 * 都需要实现此接口
 */
public interface IRxImagePickerSchedulers {

    /**
     * return "Scheduler" to io thread
     */
    Scheduler io();

    /**
     * return "Scheduler" to ui/main thread
     */
    Scheduler ui();
}
