/*
 * Connects the activity's annotated view fields and click handlers. The constructor looks up each
 * view by id under a source view, which defaults to the window's decor view, assigns it to the
 * target's field, and attaches debounced click listeners that call onViewClicked or dingDan.
 * unbind reverses this by clearing the fields and listeners, and can only succeed once.
 */
package com.android.xinyunqilianmeng.view.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.view.wight.view.TitleBar;
import com.flyco.roundview.RoundTextView;

public class ApplyStoreStateActivity_ViewBinding implements Unbinder {
  private ApplyStoreStateActivity target;

  /**
   * Views that received a click listener, kept so unbind can detach it.
   */
  private View llDownloadView;

  private View tvUploadView;

  private View dingdanBianhaoView;

  @UiThread
  public ApplyStoreStateActivity_ViewBinding(ApplyStoreStateActivity target) {
    // Uses the activity window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyStoreStateActivity_ViewBinding(final ApplyStoreStateActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing id or a wrong view type throws, and the message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleBar.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.mli = Utils.findRequiredViewAsType(source, R.id.line2, "field 'mli'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_download, "field 'mLlDownload' and method 'onViewClicked'");
    target.mLlDownload = Utils.castView(view, R.id.ll_download, "field 'mLlDownload'", LinearLayout.class);
    llDownloadView = view;
    // The debouncing listener drops rapid repeat clicks, so the handler runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'mTvUpload' and method 'onViewClicked'");
    target.mTvUpload = Utils.castView(view, R.id.tv_upload, "field 'mTvUpload'", RoundTextView.class);
    tvUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The number label gets this short-click binding here, and initData adds a separate long-click
    // listener.
    view = Utils.findRequiredView(source, R.id.dingdan_bianhao_tv, "field 'mDingdanBianhaoTv' and method 'dingDan'");
    target.mDingdanBianhaoTv = Utils.castView(view, R.id.dingdan_bianhao_tv, "field 'mDingdanBianhaoTv'", RoundTextView.class);
    dingdanBianhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.dingDan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyStoreStateActivity target = this.target;
    // A second call fails fast, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llContent = null;
    target.mli = null;
    target.mLlDownload = null;
    target.mTvUpload = null;
    target.mDingdanBianhaoTv = null;

    // Detaching the listeners drops their references to the activity.
    llDownloadView.setOnClickListener(null);
    llDownloadView = null;
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
    dingdanBianhaoView.setOnClickListener(null);
    dingdanBianhaoView = null;
  }
}
