/*
 * Generated ButterKnife binding for ScoreInfotwoActivity. It assigns the three score TextViews and
 * the RecyclerView from the given root view, and clears them in unbind. No click listeners are
 * attached.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class ScoreInfotwoActivity_ViewBinding implements Unbinder {
  private ScoreInfotwoActivity target;

  @UiThread
  public ScoreInfotwoActivity_ViewBinding(ScoreInfotwoActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreInfotwoActivity_ViewBinding(ScoreInfotwoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, so a layout
    // mismatch fails at bind time.
    target.redScore = Utils.findRequiredViewAsType(source, R.id.redScore, "field 'redScore'", TextView.class);
    target.blueScore = Utils.findRequiredViewAsType(source, R.id.blueScore, "field 'blueScore'", TextView.class);
    target.youxiScore = Utils.findRequiredViewAsType(source, R.id.youxiScore, "field 'youxiScore'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreInfotwoActivity target = this.target;
    // Unbinding twice is an error, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redScore = null;
    target.blueScore = null;
    target.youxiScore = null;
    target.recyclerView = null;
  }
}
