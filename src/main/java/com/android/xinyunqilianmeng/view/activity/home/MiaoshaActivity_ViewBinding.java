/*
 * Looks up the toolbar widgets, the indicator and the pager by id in a view tree and stores them
 * in the matching fields of MiaoshaActivity, then clears those fields again on unbind. The
 * one-argument constructor searches the whole window; the two-argument one searches any given
 * tree. Unbind may run only once per binding.
 */
package com.android.xinyunqilianmeng.view.activity.home;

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

public class MiaoshaActivity_ViewBinding implements Unbinder {
  private MiaoshaActivity target;

  @UiThread
  public MiaoshaActivity_ViewBinding(MiaoshaActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MiaoshaActivity_ViewBinding(MiaoshaActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws here instead of
    // leaving a null field.
    target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    target.mLeftImgToolbar = Utils.findRequiredViewAsType(source, R.id.left_img_toolbar, "field 'mLeftImgToolbar'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarComp = Utils.findRequiredViewAsType(source, R.id.toolbar_comp, "field 'mToolbarComp'", TextView.class);
    target.mToolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'mToolbarSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMagicIndicator8 = Utils.findRequiredViewAsType(source, R.id.magic_indicator8, "field 'mMagicIndicator8'", MagicIndicator.class);
    target.mViewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'mViewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiaoshaActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once unbound.
    target.mToolbarSubtitle = null;
    target.mLeftImgToolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarComp = null;
    target.mToolbarSearch = null;
    target.mToolbar = null;
    target.mMagicIndicator8 = null;
    target.mViewpage = null;
  }
}
