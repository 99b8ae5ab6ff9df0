package com.garvoro.matuofit.util.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garvoro.matuofit.R;
import com.yalantis.ucrop.util.DensityUtil;

/**
 * ClassName: GlideUtils
 * 描述：图片加载工具类   基于Glide V4 API
 */
public class GlideUtils {
    /**
     * Eagerly created single instance; the class holds no state, so all callers share it.
     */
    private static GlideUtils glideUtils = new GlideUtils();//单例构造图片加载工具类

    private GlideUtils() {
    }

    public static GlideUtils getInstance() {
        return glideUtils;
    }

    /**
     * 加载图片
     */
    public void showPicCircle(Context context, String url, ImageView picImageView) {
        // No crop is applied despite the name. Memory and full disk caching are on, so repeat
        // loads of the same url are served locally. thumbnail(0.1f) shows a tenth-size decode
        // until the full image arrives.
        GlideApp.with(context)
                .load(url)
                .skipMemoryCache(false) //除第一次从网络获取之外  设置是否跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存模式
                .placeholder(R.color.color_DBDBDB)//图片未加载成功 设置占位图
                .error(R.color.color_DBDBDB)//加载失败 设置占位图
                .thumbnail(0.1f)//设置缩略图
                .into(picImageView);//加载到哪儿 picImageView
    }

    /**
     * 加载图片圆形
     * icon用于加载项目中的图片
     */
    public void showCirclePic(Context context, int icon, ImageView picImageView) {
        // The circle variants skip both caches, so every call decodes the source again. circleCrop
        // cuts the largest centered circle that fits the view size.
        GlideApp.with(context)
                .load(icon)
                .skipMemoryCache(true) //除第一次从网络获取之外  设置是否跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)//缓存模式
                .placeholder(R.color.color_DBDBDB)//图片未加载成功 设置占位图
                .error(R.color.color_DBDBDB)//加载失败 设置占位图
                .circleCrop()
                .thumbnail(0.1f)//设置缩略图
                .into(picImageView);//加载到哪儿 picImageView
    }

    /**
     * 加载图片圆形
     */
    public void showCirclePic(Context context, Uri uri, ImageView picImageView) {
        GlideApp.with(context)
                .load(uri)
                .skipMemoryCache(true) //除第一次从网络获取之外  设置是否跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)//缓存模式
                .placeholder(R.color.color_DBDBDB)//图片未加载成功 设置占位图
                .error(R.color.color_DBDBDB)//加载失败 设置占位图
                .circleCrop()
                .thumbnail(0.1f)//设置缩略图
                .into(picImageView);//加载到哪儿 picImageView
    }

    /**
     * 加载图片圆形
     */
    public void showCirclePic(Context context, String uri, ImageView picImageView) {
        // Same as the Uri overload. A network url is fetched again on every call because nothing
        // is cached.
        GlideApp.with(context)
                .load(uri)
                .skipMemoryCache(true) //除第一次从网络获取之外  设置是否跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)//缓存模式
                .placeholder(R.color.color_DBDBDB)//图片未加载成功 设置占位图
                .error(R.color.color_DBDBDB)//加载失败 设置占位图
                .circleCrop()
                .thumbnail(0.1f)//设置缩略图
                .into(picImageView);//加载到哪儿 picImageView
    }

    /**
     * 加载图片圆形
     */
    public void showCirclePic(Context context, Object data, ImageView picImageView, int resId) {
        // Accepts any model Glide can load. resId is both the placeholder and the error image, so
        // the caller chooses the fallback.
        GlideApp.with(context)
                .load(data)
                .skipMemoryCache(true) //除第一次从网络获取之外  设置是否跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)//缓存模式
                .placeholder(resId)//图片未加载成功 设置占位图
                .error(resId)//加载失败 设置占位图
                .circleCrop()
                .thumbnail(0.1f)//设置缩略图
                .into(picImageView);//加载到哪儿 picImageView
    }

