/*
 * Butter Knife binding for GoodsSummaryFragment: recyclerview is looked up in the passed source
 * view, normally the fragment's inflated root, and set back to null by unbind.
 */
package com.android.xinyunqilianmeng.view.fragment.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class GoodsSummaryFragment_ViewBinding implements Unbinder {
    private GoodsSummaryFragment target;

    @UiThread
    public GoodsSummaryFragment_ViewBinding(GoodsSummaryFragment target, View source) {
        this.target = target;

        // Required and type-checked; a missing id or a view that is not a RecyclerView fails with
        // the field name.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsSummaryFragment target = this.target;
        // unbind works once only; later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
    }
}
