/*
 * Connects IntegralActivity's @BindView fields and its onViewClicked handler to the views in its
 * layout. The one-argument constructor searches the window's decor view. The two-argument one
 * looks up each id, casts it to the field's type and stores it on the activity. The four clickable
 * views (iv_back and the three tabs) get a listener that forwards to onViewClicked, and they are
 * also kept here so unbind can detach those listeners. unbind clears every field and may run only
 * once.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class IntegralActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to detect a second call.
   */
  private IntegralActivity target;

  private View ivBackView;
  private View tvMingXiView;
  private View tvShouRuView;
  private View tvZhiChuView;

  @UiThread
  public IntegralActivity_ViewBinding(IntegralActivity target) {
    // The decor view is the lookup root, so the content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // released, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step and get no listener.
    target.tvTotalInegral = Utils.findRequiredViewAsType(source, R.id.tv_total_inegral, "field 'tvTotalInegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ming_xi, "field 'tvMingXi' and method 'onViewClicked'");
    target.tvMingXi = Utils.castView(view, R.id.tv_ming_xi, "field 'tvMingXi'", TextView.class);
    tvMingXiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shou_ru, "field 'tvShouRu' and method 'onViewClicked'");
    target.tvShouRu = Utils.castView(view, R.id.tv_shou_ru, "field 'tvShouRu'", TextView.class);
    tvShouRuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhi_chu, "field 'tvZhiChu' and method 'onViewClicked'");
    target.tvZhiChu = Utils.castView(view, R.id.tv_zhi_chu, "field 'tvZhiChu'", TextView.class);
    tvZhiChuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTotalInegral = null;
    target.tvMingXi = null;
    target.tvShouRu = null;
    target.tvZhiChu = null;
    target.clTop = null;
    target.recyclerView = null;

    // Removing the listeners drops the references to the activity that the anonymous listener
    // classes hold.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMingXiView.setOnClickListener(null);
    tvMingXiView = null;
    tvShouRuView.setOnClickListener(null);
    tvShouRuView = null;
    tvZhiChuView.setOnClickListener(null);
    tvZhiChuView = null;
  }
}
