// Stand-in for the MagicIndicator library (not served by the registry), written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

/**
 * A filled round rect wrapping the title text. The start edge moves along the start interpolator.
 */
public class WrapPagerIndicator extends View implements IPagerIndicator {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private final int mHorizontalPadding;
    private final int mVerticalPadding;
    private List<Rect> mContentRects;
    private int mPosition;
    private float mOffset;
    private final RectF mRect = new RectF();

    public WrapPagerIndicator(Context context) {
        super(context);
        mHorizontalPadding = UIUtil.dip2px(context, 10);
        mVerticalPadding = UIUtil.dip2px(context, 4);
    }

    public void setFillColor(int fillColor) {
        mPaint.setColor(fillColor);
        invalidate();
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleRects, List<Rect> contentRects) {
        mContentRects = contentRects;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mContentRects == null || mPosition >= mContentRects.size()) {
            return;
        }
        Rect current = mContentRects.get(mPosition);
        Rect next = mPosition + 1 < mContentRects.size() ? mContentRects.get(mPosition + 1) : current;
        float startOffset = mStartInterpolator.getInterpolation(mOffset);
        mRect.left = current.left - mHorizontalPadding + (next.left - current.left) * startOffset;
        mRect.right = current.right + mHorizontalPadding + (next.right - current.right) * mOffset;
        mRect.top = current.top - mVerticalPadding;
        mRect.bottom = current.bottom + mVerticalPadding;
        float radius = mRect.height() / 2;
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }
}
