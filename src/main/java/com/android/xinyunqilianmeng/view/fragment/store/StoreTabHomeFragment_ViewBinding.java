/*
 * Connects StoreTabHomeFragment to its layout: the constructor looks up the grid and the line_1
 * view and wires the phone and detail views to playPhone and goDianpu through debounced click
 * listeners, keeping those views so their listeners can be removed. unbind drops the target, each
 * field and listener it set, and throws if called a second time.
 */
package com.android.xinyunqilianmeng.view.fragment.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class StoreTabHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null means the bindings were already cleared.
   */
  private StoreTabHomeFragment target;

  private View view2131296774;

  private View view2131296408;

  @UiThread
  public StoreTabHomeFragment_ViewBinding(final StoreTabHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source view.
    target.mLine1 = Utils.findRequiredView(source, R.id.line_1, "field 'mLine1'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.phone_tv, "method 'playPhone'");
    // Kept so unbind can remove this listener.
    view2131296774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_tv, "method 'goDianpu'");
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDianpu();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreTabHomeFragment target = this.target;
    // A second unbind fails here rather than touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLine1 = null;
    target.mRecyclerView = null;

    // Removing the listeners drops their references to the fragment.
    view2131296774.setOnClickListener(null);
    view2131296774 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
  }
}
