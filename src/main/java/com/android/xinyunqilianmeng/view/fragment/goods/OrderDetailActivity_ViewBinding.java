/*
 * Binds the views of OrderDetailActivity to its fields by ID and releases them again. The
 * one-argument constructor searches the activity window's decor view, so the content must already
 * be in the window. The two-argument constructor searches any root it is given. Each lookup
 * requires its ID in that layout and each typed lookup checks the view's class. unbind nulls every
 * field the constructor set, clears the target and throws if it is called a second time.
 */
package com.android.xinyunqilianmeng.view.fragment.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.view.wight.MyScrollview;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null afterwards marks the binding as released.
   */
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Delegates with the window's decor view as the root, so every ID below is looked up in the
    // whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // Toolbar views come first. A missing or mistyped ID fails the whole binding, so layout edits
    // must keep each ID and its view class in step with this list.
    target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    target.mLeftImgToolbar = Utils.findRequiredViewAsType(source, R.id.left_img_toolbar, "field 'mLeftImgToolbar'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarComp = Utils.findRequiredViewAsType(source, R.id.toolbar_comp, "field 'mToolbarComp'", TextView.class);
    target.mToolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'mToolbarSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // mDaojishiTv uses the same daojishi_tv ID as MiaoshaFragment's layout; each binding searches
    // only its own root, so the IDs do not clash.
    target.mOrderStateIv = Utils.findRequiredViewAsType(source, R.id.order_state_iv, "field 'mOrderStateIv'", ImageView.class);
    target.mOrderStateTv = Utils.findRequiredViewAsType(source, R.id.order_state_tv, "field 'mOrderStateTv'", TextView.class);
    target.mDaojishiTv = Utils.findRequiredViewAsType(source, R.id.daojishi_tv, "field 'mDaojishiTv'", TextView.class);
    target.mCurrentAddressTv = Utils.findRequiredViewAsType(source, R.id.current_address_tv, "field 'mCurrentAddressTv'", TextView.class);
    target.mCurrentAddressTimeTv = Utils.findRequiredViewAsType(source, R.id.current_address_time_tv, "field 'mCurrentAddressTimeTv'", TextView.class);
    target.mLayout2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'mLayout2'", LinearLayout.class);
    // mView1 is a plain View and is bound without a type check.
    target.mView1 = Utils.findRequiredView(source, R.id.view_1, "field 'mView1'");
    target.mPeisongdizhiTv = Utils.findRequiredViewAsType(source, R.id.peisongdizhi_tv, "field 'mPeisongdizhiTv'", TextView.class);
    target.mDizhiShengshiquTv = Utils.findRequiredViewAsType(source, R.id.dizhi_shengshiqu_tv, "field 'mDizhiShengshiquTv'", TextView.class);
    target.mLayout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'mLayout1'", LinearLayout.class);
    target.mXiangxiDizhiTv = Utils.findRequiredViewAsType(source, R.id.xiangxi_dizhi_tv, "field 'mXiangxiDizhiTv'", TextView.class);
    target.mPhoneTvName = Utils.findRequiredViewAsType(source, R.id.phone_tv_name, "field 'mPhoneTvName'", TextView.class);
    // The recycler view is only looked up here; this binding sets no adapter or layout manager on
    // it.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mZonggongShangpinShuTv = Utils.findRequiredViewAsType(source, R.id.zonggong_shangpin_shu_tv, "field 'mZonggongShangpinShuTv'", TextView.class);
    target.mShangpinJiageTv = Utils.findRequiredViewAsType(source, R.id.shangpin_jiage_tv, "field 'mShangpinJiageTv'", TextView.class);
    target.mYunfeiTv = Utils.findRequiredViewAsType(source, R.id.yunfei_tv, "field 'mYunfeiTv'", TextView.class);
    target.mJiageTv = Utils.findRequiredViewAsType(source, R.id.jiage_tv, "field 'mJiageTv'", TextView.class);
    // mZhifufangshiTv1 and mZhifufangshiTv are separate fields bound to separate IDs,
    // zhifufangshi_tv_1 and zhifufangshi_tv.
    target.mZhifufangshiTv1 = Utils.findRequiredViewAsType(source, R.id.zhifufangshi_tv_1, "field 'mZhifufangshiTv1'", TextView.class);
    target.mZhifufangshiIv = Utils.findRequiredViewAsType(source, R.id.zhifufangshi_iv, "field 'mZhifufangshiIv'", ImageView.class);
    target.mDingdanBianhaoTv = Utils.findRequiredViewAsType(source, R.id.dingdan_bianhao_tv, "field 'mDingdanBianhaoTv'", TextView.class);
    target.mChuanjianshijianTv = Utils.findRequiredViewAsType(source, R.id.chuanjianshijian_tv, "field 'mChuanjianshijianTv'", TextView.class);
    target.mZhifufangshiTv = Utils.findRequiredViewAsType(source, R.id.zhifufangshi_tv, "field 'mZhifufangshiTv'", TextView.class);
    target.mZhifushijianTv = Utils.findRequiredViewAsType(source, R.id.zhifushijian_tv, "field 'mZhifushijianTv'", TextView.class);
    target.mLayout3 = Utils.findRequiredViewAsType(source, R.id.layout_3, "field 'mLayout3'", LinearLayout.class);
    target.mQuxiaoTv = Utils.findRequiredViewAsType(source, R.id.quxiao_tv, "field 'mQuxiaoTv'", TextView.class);
    target.mXiadanZhifuTv = Utils.findRequiredViewAsType(source, R.id.xiadan_zhifu_tv, "field 'mXiadanZhifuTv'", TextView.class);
    target.mLayout4 = Utils.findRequiredViewAsType(source, R.id.layout_4, "field 'mLayout4'", LinearLayout.class);
    target.mLayout6 = Utils.findRequiredViewAsType(source, R.id.layout_6, "field 'mLayout6'", LinearLayout.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", RelativeLayout.class);
    // scroll_view must be the app's MyScrollview, not a plain ScrollView, or the typed lookup
    // fails.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", MyScrollview.class);
    // Containers such as the layout_N LinearLayouts and relative_5 are bound as their concrete
    // classes, so changing a container's class in the layout also requires changing the matching
    // field and the class here.
    target.mLayout5 = Utils.findRequiredViewAsType(source, R.id.layout_5, "field 'mLayout5'", LinearLayout.class);
    target.mRelative5 = Utils.findRequiredViewAsType(source, R.id.relative_5, "field 'mRelative5'", RelativeLayout.class);
    target.mXiangmuTv = Utils.findRequiredViewAsType(source, R.id.xiangmu_tv, "field 'mXiangmuTv'", TextView.class);
    target.mLayout7 = Utils.findRequiredViewAsType(source, R.id.layout_7, "field 'mLayout7'", LinearLayout.class);
    // Each TextView here is bound next to its LinearLayout wrapper, for example lanjifen_tv with
    // lanjifen_ll.
    target.mLanjifenTv = Utils.findRequiredViewAsType(source, R.id.lanjifen_tv, "field 'mLanjifenTv'", TextView.class);
    target.mLanjifenLl = Utils.findRequiredViewAsType(source, R.id.lanjifen_ll, "field 'mLanjifenLl'", LinearLayout.class);
    target.mHongjifenTv = Utils.findRequiredViewAsType(source, R.id.hongjifen_tv, "field 'mHongjifenTv'", TextView.class);
    target.mHongjifenLl = Utils.findRequiredViewAsType(source, R.id.hongjifen_ll, "field 'mHongjifenLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here so the activity holds no views after
    // unbind; a field added to the constructor needs a matching line here.
    target.mToolbarSubtitle = null;
    target.mLeftImgToolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarComp = null;
    target.mToolbarSearch = null;
    target.mToolbar = null;
    target.mOrderStateIv = null;
    target.mOrderStateTv = null;
    target.mDaojishiTv = null;
    target.mCurrentAddressTv = null;
    target.mCurrentAddressTimeTv = null;
    target.mLayout2 = null;
    target.mView1 = null;
    target.mPeisongdizhiTv = null;
    target.mDizhiShengshiquTv = null;
    target.mLayout1 = null;
    target.mXiangxiDizhiTv = null;
    target.mPhoneTvName = null;
    target.mRecyclerView = null;
    target.mZonggongShangpinShuTv = null;
    target.mShangpinJiageTv = null;
    target.mYunfeiTv = null;
    target.mJiageTv = null;
    target.mZhifufangshiTv1 = null;
    target.mZhifufangshiIv = null;
    target.mDingdanBianhaoTv = null;
    target.mChuanjianshijianTv = null;
    target.mZhifufangshiTv = null;
    target.mZhifushijianTv = null;
    target.mLayout3 = null;
    target.mQuxiaoTv = null;
    target.mXiadanZhifuTv = null;
    target.mLayout4 = null;
    target.mLayout6 = null;
    target.mRootLayout = null;
    target.mScrollView = null;
    target.mLayout5 = null;
    target.mRelative5 = null;
    target.mXiangmuTv = null;
    target.mLayout7 = null;
    target.mLanjifenTv = null;
    target.mLanjifenLl = null;
    target.mHongjifenTv = null;
    target.mHongjifenLl = null;
  }
}
