/*
 * Binds the goods detail screen's views to the activity's fields and wires click handlers. The
 * constructor looks up each view by id, casts it to the field's type and assigns it. Clickable
 * views are also kept in this object's own fields. unbind() undoes all of it, once.
 */
package com.android.xinyunqilianmeng.view.activity.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.view.wight.view.VectorCompatTextView;

/**
 * Unbinder: the constructor binds and unbind() releases; one object matches one bind.
 */
public class GoodsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set while bound; unbind() sets it to null, which is how a second unbind is detected.
     */
    private GoodsDetailsActivity target;
    /**
     * These view fields keep each clickable view so unbind() can remove its listener.
     */
    private View view2131296746;
    private View view2131296792;
    private View view2131296789;
    private View view2131296790;
    private View view2131296791;
    private View view2131296793;
    private View view2131296794;
    private View view2131296796;
    private View view2131296797;
    private View view2131296798;
    private View view2131296726;
    private View view2131296730;
    private View view2131296800;

    /**
     * Single-argument form: searches the activity's whole window through its decor view.
     */
    @UiThread
    public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every view must exist in source; a missing id or a wrong type throws here and the screen
     * fails to bind.
     */
    @UiThread
    public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn: found, cast, kept, then given a listener.
        View view;
        // findRequiredView throws if the id is absent; the string names the field and method for
        // the error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView throws with that description if the view is not an AppCompatImageView.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        view2131296746 = view;
        // The debouncing listener drops extra clicks until the main thread runs again, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls this same method, so the activity must tell them
                // apart by the View it receives.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", AppCompatImageView.class);
        view2131296792 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // statusbar stays a plain View, so it is found without a cast and gets no listener.
        target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
        // findRequiredViewAsType does the lookup and the cast in one call; views bound this way
        // get no click handling.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        // The three text tabs follow, each bound and wired the same way.
        view = Utils.findRequiredView(source, R.id.tv_goods_details, "field 'tvGoodsDetails' and method 'onViewClicked'");
        target.tvGoodsDetails = Utils.castView(view, R.id.tv_goods_details, "field 'tvGoodsDetails'", TextView.class);
        view2131296789 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onViewClicked'");
        target.tvDetails = Utils.castView(view, R.id.tv_details, "field 'tvDetails'", TextView.class);
        view2131296790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
        target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
        view2131296791 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The iv_full_back and iv_full_share buttons are separate views from iv_back and iv_share,
        // with their own listeners.
        view = Utils.findRequiredView(source, R.id.iv_full_back, "field 'ivFullBack' and method 'onViewClicked'");
        target.ivFullBack = Utils.castView(view, R.id.iv_full_back, "field 'ivFullBack'", AppCompatImageView.class);
        view2131296793 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_full_share, "field 'ivFullShare' and method 'onViewClicked'");
        target.ivFullShare = Utils.castView(view, R.id.iv_full_share, "field 'ivFullShare'", AppCompatImageView.class);
        view2131296794 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ke_fu, "field 'tvKeFu' and method 'onViewClicked'");
        // Cast to the custom VectorCompatTextView; a layout using another class for this id fails
        // here.
        target.tvKeFu = Utils.castView(view, R.id.tv_ke_fu, "field 'tvKeFu'", VectorCompatTextView.class);
        view2131296796 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shoucang_tv, "field 'mShoucangTv' and method 'onViewClicked'");
        target.mShoucangTv = Utils.castView(view, R.id.shoucang_tv, "field 'mShoucangTv'", VectorCompatTextView.class);
        view2131296797 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display only: no click listener, so unbind() only clears its field.
        target.mDiafukuanTv = Utils.findRequiredViewAsType(source, R.id.diafukuan_tv, "field 'mDiafukuanTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_shop_cart, "field 'mTvShopCart' and method 'onViewClicked'");
        target.mTvShopCart = Utils.castView(view, R.id.tv_shop_cart, "field 'mTvShopCart'", VectorCompatTextView.class);
        view2131296798 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Container only, with no listener.
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onViewClicked'");
        target.mTvLeft = Utils.castView(view, R.id.tv_left, "field 'mTvLeft'", TextView.class);
        view2131296726 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        view2131296730 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zhichi, "field 'mTvZhichi' and method 'onViewClicked'");
        target.mTvZhichi = Utils.castView(view, R.id.tv_zhichi, "field 'mTvZhichi'", TextView.class);
        view2131296800 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsDetailsActivity target = this.target;
        // A second call throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer refers to the activity.
        this.target = null;

        // Nulling each field keeps the activity from holding on to views after unbind.
        target.ivBack = null;
        target.ivShare = null;
        target.statusbar = null;
        target.rlTitle = null;
        target.viewpager = null;
        target.tvGoodsDetails = null;
        target.tvDetails = null;
        target.tvComment = null;
        target.ivFullBack = null;
        target.ivFullShare = null;
        target.tvKeFu = null;
        target.mShoucangTv = null;
        target.mDiafukuanTv = null;
        target.mTvShopCart = null;
        target.llBottom = null;
        target.mTvLeft = null;
        target.mTvRight = null;
        target.mTvZhichi = null;

        // Listeners hold a reference to target, so they are removed before the stored views are
        // dropped.
        view2131296746.setOnClickListener(null);
        view2131296746 = null;
        view2131296792.setOnClickListener(null);
        view2131296792 = null;
        view2131296789.setOnClickListener(null);
        view2131296789 = null;
        view2131296790.setOnClickListener(null);
        view2131296790 = null;
        view2131296791.setOnClickListener(null);
        view2131296791 = null;
        view2131296793.setOnClickListener(null);
        view2131296793 = null;
        view2131296794.setOnClickListener(null);
        view2131296794 = null;
        view2131296796.setOnClickListener(null);
        view2131296796 = null;
        view2131296797.setOnClickListener(null);
        view2131296797 = null;
        view2131296798.setOnClickListener(null);
        view2131296798 = null;
        view2131296726.setOnClickListener(null);
        view2131296726 = null;
        view2131296730.setOnClickListener(null);
        view2131296730 = null;
        view2131296800.setOnClickListener(null);
        view2131296800 = null;
    }
}
