/*
 * Butter Knife binding for FactoryQualityActivity: it looks up R.id.recyclerView into the
 * activity's recyclerView field and clears it in unbind. The one-argument constructor searches the
 * decor view, so the content view must already be set.
 */
package com.android.xinyunqilianmeng.view.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class FactoryQualityActivity_ViewBinding implements Unbinder {
    private FactoryQualityActivity target;

    @UiThread
    public FactoryQualityActivity_ViewBinding(FactoryQualityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FactoryQualityActivity_ViewBinding(FactoryQualityActivity target, View source) {
        this.target = target;

        // A required lookup: a missing id or a view that is not a RecyclerView raises an error
        // naming the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FactoryQualityActivity target = this.target;
        // Calling unbind twice throws; the target reference is cleared before the field is nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
