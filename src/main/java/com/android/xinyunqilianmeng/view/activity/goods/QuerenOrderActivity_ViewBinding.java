/*
 * Finds the order confirmation screen's views under a root view and assigns them to the fields of
 * a QuerenOrderActivity, and later sets those fields back to null. The constructor performs every
 * lookup at once and fails on the first view that is missing or of the wrong type. No click
 * listeners are set here, so unbind only has fields to clear; it may be called once.
 */
package com.android.xinyunqilianmeng.view.activity.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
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
import com.base.library.weight.ClearEditText;

public class QuerenOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private QuerenOrderActivity target;

    @UiThread
    public QuerenOrderActivity_ViewBinding(QuerenOrderActivity target) {
        // Searches the whole window from the decor view, so the activity's content view must be
        // set before this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuerenOrderActivity_ViewBinding(QuerenOrderActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent under source or the view cannot be cast
        // to the given class; the quoted field name is only used in that message.
        target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
        target.mLeftImgToolbar = Utils.findRequiredViewAsType(source, R.id.left_img_toolbar, "field 'mLeftImgToolbar'", ImageView.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolbarComp = Utils.findRequiredViewAsType(source, R.id.toolbar_comp, "field 'mToolbarComp'", TextView.class);
        target.mToolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'mToolbarSearch'", ImageView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mShouhuorenTv = Utils.findRequiredViewAsType(source, R.id.shouhuoren_tv, "field 'mShouhuorenTv'", TextView.class);
        target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
        target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
        target.mSelectAddressLl = Utils.findRequiredViewAsType(source, R.id.select_address_ll, "field 'mSelectAddressLl'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mPeisongfangshiTv = Utils.findRequiredViewAsType(source, R.id.peisongfangshi_tv, "field 'mPeisongfangshiTv'", TextView.class);
        // The message field is bound as the library's ClearEditText, so the layout element with
        // this id must be that class or a subclass.
        target.mMaijiliuyanEt = Utils.findRequiredViewAsType(source, R.id.maijiliuyan_et, "field 'mMaijiliuyanEt'", ClearEditText.class);
        target.mPeisongfangshiLl = Utils.findRequiredViewAsType(source, R.id.peisongfangshi_ll, "field 'mPeisongfangshiLl'", LinearLayout.class);
        target.mHejishuliangTv = Utils.findRequiredViewAsType(source, R.id.hejishuliang_tv, "field 'mHejishuliangTv'", TextView.class);
        target.mJiageTv = Utils.findRequiredViewAsType(source, R.id.jiage_tv, "field 'mJiageTv'", TextView.class);
        target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
        // The field for the delivery area takes the view with id relative_area, not an id matching
        // its own name, and must be a RelativeLayout.
        target.mPeisongfangshiLayout = Utils.findRequiredViewAsType(source, R.id.relative_area, "field 'mPeisongfangshiLayout'", RelativeLayout.class);
        // Bound as a plain View without a cast, so any view type with this id is accepted.
        target.mSpaceV = Utils.findRequiredView(source, R.id.space_v, "field 'mSpaceV'");
        target.mTijiaoOrderTv = Utils.findRequiredViewAsType(source, R.id.tijiao_order_tv, "field 'mTijiaoOrderTv'", TextView.class);
        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", ConstraintLayout.class);
        target.mLanjifenTv = Utils.findRequiredViewAsType(source, R.id.lanjifen_tv, "field 'mLanjifenTv'", TextView.class);
        target.mLanjifenLl = Utils.findRequiredViewAsType(source, R.id.lanjifen_ll, "field 'mLanjifenLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuerenOrderActivity target = this.target;
        // A second call throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is set back to null here; a field added to one list
        // has to be added to the other too.
        target.mToolbarSubtitle = null;
        target.mLeftImgToolbar = null;
        target.mToolbarTitle = null;
        target.mToolbarComp = null;
        target.mToolbarSearch = null;
        target.mToolbar = null;
        target.mShouhuorenTv = null;
        target.mPhoneTv = null;
        target.mAddressTv = null;
        target.mSelectAddressLl = null;
        target.mRecyclerView = null;
        target.mPeisongfangshiTv = null;
        target.mMaijiliuyanEt = null;
        target.mPeisongfangshiLl = null;
        target.mHejishuliangTv = null;
        target.mJiageTv = null;
        target.mBottomLayout = null;
        target.mPeisongfangshiLayout = null;
        target.mSpaceV = null;
        target.mTijiaoOrderTv = null;
        target.mRootLayout = null;
        target.mLanjifenTv = null;
        target.mLanjifenLl = null;
    }
}
