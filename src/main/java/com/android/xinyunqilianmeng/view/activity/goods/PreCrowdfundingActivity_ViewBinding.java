/*
 * Looks up the crowdfunding screen's views under a root view, stores them in the matching fields
 * of a PreCrowdfundingActivity, and routes six of them to its onViewClicked handler. The
 * constructor does all lookups and wiring at once, and the six clickable views are also kept here
 * so that unbind can later detach their listeners. unbind must be called at most once, after the
 * constructor; it clears the activity's fields, then the listeners. Both are marked for the UI
 * thread.
 */
package com.android.xinyunqilianmeng.view.activity.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class PreCrowdfundingActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards, which is how a second unbind is
     * detected.
     */
    private PreCrowdfundingActivity target;

    /**
     * These six fields keep each clickable view so unbind can remove its listener; they are
     * referenced from nowhere else.
     */
    private View view2131296301;
    private View view2131296452;
    private View view2131296380;
    private View view2131296381;
    private View view2131296382;
    private View view2131296926;

    @UiThread
    public PreCrowdfundingActivity_ViewBinding(PreCrowdfundingActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be in the window or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreCrowdfundingActivity_ViewBinding(final PreCrowdfundingActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if the id is missing under source or the view has another
        // type; the quoted text only names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", SwipeRefreshLayout.class);
        // Found and cast in two steps because the same view is both stored in a field and given a
        // click listener, which the error text mentions together.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
        target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
        view2131296301 = view;
        // The debouncing listener ignores further clicks until the pending one has been handled,
        // so a quick double tap reaches onViewClicked once; all six listeners call the same
        // method, which has to tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fenxiang_iv, "field 'mFenxiangIv' and method 'onViewClicked'");
        target.mFenxiangIv = Utils.castView(view, R.id.fenxiang_iv, "field 'mFenxiangIv'", ImageView.class);
        view2131296452 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mStoreToolbar = Utils.findRequiredViewAsType(source, R.id.store_toolbar, "field 'mStoreToolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.crowfunding_white_back_iv, "field 'mCrowfundingWhiteBackIv' and method 'onViewClicked'");
        target.mCrowfundingWhiteBackIv = Utils.castView(view, R.id.crowfunding_white_back_iv, "field 'mCrowfundingWhiteBackIv'", ImageView.class);
        view2131296380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.crowfunding_white_des, "field 'mCrowfundingWhiteDes' and method 'onViewClicked'");
        target.mCrowfundingWhiteDes = Utils.castView(view, R.id.crowfunding_white_des, "field 'mCrowfundingWhiteDes'", ImageView.class);
        view2131296381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.crowfunding_white_fenxiang_iv, "field 'mCrowfundingWhiteFenxiangIv' and method 'onViewClicked'");
        target.mCrowfundingWhiteFenxiangIv = Utils.castView(view, R.id.crowfunding_white_fenxiang_iv, "field 'mCrowfundingWhiteFenxiangIv'", ImageView.class);
        view2131296382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCrowfundingWhiteToolbar = Utils.findRequiredViewAsType(source, R.id.crowfunding_white_toolbar, "field 'mCrowfundingWhiteToolbar'", Toolbar.class);
        // This view is bound only for its click: the activity gets no field for it, so this
        // binding holds the only reference.
        view = Utils.findRequiredView(source, R.id.shuoming_iv, "method 'onViewClicked'");
        view2131296926 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PreCrowdfundingActivity target = this.target;
        // The activity reference is read and nulled before anything is cleared, so a repeated call
        // fails here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to views it should no longer touch
        // after unbinding.
        target.mRecyclerView = null;
        target.mRefreshView = null;
        target.mBackIv = null;
        target.mFenxiangIv = null;
        target.mStoreToolbar = null;
        target.mCrowfundingWhiteBackIv = null;
        target.mCrowfundingWhiteDes = null;
        target.mCrowfundingWhiteFenxiangIv = null;
        target.mCrowfundingWhiteToolbar = null;

        // Each anonymous listener captures the activity, so removing it stops these views from
        // keeping the activity reachable.
        view2131296301.setOnClickListener(null);
        view2131296301 = null;
        view2131296452.setOnClickListener(null);
        view2131296452 = null;
        view2131296380.setOnClickListener(null);
        view2131296380 = null;
        view2131296381.setOnClickListener(null);
        view2131296381 = null;
        view2131296382.setOnClickListener(null);
        view2131296382 = null;
        view2131296926.setOnClickListener(null);
        view2131296926 = null;
    }
}
