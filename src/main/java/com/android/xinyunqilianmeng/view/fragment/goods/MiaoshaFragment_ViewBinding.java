/*
 * Looks up MiaoshaFragment's five bound views in the root view by ID and casts each one to its
 * field type. unbind clears those fields and the target so the fragment no longer holds the views,
 * and a second unbind throws.
 */
package com.android.xinyunqilianmeng.view.fragment.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class MiaoshaFragment_ViewBinding implements Unbinder {
  private MiaoshaFragment target;

  @UiThread
  public MiaoshaFragment_ViewBinding(MiaoshaFragment target, View source) {
    this.target = target;

    // Each lookup requires the ID in the layout; the quoted field name is used in the error when
    // the view is missing or of another type.
    target.mDaojishiTv = Utils.findRequiredViewAsType(source, R.id.daojishi_tv, "field 'mDaojishiTv'", TextView.class);
    // mLine1 is a plain View, so it is found without a type cast.
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", SwipeRefreshLayout.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiaoshaFragment target = this.target;
    // Clearing target first makes a repeated call fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDaojishiTv = null;
    target.mLine1 = null;
    target.mRecyclerView = null;
    target.mRefreshView = null;
    target.mRootLayout = null;
  }
}
