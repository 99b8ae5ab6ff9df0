/*
 * Registers OkHttp as the network stack Glide uses for URL-based image loads. When Glide
 * initializes, it calls registerComponents, which swaps the default GlideUrl loader for one backed
 * by a default OkHttpClient.
 */
package com.garvoro.matuofit.util.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * 描述： 使用 OkHttp 加载网络图片，按系统默认方式校验证书
 */
@GlideModule
public class UnsafeOkHttpGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // A plain client with OkHttp defaults; its certificate and hostname checks are left
        // unchanged.
        OkHttpClient okHttpClient = new OkHttpClient();
        // Replaces, rather than appends, the GlideUrl-to-InputStream loader, so every URL load
        // goes through this client.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }

}
