/*
 * Connects HomeFirstFragment's annotated fields to views found by id in the inflated layout, and
 * routes debounced clicks on the top-scroll image to its zhiding method. unbind reverses every
 * assignment and can run only once per binding.
 */
package com.android.xinyunqilianmeng.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.view.wight.MySwipeRefreshLayout;

public class HomeFirstFragment_ViewBinding implements Unbinder {
  private HomeFirstFragment target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View zhidingView;

  @UiThread
  public HomeFirstFragment_ViewBinding(final HomeFirstFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Looked up as a plain view first because it serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.zhiding_iv, "field 'mZhidingIv' and method 'zhiding'");
    target.mZhidingIv = Utils.castView(view, R.id.zhiding_iv, "field 'mZhidingIv'", ImageView.class);
    zhidingView = view;
    // Rapid repeated taps are dropped, so a burst of clicks starts one scroll.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.zhiding();
      }
    });
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", MySwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFirstFragment target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mZhidingIv = null;
    target.mRefreshView = null;

    zhidingView.setOnClickListener(null);
    zhidingView = null;
  }
}
