/*
 * Connects StoreTabNewGoodsFragment to its layout: the constructor looks up six views, among them
 * the indicator, the pager and the filter icon, and wires that icon's debounced clicks to goulv,
 * passing the clicked view so the popup anchors to it. unbind clears the target, each bound field
 * and the icon's listener, and throws if the bindings were already cleared.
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

public class StoreTabNewGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses the null state to refuse a second call.
   */
  private StoreTabNewGoodsFragment target;

  /**
   * The filter icon, kept so unbind can remove its click listener.
   */
  private View view2131296493;

  @UiThread
  public StoreTabNewGoodsFragment_ViewBinding(final StoreTabNewGoodsFragment target, View source) {
    this.target = target;

    View view;
    target.mLine1 = Utils.findRequiredView(source, R.id.line_1, "field 'mLine1'");
    target.mMagicIndicator8 = Utils.findRequiredViewAsType(source, R.id.magic_indicator8, "field 'mMagicIndicator8'", MagicIndicator.class);
    // One lookup serves both the mGuolvIv field and the click handler.
    view = Utils.findRequiredView(source, R.id.guolv_iv, "field 'mGuolvIv' and method 'goulv'");
    // castView checks that the found view is an ImageView before assigning the field.
    target.mGuolvIv = Utils.castView(view, R.id.guolv_iv, "field 'mGuolvIv'", ImageView.class);
    view2131296493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked icon, which goulv uses as the popup anchor.
        target.goulv(p0);
      }
    });
    target.mRelativeArea = Utils.findRequiredViewAsType(source, R.id.relative_area, "field 'mRelativeArea'", RelativeLayout.class);
    target.mView1 = Utils.findRequiredView(source, R.id.view_1, "field 'mView1'");
    target.mViewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'mViewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreTabNewGoodsFragment target = this.target;
    // A second unbind fails here rather than touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLine1 = null;
    target.mMagicIndicator8 = null;
    target.mGuolvIv = null;
    target.mRelativeArea = null;
    target.mView1 = null;
    target.mViewpage = null;

    // Removing the listener drops its reference to the fragment.
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
  }
}
