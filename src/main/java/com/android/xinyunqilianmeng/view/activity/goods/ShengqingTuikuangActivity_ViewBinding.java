/*
 * Copies twenty-five views out of a view hierarchy into the matching fields of a
 * ShengqingTuikuangActivity, then later sets those same fields back to null. A binding starts with
 * one of the two constructors, which stores the activity and fills every field. It ends with a
 * single call to unbind, after which the fields are empty and a second unbind throws.
 */
package com.android.xinyunqilianmeng.view.activity.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class ShengqingTuikuangActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what marks the binding as already
   * released.
   */
  private ShengqingTuikuangActivity target;

  @UiThread
  public ShengqingTuikuangActivity_ViewBinding(ShengqingTuikuangActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // window, toolbar included, and not only inside the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShengqingTuikuangActivity_ViewBinding(ShengqingTuikuangActivity target, View source) {
    this.target = target;

    // ButterKnife throws here if the id is absent or the view is not of the given class, and the
    // quoted field name only appears in that error message. A layout missing any of these ids
    // therefore fails at bind time rather than on first use.
    target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    target.mLeftImgToolbar = Utils.findRequiredViewAsType(source, R.id.left_img_toolbar, "field 'mLeftImgToolbar'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarComp = Utils.findRequiredViewAsType(source, R.id.toolbar_comp, "field 'mToolbarComp'", TextView.class);
    target.mToolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'mToolbarSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'mImageIv'", ImageView.class);
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
    target.mJifenTv = Utils.findRequiredViewAsType(source, R.id.jifen_tv, "field 'mJifenTv'", TextView.class);
    target.mHuowuZhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.huowu_zhuangtai_tv, "field 'mHuowuZhuangtaiTv'", TextView.class);
    target.mLayout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'mLayout1'", LinearLayout.class);
    target.mLayout2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'mLayout2'", LinearLayout.class);
    target.mJiageTv = Utils.findRequiredViewAsType(source, R.id.jiage_tv, "field 'mJiageTv'", TextView.class);
    target.mLayout3 = Utils.findRequiredViewAsType(source, R.id.layout_3, "field 'mLayout3'", LinearLayout.class);
    target.mMiaoshuJiageTv = Utils.findRequiredViewAsType(source, R.id.miaoshu_jiage_tv, "field 'mMiaoshuJiageTv'", TextView.class);
    // The only editable view in the set; the layout must declare an EditText or a subclass under
    // this id.
    target.mRegisterPhoneEt = Utils.findRequiredViewAsType(source, R.id.register_phone_et, "field 'mRegisterPhoneEt'", EditText.class);
    target.mLayout5 = Utils.findRequiredViewAsType(source, R.id.layout_5, "field 'mLayout5'", LinearLayout.class);
    target.mLayout4 = Utils.findRequiredViewAsType(source, R.id.layout_4, "field 'mLayout4'", LinearLayout.class);
    target.mTuikuangyuanyingTv = Utils.findRequiredViewAsType(source, R.id.tuikuangyuanying_tv, "field 'mTuikuangyuanyingTv'", TextView.class);
    target.mTijiaoTv = Utils.findRequiredViewAsType(source, R.id.tijiao_tv, "field 'mTijiaoTv'", TextView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", RelativeLayout.class);
    target.mYuanyingTv = Utils.findRequiredViewAsType(source, R.id.yuanying_tv, "field 'mYuanyingTv'", TextView.class);
    target.mHuanhuoshuominTv = Utils.findRequiredViewAsType(source, R.id.huanhuoshuomin_tv, "field 'mHuanhuoshuominTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShengqingTuikuangActivity target = this.target;
    // Guards against a second unbind: the first call nulls the stored target, so a repeat is
    // reported as an error instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled; this is what makes the guard above trip on any later
    // call.
    this.target = null;

    // Nulls the same twenty-five fields the constructor set, so the activity no longer holds the
    // views and any later read of them sees null.
    target.mToolbarSubtitle = null;
    target.mLeftImgToolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarComp = null;
    target.mToolbarSearch = null;
    target.mToolbar = null;
    target.mImageIv = null;
    target.mTitleNameTv = null;
    target.mMoneyTv = null;
    target.mJifenTv = null;
    target.mHuowuZhuangtaiTv = null;
    target.mLayout1 = null;
    target.mLayout2 = null;
    target.mJiageTv = null;
    target.mLayout3 = null;
    target.mMiaoshuJiageTv = null;
    target.mRegisterPhoneEt = null;
    target.mLayout5 = null;
    target.mLayout4 = null;
    target.mTuikuangyuanyingTv = null;
    target.mTijiaoTv = null;
    target.mRootLayout = null;
    target.mYuanyingTv = null;
    target.mHuanhuoshuominTv = null;
    target.mRecyclerView = null;
  }
}
