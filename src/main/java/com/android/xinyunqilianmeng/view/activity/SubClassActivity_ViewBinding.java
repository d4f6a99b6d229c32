/*
 * Fills SubClassActivity's eight view fields from a root view, including the MagicIndicator tab
 * strip and the ViewPager, and nulls them on unbind. No click listeners are attached, so unbinding
 * only clears the fields and the target reference.
 */
package com.android.xinyunqilianmeng.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SubClassActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value afterwards marks the bindings as released.
     */
    private SubClassActivity target;

    @UiThread
    public SubClassActivity_ViewBinding(SubClassActivity target) {
        // The decor view is the lookup root, so each bound id must be inside the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubClassActivity_ViewBinding(SubClassActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when an id is missing or the view's
        // class does not match, so layout mismatches fail during binding.
        target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
        target.mLeftImgToolbar = Utils.findRequiredViewAsType(source, R.id.left_img_toolbar, "field 'mLeftImgToolbar'", ImageView.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolbarComp = Utils.findRequiredViewAsType(source, R.id.toolbar_comp, "field 'mToolbarComp'", TextView.class);
        target.mToolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'mToolbarSearch'", ImageView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // The indicator and pager are required lookups, and SubClassActivity links the two in
        // initData.
        target.mMagicIndicator8 = Utils.findRequiredViewAsType(source, R.id.magic_indicator8, "field 'mMagicIndicator8'", MagicIndicator.class);
        target.mViewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'mViewpage'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubClassActivity target = this.target;
        // Calling unbind twice throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to its views, including the pager and its tab strip.
        target.mToolbarSubtitle = null;
        target.mLeftImgToolbar = null;
        target.mToolbarTitle = null;
        target.mToolbarComp = null;
        target.mToolbarSearch = null;
        target.mToolbar = null;
        target.mMagicIndicator8 = null;
        target.mViewpage = null;
    }
}
