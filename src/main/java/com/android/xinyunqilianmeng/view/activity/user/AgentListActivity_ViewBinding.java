/*
 * Binds the RecyclerView and SwipeRefreshLayout of an AgentListActivity by id, searching the
 * activity window's decor view unless another source view is given. unbind nulls both fields and
 * throws IllegalStateException if called a second time. Each lookup is required, so a missing id
 * or a view of another class throws, with the quoted field name in the message.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class AgentListActivity_ViewBinding implements Unbinder {
  private AgentListActivity target;

  @UiThread
  public AgentListActivity_ViewBinding(AgentListActivity target) {
    // The decor view as root means the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentListActivity_ViewBinding(AgentListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshView = null;
  }
}
