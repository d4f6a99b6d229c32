/*
 * Binds the search box, result list, refresh layout and back button of SearchActivity to its
 * fields, and routes clicks on the back, top and search views to back(), zhiding() and search().
 * The clicked views are kept in fields so that unbind can detach their listeners and null
 * everything. Unbind may run only once.
 */
package com.android.xinyunqilianmeng.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;
import com.base.library.weight.ClearEditText;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131296301;

  private View view2131297285;

  private View view2131296892;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SwipeRefreshLayout.class);
    // back_iv is both a bound field and a click target, so one lookup serves both and the error
    // text names both.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'back'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", AppCompatImageView.class);
    view2131296301 = view;
    // The debouncing listener lets only one of several clicks arriving in quick succession reach
    // target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // zhiding_iv has no field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.zhiding_iv, "method 'zhiding'");
    view2131297285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhiding();
      }
    });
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
    SearchActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recyclerview = null;
    target.refreshView = null;
    target.mBackIv = null;

    // Removing the listeners stops these views from calling back into the activity after unbind.
    view2131296301.setOnClickListener(null);
    view2131296301 = null;
    view2131297285.setOnClickListener(null);
    view2131297285 = null;
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
  }
}
