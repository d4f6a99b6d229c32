/*
 * Connects AllOrderingActivity's toolbar views, title strip and ViewPager to its annotated fields
 * and clears them again. The constructor resolves each id under a root view and assigns the typed
 * view. unbind nulls those fields and the activity reference, and it can run only once.
 */
package com.android.xinyunqilianmeng.view.activity.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AllOrderingActivity_ViewBinding implements Unbinder {
  private AllOrderingActivity target;

  @UiThread
  public AllOrderingActivity_ViewBinding(AllOrderingActivity target) {
    // The default root is the activity's decor view, so the ids are searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllOrderingActivity_ViewBinding(AllOrderingActivity target, View source) {
    this.target = target;

    target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    target.mLeftImgToolbar = Utils.findRequiredViewAsType(source, R.id.left_img_toolbar, "field 'mLeftImgToolbar'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarComp = Utils.findRequiredViewAsType(source, R.id.toolbar_comp, "field 'mToolbarComp'", TextView.class);
    target.mToolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'mToolbarSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The indicator field is named magicIndicator but is bound to the magic_indicator8 id. A
    // layout without that id makes this lookup throw.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator8, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'mViewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrderingActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarSubtitle = null;
    target.mLeftImgToolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarComp = null;
    target.mToolbarSearch = null;
    target.mToolbar = null;
    target.magicIndicator = null;
    target.mViewpage = null;
  }
}
