/*
 * Binds CollectionActivity's two tab labels and its ViewPager by id. Each label gets a debouncing
 * click listener that forwards the clicked view to onViewClicked. Both label views are also kept
 * here so unbind can detach those listeners after clearing the activity's fields, and unbind
 * throws if it is called a second time.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  private View view2131297135;

  private View view2131297148;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws IllegalStateException naming the quoted field.
    view = Utils.findRequiredView(source, R.id.tv_baobei, "field 'tvBaobei' and method 'onViewClicked'");
    target.tvBaobei = Utils.castView(view, R.id.tv_baobei, "field 'tvBaobei'", TextView.class);
    view2131297135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dianpu, "field 'tvDianpu' and method 'onViewClicked'");
    target.tvDianpu = Utils.castView(view, R.id.tv_dianpu, "field 'tvDianpu'", TextView.class);
    view2131297148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaobei = null;
    target.tvDianpu = null;
    target.viewpager = null;

    // Listeners capture the activity, so they are removed from the views before the references are
    // dropped.
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
    view2131297148.setOnClickListener(null);
    view2131297148 = null;
  }
}
