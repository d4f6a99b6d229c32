/*
 * Connects MyIntegralActivity to its layout. The constructor looks up each bound field in the
 * source view tree and casts it to its declared type, failing with a descriptive exception if an
 * id is missing or has the wrong type. It attaches debounced click listeners to iv_back,
 * tv_withdraw and textView2, which call back(), tv_withdraw() and setTime(). Those three views are
 * also kept here so unbind() can remove their listeners after it nulls every field on the
 * activity. unbind() clears the target, so a second call throws.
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
import com.flyco.roundview.RoundTextView;

public class MyIntegralActivity_ViewBinding implements Unbinder {
  private MyIntegralActivity target;

  /**
   * These three fields hold the clicked views so their listeners can be removed in unbind, even
   * after the activity's own fields are nulled.
   */
  private View mBackView;

  private View mWithdrawView;

  private View mTimeView;

  @UiThread
  public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIntegralActivity_ViewBinding(MyIntegralActivity target, View source) {
    this.target = target;

    View view;
    // The view is both a field and a click target, so it is found once and then cast, and the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'back'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    mBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable, which is posted
    // to the main thread, has run. A quick double tap therefore cannot call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mTextView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'mTextView9'", TextView.class);
    target.mTextView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'mTextView10'", TextView.class);
    target.mTvTotalInegral = Utils.findRequiredViewAsType(source, R.id.tv_total_inegral, "field 'mTvTotalInegral'", TextView.class);
    target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'mTvWithdraw' and method 'tv_withdraw'");
    target.mTvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'mTvWithdraw'", RoundTextView.class);
    mWithdrawView = view;
    // MyIntegralActivity.initListener also sets a listener on this view, and whichever is set last
    // replaces the other.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_withdraw();
      }
    });
    target.mTextView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'mTextView4'", TextView.class);
    target.mTvConsumption = Utils.findRequiredViewAsType(source, R.id.tv_consumption, "field 'mTvConsumption'", TextView.class);
    target.mTextView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'mTextView5'", TextView.class);
    target.mTvExtension = Utils.findRequiredViewAsType(source, R.id.tv_extension, "field 'mTvExtension'", TextView.class);
    target.mTextView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'mTextView6'", TextView.class);
    target.mTvSignIn = Utils.findRequiredViewAsType(source, R.id.tv_sign_in, "field 'mTvSignIn'", TextView.class);
    target.mClTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'mClTop'", ConstraintLayout.class);
    target.mTextView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'mTextView1'", TextView.class);
    // textView2 is both the month label and the trigger for the month picker.
    view = Utils.findRequiredView(source, R.id.textView2, "field 'mTextView2' and method 'setTime'");
    target.mTextView2 = Utils.castView(view, R.id.textView2, "field 'mTextView2'", TextView.class);
    mTimeView = view;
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
    MyIntegralActivity target = this.target;
    // Fails fast if unbind has already run, because the listener fields below would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases the bound views from it; the target is cleared first,
    // so this local copy is the only reference still used.
    target.mIvBack = null;
    target.mTextView9 = null;
    target.mTextView10 = null;
    target.mTvTotalInegral = null;
    target.mTvExplain = null;
    target.mTvWithdraw = null;
    target.mTextView4 = null;
    target.mTvConsumption = null;
    target.mTextView5 = null;
    target.mTvExtension = null;
    target.mTextView6 = null;
    target.mTvSignIn = null;
    target.mClTop = null;
    target.mTextView1 = null;
    target.mTextView2 = null;
    target.mZhichuTv = null;
    target.mRecyclerView = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // into the activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mWithdrawView.setOnClickListener(null);
    mWithdrawView = null;
    mTimeView.setOnClickListener(null);
    mTimeView = null;
  }
}
