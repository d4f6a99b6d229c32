/*
 * Connects HomeTabHomeFragment's fields to the views in its inflated layout by id, checking each
 * view's presence and type. It also attaches click listeners to four of those views, and each
 * listener forwards to the fragment's onViewClicked. The constructor does all the binding at once;
 * unbind reverses it by nulling the fragment's fields, detaching those listeners and dropping its
 * own references. The four stored views are kept so that unbind can remove their listeners, and
 * the target reference also marks whether the bindings are live.
 */
package com.android.xinyunqilianmeng.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeTabHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means unbind has already run.
   */
  private HomeTabHomeFragment target;

  private View mSearchLinearView;
  private View mToolbarSearchView;
  private View mSelectSearTypeTvView;
  private View mSuoyouFenleiIvView;

  @UiThread
  public HomeTabHomeFragment_ViewBinding(final HomeTabHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in source, naming the field in its message, so a
    // layout missing any of these views fails here at binding rather than later.
    target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_linear, "field 'mSearchLinear' and method 'onViewClicked'");
    target.mSearchLinear = Utils.castView(view, R.id.search_linear, "field 'mSearchLinear'", LinearLayout.class);
    mSearchLinearView = view;
    // DebouncingOnClickListener lets one click through and drops further clicks until that one has
    // been handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_search, "field 'mToolbarSearch' and method 'onViewClicked'");
    target.mToolbarSearch = Utils.castView(view, R.id.toolbar_search, "field 'mToolbarSearch'", ImageView.class);
    mToolbarSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mMagicIndicator8 = Utils.findRequiredViewAsType(source, R.id.magic_indicator8, "field 'mMagicIndicator8'", MagicIndicator.class);
    target.mViewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'mViewpage'", ViewPager.class);
    target.status = Utils.findRequiredView(source, R.id.status, "field 'status'");
    view = Utils.findRequiredView(source, R.id.select_sear_type_tv, "field 'mSelectSearTypeTv' and method 'onViewClicked'");
    target.mSelectSearTypeTv = Utils.castView(view, R.id.select_sear_type_tv, "field 'mSelectSearTypeTv'", TextView.class);
    mSelectSearTypeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.suoyou_fenlei_iv, "field 'mSuoyouFenleiIv' and method 'onViewClicked'");
    target.mSuoyouFenleiIv = Utils.castView(view, R.id.suoyou_fenlei_iv, "field 'mSuoyouFenleiIv'", ImageView.class);
    mSuoyouFenleiIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mMessageImg = Utils.findRequiredViewAsType(source, R.id.message_img, "field 'mMessageImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTabHomeFragment target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarSubtitle = null;
    target.mSearchLinear = null;
    target.mToolbarSearch = null;
    target.mMagicIndicator8 = null;
    target.mViewpage = null;
    target.status = null;
    target.mSelectSearTypeTv = null;
    target.mSuoyouFenleiIv = null;
    target.mMessageImg = null;

    // Listeners are removed from the stored views because each one holds the fragment through the
    // captured target.
    mSearchLinearView.setOnClickListener(null);
    mSearchLinearView = null;
    mToolbarSearchView.setOnClickListener(null);
    mToolbarSearchView = null;
    mSelectSearTypeTvView.setOnClickListener(null);
    mSelectSearTypeTvView = null;
    mSuoyouFenleiIvView.setOnClickListener(null);
    mSuoyouFenleiIvView = null;
  }
}
