/*
 * Connects ReigstActivity's view fields and its click handler to views found under a given root,
 * and undoes those links in unbind. The constructor looks up each view by id with ButterKnife's
 * required lookups, which fail straight away if a view is missing or has the wrong type. Six
 * clickable views are also kept in fields so that unbind can detach their listeners. Every
 * listener forwards to the single onViewClicked, which then switches on the view id.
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
import com.base.library.weight.ClearEditText;

/**
 * Implements Unbinder, so the owner can release every link through one unbind call.
 */
public class ReigstActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings have already been
   * released.
   */
  private ReigstActivity target;

  /**
   * These six views are stored only so that unbind can remove their click listeners; the activity
   * reaches them through its own fields.
   */
  private View getYanzyengmaClickView;
  private View agreeXieyiClickView;
  private View xieyiClickView;
  private View zhuceClickView;
  private View lingquLibaoClickView;
  private View saoyisaoClickView;

  @UiThread
  public ReigstActivity_ViewBinding(ReigstActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReigstActivity_ViewBinding(final ReigstActivity target, View source) {
    this.target = target;

    // A single local is reused for each clickable view, which is assigned to a field and also
    // given a listener.
    View view;
    target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    target.mLeftImgToolbar = Utils.findRequiredViewAsType(source, R.id.left_img_toolbar, "field 'mLeftImgToolbar'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarComp = Utils.findRequiredViewAsType(source, R.id.toolbar_comp, "field 'mToolbarComp'", TextView.class);
    target.mToolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'mToolbarSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegisterPhoneEt = Utils.findRequiredViewAsType(source, R.id.register_phone_et, "field 'mRegisterPhoneEt'", EditText.class);
    target.mYanzhengmaEt = Utils.findRequiredViewAsType(source, R.id.yanzhengma_et, "field 'mYanzhengmaEt'", EditText.class);
    // The lookup and the cast are separate steps because the same view serves both as the field
    // and as the click source. The description string names both of them, so a lookup failure
    // names the field and the method.
    view = Utils.findRequiredView(source, R.id.get_yanzyengma_tv, "field 'mGetYanzyengmaTv' and method 'onViewClicked'");
    target.mGetYanzyengmaTv = Utils.castView(view, R.id.get_yanzyengma_tv, "field 'mGetYanzyengmaTv'", TextView.class);
    getYanzyengmaClickView = view;
    // ButterKnife's debouncing listener ignores repeat clicks until the main thread has run its
    // re-enable step, so a fast double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMimaEt = Utils.findRequiredViewAsType(source, R.id.mima_et, "field 'mMimaEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.agree_xieyi_tv, "field 'mAgreeXieyiTv' and method 'onViewClicked'");
    target.mAgreeXieyiTv = Utils.castView(view, R.id.agree_xieyi_tv, "field 'mAgreeXieyiTv'", TextView.class);
    agreeXieyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi_tv, "field 'mXieyiTv' and method 'onViewClicked'");
    target.mXieyiTv = Utils.castView(view, R.id.xieyi_tv, "field 'mXieyiTv'", TextView.class);
    xieyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuce_btn, "field 'mZhuceBtn' and method 'onViewClicked'");
    target.mZhuceBtn = Utils.castView(view, R.id.zhuce_btn, "field 'mZhuceBtn'", Button.class);
    zhuceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lingqu_libao_tv, "field 'mLingquLibaoTv' and method 'onViewClicked'");
    target.mLingquLibaoTv = Utils.castView(view, R.id.lingqu_libao_tv, "field 'mLingquLibaoTv'", TextView.class);
    lingquLibaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view with this id must be a ClearEditText, or the typed lookup fails.
    target.mYaoqingrenYanzhengmaTv = Utils.findRequiredViewAsType(source, R.id.yaoqingren_yanzhengma_tv, "field 'mYaoqingrenYanzhengmaTv'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.saoyisao_iv, "field 'mSaoyisaoIv' and method 'onViewClicked'");
    target.mSaoyisaoIv = Utils.castView(view, R.id.saoyisao_iv, "field 'mSaoyisaoIv'", ImageView.class);
    saoyisaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", EditText.class);
    target.mCardTv = Utils.findRequiredViewAsType(source, R.id.card_tv, "field 'mCardTv'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReigstActivity target = this.target;
    // Allows only one release of the bindings; a second unbind call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the guard above holds even if an
    // exception occurs partway through.
    this.target = null;

    // Nulling the fields stops the activity from keeping references to the views after release.
    target.mToolbarSubtitle = null;
    target.mLeftImgToolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarComp = null;
    target.mToolbarSearch = null;
    target.mToolbar = null;
    target.mRegisterPhoneEt = null;
    target.mYanzhengmaEt = null;
    target.mGetYanzyengmaTv = null;
    target.mMimaEt = null;
    target.mAgreeXieyiTv = null;
    target.mXieyiTv = null;
    target.mZhuceBtn = null;
    target.mLingquLibaoTv = null;
    target.mYaoqingrenYanzhengmaTv = null;
    target.mSaoyisaoIv = null;
    target.mNameTv = null;
    target.mCardTv = null;

    // Detaching each listener stops the views from holding the anonymous listeners, and each of
    // those listeners holds target.
    getYanzyengmaClickView.setOnClickListener(null);
    getYanzyengmaClickView = null;
    agreeXieyiClickView.setOnClickListener(null);
    agreeXieyiClickView = null;
    xieyiClickView.setOnClickListener(null);
    xieyiClickView = null;
    zhuceClickView.setOnClickListener(null);
    zhuceClickView = null;
    lingquLibaoClickView.setOnClickListener(null);
    lingquLibaoClickView = null;
    saoyisaoClickView.setOnClickListener(null);
    saoyisaoClickView = null;
  }
}
