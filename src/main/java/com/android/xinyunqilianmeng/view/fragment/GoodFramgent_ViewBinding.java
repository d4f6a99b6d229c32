/*
 * Binds GoodFramgent's recycler view, refresh layout and root layout, and routes clicks on
 * zhiding_iv to zhiding through a DebouncingOnClickListener, which filters out rapid repeated
 * clicks. The lookups fail when an id is missing or has the wrong class. unbind nulls the fields
 * and detaches the click listener.
 */
package com.android.xinyunqilianmeng.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class GoodFramgent_ViewBinding implements Unbinder {
  private GoodFramgent target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View view2131297285;

  @UiThread
  public GoodFramgent_ViewBinding(final GoodFramgent target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", SwipeRefreshLayout.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", RelativeLayout.class);
    // The message names the method that the click drives, and appears if the view is absent.
    view2131297285 = Utils.findRequiredView(source, R.id.zhiding_iv, "method 'zhiding'");
    view2131297285.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhiding();
      }
    });
  }

  /**
   * Throws if already unbound. Detaching the listener stops a click after teardown from calling
   * zhiding on the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodFramgent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshView = null;
    target.mRootLayout = null;

    view2131297285.setOnClickListener(null);
    view2131297285 = null;
  }
}
