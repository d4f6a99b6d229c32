/*
 * Shows a customer-service page with a transparent status bar and toolbar. Tapping the phone row
 * opens the dialer, pre-filled with the number currently shown in mIdLlOk. ButterKnife.bind in
 * onCreate fills the view fields through the generated binding class. The presenter is an
 * anonymous BasePresenter whose event handler is empty, and no method here requests data.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.base.library.Event.EventCenter;
import com.base.library.activity.base.view.BaseView;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.util.CommonUtil;
import com.base.library.util.StatusBarUtil;

public class ZaixiankefuActivity extends BaseAppActivity<BaseView, BasePresenter> implements BaseView {

	@BindView(R.id.status)
	View mStatus;
	@BindView(R.id.left_img_toolbar)
	ImageView mLeftImgToolbar;
	@BindView(R.id.toolbar_title)
	TextView mToolbarTitle;
	@BindView(R.id.toolbar_comp)
	TextView mToolbarComp;
	@BindView(R.id.toolbar_search)
	ImageView mToolbarSearch;
	@BindView(R.id.toolbar)
	Toolbar mToolbar;
	@BindView(R.id.toolbar_subtitle)
	TextView mToolbarSubtitle;
	@BindView(R.id.id_ll_ok)
	TextView mIdLlOk;
	@BindView(R.id.phone_tv)
	LinearLayout mPhoneTv;

	@Override
	public void initBefore(Bundle savedInstanceState) {
		// Lets the window draw under the status bar; initData then uses mStatus as the spacer for
		// that area.
		StatusBarUtil.setTransparentForWindow(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	public void initData() {
		CommonUtil.setStatusHight(getActivity(),mStatus);
		// Colour 0 is ARGB fully transparent, so the spacer and toolbar show the background behind
		// them rather than a solid bar.
		mStatus.setBackgroundColor(0);
		mToolbar.setBackgroundColor(0);
	}

	@Override
	@NonNull
	public BasePresenter createPresenter() {

		// The screen needs no presenter behaviour, so an anonymous subclass with an empty event
		// handler satisfies the base class.
		return new BasePresenter() {
			@Override
			public void onReceiverEvent(EventCenter eventCenter) {

			}
		};
	}

	@Override
	public void initListener() {

	}

	@Override
	public int getContentViewLayoutId() {
		return R.layout.zaixian_kefu_layout_activity;
	}

	@Override
	protected void onReceiverEvent(EventCenter eventCenter) {

	}

	@Override
	public int getTopTitle() {
		return R.string.kefu;
	}

	@Override
	public View getLoadingTargeView() {
		// Returning null gives the base class no view to use as a loading target.
		return null;
	}


	@OnClick(R.id.phone_tv)
	public void phone() {
		// Opens the dialer with the shown service number
		Context activity = getActivity();
		// ACTION_DIAL only pre-fills the dialer and leaves the call to the user. The number is
		// read from the TextView text on every tap, so text 12345 becomes tel:12345.
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mIdLlOk.getText().toString()));
		// NEW_TASK allows the start to go through a plain Context, which is the type getActivity
		// is held as here.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
	}
}
