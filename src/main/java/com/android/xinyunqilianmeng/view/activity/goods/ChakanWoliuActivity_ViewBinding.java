/*
 * Assigns the sixteen @BindView fields of ChakanWoliuActivity from its layout and sets them back
 * to null in unbind. The one-argument constructor searches the window's decor view; the
 * two-argument one searches any given root view. No click handlers are bound, so unbind only
 * clears fields and may run once.
 */
package com.android.xinyunqilianmeng.view.activity.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class ChakanWoliuActivity_ViewBinding implements Unbinder {
  private ChakanWoliuActivity target;

  @UiThread
  public ChakanWoliuActivity_ViewBinding(ChakanWoliuActivity target) {
    // The decor view is the window's root, so every id in the activity's layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChakanWoliuActivity_ViewBinding(ChakanWoliuActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent from the source view or
    // the view has another type.
    target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    target.mLeftImgToolbar = Utils.findRequiredViewAsType(source, R.id.left_img_toolbar, "field 'mLeftImgToolbar'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarComp = Utils.findRequiredViewAsType(source, R.id.toolbar_comp, "field 'mToolbarComp'", TextView.class);
    target.mToolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'mToolbarSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'mImageIv'", ImageView.class);
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
    target.mJifenTv = Utils.findRequiredViewAsType(source, R.id.jifen_tv, "field 'mJifenTv'", TextView.class);
    target.mLayout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'mLayout1'", LinearLayout.class);
    target.mLayout2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'mLayout2'", LinearLayout.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", ConstraintLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mYundanBianhaoTv = Utils.findRequiredViewAsType(source, R.id.yundan_bianhao_tv, "field 'mYundanBianhaoTv'", TextView.class);
    target.mGuangfangDianhuaTv = Utils.findRequiredViewAsType(source, R.id.guangfang_dianhua_tv, "field 'mGuangfangDianhuaTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChakanWoliuActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarSubtitle = null;
    target.mLeftImgToolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarComp = null;
    target.mToolbarSearch = null;
    target.mToolbar = null;
    target.mImageIv = null;
    target.mTitleNameTv = null;
    target.mMoneyTv = null;
    target.mJifenTv = null;
    target.mLayout1 = null;
    target.mLayout2 = null;
    target.mRootLayout = null;
    target.mRecyclerview = null;
    target.mYundanBianhaoTv = null;
    target.mGuangfangDianhuaTv = null;
  }
}
