/*
 * Draws a circular progress ring. A full background circle goes down in the second color, then an
 * arc in the main color from twelve o'clock clockwise, in proportion to progress out of 100.
 * setProgress and setSecondColor store their value and call invalidate. onDraw recomputes the oval
 * from the current size and padding on every pass.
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
 * 圆环进度条（启动页倒计时）：底圈用 secondColor，进度弧按 progress/100 画
 */
public class CircleProgressBar extends View {

    private static final int MAX = 100;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgress;
    private int mFirstColor;
    private int mSecondColor = Color.LTGRAY;
    private float mStrokeWidth;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFirstColor = ContextCompat.getColor(context, R.color.main_color);
        // Three density-independent pixels converted to pixels.
        mStrokeWidth = 3 * context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgress(int progress) {
        // Clamped to 0..100, so 150 draws a full ring and -5 draws no progress.
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public void setSecondColor(int color) {
        mSecondColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke width because the stroke is centered on the path;
        // without the inset its outer half would be cut off at the view edge.
        float half = mStrokeWidth / 2;
        mOval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setColor(mSecondColor);
        canvas.drawArc(mOval, 0, 360, false, mPaint);
        mPaint.setColor(mFirstColor);
        // Start angle -90 is twelve o'clock; progress 25 sweeps 90 degrees, reaching three
        // o'clock.
        canvas.drawArc(mOval, -90, 360f * mProgress / MAX, false, mPaint);
    }
}
