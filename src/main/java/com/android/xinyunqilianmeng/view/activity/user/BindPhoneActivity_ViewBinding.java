/*
 * Connects BindPhoneActivity's annotated fields and click methods to the views of its layout. The
 * constructor looks up each view by id, casts it to the field's type and stores it in the target.
 * It also attaches debouncing listeners that call the activity's two click methods. unbind
 * reverses all of this by nulling the fields and removing the listeners. It works once only, since
 * a second call finds target already null and throws.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;
import com.base.library.weight.ClearEditText;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the activity's fields; it is null after unbind.
   */
  private BindPhoneActivity target;

  /**
   * Kept apart from the target's field so that unbind can still remove the listener after that
   * field is nulled.
   */
  private View getYanzyengmaTvView;

  private View updatePasswordBtnView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // This form searches the window's decor view, so it finds the views only after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    target.mLeftImgToolbar = Utils.findRequiredViewAsType(source, R.id.left_img_toolbar, "field 'mLeftImgToolbar'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarComp = Utils.findRequiredViewAsType(source, R.id.toolbar_comp, "field 'mToolbarComp'", TextView.class);
    target.mToolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'mToolbarSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPassword1 = Utils.findRequiredViewAsType(source, R.id.password_1, "field 'mPassword1'", ClearEditText.class);
    target.mLine3 = Utils.findRequiredView(source, R.id.line3, "field 'mLine3'");
    target.mPassword3 = Utils.findRequiredViewAsType(source, R.id.password_3, "field 'mPassword3'", ClearEditText.class);
    // One lookup serves both the field and the click binding, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.get_yanzyengma_tv, "field 'mGetYanzyengmaTv' and method 'get_yanzyengma_tv'");
    target.mGetYanzyengmaTv = Utils.castView(view, R.id.get_yanzyengma_tv, "field 'mGetYanzyengmaTv'", TextView.class);
    getYanzyengmaTvView = view;
    // The debouncing listener ignores rapid repeat clicks until the first one has been handled, so
    // a quick double tap triggers a single request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.get_yanzyengma_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.update_password_btn, "field 'mUpdatePasswordBtn' and method 'update_password_btn'");
    target.mUpdatePasswordBtn = Utils.castView(view, R.id.update_password_btn, "field 'mUpdatePasswordBtn'", Button.class);
    updatePasswordBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update_password_btn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // This guard makes a second unbind fail at once instead of working on an already cleared
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarSubtitle = null;
    target.mLeftImgToolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarComp = null;
    target.mToolbarSearch = null;
    target.mToolbar = null;
    target.mPassword1 = null;
    target.mLine3 = null;
    target.mPassword3 = null;
    target.mGetYanzyengmaTv = null;
    target.mUpdatePasswordBtn = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // click classes.
    getYanzyengmaTvView.setOnClickListener(null);
    getYanzyengmaTvView = null;
    updatePasswordBtnView.setOnClickListener(null);
    updatePasswordBtnView = null;
  }
}
