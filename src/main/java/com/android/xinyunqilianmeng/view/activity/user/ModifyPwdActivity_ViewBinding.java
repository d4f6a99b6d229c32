/*
 * Binds ModifyPwdActivity's five view fields to their layout ids. Clicks on tv_ver_code and
 * tv_confirm are routed to its onViewClicked through debounced listeners. Those two views are also
 * kept here, so unbind can remove their listeners after clearing the activity's fields. Calling
 * unbind a second time throws.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class ModifyPwdActivity_ViewBinding implements Unbinder {
  private ModifyPwdActivity target;

  private View tvVerCodeView;
  private View tvConfirmView;

  @UiThread
  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    // The decor view is the lookup root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout that lacks
    // one of these views fails at binding time rather than later.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etVerCode = Utils.findRequiredViewAsType(source, R.id.et_ver_code, "field 'etVerCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ver_code, "field 'tvVerCode' and method 'onViewClicked'");
    target.tvVerCode = Utils.castView(view, R.id.tv_ver_code, "field 'tvVerCode'", TextView.class);
    tvVerCodeView = view;
    // Debounced so that a double tap on the code button cannot send two requests before
    // onViewClicked disables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPwdActivity target = this.target;
    // Stops a second unbind from running.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.etVerCode = null;
    target.tvVerCode = null;
    target.etNewPwd = null;
    target.tvConfirm = null;

    // Detaching the listeners drops the references they hold to the activity.
    tvVerCodeView.setOnClickListener(null);
    tvVerCodeView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
