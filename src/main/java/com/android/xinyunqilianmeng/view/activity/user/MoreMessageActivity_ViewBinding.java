/*
 * Assigns MoreMessageActivity's seven toolbar and list fields from its layout and sets them back
 * to null on unbind. No view here gets a click listener, so unbind only clears fields. The
 * one-argument constructor searches the window's decor view; the two-argument one searches any
 * given root.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class MoreMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which relies on that null to reject a second call.
   */
  private MoreMessageActivity target;

  @UiThread
  public MoreMessageActivity_ViewBinding(MoreMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreMessageActivity_ViewBinding(MoreMessageActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not of the stated class.
    target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    target.mLeftImgToolbar = Utils.findRequiredViewAsType(source, R.id.left_img_toolbar, "field 'mLeftImgToolbar'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarComp = Utils.findRequiredViewAsType(source, R.id.toolbar_comp, "field 'mToolbarComp'", TextView.class);
    target.mToolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'mToolbarSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreMessageActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarSubtitle = null;
    target.mLeftImgToolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarComp = null;
    target.mToolbarSearch = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
  }
}
