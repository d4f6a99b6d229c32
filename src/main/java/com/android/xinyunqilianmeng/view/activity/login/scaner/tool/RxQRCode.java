/*
 * Renders text as a QR code bitmap with zxing. Both public methods go through encode, which builds
 * a BitMatrix at the requested pixel size and paints each cell in the code or background colour.
 * The plain variant uses error-correction level M and caller colours. The logo variant uses level
 * H in black on white and draws the logo over the centre. A failed encoding returns null.
 */
package com.android.xinyunqilianmeng.view.activity.login.scaner.tool;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码生成（zxing）
 */
public class RxQRCode {

    /**
     * @param backgroundColor 背景色
     * @param codeColor       码点颜色
     * @return 编码失败时返回 null
     */
    public static Bitmap creatQRCode(String content, int widthPix, int heightPix, int backgroundColor, int codeColor) {
        // Level M is used here because nothing is drawn over the code.
        return encode(content, widthPix, heightPix, backgroundColor, codeColor, ErrorCorrectionLevel.M);
    }

    /**
     * 黑白二维码，中间画上 logo（占边长的 1/5，用高容错级别保证仍可识别）
     */
    public static Bitmap createQRCodeWithLogo(String content, int size, Bitmap logo) {
        Bitmap qrCode = encode(content, size, size, Color.WHITE, Color.BLACK, ErrorCorrectionLevel.H);
        if (qrCode == null || logo == null) {
            return qrCode;
        }
        // The logo square is a fifth of the side and centred; integer division means size 500
        // gives logoSize 100 and left 200, so the square spans 200 to 300 on both axes.
        int logoSize = size / 5;
        int left = (size - logoSize) / 2;
        Canvas canvas = new Canvas(qrCode);
        // A null source rect scales the whole logo into the square. Canvas needs a mutable bitmap,
        // which encode provides through createBitmap(width, height, config).
        canvas.drawBitmap(logo, null, new Rect(left, left, left + logoSize, left + logoSize), null);
        return qrCode;
    }

    private static Bitmap encode(String content, int width, int height, int backgroundColor, int codeColor,
                                 ErrorCorrectionLevel level) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 lets non-ASCII text such as Chinese encode correctly. A margin of 1 keeps a
        // one-module quiet zone instead of zxing's default of 4.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, level);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            // A WriterException for content that cannot be encoded turns into the null return
            // below.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            return null;
        }
        // Pixels are stored row-major: with width 300, point (10, 2) is at index 2 * 300 + 10 =
        // 610.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? codeColor : backgroundColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals width because the array has no padding between rows.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
