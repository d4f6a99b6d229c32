/*
 * Binds the views of a TuikuangDetailActivity layout onto the activity's fields, wires two click
 * handlers, and reverses all of it in unbind. The constructor looks up each view by id under a
 * source view and casts it to the field's type. ButterKnife's Utils throws if a required view is
 * missing or has the wrong type. Two views also get debounced click listeners that call submit and
 * setLianxieKefu on the activity, and those views are kept in fields so unbind can detach them.
 * The target field works as a guard: unbind clears it first, so a second unbind throws.
 */
package com.android.xinyunqilianmeng.view.activity.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class TuikuangDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. The constructor sets it and unbind nulls it, and a null
   * value is what marks a repeated unbind.
   */
  private TuikuangDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener attached to the toolbar_comp view.
   */
  private View toolbarCompView;

  /**
   * Kept only so unbind can remove the click listener attached to the lianxie_kefu view.
   */
  private View lianxieKefuView;

  @UiThread
  public TuikuangDetailActivity_ViewBinding(TuikuangDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs. Otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuikuangDetailActivity_ViewBinding(final TuikuangDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    target.mLeftImgToolbar = Utils.findRequiredViewAsType(source, R.id.left_img_toolbar, "field 'mLeftImgToolbar'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // Found as a plain View before casting, because the same reference is needed for the listener
    // and for unbind. The description names both the field and the method, so an error message
    // points at both.
    view = Utils.findRequiredView(source, R.id.toolbar_comp, "field 'mToolbarComp' and method 'submit'");
    target.mToolbarComp = Utils.castView(view, R.id.toolbar_comp, "field 'mToolbarComp'", TextView.class);
    toolbarCompView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap reaches submit
    // once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    target.mToolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'mToolbarSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mOrderStateTv = Utils.findRequiredViewAsType(source, R.id.order_state_tv, "field 'mOrderStateTv'", TextView.class);
    target.mDaojishiTv = Utils.findRequiredViewAsType(source, R.id.daojishi_tv, "field 'mDaojishiTv'", TextView.class);
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'mImageIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mTuikuangyuanyingTv = Utils.findRequiredViewAsType(source, R.id.tuikuangyuanying_tv, "field 'mTuikuangyuanyingTv'", TextView.class);
    target.mTuikuangjineTv = Utils.findRequiredViewAsType(source, R.id.tuikuangjine_tv, "field 'mTuikuangjineTv'", TextView.class);
    target.mTuikuangshijianTv = Utils.findRequiredViewAsType(source, R.id.tuikuangshijian_tv, "field 'mTuikuangshijianTv'", TextView.class);
    target.mTuikuangbianhaoTv = Utils.findRequiredViewAsType(source, R.id.tuikuangbianhao_tv, "field 'mTuikuangbianhaoTv'", TextView.class);
    target.mLayout2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'mLayout2'", LinearLayout.class);
    target.mZongjineTv = Utils.findRequiredViewAsType(source, R.id.zongjine_tv, "field 'mZongjineTv'", TextView.class);
    target.mTuihuifangshiTv = Utils.findRequiredViewAsType(source, R.id.tuihuifangshi_tv, "field 'mTuihuifangshiTv'", TextView.class);
    target.mTuihuijineTv = Utils.findRequiredViewAsType(source, R.id.tuihuijine_tv, "field 'mTuihuijineTv'", TextView.class);
    target.mLayout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'mLayout1'", LinearLayout.class);
    target.mTuikuangChexiaoShenqingTv = Utils.findRequiredViewAsType(source, R.id.tuikuang_chexiao_shenqing_tv, "field 'mTuikuangChexiaoShenqingTv'", TextView.class);
    target.mHuanhuoChexiaoShenqingTv = Utils.findRequiredViewAsType(source, R.id.huanhuo_chexiao_shenqing_tv, "field 'mHuanhuoChexiaoShenqingTv'", TextView.class);
    target.mLayout3 = Utils.findRequiredViewAsType(source, R.id.layout_3, "field 'mLayout3'", LinearLayout.class);
    target.mTuikuangChongxinXiugaiTv = Utils.findRequiredViewAsType(source, R.id.tuikuang_chongxin_xiugai_tv, "field 'mTuikuangChongxinXiugaiTv'", TextView.class);
    target.mTuikuangshengqingTv = Utils.findRequiredViewAsType(source, R.id.tuikuangshengqing_tv, "field 'mTuikuangshengqingTv'", TextView.class);
    target.mChongxinXiugaiTv = Utils.findRequiredViewAsType(source, R.id.chongxin_xiugai_tv, "field 'mChongxinXiugaiTv'", TextView.class);
    target.mTuikuangshengqingTv1 = Utils.findRequiredViewAsType(source, R.id.tuikuangshengqing_tv_1, "field 'mTuikuangshengqingTv1'", TextView.class);
    // Same pattern as toolbar_comp: cast into the field, keep the reference, and attach a
    // debounced listener that calls setLianxieKefu.
    view = Utils.findRequiredView(source, R.id.lianxie_kefu, "field 'mLianxieKefu' and method 'setLianxieKefu'");
    target.mLianxieKefu = Utils.castView(view, R.id.lianxie_kefu, "field 'mLianxieKefu'", TextView.class);
    lianxieKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setLianxieKefu();
      }
    });
    target.mZongjineJifenTv = Utils.findRequiredViewAsType(source, R.id.zongjine_jifen_tv, "field 'mZongjineJifenTv'", TextView.class);
    // root_ll must be a ScrollView in the layout. Any other view type makes the lookup throw
    // instead of binding.
    target.mRootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'mRootLl'", ScrollView.class);
    target.mTuikuanghongjifenTv = Utils.findRequiredViewAsType(source, R.id.tuikuanghongjifen_tv, "field 'mTuikuanghongjifenTv'", TextView.class);
    target.mTuikuanglanjifenTv = Utils.findRequiredViewAsType(source, R.id.tuikuanglanjifen_tv, "field 'mTuikuanglanjifenTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuikuangDetailActivity target = this.target;
    // Reading target into a local and nulling the field before clearing makes unbind one-shot,
    // because a second call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to the bound views, so the old view
    // hierarchy is not held through them.
    target.mToolbarSubtitle = null;
    target.mLeftImgToolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarComp = null;
    target.mToolbarSearch = null;
    target.mToolbar = null;
    target.mOrderStateTv = null;
    target.mDaojishiTv = null;
    target.mImageIv = null;
    target.mNameTv = null;
    target.mTuikuangyuanyingTv = null;
    target.mTuikuangjineTv = null;
    target.mTuikuangshijianTv = null;
    target.mTuikuangbianhaoTv = null;
    target.mLayout2 = null;
    target.mZongjineTv = null;
    target.mTuihuifangshiTv = null;
    target.mTuihuijineTv = null;
    target.mLayout1 = null;
    target.mTuikuangChexiaoShenqingTv = null;
    target.mHuanhuoChexiaoShenqingTv = null;
    target.mLayout3 = null;
    target.mTuikuangChongxinXiugaiTv = null;
    target.mTuikuangshengqingTv = null;
    target.mChongxinXiugaiTv = null;
    target.mTuikuangshengqingTv1 = null;
    target.mLianxieKefu = null;
    target.mZongjineJifenTv = null;
    target.mRootLl = null;
    target.mTuikuanghongjifenTv = null;
    target.mTuikuanglanjifenTv = null;

    // The anonymous listeners capture the final target, so removing them from the stored views
    // stops those views from keeping the activity reachable.
    toolbarCompView.setOnClickListener(null);
    toolbarCompView = null;
    lianxieKefuView.setOnClickListener(null);
    lianxieKefuView = null;
  }
}
