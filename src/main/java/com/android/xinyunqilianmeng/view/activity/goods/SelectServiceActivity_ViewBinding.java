/*
 * Finds the service-type screen's views under a root view and assigns them to the fields of a
 * SelectServiceActivity, and clears them again on unbind. The constructor does every lookup at
 * once and throws on the first view that is missing or of the wrong type. Click handling is set by
 * the activity itself, so unbind only resets fields, and it may be called just once.
 */
package com.android.xinyunqilianmeng.view.activity.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class SelectServiceActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to detect a repeated call.
     */
    private SelectServiceActivity target;

    @UiThread
    public SelectServiceActivity_ViewBinding(SelectServiceActivity target) {
        // Uses the decor view as the root, so the activity's layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectServiceActivity_ViewBinding(SelectServiceActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the quoted field if the id is missing or the
        // cast fails.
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
        // The three option layouts must be LinearLayouts; the activity attaches their click
        // handlers after this binding.
        target.mLayout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'mLayout1'", LinearLayout.class);
        target.mLayout2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'mLayout2'", LinearLayout.class);
        target.mLayout3 = Utils.findRequiredViewAsType(source, R.id.layout_3, "field 'mLayout3'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectServiceActivity target = this.target;
        // Nulling target before clearing makes a second call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Resets exactly the fields the constructor assigned, so they no longer refer to the old
        // views.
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
        target.mLayout1 = null;
        target.mLayout2 = null;
        target.mLayout3 = null;
    }
}
