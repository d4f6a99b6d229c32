/*
 * Butter Knife binding for GoodsImageDesFragment: it fills statusbar as a plain View and
 * recyclerview as a RecyclerView from the given source view. There is no decor-view constructor,
 * so the caller must pass the fragment's inflated root. unbind nulls both fields.
 */
package com.android.xinyunqilianmeng.view.fragment.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class GoodsImageDesFragment_ViewBinding implements Unbinder {
    private GoodsImageDesFragment target;

    @UiThread
    public GoodsImageDesFragment_ViewBinding(GoodsImageDesFragment target, View source) {
        this.target = target;

        // statusbar is only required to exist, with no type check; recyclerview must also be a
        // RecyclerView.
        target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsImageDesFragment target = this.target;
        // A second unbind throws; the fragment reference is dropped first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusbar = null;
        target.recyclerview = null;
    }
}
