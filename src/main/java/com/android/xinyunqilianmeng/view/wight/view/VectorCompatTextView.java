/*
 * AppCompatTextView that can be declared in XML layouts through the two-argument constructor; it
 * adds no behavior of its own.
 */
package com.android.xinyunqilianmeng.view.wight.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 可用矢量图作上下左右图标的 TextView（图标经 AppCompat 加载）
 */
public class VectorCompatTextView extends AppCompatTextView {

    public VectorCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
