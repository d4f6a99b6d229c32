/*
 * Connects a ZaixiankefuActivity's view fields and its phone click handler to the inflated layout.
 * The constructor looks up each required view by id, casting where the field has a specific type.
 * It also keeps the phone row view so that unbind() can detach its listener. unbind() nulls every
 * field and the listener, and a second call throws.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class ZaixiankefuActivity_ViewBinding implements Unbinder {
  private ZaixiankefuActivity target;

  /**
   * Holds the clickable phone row so unbind can remove the listener that references the activity.
   */
  private View view2131296774;

  @UiThread
  public ZaixiankefuActivity_ViewBinding(ZaixiankefuActivity target) {
    // The decor view spans the whole window, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZaixiankefuActivity_ViewBinding(final ZaixiankefuActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    target.mLeftImgToolbar = Utils.findRequiredViewAsType(source, R.id.left_img_toolbar, "field 'mLeftImgToolbar'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarComp = Utils.findRequiredViewAsType(source, R.id.toolbar_comp, "field 'mToolbarComp'", TextView.class);
    target.mToolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'mToolbarSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIdLlOk = Utils.findRequiredViewAsType(source, R.id.id_ll_ok, "field 'mIdLlOk'", TextView.class);
    // One lookup serves both the mPhoneTv field and the phone() click. The description string
    // names both, so an error message points at both uses.
    view = Utils.findRequiredView(source, R.id.phone_tv, "field 'mPhoneTv' and method 'phone'");
    target.mPhoneTv = Utils.castView(view, R.id.phone_tv, "field 'mPhoneTv'", LinearLayout.class);
    view2131296774 = view;
    // DebouncingOnClickListener drops clicks that arrive while a previous click is still being
    // handled, so a fast double tap opens the dialer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.phone();
      }
    });
    // mStatus is typed as a plain View, so it needs no cast.
    target.mStatus = Utils.findRequiredView(source, R.id.status, "field 'mStatus'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ZaixiankefuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind detectable by the check above.
    this.target = null;

    target.mToolbarSubtitle = null;
    target.mLeftImgToolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarComp = null;
    target.mToolbarSearch = null;
    target.mToolbar = null;
    target.mIdLlOk = null;
    target.mPhoneTv = null;
    target.mStatus = null;

    // Detaching the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    view2131296774.setOnClickListener(null);
    view2131296774 = null;
  }
}
