/*
 * Connects ForgetActivity to its layout. The constructor finds ten views by id and assigns them to
 * the activity's @BindView fields. No click listeners are attached here, because ForgetActivity
 * sets its own in initListener. unbind nulls every field and refuses a second call.
 */
package com.android.xinyunqilianmeng.view.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and used to detect a repeated unbind.
   */
  private ForgetActivity target;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Searches from the window's decor view, so the toolbar views are found alongside the content
    // views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field that failed.
    target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    target.mLeftImgToolbar = Utils.findRequiredViewAsType(source, R.id.left_img_toolbar, "field 'mLeftImgToolbar'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarComp = Utils.findRequiredViewAsType(source, R.id.toolbar_comp, "field 'mToolbarComp'", TextView.class);
    target.mToolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'mToolbarSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegisterPhoneEt = Utils.findRequiredViewAsType(source, R.id.register_phone_et, "field 'mRegisterPhoneEt'", EditText.class);
    target.mYanzhengmaEt = Utils.findRequiredViewAsType(source, R.id.yanzhengma_et, "field 'mYanzhengmaEt'", EditText.class);
    target.mGetYanzyengmaTv = Utils.findRequiredViewAsType(source, R.id.get_yanzyengma_tv, "field 'mGetYanzyengmaTv'", TextView.class);
    target.mZhuceBtn = Utils.findRequiredViewAsType(source, R.id.zhuce_btn, "field 'mZhuceBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later access to them in
    // ForgetActivity fails.
    target.mToolbarSubtitle = null;
    target.mLeftImgToolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarComp = null;
    target.mToolbarSearch = null;
    target.mToolbar = null;
    target.mRegisterPhoneEt = null;
    target.mYanzhengmaEt = null;
    target.mGetYanzyengmaTv = null;
    target.mZhuceBtn = null;
  }
}
