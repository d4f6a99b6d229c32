/*
 * Horizontal pill-shaped progress bar. onDraw fills the padded area with a light background, then
 * fills a left-aligned part in the main color whose width is progress out of 100 of the full
 * width. setProgress clamps the value and invalidates.
 */
package com.android.xinyunqilianmeng.view.wight.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.content.ContextCompat;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.android.xinyunqilianmeng.R;

/**
 * 圆角横向进度条，进度 0~100
 */
public class RxRoundProgressBar extends View {

    private static final float MAX = 100f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mProgress;
    private int mBackgroundColor = Color.parseColor("#FFE0D6");

    public RxRoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        // Clamped to 0..100, so out-of-range values draw an empty or a full bar.
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Using half the bar height as the corner radius turns both ends into semicircles.
        float radius = (bottom - top) / 2;
        mRect.set(left, top, left + width, bottom);
        mPaint.setColor(mBackgroundColor);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        // At zero, only the background is drawn.
        if (mProgress > 0) {
            // Example: a width of 200 and progress 50 fill 100 pixels from the left edge.
            mRect.set(left, top, left + width * mProgress / MAX, bottom);
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.main_color));
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
        }
    }
}
