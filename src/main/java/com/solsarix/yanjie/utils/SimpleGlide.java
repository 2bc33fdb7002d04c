package com.solsarix.yanjie.utils;

import android.content.Context;

import com.bumptech.glide.l.a;

public class SimpleGlide extends a {
    @Override
    public void b(Context context, com.bumptech.glide.d_2 builder) {
        // Both sizes are bytes: 24 MiB is 25,165,824 and 200 MiB is 209,715,200, well inside int
        // range.
        int memoryCacheSize = 24 * 1024 * 1024;// 设置缓存大小
        int diskCacheSize = 200 * 1024 * 1024;

        builder.c(new com.bumptech.glide.load.engine.y.h(memoryCacheSize));
        builder.b(new com.bumptech.glide.load.engine.y.f(context, "imgCache", diskCacheSize));
    }

    // 关闭清单解析
    @Override
    public boolean c() {
        return false;
    }

}
