/*
 * Links HomeTabFenleiFragment's fields to views in its inflated layout. Clicks on the search row
 * and the search bar are sent to onViewClicked through debouncing listeners. unbind clears the
 * fields and the listeners and nulls target, so a second call throws IllegalStateException.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class HomeTabFenleiFragment_ViewBinding implements Unbinder {
  private HomeTabFenleiFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View searchLinearView;

  private View searchBarView;

  @UiThread
  public HomeTabFenleiFragment_ViewBinding(final HomeTabFenleiFragment target, View source) {
    this.target = target;

    View view;
    // Lookup fails with an exception naming the field when the layout lacks the id.
    target.status = Utils.findRequiredView(source, R.id.status, "field 'status'");
    view = Utils.findRequiredView(source, R.id.search_linear, "field 'mSearchLinear' and method 'onViewClicked'");
    target.mSearchLinear = Utils.castView(view, R.id.search_linear, "field 'mSearchLinear'", LinearLayout.class);
    searchLinearView = view;
    // A debouncing listener drops repeated clicks that arrive in quick succession, so one tap
    // opens one screen or popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mYijiClassRecyclerview = Utils.findRequiredViewAsType(source, R.id.yiji_class_recyclerview, "field 'mYijiClassRecyclerview'", RecyclerView.class);
    target.mErjiClassRecyclerview = Utils.findRequiredViewAsType(source, R.id.erji_class_recyclerview, "field 'mErjiClassRecyclerview'", RecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", SwipeRefreshLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_bar, "field 'mSearchBar' and method 'onViewClicked'");
    target.mSearchBar = Utils.castView(view, R.id.search_bar, "field 'mSearchBar'", TextView.class);
    searchBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTabFenleiFragment target = this.target;
    // A second unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.mSearchLinear = null;
    target.mYijiClassRecyclerview = null;
    target.mErjiClassRecyclerview = null;
    target.mRefreshView = null;
    target.llContent = null;
    target.mSearchBar = null;

    searchLinearView.setOnClickListener(null);
    searchLinearView = null;
    searchBarView.setOnClickListener(null);
    searchBarView = null;
  }
}
