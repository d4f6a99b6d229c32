/*
 * Looks up SplashActivity's four view fields under a root view, and lookups fail if a view is
 * missing or has the wrong type. unbind nulls the fields and throws if it is called a second time.
 */
package com.android.xinyunqilianmeng.view.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.view.wight.progressbar.CircleProgressBar;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Searches from the window's decor view, so views anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.mTvVerticalMsg = Utils.findRequiredViewAsType(source, R.id.tv_vertical_msg, "field 'mTvVerticalMsg'", TextView.class);
    target.mTiaoguoTv = Utils.findRequiredViewAsType(source, R.id.tiaoguo_tv, "field 'mTiaoguoTv'", TextView.class);
    target.mCircleProgressBar = Utils.findRequiredViewAsType(source, R.id.circleProgressBar, "field 'mCircleProgressBar'", CircleProgressBar.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A cleared target means unbind has already run, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVerticalMsg = null;
    target.mTiaoguoTv = null;
    target.mCircleProgressBar = null;
    target.mIvIcon = null;
  }
}
