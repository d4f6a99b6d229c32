/*
 * Fills the four text fields of ApplyStoreOneActivity's header holder from the inflated header
 * view, and clears them again on unbind. Each lookup throws if the id is missing or the view has
 * the wrong type, and unbind throws when the binding was already cleared.
 */
package com.android.xinyunqilianmeng.view.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class ApplyStoreOneActivity$HeadViewHolder_ViewBinding implements Unbinder {
  private ApplyStoreOneActivity.HeadViewHolder target;

  @UiThread
  public ApplyStoreOneActivity$HeadViewHolder_ViewBinding(ApplyStoreOneActivity.HeadViewHolder target, View source) {
    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etWeixin = Utils.findRequiredViewAsType(source, R.id.et_weixin, "field 'etWeixin'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyStoreOneActivity.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.etWeixin = null;
    target.etAddress = null;
  }
}
