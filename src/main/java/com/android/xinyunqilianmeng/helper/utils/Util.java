/*
 * Turns a bitmap into PNG bytes for WeChat thumbnails, optionally recycling the bitmap afterwards.
 */
package com.android.xinyunqilianmeng.helper.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享用的工具
 */
public class Util {

    /**
     * 位图转 PNG 字节数组（微信缩略图），needRecycle 为 true 时转完回收位图
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // Safe only because compress has already written all bytes to output; after this the
            // caller must not use bmp.
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
