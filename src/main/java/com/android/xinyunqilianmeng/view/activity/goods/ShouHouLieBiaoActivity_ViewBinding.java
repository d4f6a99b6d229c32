/*
 * Copies nine views from a view hierarchy into the matching fields of ShouHouLieBiaoActivity and
 * sets them back to null on release. The activity's ButterKnife.bind call in onCreate creates this
 * binding, which fills every field at once. unbind empties them once, and a second call throws.
 */
package com.android.xinyunqilianmeng.view.activity.goods;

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

public class ShouHouLieBiaoActivity_ViewBinding implements Unbinder {
  private ShouHouLieBiaoActivity target;

  @UiThread
  public ShouHouLieBiaoActivity_ViewBinding(ShouHouLieBiaoActivity target) {
    // Searches the whole window from its decor view, so the toolbar ids resolve as well as those
    // in the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouHouLieBiaoActivity_ViewBinding(ShouHouLieBiaoActivity target, View source) {
    this.target = target;

    // ButterKnife throws here, naming the field in the message, if an id is missing or its view is
    // of another class. Layout changes that drop or retype these views therefore surface at bind
    // time.
    target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    target.mLeftImgToolbar = Utils.findRequiredViewAsType(source, R.id.left_img_toolbar, "field 'mLeftImgToolbar'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarComp = Utils.findRequiredViewAsType(source, R.id.toolbar_comp, "field 'mToolbarComp'", TextView.class);
    target.mToolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'mToolbarSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Must be a SwipeRefreshLayout, since the activity sets its refresh listener and spinner
    // state.
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", SwipeRefreshLayout.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouHouLieBiaoActivity target = this.target;
    // The stored target is nulled on the first unbind, so any later call finds null and fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the nine fields the constructor set.
    target.mToolbarSubtitle = null;
    target.mLeftImgToolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarComp = null;
    target.mToolbarSearch = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mRefreshView = null;
    target.mRootLayout = null;
  }
}
