/*
 * Bottom navigation bar with three switches mapped onto BottomNavigationView settings: label size
 * on selection, which tabs show labels, and horizontal shifting of items on selection. Each switch
 * only sets a property of the base view.
 */
package com.android.xinyunqilianmeng.view.wight;

import android.content.Context;
import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.widget.BottomNavigationView;
import android.util.AttributeSet;

/**
 * 底部导航：可关闭选中项文字放大的动画、关闭 shifting 模式（所有 tab 都显示文字）
 */
public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * false：选中与未选中的文字用同一字号，选中时不再缩放
     */
    public void enableAnimation(boolean enable) {
        // Passing true changes nothing; the text appearances already set stay as they are.
        if (!enable) {
            setItemTextAppearanceActive(android.support.v7.appcompat.R.style.TextAppearance_AppCompat_Caption);
            // Using one style for both states gives selected and unselected labels the same size,
            // so the selected label no longer scales.
            setItemTextAppearanceInactive(android.support.v7.appcompat.R.style.TextAppearance_AppCompat_Caption);
        }
    }

    /**
     * false：每个 tab 都显示文字；true：只有选中的 tab 显示文字
     */
    public void enableShiftingMode(boolean enable) {
        // true maps to LABEL_VISIBILITY_SELECTED and false to LABEL_VISIBILITY_LABELED.
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_SELECTED
                : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
    }

    /**
     * false：选中时 tab 不左右平移
     */
    public void enableItemShiftingMode(boolean enable) {
        // This is a direct pass-through to the base view's horizontal translation setting.
        setItemHorizontalTranslationEnabled(enable);
    }
}
