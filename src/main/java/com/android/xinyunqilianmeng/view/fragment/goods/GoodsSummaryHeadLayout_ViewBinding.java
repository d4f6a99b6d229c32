/*
 * Binds GoodsSummaryHeadLayout's view fields to views found by id inside the header's root view,
 * and clears them again on unbind. The constructor assigns each field from source, and unbind
 * drops the held target and then sets each of those same fields back to null. Butter Knife's
 * Unbinder interface ties the two together, so unbind is the only way to release the views.
 */
package com.android.xinyunqilianmeng.view.fragment.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.view.wight.FlowLayout;
import com.android.xinyunqilianmeng.view.wight.progressbar.RxRoundProgressBar;
import com.zhouwei.mzbanner.MZBannerView;

public class GoodsSummaryHeadLayout_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value marks bindings that are already cleared.
   */
  private GoodsSummaryHeadLayout target;

  /**
   * Butter Knife's findRequiredViewAsType throws when an id is missing from source or its view has
   * a different type, naming the field from the description string, so a layout change surfaces
   * here at bind time.
   */
  @UiThread
  public GoodsSummaryHeadLayout_ViewBinding(GoodsSummaryHeadLayout target, View source) {
    this.target = target;

    target.bannerNormal = Utils.findRequiredViewAsType(source, R.id.banner_normal, "field 'bannerNormal'", MZBannerView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTextView64 = Utils.findRequiredViewAsType(source, R.id.textView64, "field 'mTextView64'", TextView.class);
    target.mTvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'mTvGoodsTitle'", TextView.class);
    target.mTvGoodsJifen = Utils.findRequiredViewAsType(source, R.id.tv_goods_jifen, "field 'mTvGoodsJifen'", TextView.class);
    target.mTvSelectStatus = Utils.findRequiredViewAsType(source, R.id.tv_select_status, "field 'mTvSelectStatus'", TextView.class);
    target.mTvGoodsProperty = Utils.findRequiredViewAsType(source, R.id.tv_goods_property, "field 'mTvGoodsProperty'", TextView.class);
    target.mRlSelectProperty = Utils.findRequiredViewAsType(source, R.id.rl_select_property, "field 'mRlSelectProperty'", RelativeLayout.class);
    target.mTextFahuoTv = Utils.findRequiredViewAsType(source, R.id.text_fahuo_tv, "field 'mTextFahuoTv'", TextView.class);
    target.mDizhiKuaidiTv = Utils.findRequiredViewAsType(source, R.id.dizhi_kuaidi_tv, "field 'mDizhiKuaidiTv'", TextView.class);
    target.mYuexiaoTv = Utils.findRequiredViewAsType(source, R.id.yuexiao_tv, "field 'mYuexiaoTv'", TextView.class);
    target.mRlSelectAddress = Utils.findRequiredViewAsType(source, R.id.rl_select_address, "field 'mRlSelectAddress'", RelativeLayout.class);
    target.mTvCommentNumber = Utils.findRequiredViewAsType(source, R.id.tv_comment_number, "field 'mTvCommentNumber'", TextView.class);
    target.mRlLookAllComment = Utils.findRequiredViewAsType(source, R.id.rl_look_all_comment, "field 'mRlLookAllComment'", RelativeLayout.class);
    target.mTvHaopinglv = Utils.findRequiredViewAsType(source, R.id.tv_haopinglv, "field 'mTvHaopinglv'", TextView.class);
    target.mChapingTv = Utils.findRequiredViewAsType(source, R.id.chaping_tv, "field 'mChapingTv'", TextView.class);
    target.mZhongpingTv = Utils.findRequiredViewAsType(source, R.id.zhongping_tv, "field 'mZhongpingTv'", TextView.class);
    target.mHaopingTv = Utils.findRequiredViewAsType(source, R.id.haoping_tv, "field 'mHaopingTv'", TextView.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
    target.time_1 = Utils.findRequiredViewAsType(source, R.id.time_1, "field 'time_1'", TextView.class);
    target.time_2 = Utils.findRequiredViewAsType(source, R.id.time_2, "field 'time_2'", TextView.class);
    target.time_3 = Utils.findRequiredViewAsType(source, R.id.time_3, "field 'time_3'", TextView.class);
    target.miaoshaoRl = Utils.findRequiredViewAsType(source, R.id.miaosha_rl, "field 'miaoshaoRl'", RelativeLayout.class);
    target.mRlSelectZizhi = Utils.findRequiredViewAsType(source, R.id.rl_select_zizhi, "field 'mRlSelectZizhi'", RelativeLayout.class);
    // Field names do not follow the ids here: mSale is bound to xiaoliang_tv and mStorage to
    // kucun_tv, so search by id when tracing a view.
    target.mSale = Utils.findRequiredViewAsType(source, R.id.xiaoliang_tv, "field 'mSale'", TextView.class);
    target.mStorage = Utils.findRequiredViewAsType(source, R.id.kucun_tv, "field 'mStorage'", TextView.class);
    target.mLiuliangliangetv = Utils.findRequiredViewAsType(source, R.id.liuliangliang_tv, "field 'mLiuliangliangetv'", TextView.class);
    target.layout5 = Utils.findRequiredViewAsType(source, R.id.layout_5, "field 'layout5'", LinearLayout.class);
    target.rl_service = Utils.findRequiredViewAsType(source, R.id.rl_service, "field 'rl_service'", RelativeLayout.class);
    // Both groups are ConstraintLayout Group views, which toggle the visibility of the views they
    // reference as a set.
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    target.group1 = Utils.findRequiredViewAsType(source, R.id.group_1, "field 'group1'", Group.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", RxRoundProgressBar.class);
    // Bound with findRequiredView and no type check, so line1 is a plain View.
    target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.textview44 = Utils.findRequiredViewAsType(source, R.id.textView44, "field 'textview44'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_perproty, "field 'mFlowLayout'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSummaryHeadLayout target = this.target;
    // A second call throws instead of silently passing, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeated call hits the guard above.
    this.target = null;

    // Every field assigned in the constructor is reset here; a view added to one list must also be
    // added to the other, or the header keeps a reference to it.
    target.bannerNormal = null;
    target.mTvPrice = null;
    target.mTextView64 = null;
    target.mTvGoodsTitle = null;
    target.mTvGoodsJifen = null;
    target.mTvSelectStatus = null;
    target.mTvGoodsProperty = null;
    target.mRlSelectProperty = null;
    target.mTextFahuoTv = null;
    target.mDizhiKuaidiTv = null;
    target.mYuexiaoTv = null;
    target.mRlSelectAddress = null;
    target.mTvCommentNumber = null;
    target.mRlLookAllComment = null;
    target.mTvHaopinglv = null;
    target.mChapingTv = null;
    target.mZhongpingTv = null;
    target.mHaopingTv = null;
    target.root_layout = null;
    target.time_1 = null;
    target.time_2 = null;
    target.time_3 = null;
    target.miaoshaoRl = null;
    target.mRlSelectZizhi = null;
    target.mSale = null;
    target.mStorage = null;
    target.mLiuliangliangetv = null;
    target.layout5 = null;
    target.rl_service = null;
    target.group = null;
    target.group1 = null;
    target.seekBar = null;
    target.line1 = null;
    target.textview44 = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.mFlowLayout = null;
  }
}
