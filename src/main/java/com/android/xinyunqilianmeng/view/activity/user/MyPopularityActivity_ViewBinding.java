/*
 * Binds MyPopularityActivity's five view fields from the given view tree, throwing a descriptive
 * exception if an id is missing or has the wrong type. No click handlers are attached here,
 * because the activity installs its own in initListener and the popup. unbind() nulls the fields
 * and the target, so calling it a second time throws.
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
import com.flyco.roundview.RoundTextView;

public class MyPopularityActivity_ViewBinding implements Unbinder {
  private MyPopularityActivity target;

  @UiThread
  public MyPopularityActivity_ViewBinding(MyPopularityActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPopularityActivity_ViewBinding(MyPopularityActivity target, View source) {
    this.target = target;

    target.tvInvitation = Utils.findRequiredViewAsType(source, R.id.tv_invitation, "field 'tvInvitation'", RoundTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
    // status is bound as a plain View with no cast, since the activity only sizes it and sets its
    // colour.
    target.mStatus = Utils.findRequiredView(source, R.id.status, "field 'mStatus'");
    target.mHuoyueTv = Utils.findRequiredViewAsType(source, R.id.huoyue_tv, "field 'mHuoyueTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPopularityActivity target = this.target;
    // Fails fast on a second unbind, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInvitation = null;
    target.recyclerView = null;
    target.mNumTv = null;
    target.mStatus = null;
    target.mHuoyueTv = null;
  }
}
