/*
 * Links HomeTabGouwucheFragment's fields to views in its inflated layout. Each lookup throws when
 * its id is missing from the layout. No click listeners are bound here. unbind nulls every field
 * and the target reference, so calling it a second time throws IllegalStateException.
 */
package com.android.xinyunqilianmeng.view.fragment;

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
import com.android.xinyunqilianmeng.view.wight.view.TitleBar;

public class HomeTabGouwucheFragment_ViewBinding implements Unbinder {
  private HomeTabGouwucheFragment target;

  @UiThread
  public HomeTabGouwucheFragment_ViewBinding(HomeTabGouwucheFragment target, View source) {
    this.target = target;

    // status is looked up as a plain View; the other views are cast to their declared field types.
    target.status = Utils.findRequiredView(source, R.id.status, "field 'status'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvSettlement = Utils.findRequiredViewAsType(source, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTabGouwucheFragment target = this.target;
    // A second unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.recyclerView = null;
    target.tvSelectAll = null;
    target.tvTotalPrice = null;
    target.tvSettlement = null;
    target.llBottom = null;
    target.mRefreshLayout = null;
    target.tvTitle = null;
  }
}
