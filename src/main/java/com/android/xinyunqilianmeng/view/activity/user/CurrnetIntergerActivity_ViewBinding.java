/*
 * Wires CurrnetIntergerActivity's views to its fields and routes their clicks, and can later undo
 * that wiring. The two-argument constructor looks up each view by resource id under a source view
 * and stores it on the target. For clickable views it also keeps the view in a private field and
 * installs a debouncing listener that calls onViewClicked, back or setTime on the target. unbind
 * may run once after construction: it nulls the target's fields, detaches each stored listener and
 * clears the stored views, and a second call throws.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;
import com.flyco.roundview.RoundTextView;

public class CurrnetIntergerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private CurrnetIntergerActivity target;

  /**
   * Views that received click listeners are kept in these fields so unbind can detach the
   * listeners after the target's own fields have been cleared.
   */
  private View view2131297038;

  private View view2131296915;

  private View view2131297044;

  private View view2131296913;

  private View view2131297045;

  private View view2131297264;

  private View view2131296556;

  private View view2131296983;

  @UiThread
  public CurrnetIntergerActivity_ViewBinding(CurrnetIntergerActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // otherwise the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrnetIntergerActivity_ViewBinding(final CurrnetIntergerActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType both finds the view and checks its class; the quoted description
    // only appears in the error thrown when the id is missing or the type differs.
    target.mTextView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'mTextView10'", TextView.class);
    target.mTvTotalInegral = Utils.findRequiredViewAsType(source, R.id.tv_total_inegral, "field 'mTvTotalInegral'", TextView.class);
    target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
    target.mTvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'mTvWithdraw'", RoundTextView.class);
    target.mTixianTv = Utils.findRequiredViewAsType(source, R.id.tixian_tv, "field 'mTixianTv'", RoundTextView.class);
    target.mTextView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'mTextView4'", TextView.class);
    target.mTvConsumption = Utils.findRequiredViewAsType(source, R.id.tv_consumption, "field 'mTvConsumption'", TextView.class);
    target.mTextView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'mTextView5'", TextView.class);
    target.mTvExtension = Utils.findRequiredViewAsType(source, R.id.tv_extension, "field 'mTvExtension'", TextView.class);
    target.mTextView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'mTextView6'", TextView.class);
    target.mTvSignIn = Utils.findRequiredViewAsType(source, R.id.tv_sign_in, "field 'mTvSignIn'", TextView.class);
    target.mConstaint = Utils.findRequiredViewAsType(source, R.id.constaint, "field 'mConstaint'", ConstraintLayout.class);
    // Clickable views are fetched untyped first so the same view can be cast into the field, saved
    // for unbind and given a listener; the description names both the field and the method so an
    // error points at either use.
    view = Utils.findRequiredView(source, R.id.textView7, "field 'mTextView7' and method 'onViewClicked'");
    target.mTextView7 = Utils.castView(view, R.id.textView7, "field 'mTextView7'", TextView.class);
    view2131297038 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself, so
    // a burst of taps reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Six views share onViewClicked and each passes the clicked view, so the activity has to
        // tell them apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shidai_tv, "field 'mShidaiTv' and method 'onViewClicked'");
    target.mShidaiTv = Utils.castView(view, R.id.shidai_tv, "field 'mShidaiTv'", TextView.class);
    view2131296915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView8, "field 'mTextView8' and method 'onViewClicked'");
    target.mTextView8 = Utils.castView(view, R.id.textView8, "field 'mTextView8'", TextView.class);
    view2131297044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shengdai_tv, "field 'mShengdaiTv' and method 'onViewClicked'");
    target.mShengdaiTv = Utils.castView(view, R.id.shengdai_tv, "field 'mShengdaiTv'", TextView.class);
    view2131296913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView9, "field 'mTextView9' and method 'onViewClicked'");
    target.mTextView9 = Utils.castView(view, R.id.textView9, "field 'mTextView9'", TextView.class);
    view2131297045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiandai_tv, "field 'mXiandaiTv' and method 'onViewClicked'");
    target.mXiandaiTv = Utils.castView(view, R.id.xiandai_tv, "field 'mXiandaiTv'", TextView.class);
    view2131297264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mClTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'mClTop'", ConstraintLayout.class);
    // The back arrow calls back() with no argument, unlike the shared handler above.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'back'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mStoreToolbar = Utils.findRequiredViewAsType(source, R.id.store_toolbar, "field 'mStoreToolbar'", Toolbar.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mTextView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'mTextView1'", TextView.class);
    // textView2 gets its own handler, setTime, which also takes no view.
    view = Utils.findRequiredView(source, R.id.textView2, "field 'mTextView2' and method 'setTime'");
    target.mTextView2 = Utils.castView(view, R.id.textView2, "field 'mTextView2'", TextView.class);
    view2131296983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTime();
      }
    });
    target.mZhichuTv = Utils.findRequiredViewAsType(source, R.id.zhichu_tv, "field 'mZhichuTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrnetIntergerActivity target = this.target;
    // A null target means unbind already ran; throwing here stops the listener fields from being
    // dereferenced after they were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the resets below, which use the local copy, so any later call
    // sees the bindings as gone.
    this.target = null;

    target.mTextView10 = null;
    target.mTvTotalInegral = null;
    target.mTvExplain = null;
    target.mTvWithdraw = null;
    target.mTixianTv = null;
    target.mTextView4 = null;
    target.mTvConsumption = null;
    target.mTextView5 = null;
    target.mTvExtension = null;
    target.mTextView6 = null;
    target.mTvSignIn = null;
    target.mConstaint = null;
    target.mTextView7 = null;
    target.mShidaiTv = null;
    target.mTextView8 = null;
    target.mShengdaiTv = null;
    target.mTextView9 = null;
    target.mXiandaiTv = null;
    target.mClTop = null;
    target.mIvBack = null;
    target.mStoreToolbar = null;
    target.mAppBar = null;
    target.mTextView1 = null;
    target.mTextView2 = null;
    target.mZhichuTv = null;
    target.mRecyclerView = null;

    // Removing the listeners matters because each anonymous listener holds the target, which would
    // otherwise stay reachable through the view tree.
    view2131297038.setOnClickListener(null);
    view2131297038 = null;
    view2131296915.setOnClickListener(null);
    view2131296915 = null;
    view2131297044.setOnClickListener(null);
    view2131297044 = null;
    view2131296913.setOnClickListener(null);
    view2131296913 = null;
    view2131297045.setOnClickListener(null);
    view2131297045 = null;
    view2131297264.setOnClickListener(null);
    view2131297264 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296983.setOnClickListener(null);
    view2131296983 = null;
  }
}
