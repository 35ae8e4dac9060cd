/*
 * Static helpers that start asynchronous Glide loads of a URL string or Uri into an ImageView,
 * plus two calls that clear Glide's caches. Most load methods take the Context from the target
 * view, so the request is bound to that view's host. They build a RequestOptions for a
 * placeholder, rounded corners, caching or animation, and hand it to the Glide request before
 * calling into(). No state is kept between calls. Placeholder ids come from the R.mipmap fields.
 */
package com.garrobex.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 异步加载
 */
public class ImageLoader {

    public static void displayImage(ImageView imageView, int resId) {

    }

    /**
     * Uses the square default image as the placeholder.
     */
    public static void displayFilletImage(ImageView iv, String imgUrl, int fillet) {
        displayFilletImage(iv, imgUrl, fillet, R.mipmap.square_default);
    }

    public static void displayFilletImage(ImageView iv, String imgUrl, int fillet, int placeHolder) {
        Context context = iv.getContext();
        // RoundedCorners takes its radius in pixels, so a fillet of 8 rounds each corner by 8 px
        // whatever the screen density.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(fillet));
        requestOptions.placeholder(placeHolder);

        // asBitmap decodes to a single static Bitmap, so an animated source such as a GIF shows
        // only one frame.
        Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                .apply(requestOptions)
                .into(iv);
    }


    // 不使用缓存
    public static void displayImageNoCache(ImageView imageView, Uri uri) {
        Context context = imageView.getContext();
        // These options skip both caches, so every call fetches and decodes the source again, for
        // example after the content behind the same Uri has changed.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.skipMemoryCache(true);//跳过内存缓存
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);//不缓存到SD卡

        Glide.with(context)
                .load(uri)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Same as the Uri overload, but the source is given as a string.
     */
    public static void displayImageNoCache(ImageView imageView, String imgUrl) {
        Context context = imageView.getContext();
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.skipMemoryCache(true);//跳过内存缓存
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);//不缓存到SD卡

        Glide.with(context)
                .load(imgUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 没有默认图
     */
    public static void displayImageNoPlaceholder(ImageView imageView, String imgUrl) {
        Context context = imageView.getContext();
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.square_default);

        Glide.with(context)
                .load(imgUrl)
                .into(imageView);
    }

    /**
     * 方形默认图
     */
    public static void displayImage(ImageView imageView, String imgUrl) {
        // The square placeholder shows until the image loads.
        Context context = imageView.getContext();
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.square_default);

        // asBitmap makes Glide decode to a static Bitmap instead of an animated drawable.
        Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                .apply(requestOptions)
                .into(imageView);
    }


    /**
     * 直接强制返回bitmap 而不返回gif
     */
    public static void displayImageNoWebp(ImageView imageView, String imgUrl) {
        Context context = imageView.getContext();
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.square_default);

        // asBitmap keeps an animated source from playing; only a still Bitmap is shown.
        Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 自定义默认图片
     */
    public static void displayImage(ImageView imageView, String imgUrl, int placeholderRes) {
        // The caller chooses the placeholder resource; the request has no asBitmap, so animated
        // sources can still play.
        Context context = imageView.getContext();
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(placeholderRes);

        Glide.with(context)
                .load(imgUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 长方形默认图
     */
    public static void displayImageRectangle(ImageView imageView, String imgUrl) {
        Context context = imageView.getContext();
        RequestOptions requestOptions = new RequestOptions();
        // The rectangular placeholder suits wide image slots, where the square one would look out
        // of shape.
        requestOptions.placeholder(R.mipmap.rectangle_default);// 设置加载前的默认图片

        Glide.with(context)
                .load(imgUrl)
                .apply(requestOptions)
                .into(imageView);
    }


    public static void displayImageCorner(ImageView imageView, String imgUrl) {
        Context context = imageView.getContext();

        // The transform rounds the corners with a fixed 8 px radius and shows the rectangular
        // placeholder while loading.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new RoundedCorners(8))
                .placeholder(R.mipmap.rectangle_default);

        Glide.with(context)
                .load(imgUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 不使用加载动画
     */
    public static void displayImageNoAnim(ImageView imageView, String imgUrl) {
        Context context = imageView.getContext();
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.square_default);
        // dontAnimate turns off the fade that would otherwise run when the placeholder is swapped
        // for the loaded image.
        requestOptions.dontAnimate();

        Glide.with(context)
                .load(imgUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Always returns true, since no failure is reported. Glide requires clearDiskCache to run off
     * the main thread.
     */
    public static boolean clearDiskCache(Context context) {
        Glide.get(context).clearDiskCache();
        return true;
    }

    /**
     * Always returns true. Glide requires clearMemory to run on the main thread.
     */
    public static boolean clearMemory(Context context) {
        Glide.get(context).clearMemory();
        return true;
    }
}
