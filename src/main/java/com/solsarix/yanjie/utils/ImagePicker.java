/*
 * Declares two picker calls for the imported image picker library. The @Camera and @Gallery
 * annotations choose the image source, and each call returns an Observable of Result.
 */
package com.solsarix.yanjie.utils;

import android.content.Context;

import com.dalnebex.rximagepicker.entity.Result;
import com.dalnebex.rximagepicker.entity.sources.Camera;
import com.dalnebex.rximagepicker.entity.sources.Gallery;

public interface ImagePicker {

    /**
     * 从相机拍摄获取图片
     */
    @Camera
    io.reactivex.Observable<Result> openCamera(Context context);
    /**
     * 从相图库获取图片
     */
    @Gallery
    io.reactivex.Observable<Result> openGallery(Context context);
}
