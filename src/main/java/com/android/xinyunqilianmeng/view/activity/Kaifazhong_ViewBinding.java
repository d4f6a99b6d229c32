/*
 * Binds Kaifazhong's four view fields and routes clicks on the back view to target.back(). The
 * back view is kept in a field so that unbind can remove its click listener. unbind then nulls
 * every bound field and throws IllegalStateException if it is called again.
 */
package com.android.xinyunqilianmeng.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class Kaifazhong_ViewBinding implements Unbinder {
  private Kaifazhong target;

  private View view2131296300;

  @UiThread
  public Kaifazhong_ViewBinding(Kaifazhong target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Kaifazhong_ViewBinding(final Kaifazhong target, View source) {
    this.target = target;

    View view;
    // The back view is looked up once and serves as both the mBack field and the click source; a
    // missing or wrongly typed view throws.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    view2131296300 = view;
    // DebouncingOnClickListener drops a rapid second tap, so back() does not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mKaifazhongRl = Utils.findRequiredViewAsType(source, R.id.kaifazhong_rl, "field 'mKaifazhongRl'", RelativeLayout.class);
    target.mSrcAtop = Utils.findRequiredViewAsType(source, R.id.src_atop, "field 'mSrcAtop'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Kaifazhong target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mKaifazhongRl = null;
    target.mSrcAtop = null;
    target.mTitleTv = null;

    // Clearing the listener releases the anonymous listener, which holds the final target
    // reference.
    view2131296300.setOnClickListener(null);
    view2131296300 = null;
  }
}
