/*
 * Draws a horizontal row of nodes joined by line segments, with a label above each node and, for
 * nodes not yet reached, a label inside its circle. setTextData stores the list, and countPosition
 * writes each item's centerPoint from the measured width. onMeasure recomputes those points, and
 * onDraw only reads them. setSelectIndex sets how many leading nodes count as selected. Those
 * nodes get the selection drawable and a selection-colored segment to the next node; all later
 * nodes get a plain circle, a background-colored segment and their center text.
 */
package com.android.xinyunqilianmeng.view.wight.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.view.View;

import com.android.xinyunqilianmeng.R;

import java.util.List;

public class SignView extends View {
    private Paint mTopTextPaint;
    private Paint mLinePaint;
    private Paint mCenterPaint;
    private List<SignInfo> textInfos;
    private float topTextSize;//上方文字大小
    private float centerTextSize;//中心文字大小
    private float lineSize;//横线的宽度
    private float textPadding = 10;//中心文字距离上方文字的间隔
    private float normalNodeSize;//普通节点直径
    private float selectNodeSize;//选择之后节点直径
    /**
     * Both circles and drawables are laid out in a square of this size, so the larger diameter
     * sets the row height and the first and last node insets.
     */
    private float nodeSize;//根据前两个数值计算出来的节点实际使用直径
    private float nodeLeftOffset;//第一个节点相对于此控件的偏移
    private float nodeRightOffset;//最后一个节点相对于此控件的偏移
    private Drawable selectDrawable;//选中之后显示的图片
    private int selectColor;//选择之后的线条颜色
    private int bgColor;//未选择的线条颜色
    private int topTextColor;//文本颜色
    private int centerTextColor;//中心文本颜色

    /**
     * Counts selected nodes rather than naming one: a value of 2 draws nodes 0 and 1 as selected
     * and node 2 onward as plain.
     */
    private int selectIndex;
    /**
     * Full line height of the top text. onDraw uses it as that text's baseline, and the node row
     * starts below it.
     */
    private float topTextHeight;

    public SignView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public SignView(Context context) {
        this(context, null);
    }

