/*
 * Connects the view fields of a TuangouActivity to the views with matching ids in a layout tree,
 * and later disconnects them. The one-argument constructor searches the activity's window decor
 * view, while the two-argument constructor searches any given root and fills the ten fields in
 * turn. unbind drops the stored target and sets the same ten fields back to null. It can only
 * follow construction, and it succeeds only once.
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

public class TuangouActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the activity; it is null after unbind, which is how a repeated
   * unbind is detected.
   */
  private TuangouActivity target;

  @UiThread
  public TuangouActivity_ViewBinding(TuangouActivity target) {
    // Uses the whole window's decor view as the search root, so the activity's content view has to
    // be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuangouActivity_ViewBinding(TuangouActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent under source or if the view is not
    // of the given class; the quoted field name goes into that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", SwipeRefreshLayout.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", RelativeLayout.class);
    target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    target.mLeftImgToolbar = Utils.findRequiredViewAsType(source, R.id.left_img_toolbar, "field 'mLeftImgToolbar'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarComp = Utils.findRequiredViewAsType(source, R.id.toolbar_comp, "field 'mToolbarComp'", TextView.class);
    target.mToolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'mToolbarSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mZhidingIv = Utils.findRequiredViewAsType(source, R.id.zhiding_iv, "field 'mZhidingIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuangouActivity target = this.target;
    // A second unbind finds the target already null and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshView = null;
    target.mRootLayout = null;
    target.mToolbarSubtitle = null;
    target.mLeftImgToolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarComp = null;
    target.mToolbarSearch = null;
    target.mToolbar = null;
    target.mZhidingIv = null;
  }
}
