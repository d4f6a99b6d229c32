/*
 * Wires the header holder's four widgets from an inflated view and later releases them. The
 * constructor looks each view up by id inside source and casts it to the field's type, failing at
 * bind time if one is absent; unbind clears the holder fields and can run only once.
 */
package com.android.xinyunqilianmeng.view.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class SelectGoodsTypeActivity$HeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private SelectGoodsTypeActivity.HeadViewHolder target;

  @UiThread
  public SelectGoodsTypeActivity$HeadViewHolder_ViewBinding(SelectGoodsTypeActivity.HeadViewHolder target,
      View source) {
    this.target = target;

    target.rlSelectType = Utils.findRequiredViewAsType(source, R.id.rl_select_type, "field 'rlSelectType'", RelativeLayout.class);
    target.etStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'etStoreName'", EditText.class);
    target.etGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'etGoodsName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGoodsTypeActivity.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the exception above.
    this.target = null;

    target.rlSelectType = null;
    target.etStoreName = null;
    target.etGoodsName = null;
    target.etPhone = null;
  }
}