    public SignView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Without attributes every size and color keeps its Java default of zero and selectDrawable
     * stays null, so the view is meant to be inflated from XML. Attribute values are read by
     * styleable index, and several fall back to an earlier value, for example the center text size
     * to the top text size and the line width to half the normal node diameter.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SignView);
            topTextSize = typedArray.getDimension(12, 20);
            centerTextSize = typedArray.getDimension(2, topTextSize);

            normalNodeSize = typedArray.getDimension(7, 40);
            selectNodeSize = typedArray.getDimension(10, normalNodeSize);
            nodeLeftOffset = typedArray.getDimension(5, 0);
            nodeLeftOffset = typedArray.getDimension(4, nodeLeftOffset);
            nodeRightOffset = typedArray.getDimension(6, nodeLeftOffset);

            lineSize = typedArray.getDimension(3, normalNodeSize / 2);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                selectDrawable = typedArray.getDrawable(9);
            } else {
                int imageId = typedArray.getResourceId(9, -1);
                if (imageId != -1) {
                    selectDrawable = AppCompatResources.getDrawable(context, imageId);
                }
            }
            topTextColor = typedArray.getColor(11, Color.WHITE);
            centerTextColor = typedArray.getColor(1, topTextColor);
            bgColor = typedArray.getColor(0, Color.GRAY);
            selectColor = typedArray.getColor(8, Color.WHITE);
            typedArray.recycle();
        }

        nodeSize = Math.max(normalNodeSize, selectNodeSize);

        mTopTextPaint = new Paint();
        mTopTextPaint.setAntiAlias(true);
        mTopTextPaint.setTextAlign(Paint.Align.CENTER);
        mTopTextPaint.setColor(topTextColor);
        mTopTextPaint.setTextSize(topTextSize);

        mCenterPaint = new Paint();
        mCenterPaint.setAntiAlias(true);
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        mCenterPaint.setTextSize(centerTextSize);
        mCenterPaint.setColor(centerTextColor);

        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStyle(Paint.Style.FILL);
        mLinePaint.setStrokeWidth(lineSize);

        // Computed after the paint gets its size, because the font metrics depend on it.
        topTextHeight = mTopTextPaint.getFontMetrics().bottom - mTopTextPaint.getFontMetrics().top;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width comes from the parent's spec with a desired size of zero; the height fits
        // exactly one text line, the padding and one node.
        int resultWidth = resolveSize(0, widthMeasureSpec);//获取宽
        setMeasuredDimension(resultWidth, (int) (topTextHeight + textPadding + nodeSize));
        // Node positions depend on the measured width, so they are refreshed on every measure.
        countPosition();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until setTextData has supplied a list.
        if (textInfos == null) {
            return;
        }

        if (selectIndex < 0) {
            selectIndex = 0;
        }
        int size = textInfos.size();
        // Clamping to size, not size - 1, lets every node show as selected.
        if (selectIndex > size) {
            selectIndex = size;
        }

        for (int i = 0; i < size; i++) {
            SignInfo signInfo = textInfos.get(i);
            float textWidth = mTopTextPaint.measureText(signInfo.topText);
            if (i == 0) {
                // If half the first label is wider than the space left of its node's center, the
                // label is pinned to the left edge instead of centered, so it is not clipped. With
                // a 60 px label, an offset of 0 and a 40 px node, 30 > 20, so the label is
                // centered at x = 30.
                if (textWidth / 2 > nodeLeftOffset + nodeSize / 2) {
                    //绘制文本
                    canvas.drawText(signInfo.topText, textWidth / 2, topTextHeight, mTopTextPaint);
                } else {
                    canvas.drawText(signInfo.topText, signInfo.centerPoint.x, topTextHeight, mTopTextPaint);
                }
            } else if (i == size - 1) {
                // Mirror of the first-node case: a wide last label is pinned to the right edge.
                if (textWidth / 2 > nodeRightOffset + nodeSize / 2) {
                    //绘制文本
                    canvas.drawText(signInfo.topText, getWidth() - textWidth / 2, topTextHeight, mTopTextPaint);
                } else {
                    canvas.drawText(signInfo.topText, signInfo.centerPoint.x, topTextHeight, mTopTextPaint);
                }
            } else {
                canvas.drawText(signInfo.topText, signInfo.centerPoint.x, topTextHeight, mTopTextPaint);
            }
            // The segment to the next node takes the color of the node it starts from, so the
            // segment leaving the last selected node is already in the selection color.
            if (i < selectIndex) {
                //绘制连线
                mLinePaint.setColor(selectColor);
                if (i < size - 1) {
                    SignInfo nextSignInfo = textInfos.get(i + 1);
                    canvas.drawLine(signInfo.centerPoint.x, signInfo.centerPoint.y, nextSignInfo.centerPoint.x, nextSignInfo.centerPoint.y, mLinePaint);
                }
                //绘制中心点
                selectDrawable.setBounds((int) (signInfo.centerPoint.x - selectNodeSize / 2), (int) (signInfo.centerPoint.y - selectNodeSize / 2), (int) (signInfo.centerPoint.x + selectNodeSize / 2), (int) (signInfo.centerPoint.y + selectNodeSize / 2));
                selectDrawable.draw(canvas);
            } else {
                //绘制连线
                mLinePaint.setColor(bgColor);
                if (i < size - 1) {
                    SignInfo nextSignInfo = textInfos.get(i + 1);
                    canvas.drawLine(signInfo.centerPoint.x, signInfo.centerPoint.y, nextSignInfo.centerPoint.x, nextSignInfo.centerPoint.y, mLinePaint);
                }
                //绘制中心圆
                canvas.drawCircle(signInfo.centerPoint.x, signInfo.centerPoint.y, normalNodeSize / 2, mLinePaint);

                // The baseline offset centers the text in a box of nodeSize height, and that box
                // starts where the node row starts.
                float baseTop = getTextVerticalCenter(nodeSize, mCenterPaint.getFontMetrics());
                //绘制中心文本
                canvas.drawText(signInfo.centerText, signInfo.centerPoint.x, topTextHeight + textPadding + baseTop, mCenterPaint);
            }
        }
    }

    /**
     * Returns (boundheight + textHeight) / 2 - bottom. With boundheight 40, top -15 and bottom 5:
     * textHeight is 20, v is 20, and the result is 40 - 10 - 5 = 25, so the glyphs span 10 to 30.
     */
    private float getTextVerticalCenter(float boundheight, Paint.FontMetrics fontMetrics) {
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        float v = boundheight - textHeight;
        return boundheight - v / 2 - fontMetrics.bottom;
    }

    private void countPosition() {
        if (textInfos != null) {
            int size = textInfos.size();
            // Spreads node centers evenly between the two insets. With width 400, both offsets 0,
            // nodeSize 40 and 3 items: (400 - 40) / 2 = 180, giving x = 20, 200 and 380. Math.max
            // keeps a single item from dividing by zero.
            float avageWidth = (getMeasuredWidth() - nodeLeftOffset - nodeRightOffset - nodeSize) / Math.max(size - 1, 1);//相邻节点的间距
            for (int i = 0; i < size; i++) {
                // Every node shares one y: the center of the row below the top text and the
                // padding.
                textInfos.get(i).centerPoint.y = topTextHeight + textPadding + nodeSize / 2;
                textInfos.get(i).centerPoint.x = nodeLeftOffset + nodeSize / 2 + i * avageWidth;
            }
        }
    }

    /**
     * 设置数据源
     */
    public void setTextData(List<SignInfo> infos) {
        this.textInfos = infos;
        // Before the first measure the measured width is 0, so these positions are provisional
        // until onMeasure runs.
        countPosition();
        invalidate();
    }

    /**
     * 设置选中的序号，下标从0开始
     */
    public void setSelectIndex(int index) {
        // Any int is accepted; onDraw clamps it to 0..size on the next draw.
        selectIndex = index;
        invalidate();
    }

    public static class SignInfo {
        public String topText = "";//顶部文本
        public String centerText = "";//中心文本
        /**
         * Written by countPosition and read by onDraw; callers need not set it.
         */
        public PointF centerPoint = new PointF();//中心点

        public SignInfo(String topText, String centerText) {
            this.topText = topText;
            this.centerText = centerText;
        }
    }
}
