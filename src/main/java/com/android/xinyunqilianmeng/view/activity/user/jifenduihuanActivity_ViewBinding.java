/*
 * Fills a jifenduihuanActivity's RecyclerView and SwipeRefreshLayout fields from its layout,
 * throwing if either id is missing or of a different type. unbind() nulls both fields once, and a
 * repeated call throws.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class jifenduihuanActivity_ViewBinding implements Unbinder {
  private jifenduihuanActivity target;

  @UiThread
  public jifenduihuanActivity_ViewBinding(jifenduihuanActivity target) {
    // Searches the whole window through the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public jifenduihuanActivity_ViewBinding(jifenduihuanActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    jifenduihuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes the binding single-use, so a second unbind fails the check above.
    this.target = null;

    target.recyclerView = null;
    target.mRefreshView = null;
  }
}
