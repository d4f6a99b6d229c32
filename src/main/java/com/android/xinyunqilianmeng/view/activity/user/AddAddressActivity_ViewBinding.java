/*
 * Binds AddAddressActivity's eleven annotated fields to views found by id and clears them on
 * unbind: six toolbar views plus five form views. findRequiredViewAsType throws when an id is
 * missing or the view's type does not match. So the layout must contain every id listed here, with
 * ClearEditText under the three typed-input ids.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;
import com.base.library.weight.ClearEditText;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    // The target is stored before any lookup, so a later unbind can detect whether bindings are
    // still live.
    this.target = target;

    target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    target.mLeftImgToolbar = Utils.findRequiredViewAsType(source, R.id.left_img_toolbar, "field 'mLeftImgToolbar'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarComp = Utils.findRequiredViewAsType(source, R.id.toolbar_comp, "field 'mToolbarComp'", TextView.class);
    target.mToolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'mToolbarSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // These three lookups require ClearEditText. A different view type under these ids makes
    // construction throw.
    target.mShouhuorenTv = Utils.findRequiredViewAsType(source, R.id.shouhuoren_tv, "field 'mShouhuorenTv'", ClearEditText.class);
    target.mShoujihaomaTv = Utils.findRequiredViewAsType(source, R.id.shoujihaoma_tv, "field 'mShoujihaomaTv'", ClearEditText.class);
    target.mSuozaidiquTv = Utils.findRequiredViewAsType(source, R.id.suozaidiqu_tv, "field 'mSuozaidiquTv'", TextView.class);
    target.mXiangqingTv = Utils.findRequiredViewAsType(source, R.id.xiangqing_tv, "field 'mXiangqingTv'", ClearEditText.class);
    target.mKaiguanIv = Utils.findRequiredViewAsType(source, R.id.kaiguan_iv, "field 'mKaiguanIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before nulling the fields makes a second unbind throw "Bindings already
    // cleared." instead of repeating the work.
    AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarSubtitle = null;
    target.mLeftImgToolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarComp = null;
    target.mToolbarSearch = null;
    target.mToolbar = null;
    target.mShouhuorenTv = null;
    target.mShoujihaomaTv = null;
    target.mSuozaidiquTv = null;
    target.mXiangqingTv = null;
    target.mKaiguanIv = null;
  }
}