    /**
     * 加载图片圆角
     */
    public void showRoundedPic(Context context, String url, ImageView picImageView, int resId) {
        // resId is used as the corner radius in pixels, not as a resource. CenterCrop runs before
        // RoundedCorners so the corners are cut on the cropped image that fills the view. In the
        // reverse order the uncropped bitmap would be rounded instead.
        GlideApp.with(context)
                .load(url)
                .skipMemoryCache(true) //除第一次从网络获取之外  设置是否跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)//缓存模式
                .placeholder(R.color.color_DBDBDB)//图片未加载成功 设置占位图
                .error(R.color.color_DBDBDB)//加载失败 设置占位图
                .transform(new CenterCrop(), new RoundedCorners(resId))
                .thumbnail(0.1f)//设置缩略图
                .into(picImageView);//加载到哪儿 picImageView
    }




    /**
     * 加载图片
     */
    public void showPicCircle(Context context, Bitmap bitmap, ImageView picImageView) {
        // No crop is applied; the bitmap is shown as given.
        GlideApp.with(context)
                .load(bitmap)
                .skipMemoryCache(false) //除第一次从网络获取之外  设置是否跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存模式
                .placeholder(R.color.color_DBDBDB)//图片未加载成功 设置占位图
                .error(R.color.color_DBDBDB)//加载失败 设置占位图
                .thumbnail(0.1f)//设置缩略图
                .into(picImageView);//加载到哪儿 picImageView
    }

    /**
     * 加载图片
     */
    public void showPicCircle(Context context, Uri url, ImageView picImageView, int resId) {
        // No placeholder is set, so the view stays empty until the load finishes. resId appears
        // only on failure.
        GlideApp.with(context)
                .load(url)
                .skipMemoryCache(false) //除第一次从网络获取之外  设置是否跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存模式
                .error(resId)//加载失败 设置占位图
                .thumbnail(0.1f)//设置缩略图
                .into(picImageView);//加载到哪儿 picImageView
    }

    /**
     * 加载图片圆形
     */
    public void showPicCircle(Context context, String url, ImageView picImageView, int resId) {
        // Unlike the other showPicCircle overloads, this one circle-crops and bypasses both
        // caches.
        GlideApp.with(context)
                .load(url)
                .skipMemoryCache(true) //除第一次从网络获取之外  设置是否跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)//缓存模式
                .placeholder(resId)//图片未加载成功 设置占位图
                .error(resId)//加载失败 设置占位图
                .circleCrop()
                .thumbnail(0.1f)//设置缩略图
                .into(picImageView);//加载到哪儿 picImageView
    }

    /**
     * 加载图片圆角
     */
    public void showRoundedCorners(Context context, String url, ImageView picImageView,
                                   int resId, int radius) {
        RequestOptions options = new RequestOptions()
                .placeholder(resId);//图片未加载成功 设置占位图
        // Radius is given in dp and converted to pixels, e.g. 8 dp at density 3.0 gives about 24
        // px. Only RoundedCorners is applied, with no center crop before it.
        RequestOptions bitmapTransform = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(context, radius)));

        GlideApp.with(context)
                .load(url)
                .skipMemoryCache(true) //除第一次从网络获取之外  设置是否跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)//缓存模式
                .apply(bitmapTransform)   //圆角的半径为 radius dp
                .error(resId)//加载失败 设置占位图
                .thumbnail(0.1f)//设置缩略图
                .into(picImageView);//加载到哪儿 picImageView
    }

    /**
     * 加载图片圆角
     */
    public void showRoundedCorners(Context context, Bitmap bitmap, ImageView picImageView, int radius) {
        RequestOptions options = new RequestOptions();
        // Same dp-to-pixel conversion as the String overload.
        RequestOptions bitmapTransform = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(context, radius)));

        GlideApp.with(context)
                .load(bitmap)
                .skipMemoryCache(true) //除第一次从网络获取之外  设置是否跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)//缓存模式
                .apply(bitmapTransform)   //圆角的半径为 radius dp
                .thumbnail(0.1f)//设置缩略图
                .into(picImageView);//加载到哪儿 picImageView
    }

    /**
     * 加载图片
     */
    public void showPic(Context context, String url, ImageView picImageView, int resId) {
        // Full caching, with resId as both placeholder and error image, and no transformation.
        GlideApp.with(context)
                .load(url)
                .skipMemoryCache(false) //除第一次从网络获取之外  设置是否跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存模式
                .placeholder(resId)//图片未加载成功 设置占位图
                .error(resId)//加载失败 设置占位图
                .thumbnail(0.1f)//设置缩略图
                .into(picImageView);//加载到哪儿 picImageView
    }
}
