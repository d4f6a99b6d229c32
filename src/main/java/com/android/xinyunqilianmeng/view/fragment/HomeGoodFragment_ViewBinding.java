/*
 * Connects HomeGoodFragment's annotated fields to the views of its inflated layout: several list
 * views, a refresh layout, a scroll view, a banner, and title, description, background and
 * more-link views for three sections. Each lookup fails at bind time with an IllegalStateException
 * naming the field when the id is missing or the view has the wrong type. The top-scroll image is
 * bound only as a click target that calls zhiding. unbind clears every field and the listener, and
 * a second call throws.
 */
package com.android.xinyunqilianmeng.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.view.wight.view.RoundRectImageView;
import com.zhouwei.mzbanner.MZBannerView;

public class HomeGoodFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the binding as already
   * cleared.
   */
  private HomeGoodFragment target;

  /**
   * The click target is kept here because no fragment field holds it, and unbind needs it to
   * detach the listener.
   */
  private View zhidingView;

  /**
   * Must run on the UI thread with source being the fragment's root view; every id below must
   * exist in that layout.
   */
  @UiThread
  public HomeGoodFragment_ViewBinding(final HomeGoodFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception thrown when a view is missing or of the
    // wrong type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mBangdanRecycler = Utils.findRequiredViewAsType(source, R.id.bangdan_recycler, "field 'mBangdanRecycler'", RecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", SwipeRefreshLayout.class);
    target.mMiaoshaTitleTv = Utils.findRequiredViewAsType(source, R.id.miaosha_title_tv, "field 'mMiaoshaTitleTv'", TextView.class);
    target.mDesTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'mDesTv'", TextView.class);
    target.mChakanMoreRl = Utils.findRequiredViewAsType(source, R.id.chakan_more_rl, "field 'mChakanMoreRl'", RelativeLayout.class);
    target.mMiaoshaRc = Utils.findRequiredViewAsType(source, R.id.miaosha_rc, "field 'mMiaoshaRc'", RelativeLayout.class);
    target.mMiaoshaRecycelrview = Utils.findRequiredViewAsType(source, R.id.miaosha_recycelrview, "field 'mMiaoshaRecycelrview'", RecyclerView.class);
    // The background images are read as RoundRectImageView, so the layout must declare that type
    // for these ids or binding fails.
    target.mMiaoshaBackgraoundIv = Utils.findRequiredViewAsType(source, R.id.miaosha_backgraound_iv, "field 'mMiaoshaBackgraoundIv'", RoundRectImageView.class);
    target.mZiyingTitleTv = Utils.findRequiredViewAsType(source, R.id.ziying_title_tv, "field 'mZiyingTitleTv'", TextView.class);
    target.mZiyingDesTv = Utils.findRequiredViewAsType(source, R.id.ziying_des_tv, "field 'mZiyingDesTv'", TextView.class);
    target.mZiyingChakanMoreRl = Utils.findRequiredViewAsType(source, R.id.ziying_chakan_more_rl, "field 'mZiyingChakanMoreRl'", RelativeLayout.class);
    target.mZiyingTopRecycelrview = Utils.findRequiredViewAsType(source, R.id.ziying_top_recycelrview, "field 'mZiyingTopRecycelrview'", RecyclerView.class);
    target.mZiyingBottomRecycelrview = Utils.findRequiredViewAsType(source, R.id.ziying_bottom_recycelrview, "field 'mZiyingBottomRecycelrview'", RecyclerView.class);
    target.mZiyingBackgraoundIv = Utils.findRequiredViewAsType(source, R.id.ziying_backgraound_iv, "field 'mZiyingBackgraoundIv'", RoundRectImageView.class);
    target.mTuangouBackgraoundIv = Utils.findRequiredViewAsType(source, R.id.tuangou_backgraound_iv, "field 'mTuangouBackgraoundIv'", RoundRectImageView.class);
    target.mTuangouTitleTv = Utils.findRequiredViewAsType(source, R.id.tuangou_title_tv, "field 'mTuangouTitleTv'", TextView.class);
    target.mTuangouDesTv = Utils.findRequiredViewAsType(source, R.id.tuangou_des_tv, "field 'mTuangouDesTv'", TextView.class);
    target.mTuangouChakanMoreRl = Utils.findRequiredViewAsType(source, R.id.tuangou_chakan_more_rl, "field 'mTuangouChakanMoreRl'", RelativeLayout.class);
    target.mTuangouTopRecycelrview = Utils.findRequiredViewAsType(source, R.id.tuangou_top_recycelrview, "field 'mTuangouTopRecycelrview'", RecyclerView.class);
    target.mTuangouBottomRecycelrview = Utils.findRequiredViewAsType(source, R.id.tuangou_bottom_recycelrview, "field 'mTuangouBottomRecycelrview'", RecyclerView.class);
    target.mMiaoshaLl = Utils.findRequiredViewAsType(source, R.id.miaosha_ll, "field 'mMiaoshaLl'", LinearLayout.class);
    target.mTuangouLl = Utils.findRequiredViewAsType(source, R.id.tuangou_ll, "field 'mTuangouLl'", LinearLayout.class);
    target.mZiyingLl = Utils.findRequiredViewAsType(source, R.id.ziying_ll, "field 'mZiyingLl'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    // The banner view comes from an external library and is bound like the other views, by id and
    // expected type.
    target.bannerNormal = Utils.findRequiredViewAsType(source, R.id.banner_normal, "field 'bannerNormal'", MZBannerView.class);
    // Only the view is looked up here, with no cast, because it is never assigned to a field; the
    // message names the method that would be lost if the id were missing.
    view = Utils.findRequiredView(source, R.id.zhiding_iv, "method 'zhiding'");
    zhidingView = view;
    // Rapid repeated taps on the top-scroll view are dropped, so a burst of clicks triggers one
    // call to zhiding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.zhiding();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGoodFragment target = this.target;
    // Guards against double unbinding, which would otherwise hit a null listener view below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so the guard above trips on any later call.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to the constructor needs a
    // matching line in this list.
    target.mRecyclerView = null;
    target.mBangdanRecycler = null;
    target.mRefreshView = null;
    target.mMiaoshaTitleTv = null;
    target.mDesTv = null;
    target.mChakanMoreRl = null;
    target.mMiaoshaRc = null;
    target.mMiaoshaRecycelrview = null;
    target.mMiaoshaBackgraoundIv = null;
    target.mZiyingTitleTv = null;
    target.mZiyingDesTv = null;
    target.mZiyingChakanMoreRl = null;
    target.mZiyingTopRecycelrview = null;
    target.mZiyingBottomRecycelrview = null;
    target.mZiyingBackgraoundIv = null;
    target.mTuangouBackgraoundIv = null;
    target.mTuangouTitleTv = null;
    target.mTuangouDesTv = null;
    target.mTuangouChakanMoreRl = null;
    target.mTuangouTopRecycelrview = null;
    target.mTuangouBottomRecycelrview = null;
    target.mMiaoshaLl = null;
    target.mTuangouLl = null;
    target.mZiyingLl = null;
    target.mScrollView = null;
    target.bannerNormal = null;

    // The listener is removed so the view no longer refers back to the fragment through the click
    // callback.
    zhidingView.setOnClickListener(null);
    zhidingView = null;
  }
}
