/*
 * Binds StoreListActivity's recycler view, refresh layout, back icon, search field and search
 * container to its fields. Clicks on the back icon go to back() and clicks on the search text go
 * to search(). Both clickable views are kept so unbind can detach their listeners after nulling
 * the fields, and a second unbind throws.
 */
package com.android.xinyunqilianmeng.view.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;
import com.base.library.weight.ClearEditText;

public class StoreListActivity_ViewBinding implements Unbinder {
  private StoreListActivity target;

  /**
   * Back icon, kept so unbind can remove its click listener.
   */
  private View view2131296508;

  /**
   * Search text view; it has no field in the activity, so this is the only reference that is kept.
   */
  private View view2131296892;

  @UiThread
  public StoreListActivity_ViewBinding(StoreListActivity target) {
    // Looks ids up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreListActivity_ViewBinding(final StoreListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SwipeRefreshLayout.class);
    // Fetched as a View first, so the same lookup serves both the listener and the typed field.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'mIcBack' and method 'back'");
    target.mIcBack = Utils.castView(view, R.id.ic_back, "field 'mIcBack'", ImageView.class);
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mDianpuCet = Utils.findRequiredViewAsType(source, R.id.dianpu_cet, "field 'mDianpuCet'", ClearEditText.class);
    target.mSearchLinear = Utils.findRequiredViewAsType(source, R.id.search_linear, "field 'mSearchLinear'", LinearLayout.class);
    // search_tv is bound only for its click, so no cast or field assignment follows.
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'search'");
    view2131296892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreListActivity target = this.target;
    // target doubles as the bound flag; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshView = null;
    target.mIcBack = null;
    target.mDianpuCet = null;
    target.mSearchLinear = null;

    // Listeners are cleared through the retained views, because search_tv has no activity field to
    // reach it by.
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
  }
}
