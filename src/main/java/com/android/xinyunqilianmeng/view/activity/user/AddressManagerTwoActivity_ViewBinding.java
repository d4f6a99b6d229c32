/*
 * Binds the views of an AddressManagerTwoActivity to its fields and clears them again. The
 * one-argument constructor takes the activity window's decor view as the search root and passes it
 * to the two-argument form. That form resolves the toolbar parts, the RecyclerView, the
 * SwipeRefreshLayout, the root RelativeLayout and the add-address TextView by id. Each view is
 * cast to the field's type before assignment. unbind nulls the same ten fields and throws if the
 * bindings were already cleared.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class AddressManagerTwoActivity_ViewBinding implements Unbinder {
  private AddressManagerTwoActivity target;

  @UiThread
  public AddressManagerTwoActivity_ViewBinding(AddressManagerTwoActivity target) {
    // Searching from the decor view covers the whole window, so setContentView must have run
    // before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressManagerTwoActivity_ViewBinding(AddressManagerTwoActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is of another class, and the
    // error names the quoted field.
    target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    target.mLeftImgToolbar = Utils.findRequiredViewAsType(source, R.id.left_img_toolbar, "field 'mLeftImgToolbar'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarComp = Utils.findRequiredViewAsType(source, R.id.toolbar_comp, "field 'mToolbarComp'", TextView.class);
    target.mToolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'mToolbarSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", SwipeRefreshLayout.class);
    // The root layout and add-address view are bound here as well, since the activity uses them
    // for its empty view and its add button.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", RelativeLayout.class);
    target.mXinzengTv = Utils.findRequiredViewAsType(source, R.id.xinzeng_tv, "field 'mXinzengTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressManagerTwoActivity target = this.target;
    // Nulling target first makes a repeated unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarSubtitle = null;
    target.mLeftImgToolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarComp = null;
    target.mToolbarSearch = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mRefreshView = null;
    target.mRootLayout = null;
    target.mXinzengTv = null;
  }
}
