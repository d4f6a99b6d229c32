/*
 * Connects a StoreGoodFramgent to its inflated layout. The constructor finds the recycler view,
 * refresh layout and root layout by id, and routes zhiding_iv clicks to zhiding through a
 * debouncing listener. unbind undoes all of this, and findRequiredViewAsType fails on a missing or
 * wrongly typed view.
 */
package com.android.xinyunqilianmeng.view.fragment.store;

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

public class StoreGoodFramgent_ViewBinding implements Unbinder {
    private StoreGoodFramgent target;

    /**
     * Kept so unbind can detach the click listener it set.
     */
    private View view2131297285;

    @UiThread
    public StoreGoodFramgent_ViewBinding(final StoreGoodFramgent target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", SwipeRefreshLayout.class);
        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.zhiding_iv, "method 'zhiding'");
        view2131297285 = view;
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
        StoreGoodFramgent target = this.target;
        // The target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshView = null;
        target.mRootLayout = null;

        // Dropping the listener also drops its reference to the fragment held through the final
        // target.
        view2131297285.setOnClickListener(null);
        view2131297285 = null;
    }
}
