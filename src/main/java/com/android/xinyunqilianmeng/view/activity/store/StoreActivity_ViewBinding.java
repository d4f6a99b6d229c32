/*
 * Connects StoreActivity's annotated fields and click methods to views in its layout. The
 * constructor looks up every view by id and assigns it to the target field. On the search box and
 * the four tab buttons it installs a debouncing click listener that calls searchGoods or
 * onViewClicked. Those five views are also kept here, so that unbind can remove their listeners
 * after nulling every target field; unbind can succeed only once.
 */
package com.android.xinyunqilianmeng.view.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.view.wight.view.VectorCompatTextView;
import com.base.library.weight.ClearEditText;

public class StoreActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind clears it, and unbind uses the null
   * to detect a second call.
   */
  private StoreActivity target;

  /**
   * Views that were given click listeners, held only so that unbind can detach them.
   */
  private View clearEtView;

  private View shoucangView;

  private View quanbushangpinView;

  private View zuixinshangpinView;

  private View huodongshangpinView;

  @UiThread
  public StoreActivity_ViewBinding(StoreActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description when the id is missing or the
    // view has a different type.
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mBackIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    target.mSearchImg = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'mSearchImg'", ImageView.class);
    // The description names both the field and searchGoods, because this one view serves both.
    view = Utils.findRequiredView(source, R.id.clear_et, "field 'mClearEt' and method 'searchGoods'");
    target.mClearEt = Utils.castView(view, R.id.clear_et, "field 'mClearEt'", ClearEditText.class);
    // Kept so that unbind can remove this listener later.
    clearEtView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before they reach searchGoods.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchGoods();
      }
    });
    target.mFenxiangIv = Utils.findRequiredViewAsType(source, R.id.fenxiang_iv, "field 'mFenxiangIv'", ImageView.class);
    target.mStoreToolbar = Utils.findRequiredViewAsType(source, R.id.store_toolbar, "field 'mStoreToolbar'", Toolbar.class);
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'mImageIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mFensiHintTv = Utils.findRequiredViewAsType(source, R.id.fensi_hint_tv, "field 'mFensiHintTv'", TextView.class);
    target.mGuanzhuTv = Utils.findRequiredViewAsType(source, R.id.guanzhu_tv, "field 'mGuanzhuTv'", TextView.class);
    target.mLayoutUserCl = Utils.findRequiredViewAsType(source, R.id.layout_user_cl, "field 'mLayoutUserCl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.shoucang_tv, "field 'mShoucangTv' and method 'onViewClicked'");
    target.mShoucangTv = Utils.castView(view, R.id.shoucang_tv, "field 'mShoucangTv'", VectorCompatTextView.class);
    shoucangView = view;
    // The four tab buttons share onViewClicked; p0 is the clicked view, and its id picks the tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quanbushangpin_tv, "field 'mQuanbushangpinTv' and method 'onViewClicked'");
    target.mQuanbushangpinTv = Utils.castView(view, R.id.quanbushangpin_tv, "field 'mQuanbushangpinTv'", VectorCompatTextView.class);
    quanbushangpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zuixinshangpin_tv, "field 'mZuixinshangpinTv' and method 'onViewClicked'");
    target.mZuixinshangpinTv = Utils.castView(view, R.id.zuixinshangpin_tv, "field 'mZuixinshangpinTv'", VectorCompatTextView.class);
    zuixinshangpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.huodongshangpin_tv, "field 'mHuodongshangpinTv' and method 'onViewClicked'");
    target.mHuodongshangpinTv = Utils.castView(view, R.id.huodongshangpin_tv, "field 'mHuodongshangpinTv'", VectorCompatTextView.class);
    huodongshangpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'mLayout1'", LinearLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
    target.mFensiTv = Utils.findRequiredViewAsType(source, R.id.fensi_tv, "field 'mFensiTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so from this point the instance counts as unbound.
    this.target = null;

    target.mToolbarLayout = null;
    target.mAppBar = null;
    target.mBackIv = null;
    target.mSearchImg = null;
    target.mClearEt = null;
    target.mFenxiangIv = null;
    target.mStoreToolbar = null;
    target.mImageIv = null;
    target.mNameTv = null;
    target.mFensiHintTv = null;
    target.mGuanzhuTv = null;
    target.mLayoutUserCl = null;
    target.mShoucangTv = null;
    target.mQuanbushangpinTv = null;
    target.mZuixinshangpinTv = null;
    target.mHuodongshangpinTv = null;
    target.mLayout1 = null;
    target.mContainer = null;
    target.mFensiTv = null;

    // Removing the listeners stops later clicks from calling into the activity after unbinding.
    clearEtView.setOnClickListener(null);
    clearEtView = null;
    shoucangView.setOnClickListener(null);
    shoucangView = null;
    quanbushangpinView.setOnClickListener(null);
    quanbushangpinView = null;
    zuixinshangpinView.setOnClickListener(null);
    zuixinshangpinView = null;
    huodongshangpinView.setOnClickListener(null);
    huodongshangpinView = null;
  }
}
