/*
 * Glide bitmap transformation that blurs a picture. It shrinks the source into a bitmap taken from
 * Glide's pool, runs separable box blurs on the pixel array, and writes the result back. Every
 * instance is equal and shares one cache key, so Glide treats them all as the same transformation.
 */
package com.android.xinyunqilianmeng.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 高斯模糊效果（缩小后做两遍方框模糊），用作背景图
 */
public class BlurTransformation extends BitmapTransformation {

    /**
     * Single key behind equals, hashCode and the disk cache key; changing the blur without
     * changing this key would let old cached results be reused.
     */
    private static final String ID = "com.android.xinyunqilianmeng.helper.BlurTransformation";
    private static final int RADIUS = 10;
    /**
     * Shrink factor: a 400x300 source becomes a 100x75 bitmap before blurring, so the blur costs
     * far less.
     */
    private static final int SAMPLING = 4;

    public BlurTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Math.max keeps both sides at least 1, so a source smaller than 4 pixels still gives a
        // valid bitmap.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The canvas is scaled by 1/4, so the full source drawn at (0,0) exactly fills the small
        // bitmap; the filter flag smooths the downscale.
        canvas.scale(1f / SAMPLING, 1f / SAMPLING);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));

        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] temp = new int[pixels.length];
        // Each pass blurs rows from pixels into temp, then columns from temp back into pixels, so
        // after the loop pixels holds the result. Two rounds of box blur come closer to a Gaussian
        // look.
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, temp, width, height, true);
            boxBlur(temp, pixels, width, height, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * 一维方框模糊：horizontal 为 true 时按行，否则按列
     */
    private static void boxBlur(int[] in, int[] out, int width, int height, boolean horizontal) {
        // lines is how many rows or columns to process and length is how many pixels each holds;
        // for columns the index steps by width.
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window is clipped at the edges: with RADIUS 10, pixel 0 averages pixels
                // 0..10 (11 values), while an inner pixel averages 21.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int c = horizontal ? in[line * width + k] : in[k * width + line];
                    // >>> keeps alpha unsigned; with >> an opaque pixel would give a negative sum.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    count++;
                }
                int index = horizontal ? line * width + i : i * width + line;
                // Integer division truncates each channel average, which stays within 0..255, so
                // the channels can be shifted back without masking.
                out[index] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
    }
}
