/*
 * Connects CollectionBaoBeiFragment's recyclerView and refreshView fields to the views with those
 * ids in the inflated layout, and clears them on unbind. findRequiredViewAsType fails when a view
 * is missing or has the wrong type, so the layout must contain both ids with matching classes.
 */
package com.android.xinyunqilianmeng.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class CollectionBaoBeiFragment_ViewBinding implements Unbinder {
  private CollectionBaoBeiFragment target;

  @UiThread
  public CollectionBaoBeiFragment_ViewBinding(CollectionBaoBeiFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SwipeRefreshLayout.class);
  }

  /**
   * target is nulled on the first call, so a second call throws. Nulling the fields releases the
   * fragment's references to the old view tree.
   */
  @Override
  @CallSuper
  public void unbind() {
    CollectionBaoBeiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshView = null;
  }
}
