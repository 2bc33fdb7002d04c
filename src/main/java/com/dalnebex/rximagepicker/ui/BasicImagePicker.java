/*
 * Declares two picker entry points, each carrying a source annotation with all defaults, and each
 * returning an Observable that emits the Result.
 */
package com.dalnebex.rximagepicker.ui;

import android.content.Context;

import com.dalnebex.rximagepicker.entity.Result;
import com.dalnebex.rximagepicker.entity.sources.Camera;
import com.dalnebex.rximagepicker.entity.sources.Gallery;

import io.reactivex.Observable;

/**
 * RxImagePicker对外的抽象封装接口
 *
 * 此接口只声明需要进行注解植入的方法，谨慎扩展。
 */
public interface BasicImagePicker {

    @Gallery
    Observable<Result> openGallery(final Context context);

    @Camera
    Observable<Result> openCamera(final Context context);
}
