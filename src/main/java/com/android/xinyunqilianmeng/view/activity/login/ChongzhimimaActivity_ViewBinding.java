/*
 * Connects ChongzhimimaActivity to its layout. The constructor looks up each view by id under a
 * root view and stores it in the matching activity field. It also routes clicks on zhuce_btn to
 * onViewClicked. unbind undoes this, and the kept target and button references let it clear
 * exactly what was set.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class ChongzhimimaActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ChongzhimimaActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View zhuceBtnView;

  @UiThread
  public ChongzhimimaActivity_ViewBinding(ChongzhimimaActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window,
    // toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChongzhimimaActivity_ViewBinding(final ChongzhimimaActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    target.mLeftImgToolbar = Utils.findRequiredViewAsType(source, R.id.left_img_toolbar, "field 'mLeftImgToolbar'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarComp = Utils.findRequiredViewAsType(source, R.id.toolbar_comp, "field 'mToolbarComp'", TextView.class);
    target.mToolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'mToolbarSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegisterPhoneEt = Utils.findRequiredViewAsType(source, R.id.register_phone_et, "field 'mRegisterPhoneEt'", EditText.class);
    target.mYanzhengmaEt = Utils.findRequiredViewAsType(source, R.id.yanzhengma_et, "field 'mYanzhengmaEt'", EditText.class);
    target.mChongfumimaEt = Utils.findRequiredViewAsType(source, R.id.chongfumima_et, "field 'mChongfumimaEt'", EditText.class);
    // findRequiredView throws if the id is absent, naming both the field and the method in the
    // message. castView then checks the type separately, so a wrong widget type fails there.
    view = Utils.findRequiredView(source, R.id.zhuce_btn, "field 'mZhuceBtn' and method 'onViewClicked'");
    target.mZhuceBtn = Utils.castView(view, R.id.zhuce_btn, "field 'mZhuceBtn'", Button.class);
    zhuceBtnView = view;
    // A DebouncingOnClickListener ignores further clicks until the pending one is released, so a
    // quick double tap runs onViewClicked once and sends a single request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChongzhimimaActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarSubtitle = null;
    target.mLeftImgToolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarComp = null;
    target.mToolbarSearch = null;
    target.mToolbar = null;
    target.mRegisterPhoneEt = null;
    target.mYanzhengmaEt = null;
    target.mChongfumimaEt = null;
    target.mZhuceBtn = null;

    // Removing the listener drops the anonymous class that captures target, so the view no longer
    // references the activity.
    zhuceBtnView.setOnClickListener(null);
    zhuceBtnView = null;
  }
}
