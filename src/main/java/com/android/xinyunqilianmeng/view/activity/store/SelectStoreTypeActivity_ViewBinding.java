/*
 * Butter Knife binding for SelectStoreTypeActivity: it fills tvTitle as a TitleBar from
 * R.id.tv_title and recyclerView from R.id.recyclerView, then nulls both in unbind. The
 * one-argument constructor searches the decor view, so it requires the content view to be set
 * already.
 */
package com.android.xinyunqilianmeng.view.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.view.wight.view.TitleBar;

public class SelectStoreTypeActivity_ViewBinding implements Unbinder {
    private SelectStoreTypeActivity target;

    @UiThread
    public SelectStoreTypeActivity_ViewBinding(SelectStoreTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectStoreTypeActivity_ViewBinding(SelectStoreTypeActivity target, View source) {
        this.target = target;

        // Both lookups are required and type-checked; a missing id or a wrong view class raises an
        // error naming the field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectStoreTypeActivity target = this.target;
        // A repeated unbind throws; the target is released before its fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recyclerView = null;
    }
}
