/*
 * Sets Glide's caches when Glide is built: a 24 MiB in-memory LRU cache and a 200 MiB disk cache
 * in a directory named "imgCache", preferring external cache storage.
 */
package com.solsarix.yanjie.utils;

import android.content.Context;

import com.bumptech.glide.module.AppGlideModule;

public class SimpleGlide extends AppGlideModule {
    @Override
    public void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder) {
        int memoryCacheSize = 24 * 1024 * 1024;// 设置缓存大小
        int diskCacheSize = 200 * 1024 * 1024;

        builder.setMemoryCache(new com.bumptech.glide.load.engine.cache.LruResourceCache(memoryCacheSize));
        builder.setDiskCache(new com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory(context, "imgCache", diskCacheSize));
    }

    // 关闭清单解析
    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from reading modules declared in the manifest.
        return false;
    }

}
