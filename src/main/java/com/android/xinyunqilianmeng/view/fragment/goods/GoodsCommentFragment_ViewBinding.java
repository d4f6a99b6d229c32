/*
 * Connects GoodsCommentFragment's @BindView fields to their views: the constructor looks up each
 * id in the given root view and assigns the result to the matching field, and unbind sets those
 * fields back to null. The constructor has to run on the inflated fragment layout before the
 * fields are used, and unbind may be called only once per binding.
 */
package com.android.xinyunqilianmeng.view.fragment.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class GoodsCommentFragment_ViewBinding implements Unbinder {
    private GoodsCommentFragment target;

    /**
     * findRequiredView throws when an id is missing from source, naming the field in its message;
     * the AsType variant also casts to the given class.
     */
    @UiThread
    public GoodsCommentFragment_ViewBinding(GoodsCommentFragment target, View source) {
        this.target = target;

        target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
        target.mTvHaopinglv = Utils.findRequiredViewAsType(source, R.id.tv_haopinglv, "field 'mTvHaopinglv'", TextView.class);
        target.mChapingTv = Utils.findRequiredViewAsType(source, R.id.chaping_tv, "field 'mChapingTv'", TextView.class);
        target.mZhongpingTv = Utils.findRequiredViewAsType(source, R.id.zhongping_tv, "field 'mZhongpingTv'", TextView.class);
        target.mHaopingTv = Utils.findRequiredViewAsType(source, R.id.haoping_tv, "field 'mHaopingTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", SwipeRefreshLayout.class);
        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsCommentFragment target = this.target;
        // target is cleared before the fields, so a second unbind call throws
        // IllegalStateException instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the fragment's references to the views of the unbound layout.
        target.statusbar = null;
        target.mTvHaopinglv = null;
        target.mChapingTv = null;
        target.mZhongpingTv = null;
        target.mHaopingTv = null;
        target.mRecyclerView = null;
        target.mRefreshView = null;
        target.mRootLayout = null;
    }
}
