/*
 * Connects StoreTabAllGoodsFragment's six view fields to a source view and sends filter icon
 * clicks to goulv. unbind clears the fields and the listener so the fragment stops holding its
 * views.
 */
package com.android.xinyunqilianmeng.view.fragment.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StoreTabAllGoodsFragment_ViewBinding implements Unbinder {
  private StoreTabAllGoodsFragment target;

  /**
   * Kept so unbind can detach the click listener from this view.
   */
  private View view7f0902dd;

  @UiThread
  public StoreTabAllGoodsFragment_ViewBinding(final StoreTabAllGoodsFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent from the layout, and the description identifies the field in
    // the error.
    target.mLine1 = Utils.findRequiredView(source, R.id.line_1, "field 'mLine1'");
    target.mMagicIndicator8 = Utils.findRequiredViewAsType(source, R.id.magic_indicator8, "field 'mMagicIndicator8'", MagicIndicator.class);
    target.mView1 = Utils.findRequiredView(source, R.id.view_1, "field 'mView1'");
    target.mViewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'mViewpage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.guolv_iv, "field 'mGuolvIv' and method 'goulv'");
    target.mGuolvIv = Utils.castView(view, R.id.guolv_iv, "field 'mGuolvIv'", ImageView.class);
    view7f0902dd = view;
    // A debouncing listener ignores rapid repeat clicks, so only one popup opens per burst of
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goulv(clicked);
      }
    });
    target.mRelativeArea = Utils.findRequiredViewAsType(source, R.id.relative_area, "field 'mRelativeArea'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreTabAllGoodsFragment target = this.target;
    // Stops a second unbind, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLine1 = null;
    target.mMagicIndicator8 = null;
    target.mView1 = null;
    target.mViewpage = null;
    target.mGuolvIv = null;
    target.mRelativeArea = null;

    // Detaching the listener removes the view's reference back to the fragment.
    view7f0902dd.setOnClickListener(null);
    view7f0902dd = null;
  }
}
