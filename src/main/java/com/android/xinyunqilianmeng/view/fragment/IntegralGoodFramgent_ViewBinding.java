/*
 * Connects IntegralGoodFramgent to the views of its inflated layout. The constructor looks up
 * three required views by id and stores them in the fragment's fields, then sends clicks on
 * zhiding_iv to target.zhiding(). unbind reverses each step, and only one unbind is allowed per
 * binding.
 */
package com.android.xinyunqilianmeng.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class IntegralGoodFramgent_ViewBinding implements Unbinder {
    private IntegralGoodFramgent target;

    /**
     * Keeps the clicked view so unbind can detach its listener later.
     */
    private View view2131297285;

    @UiThread
    public IntegralGoodFramgent_ViewBinding(final IntegralGoodFramgent target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredViewAsType fails at bind time if the id is missing from the layout or
        // the view is not of the requested class.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", SwipeRefreshLayout.class);
        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.zhiding_iv, "method 'zhiding'");
        view2131297285 = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
        // handled, so rapid taps run zhiding once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zhiding();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralGoodFramgent target = this.target;
        // A second unbind throws instead of quietly clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshView = null;
        target.mRootLayout = null;

        // Removing the listener cuts the link from the view back to the fragment through the
        // anonymous listener.
        view2131297285.setOnClickListener(null);
        view2131297285 = null;
    }
}
