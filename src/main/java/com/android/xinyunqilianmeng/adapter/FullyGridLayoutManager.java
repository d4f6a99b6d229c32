/*
 * Grid layout manager that lets a RecyclerView size itself to its content through auto-measure and
 * reports no vertical scrolling, so vertical drags go to the enclosing scroll container.
 */
package com.android.xinyunqilianmeng.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 嵌在滚动页面里的网格：自身不滚动，高度随内容撑开
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
