/*
 * Generated ButterKnife binding for ScoreInfoActivity. It looks up the activity's views by
 * resource id and assigns them to its fields. The red, blue and yellow score layouts are also kept
 * in this class's own fields, each with a click listener that forwards to target.onClick. unbind
 * reverses all of this: it clears the activity's fields, then removes those three listeners, and
 * may be called only once.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class ScoreInfoActivity_ViewBinding implements Unbinder {
  private ScoreInfoActivity target;

  /**
   * Each clickable layout is held here so that unbind can detach its listener after the activity's
   * fields have been nulled.
   */
  private View view7f090508;

  private View view7f090504;

  private View view7f090506;

  @UiThread
  public ScoreInfoActivity_ViewBinding(ScoreInfoActivity target) {
    // The window's decor view serves as the root, so any view anywhere in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreInfoActivity_ViewBinding(final ScoreInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method when the id is missing
    // from the layout, instead of returning null.
    view = Utils.findRequiredView(source, R.id.red_score_layout, "field 'redScoreLayout' and method 'onClick'");
    target.redScoreLayout = Utils.castView(view, R.id.red_score_layout, "field 'redScoreLayout'", RelativeLayout.class);
    view7f090508 = view;
    // ButterKnife's debouncing listener drops a click that arrives while another debounced click
    // is still being handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All three layouts share one onClick, so the activity has to tell them apart by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.blue_score_layout, "field 'blueScoreLayout' and method 'onClick'");
    target.blueScoreLayout = Utils.castView(view, R.id.blue_score_layout, "field 'blueScoreLayout'", RelativeLayout.class);
    view7f090504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yellow_score_layout, "field 'yellowScoreLayout' and method 'onClick'");
    target.yellowScoreLayout = Utils.castView(view, R.id.yellow_score_layout, "field 'yellowScoreLayout'", RelativeLayout.class);
    view7f090506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.redScore = Utils.findRequiredViewAsType(source, R.id.red_score, "field 'redScore'", TextView.class);
    target.blueScore = Utils.findRequiredViewAsType(source, R.id.blue_score, "field 'blueScore'", TextView.class);
    target.gameScore = Utils.findRequiredViewAsType(source, R.id.game_score, "field 'gameScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreInfoActivity target = this.target;
    // A second unbind throws, because the target reference was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redScoreLayout = null;
    target.blueScoreLayout = null;
    target.yellowScoreLayout = null;
    target.recyclerView = null;
    target.redScore = null;
    target.blueScore = null;
    target.gameScore = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer keep the activity reachable.
    view7f090508.setOnClickListener(null);
    view7f090508 = null;
    view7f090504.setOnClickListener(null);
    view7f090504 = null;
    view7f090506.setOnClickListener(null);
    view7f090506 = null;
  }
}
