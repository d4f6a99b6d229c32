/*
 * Connects PersonalActivity to its layout. It looks up each view by ID, stores the views in the
 * activity's fields, and sends every clickable one through a DebouncingOnClickListener to the
 * single onViewClicked method. The View references held here exist only so that unbind can detach
 * those listeners later. After unbind has cleared the activity's fields, the activity must not
 * touch its bound views again.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class PersonalActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here means the bindings are already
   * gone.
   */
  private PersonalActivity target;

  /**
   * One reference per view that has a click listener, so unbind can remove each listener even
   * where the activity has no field for that view.
   */
  private View ivIconView;
  private View rlIconView;
  private View rlAccountView;
  private View rlNicknameView;
  private View rlQrCodeView;
  private View rlModifyTelephoneView;
  private View rlModifyPwdView;
  private View rlBindPhoneView;
  private View logoutView;
  private View updatePayPasswordRlView;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the ID, and the message names the field and
    // method so the failure points to the binding. castView then checks that the view is really an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    ivIconView = view;
    // The debouncing listener ignores further clicks until the main thread runs its next posted
    // task, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text views have no click handler, so they only need a typed lookup and no saved
    // reference.
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_icon, "field 'mRlIcon' and method 'onViewClicked'");
    target.mRlIcon = Utils.castView(view, R.id.rl_icon, "field 'mRlIcon'", RelativeLayout.class);
    rlIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account, "field 'mRlAccount' and method 'onViewClicked'");
    target.mRlAccount = Utils.castView(view, R.id.rl_account, "field 'mRlAccount'", RelativeLayout.class);
    rlAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nickname, "field 'mRlNickname' and method 'onViewClicked'");
    target.mRlNickname = Utils.castView(view, R.id.rl_nickname, "field 'mRlNickname'", RelativeLayout.class);
    rlNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qr_code, "field 'mRlQrCode' and method 'onViewClicked'");
    target.mRlQrCode = Utils.castView(view, R.id.rl_qr_code, "field 'mRlQrCode'", RelativeLayout.class);
    rlQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row and rl_account get a listener like the others, even though onViewClicked has no
    // case for either of them.
    view = Utils.findRequiredView(source, R.id.rl_modify_telephone, "field 'mRlModifyTelephone' and method 'onViewClicked'");
    target.mRlModifyTelephone = Utils.castView(view, R.id.rl_modify_telephone, "field 'mRlModifyTelephone'", RelativeLayout.class);
    rlModifyTelephoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modify_pwd, "field 'mRlModifyPwd' and method 'onViewClicked'");
    target.mRlModifyPwd = Utils.castView(view, R.id.rl_modify_pwd, "field 'mRlModifyPwd'", RelativeLayout.class);
    rlModifyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bind_phone, "field 'mRlBindPhone' and method 'onViewClicked'");
    target.mRlBindPhone = Utils.castView(view, R.id.rl_bind_phone, "field 'mRlBindPhone'", RelativeLayout.class);
    rlBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "field 'mLogout' and method 'onViewClicked'");
    target.mLogout = Utils.castView(view, R.id.logout, "field 'mLogout'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound only for its click, with no field in the activity, so
    // updatePayPasswordRlView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.update_pay_password_rl, "method 'onViewClicked'");
    updatePayPasswordRlView = view;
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
    PersonalActivity target = this.target;
    // A second call to unbind fails here instead of running on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so the guard above trips on any later call even if the lines
    // below throw.
    this.target = null;

    // Clears each field set in the constructor so the activity no longer points at views from its
    // layout.
    target.ivIcon = null;
    target.tvAccount = null;
    target.tvNickname = null;
    target.mRlIcon = null;
    target.mRlAccount = null;
    target.mRlNickname = null;
    target.mRlQrCode = null;
    target.mRlModifyTelephone = null;
    target.mRlModifyPwd = null;
    target.mPhoneTv = null;
    target.mRlBindPhone = null;
    target.mLogout = null;

    // Each listener is an anonymous class that holds the activity, so it is removed before the
    // reference is dropped; otherwise the views would keep the activity reachable.
    ivIconView.setOnClickListener(null);
    ivIconView = null;
    rlIconView.setOnClickListener(null);
    rlIconView = null;
    rlAccountView.setOnClickListener(null);
    rlAccountView = null;
    rlNicknameView.setOnClickListener(null);
    rlNicknameView = null;
    rlQrCodeView.setOnClickListener(null);
    rlQrCodeView = null;
    rlModifyTelephoneView.setOnClickListener(null);
    rlModifyTelephoneView = null;
    rlModifyPwdView.setOnClickListener(null);
    rlModifyPwdView = null;
    rlBindPhoneView.setOnClickListener(null);
    rlBindPhoneView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    updatePayPasswordRlView.setOnClickListener(null);
    updatePayPasswordRlView = null;
  }
}
