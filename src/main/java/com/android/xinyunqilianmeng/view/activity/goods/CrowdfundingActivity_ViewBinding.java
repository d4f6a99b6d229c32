/*
 * Connects CrowdfundingActivity's annotated fields to views in its layout and routes clicks on six
 * icons to onViewClicked. The constructor looks up each view by id, casts it to the field's type
 * and stores it on the activity, keeping the clickable views so their listeners can be removed
 * later. unbind reverses this by nulling the activity's fields and detaching the listeners, and it
 * may be called only once per binding.
 */
package com.android.xinyunqilianmeng.view.activity.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class CrowdfundingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as already cleared.
   */
  private CrowdfundingActivity target;

  /**
   * Clickable views are kept separately from the activity's fields so unbind can still remove
   * their listeners after nulling those fields.
   */
  private View backIvView;
  private View fenxiangIvView;
  private View crowfundingWhiteBackIvView;
  private View crowfundingWhiteDesView;
  private View crowfundingWhiteFenxiangIvView;
  private View shuomingIvView;

  @UiThread
  public CrowdfundingActivity_ViewBinding(CrowdfundingActivity target) {
    // Binding from the window's decor view lets lookups reach every view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrowdfundingActivity_ViewBinding(final CrowdfundingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted description only appears in that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", SwipeRefreshLayout.class);
    // Views that are both fields and click targets are found first and then cast, so one lookup
    // serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    backIvView = view;
    // A debouncing listener filters out rapid repeated clicks before delegating, so onViewClicked
    // sees one click per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenxiang_iv, "field 'mFenxiangIv' and method 'onViewClicked'");
    target.mFenxiangIv = Utils.castView(view, R.id.fenxiang_iv, "field 'mFenxiangIv'", ImageView.class);
    fenxiangIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mStoreToolbar = Utils.findRequiredViewAsType(source, R.id.store_toolbar, "field 'mStoreToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.crowfunding_white_back_iv, "field 'mCrowfundingWhiteBackIv' and method 'onViewClicked'");
    target.mCrowfundingWhiteBackIv = Utils.castView(view, R.id.crowfunding_white_back_iv, "field 'mCrowfundingWhiteBackIv'", ImageView.class);
    crowfundingWhiteBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.crowfunding_white_des, "field 'mCrowfundingWhiteDes' and method 'onViewClicked'");
    target.mCrowfundingWhiteDes = Utils.castView(view, R.id.crowfunding_white_des, "field 'mCrowfundingWhiteDes'", ImageView.class);
    crowfundingWhiteDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.crowfunding_white_fenxiang_iv, "field 'mCrowfundingWhiteFenxiangIv' and method 'onViewClicked'");
    target.mCrowfundingWhiteFenxiangIv = Utils.castView(view, R.id.crowfunding_white_fenxiang_iv, "field 'mCrowfundingWhiteFenxiangIv'", ImageView.class);
    crowfundingWhiteFenxiangIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mCrowfundingWhiteToolbar = Utils.findRequiredViewAsType(source, R.id.crowfunding_white_toolbar, "field 'mCrowfundingWhiteToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.shuoming_iv, "field 'mShuomingIv' and method 'onViewClicked'");
    target.mShuomingIv = Utils.castView(view, R.id.shuoming_iv, "field 'mShuomingIv'", ImageView.class);
    shuomingIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", LinearLayout.class);
    target.mRelativeArea = Utils.findRequiredViewAsType(source, R.id.relative_area, "field 'mRelativeArea'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrowdfundingActivity target = this.target;
    // A second unbind fails loudly rather than nulling fields on an activity that may already be
    // bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshView = null;
    target.mBackIv = null;
    target.mFenxiangIv = null;
    target.mStoreToolbar = null;
    target.mCrowfundingWhiteBackIv = null;
    target.mCrowfundingWhiteDes = null;
    target.mCrowfundingWhiteFenxiangIv = null;
    target.mCrowfundingWhiteToolbar = null;
    target.mShuomingIv = null;
    target.mRootLayout = null;
    target.mRelativeArea = null;

    // Removing each listener drops its reference to the activity, so views that outlive the
    // binding do not keep the activity reachable.
    backIvView.setOnClickListener(null);
    backIvView = null;
    fenxiangIvView.setOnClickListener(null);
    fenxiangIvView = null;
    crowfundingWhiteBackIvView.setOnClickListener(null);
    crowfundingWhiteBackIvView = null;
    crowfundingWhiteDesView.setOnClickListener(null);
    crowfundingWhiteDesView = null;
    crowfundingWhiteFenxiangIvView.setOnClickListener(null);
    crowfundingWhiteFenxiangIvView = null;
    shuomingIvView.setOnClickListener(null);
    shuomingIvView = null;
  }
}
