/*
 * Connects BonusIntegralActivity's view fields to views in a layout and sends clicks on eight of
 * them to the activity's single onViewClicked handler. The constructor finds each view by resource
 * id under a root view, casts it to the field's type and stores it on the target. For clickable
 * views it also keeps its own reference and attaches a debouncing listener. unbind reverses this:
 * it clears every target field, detaches each listener and drops the references, and it can run
 * only once per binding.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;
import com.flyco.roundview.RoundTextView;
import com.haibin.calendarview.CalendarView;

public class BonusIntegralActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled here. unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private BonusIntegralActivity target;

  /**
   * Kept only so unbind can remove the click listener from the iv_back view. Each view field below
   * plays the same role for its own clickable view.
   */
  private View view2131296556;

  private View view2131297178;

  private View view2131297220;

  private View view2131296848;

  private View view2131296847;

  private View view2131296851;

  private View view2131296559;

  private View view2131296560;

  @UiThread
  public BonusIntegralActivity_ViewBinding(BonusIntegralActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BonusIntegralActivity_ViewBinding(final BonusIntegralActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent under source. The typed variant also throws if the view is not of the given class.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.status = Utils.findRequiredView(source, R.id.status, "field 'status'");
    // A view that is both a field and a click source is found once and cast for the field. The
    // same untyped reference is saved for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296556 = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled. Otherwise it passes the clicked view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTotalIntgral = Utils.findRequiredViewAsType(source, R.id.tv_total_intgral, "field 'tvTotalIntgral'", TextView.class);
    target.tvBonus = Utils.findRequiredViewAsType(source, R.id.tv_bonus, "field 'tvBonus'", TextView.class);
    // Withdraw, look-goods, the three sheng/shi/xian rows and the two date arrows all call the
    // same onViewClicked, and the clicked view is the only argument that tells them apart.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", RoundTextView.class);
    view2131297220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_goods, "field 'tvLookGoods' and method 'onViewClicked'");
    target.tvLookGoods = Utils.castView(view, R.id.tv_look_goods, "field 'tvLookGoods'", RoundTextView.class);
    view2131297178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvShengDes = Utils.findRequiredViewAsType(source, R.id.tv_sheng_des, "field 'tvShengDes'", TextView.class);
    target.tvSheng = Utils.findRequiredViewAsType(source, R.id.tv_sheng, "field 'tvSheng'", TextView.class);
    target.ivSheng = Utils.findRequiredViewAsType(source, R.id.iv_sheng, "field 'ivSheng'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sheng, "field 'rlSheng' and method 'onViewClicked'");
    target.rlSheng = Utils.castView(view, R.id.rl_sheng, "field 'rlSheng'", RelativeLayout.class);
    view2131296847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvShiDes = Utils.findRequiredViewAsType(source, R.id.tv_shi_des, "field 'tvShiDes'", TextView.class);
    target.tvShi = Utils.findRequiredViewAsType(source, R.id.tv_shi, "field 'tvShi'", TextView.class);
    target.ivShi = Utils.findRequiredViewAsType(source, R.id.iv_shi, "field 'ivShi'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_shi, "field 'rlShi' and method 'onViewClicked'");
    target.rlShi = Utils.castView(view, R.id.rl_shi, "field 'rlShi'", RelativeLayout.class);
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvXianDes = Utils.findRequiredViewAsType(source, R.id.tv_xian_des, "field 'tvXianDes'", TextView.class);
    target.tvXian = Utils.findRequiredViewAsType(source, R.id.tv_xian, "field 'tvXian'", TextView.class);
    target.ivXian = Utils.findRequiredViewAsType(source, R.id.iv_xian, "field 'ivXian'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_xian, "field 'rlXian' and method 'onViewClicked'");
    target.rlXian = Utils.castView(view, R.id.rl_xian, "field 'rlXian'", RelativeLayout.class);
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_date_left, "field 'ivDateLeft' and method 'onViewClicked'");
    target.ivDateLeft = Utils.castView(view, R.id.iv_date_left, "field 'ivDateLeft'", AppCompatImageView.class);
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_date_right, "field 'ivDateRight' and method 'onViewClicked'");
    target.ivDateRight = Utils.castView(view, R.id.iv_date_right, "field 'ivDateRight'", AppCompatImageView.class);
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The calendar, the remaining text views and mView1 are bound as fields only and get no
    // listener.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.mTextView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'mTextView9'", TextView.class);
    target.mTextView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'mTextView3'", TextView.class);
    target.mTextView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'mTextView11'", TextView.class);
    target.mTextView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'mTextView12'", TextView.class);
    target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
    target.mTextView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'mTextView2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BonusIntegralActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the binding stops holding the activity
    // even if a later step throws.
    this.target = null;

    target.ivBg = null;
    target.status = null;
    target.ivBack = null;
    target.tvTotalIntgral = null;
    target.tvBonus = null;
    target.tvWithdraw = null;
    target.tvLookGoods = null;
    target.tvShengDes = null;
    target.tvSheng = null;
    target.ivSheng = null;
    target.rlSheng = null;
    target.tvShiDes = null;
    target.tvShi = null;
    target.ivShi = null;
    target.rlShi = null;
    target.tvXianDes = null;
    target.tvXian = null;
    target.ivXian = null;
    target.rlXian = null;
    target.tvDate = null;
    target.ivDateLeft = null;
    target.ivDateRight = null;
    target.calendarView = null;
    target.mTextView9 = null;
    target.mTextView3 = null;
    target.mTextView11 = null;
    target.mTextView12 = null;
    target.mView1 = null;
    target.mTextView2 = null;

    // Listeners are removed before the references are dropped. Each listener captures the target
    // and would otherwise keep it reachable from the view.
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131297220.setOnClickListener(null);
    view2131297220 = null;
    view2131297178.setOnClickListener(null);
    view2131297178 = null;
    view2131296847.setOnClickListener(null);
    view2131296847 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
  }
}
