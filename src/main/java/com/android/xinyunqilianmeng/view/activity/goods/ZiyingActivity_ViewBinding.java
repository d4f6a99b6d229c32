/*
 * Looks up the three views of a ZiyingActivity by id, stores them in its fields, and clears those
 * fields again on unbind. The one-argument constructor searches the window's decor view.
 */
package com.android.xinyunqilianmeng.view.activity.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class ZiyingActivity_ViewBinding implements Unbinder {
  private ZiyingActivity target;

  @UiThread
  public ZiyingActivity_ViewBinding(ZiyingActivity target) {
    // The search root is the whole window decor view, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZiyingActivity_ViewBinding(ZiyingActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is of another class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", SwipeRefreshLayout.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiyingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshView = null;
    target.mRootLayout = null;
  }
}
