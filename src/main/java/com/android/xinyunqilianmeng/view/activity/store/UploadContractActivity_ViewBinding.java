/*
 * Binds UploadContractActivity's name text, submit text and recycler view to its fields. Submit
 * clicks go to onViewClicked, which receives the clicked view and switches on its id. unbind nulls
 * those fields, detaches the submit listener and throws if it is called twice.
 */
package com.android.xinyunqilianmeng.view.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class UploadContractActivity_ViewBinding implements Unbinder {
  private UploadContractActivity target;

  /**
   * Submit view, kept so unbind can remove its listener.
   */
  private View view2131297209;

  @UiThread
  public UploadContractActivity_ViewBinding(UploadContractActivity target) {
    // Looks ids up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadContractActivity_ViewBinding(final UploadContractActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Looked up once as a View, then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131297209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can match its id against tv_submit.
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadContractActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSubmit = null;
    target.mRecyclerView = null;

    view2131297209.setOnClickListener(null);
    view2131297209 = null;
  }
}
