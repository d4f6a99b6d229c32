/*
 * Binds and releases GouwucheActivity's root_ll container field. The one-argument constructor
 * searches the window's decor view. unbind clears the field and may run only once; a second call
 * throws IllegalStateException.
 */
package com.android.xinyunqilianmeng.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class GouwucheActivity_ViewBinding implements Unbinder {
  private GouwucheActivity target;

  @UiThread
  public GouwucheActivity_ViewBinding(GouwucheActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GouwucheActivity_ViewBinding(GouwucheActivity target, View source) {
    this.target = target;

    // Throws if root_ll is missing or is not a FrameLayout.
    target.mRootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'mRootLl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GouwucheActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLl = null;
  }
}
