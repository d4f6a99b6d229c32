/*
 * Connects DisplayQRCodeActivity's five annotated views to their fields and clears them again on
 * unbind. None of these views gets a click listener here, so unbind only nulls fields, and a
 * second call throws because the first one drops the target reference.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.view.wight.view.RoundRectImageView;
import com.android.xinyunqilianmeng.view.wight.view.TitleBar;

public class DisplayQRCodeActivity_ViewBinding implements Unbinder {
  private DisplayQRCodeActivity target;

  @UiThread
  public DisplayQRCodeActivity_ViewBinding(DisplayQRCodeActivity target) {
    // Searches from the window's decor view, so the layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisplayQRCodeActivity_ViewBinding(DisplayQRCodeActivity target, View source) {
    this.target = target;

    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", AppCompatImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    // mStatus is a plain View, so it is looked up without a type check.
    target.mStatus = Utils.findRequiredView(source, R.id.status, "field 'mStatus'");
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", RelativeLayout.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", RoundRectImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisplayQRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrCode = null;
    target.mTitleBar = null;
    target.mStatus = null;
    target.mRootLayout = null;
    target.mIvIcon = null;
  }
}
