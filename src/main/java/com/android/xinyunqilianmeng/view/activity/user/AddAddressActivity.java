/*
 * A form for either adding a new address or editing one passed in the intent under "info". Whether
 * mInfo is set decides the title, the toolbar action text, whether the default-switch row is
 * shown, and which presenter call the action sends. The area comes from the presenter's picker
 * popup, which reports back through selectSuccess, while the other three fields are typed in. The
 * toolbar action runs check on all four fields first and sends the mKaiguanIv selected state as 1
 * or 0.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.user.MyAddressName;
import com.android.xinyunqilianmeng.inter.user_inner.AddressManagerView;
import com.android.xinyunqilianmeng.presenter.user.AddressManagerPresenter;
import com.base.library.Event.EventCenter;
import com.base.library.util.EmptyUtils;
import com.base.library.util.ToastUtil;
import com.base.library.weight.ClearEditText;

public class AddAddressActivity extends BaseAppActivity<AddressManagerView, AddressManagerPresenter> implements AddressManagerView {

    @BindView(R.id.left_img_toolbar)
    ImageView mLeftImgToolbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_comp)
    TextView mToolbarComp;
    @BindView(R.id.toolbar_search)
    ImageView mToolbarSearch;
    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarSubtitle;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.shouhuoren_tv)
    ClearEditText mShouhuorenTv;
    @BindView(R.id.shoujihaoma_tv)
    ClearEditText mShoujihaomaTv;
    @BindView(R.id.suozaidiqu_tv)
    TextView mSuozaidiquTv;
    @BindView(R.id.xiangqing_tv)
    ClearEditText mXiangqingTv;
    @BindView(R.id.kaiguan_iv)
    ImageView mKaiguanIv;

    /**
     * mProvince, mCity1 and mCounty1 are set only by selectSuccess, next to the text it writes
     * into mSuozaidiquTv.
     */
    private Province mProvince;
    private City mCity1;
    private County mCounty1;
    /**
     * Non-null means edit mode. Null, from a missing "info" extra, means add mode.
     */
    private MyAddressName.DataBean mInfo;

    @Override
    @NonNull
    public AddressManagerPresenter createPresenter() {
        return new AddressManagerPresenter();
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.add_address_layout_activity;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
        // getSerializableExtra returns null when the extra is absent, and that null selects add
        // mode in every branch below.
        mInfo = (MyAddressName.DataBean) getIntent().getSerializableExtra("info");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // In edit mode each field is prefilled from the bean. In add mode the fields keep whatever
        // the layout inflated.
        if (EmptyUtils.isNotEmpty(mInfo)) {
            mToolbarTitle.setText(R.string.xiugaidizhi);
            mShouhuorenTv.setText(mInfo.getTrueName());
            mShoujihaomaTv.setText(mInfo.getMobPhone());
            mSuozaidiquTv.setText(mInfo.getAreaInfo());
            mXiangqingTv.setText(mInfo.getAddress());
            // Only the exact string "1" counts as default; "0", null or any other value leaves the
            // switch unselected. Calling equals on the literal keeps a null getIsDefault from
            // throwing.
            if ("1".equals(mInfo.getIsDefault())) {
                mKaiguanIv.setSelected(true);
            } else {
                mKaiguanIv.setSelected(false);
            }
        } else {
            mToolbarTitle.setText(R.string.xinzengdizhi);
        }

    }

    @Override
    public void initListener() {
        // The image's selected state is the switch value itself. No separate boolean is kept, and
        // the save handler reads isSelected directly.
        mKaiguanIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mKaiguanIv.isSelected()) {
                    mKaiguanIv.setSelected(false);
                } else {
                    mKaiguanIv.setSelected(true);
                }
            }
        });
        mSuozaidiquTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker. The chosen area arrives later in selectSuccess, not as a
                // return value here.
                getPresenter().showAddressPickerPop(AddAddressActivity.this);
            }
        });
    }

    @Override
    protected void initCustomToolBar(View toolbar) {
        super.initCustomToolBar(toolbar);
        // The action view is looked up from the toolbar passed in, not from the bound mToolbarComp
        // field.
        TextView toolbar_comp = (TextView) toolbar.findViewById(R.id.toolbar_comp);
        toolbar_comp.setVisibility(View.VISIBLE);
        if (EmptyUtils.isNotEmpty(mInfo)) {
            toolbar_comp.setText(R.string.xiugai);
        } else {
            toolbar_comp.setText(R.string.baocun);
            // In add mode the default row is hidden, so the flag sent on save is the switch's
            // untouched initial selected state.
            mKaiguanIv.setVisibility(View.GONE);
            findViewById(R.id.moren_address_ll).setVisibility(View.GONE);
        }
        toolbar_comp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // check returns true when a field fails, so a true result stops the save before
                // any presenter call.
                if (check()) return;
                if (EmptyUtils.isNotEmpty(mInfo)) {
                    // Edit mode also passes mInfo to the presenter. A selected switch sends 1 and
                    // an unselected one sends 0.
                    getPresenter().updateAddress(mShouhuorenTv.getText().toString(), mShoujihaomaTv.getText().toString(),
                            mSuozaidiquTv.getText().toString(), mXiangqingTv.getText().toString(),
                            mKaiguanIv.isSelected() ? 1 : 0, mInfo);
                } else {
                    getPresenter().addAddress(mShouhuorenTv.getText().toString(), mShoujihaomaTv.getText().toString(),
                            mSuozaidiquTv.getText().toString(), mXiangqingTv.getText().toString(),
                            mKaiguanIv.isSelected() ? 1 : 0);
                }
            }
        });
    }

    /**
     * Checks the fields in a fixed order and stops at the first empty one, so only one toast
     * shows. For example, with both name and phone empty, only qingshurushouhuorenmingcheng
     * appears. Text made only of spaces passes, because isEmpty does not trim.
     */
    private boolean check() {
        if (mShouhuorenTv.getText().toString().isEmpty()) {
            ToastUtil.showToast(R.string.qingshurushouhuorenmingcheng);
            return true;
        }
        if (mShoujihaomaTv.getText().toString().isEmpty()) {
            ToastUtil.showToast(R.string.qingshurushoujihaoma);
            return true;
        }
        if (mSuozaidiquTv.getText().toString().isEmpty()) {
            ToastUtil.showToast(R.string.qingxuanzedizhi);
            return true;
        }
        if (mXiangqingTv.getText().toString().isEmpty()) {
            ToastUtil.showToast(R.string.qingshuruxiangqingdizhi);
            return true;
        }
        return false;
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity. The views must exist by now, so
        // super.onCreate must already have set the content view.
        ButterKnife.bind(this);
    }

    /**
     * deleteSuccess and getSuccess are part of AddressManagerView and do nothing on this screen.
     */
    @Override
    public void deleteSuccess() {

    }

    @Override
    public void getSuccess(MyAddressName info) {

    }

    @Override
    public void selectSuccess(Province province, City city, County county, String addressString) {
        // Keeps the picker's model objects, but only the addressString text is read by the save
        // paths shown.
        mProvince = province;
        mCity1 = city;
        mCounty1 = county;
        mSuozaidiquTv.setText(addressString);
    }

}
