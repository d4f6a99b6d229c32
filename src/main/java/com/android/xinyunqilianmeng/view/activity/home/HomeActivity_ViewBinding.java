/*
 * Binds the content frame, the bottom bar and the root layout of a HomeActivity by id, and nulls
 * them on unbind. The one-argument constructor looks them up under the window's decor view.
 */
package com.android.xinyunqilianmeng.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.view.wight.BottomNavigationViewEx;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    // The bar is looked up as BottomNavigationViewEx, so the layout must use that class for this
    // id or binding throws.
    target.mBnve = Utils.findRequiredViewAsType(source, R.id.bnve, "field 'mBnve'", BottomNavigationViewEx.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second unbind throws.
    this.target = null;

    target.mFlContent = null;
    target.mBnve = null;
    target.mContainer = null;
  }
}
