/*
 * Wraps Glide requests made through GlideApp that load a url, Uri, Bitmap, resource id or any
 * model into an ImageView. Each method fixes three choices: a caching policy, a placeholder or
 * error image, and a shape. Cached variants keep memory and DiskCacheStrategy.ALL, so repeat loads
 * reuse results. Uncached ones skip both caches and fetch the source on every call. Names do not
 * decide the shape: only the showCirclePic overloads and the four-argument String showPicCircle
 * apply circleCrop, the other showPicCircle overloads leave the image uncropped, and every request
 * also asks for a 0.1-size thumbnail first.
 */
package com.garvoro.matuofit.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.util.glide.GlideApp;
import com.yalantis.ucrop.util.DensityUtil;

/**
 * 存储一些关于Glide常用的方法
 */

public class GlideUtils {
    /**
     * Created eagerly; the object holds no state, so the single instance only groups the methods.
     */
    private static GlideUtils instance = new GlideUtils();

    private GlideUtils() {

    }

    public static GlideUtils getInstance() {
        return instance;
    }


    /**
     * No crop is applied despite the name; the grey colour fills the view while loading and when
     * the load fails.
     */
    public void showPicCircle(Context context, String url, ImageView imageView) {
        GlideApp.with(context)
                .load(url)
                .skipMemoryCache(false)// 使用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.color.color_DBDBDB)
                .error(R.color.color_DBDBDB)
                .thumbnail(0.1f)// 展示0.1的原始图片（缩略图）
                .into(imageView);
    }

    /**
     * With both caches off each call decodes the drawable again; circleCrop keeps the largest
     * centred circle.
     */
    public void showCirclePic(Context context, int drawableId, ImageView imageView) {
        GlideApp.with(context)
                .load(drawableId)
                .skipMemoryCache(true)//不使用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.color.color_DBDBDB)
                .error(R.color.color_DBDBDB)
                .circleCrop()
                .thumbnail(0.1f)
                .into(imageView);
    }

    /**
     * Same uncached circular load as the drawable overload, with the content Uri as the source.
     */
    public void showCirclePic(Context context, Uri uri, ImageView imageView) {
        GlideApp.with(context)
                .load(uri)
                .skipMemoryCache(true)//不使用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.color.color_DBDBDB)
                .error(R.color.color_DBDBDB)
                .circleCrop()
                .thumbnail(0.1f)
                .into(imageView);
    }

    /**
     * Skipping the disk cache means a remote url is fetched again on every call, so an image
     * changed on the server shows at once.
     */
    public void showCirclePic(Context context, String url, ImageView imageView) {
        GlideApp.with(context)
                .load(url)
                .skipMemoryCache(true)//不使用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.color.color_DBDBDB)
                .error(R.color.color_DBDBDB)
                .circleCrop()
                .thumbnail(0.1f)
                .into(imageView);
    }

    /**
     * Accepts any model Glide can load; errDefault serves as both placeholder and error image.
     */
    public void showCirclePic(Context context, Object uri, ImageView imageView, int errDefault) {
        GlideApp.with(context)
                .load(uri)
                .skipMemoryCache(true)//不使用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(errDefault)
                .error(errDefault)
                .circleCrop()
                .thumbnail(0.1f)
                .into(imageView);
    }

    /**
     * CenterCrop runs before RoundedCorners so the corners are cut on the cropped image that fills
     * the view; newX is a radius in pixels with no dp conversion.
     */
    public void showRoundedPic(Context context, String url, ImageView imageView, int newX) {
        GlideApp.with(context)
                .load(url)
                .skipMemoryCache(true)//不使用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.color.color_DBDBDB)
                .error(R.color.color_DBDBDB)
                .transform(
                        new CenterCrop(),
                        new RoundedCorners(newX)
                )
                .thumbnail(0.1f)
                .into(imageView);
    }

    /**
     * Loads an in-memory bitmap with no crop; the grey colour is placeholder and error image.
     */
    public void showPicCircle(Context context, Bitmap bitmap, ImageView imageView) {
        GlideApp.with(context)
                .load(bitmap)
                .skipMemoryCache(false)// 使用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.color.color_DBDBDB)
                .error(R.color.color_DBDBDB)
                .thumbnail(0.1f)// 展示0.1的原始图片（缩略图）
                .into(imageView);
    }

    /**
     * defaultId stands in while loading and on failure; the image keeps its own shape.
     */
    public void showPicCircle(Context context, Uri uri, ImageView imageView, int defaultId) {
        GlideApp.with(context)
                .load(uri)
                .skipMemoryCache(false)// 使用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(defaultId)
                .error(defaultId)
                .thumbnail(0.1f)// 展示0.1的原始图片（缩略图）
                .into(imageView);
    }

    /**
     * Unlike the other showPicCircle overloads this one crops to a circle and bypasses both
     * caches.
     */
    public void showPicCircle(Context context, String url, ImageView imageView, int defaultId) {
        GlideApp.with(context)
                .load(url)
                .skipMemoryCache(true)// 不使用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(defaultId)
                .error(defaultId)
                .circleCrop()
                .thumbnail(0.1f)// 展示0.1的原始图片（缩略图）
                .into(imageView);
    }

    public void showRoundedCorners(Context context, String url, ImageView imageView, int default1, int showRadius) {
        RequestOptions options = new RequestOptions().placeholder(default1);
        // showRadius is in dp and converted to pixels, e.g. 8 dp at density 2 gives 16 px; only
        // the rounded-corner transform is set, with no CenterCrop before it, and default1 appears
        // as the error image.
        RequestOptions transform = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(context, showRadius)));
        GlideApp.with(context).load(url)
                .skipMemoryCache(false)// 使用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(transform)
                .error(default1)
                .thumbnail(0.1f)
                .into(imageView);
    }

    /**
     * Bitmap source, radius in dp as above; no cache, no placeholder and no error image.
     */
    public void showRoundedCorners(Context context, Bitmap bitmap, ImageView imageView, int showRadius) {
        RequestOptions options = new RequestOptions();
        RequestOptions transform = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(context, showRadius)));
        GlideApp.with(context).load(bitmap)
                .skipMemoryCache(true)// 不使用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(transform)
                .thumbnail(0.1f)
                .into(imageView);
    }

    /**
     * Only an error image is set, so no placeholder is shown while the url loads.
     */
    public void showPic(Context context, String url, ImageView imageView, int defaultId) {
        GlideApp.with(context)
                .load(url)
                .skipMemoryCache(false)// 使用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(defaultId)
                .thumbnail(0.1f)// 展示0.1的原始图片（缩略图）
                .into(imageView);
    }

}
