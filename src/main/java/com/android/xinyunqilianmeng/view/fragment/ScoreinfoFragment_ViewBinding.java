/*
 * Connects ScoreinfoFragment's five view fields to the views in its inflated layout, looked up by
 * id; no listeners are attached. unbind sets the fields back to null and can run only once per
 * binding.
 */
package com.android.xinyunqilianmeng.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class ScoreinfoFragment_ViewBinding implements Unbinder {
    private ScoreinfoFragment target;

    @UiThread
    public ScoreinfoFragment_ViewBinding(ScoreinfoFragment target, View source) {
        this.target = target;

        target.mDaojishiTv = Utils.findRequiredViewAsType(source, R.id.daojishi_tv, "field 'mDaojishiTv'", TextView.class);
        // Looked up as a plain View, so no type check is made.
        target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", SwipeRefreshLayout.class);
        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScoreinfoFragment target = this.target;
        // A second unbind throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDaojishiTv = null;
        target.mLine1 = null;
        // After this the fragment's list and refresh views are null, so any code that touches them
        // must run before unbind.
        target.mRecyclerView = null;
        target.mRefreshView = null;
        target.mRootLayout = null;
    }
}
