/*
 * Small builder around Glide. with() creates a fresh builder. load, id and the option setters
 * record values. into() starts the request. Every builder has its own RequestOptions, so the
 * options set in one chain never reach another request. The store id, when given, changes which
 * address is loaded.
 */
package com.android.xinyunqilianmeng.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.base.library.net.MyApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.yalantis.ucrop.util.FileUtils;

/**
 * Glide 加载图片的链式写法：GlideUtils.with().load(url).id(storeId).into(imageView)
 */
public class GlideUtils {

    private final Context mContext;
    /**
     * Collects placeholder, error, transform and override calls in chain order until into()
     * applies them.
     */
    private final RequestOptions mOptions = new RequestOptions();
    private String mUrl;
    /**
     * Boxed so that null means id() was never called, which into() uses to pick the plain URL.
     */
    private Integer mStoreId;

    private GlideUtils(Context context) {
        mContext = context;
    }

    /**
     * 使用 Application 的 Context
     */
    public static GlideUtils with() {
        return new GlideUtils(MyApplication.getContext());
    }

    public static GlideUtils with(Context context) {
        return new GlideUtils(context);
    }

    /**
     * Returns a new CircleCrop on every call, meant to be passed to transform().
     */
    public static Transformation<Bitmap> getCircleTransformation() {
        return new CircleCrop();
    }

    public GlideUtils load(String url) {
        mUrl = url;
        return this;
    }

    /**
     * 店铺 id：设置后，非 http 的图片名按店铺目录拼成完整地址
     */
    public GlideUtils id(int storeId) {
        mStoreId = storeId;
        return this;
    }

    public GlideUtils placeholder(int resId) {
        mOptions.placeholder(resId);
        return this;
    }

    public GlideUtils error(int resId) {
        mOptions.error(resId);
        return this;
    }

    public GlideUtils transform(Transformation<Bitmap> transformation) {
        mOptions.transform(transformation);
        return this;
    }

    public GlideUtils override(int width, int height) {
        mOptions.override(width, height);
        return this;
    }

    public void into(ImageView imageView) {
        // Without id() the URL is loaded unchanged. With it, mUrl and the store id both go to
        // FileUtils.getPath, and its result is what Glide loads.
        String url = mStoreId == null ? mUrl : FileUtils.getPath(mUrl, mStoreId);
        // With the Application context from with(), Glide does not tie the request to an
        // activity's lifecycle.
        Glide.with(mContext).load(url).apply(mOptions).into(imageView);
    }
}
