/*
 * Connects MyGameActivity to its back control. The constructor finds iv_back in the given view
 * tree and attaches a debounced click listener that calls back(). unbind() removes that listener
 * and clears both references, and it can succeed only once, because a second call finds the target
 * already null and throws.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class MyGameActivity_ViewBinding implements Unbinder {
  private MyGameActivity target;

  private View mBackView;

  @UiThread
  public MyGameActivity_ViewBinding(MyGameActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGameActivity_ViewBinding(MyGameActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_back is missing, and the description names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGameActivity target = this.target;
    // Guards against a second unbind, since the listener reference below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
