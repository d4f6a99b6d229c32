/*
 * ImageView that clips its drawing to a rounded rectangle with 6dp corners. The clip path is
 * rebuilt from the current size on every draw.
 */
package com.android.xinyunqilianmeng.view.wight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆角矩形的 ImageView：绘制时按圆角裁剪
 */
public class RoundRectImageView extends AppCompatImageView {

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final float mRadius;

    public RoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = 6 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        // The path covers the whole view, padding included.
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // Saving before the clip and restoring after it keeps the clip from reaching anything
        // drawn on this canvas afterwards.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
