/*
 * Shows one ordered goods item and lets the user choose one of three after-sale service types for
 * it. initBefore reads the item from the launching intent into mInfo; initData fills the name,
 * price, score and image from it and gives each of the three layouts a click that opens
 * ShengqingTuikuangActivity with the same item and a type string of "0", "1" or "2". The bound
 * views are used in initData, so binding has to be done before it runs. No presenter logic is
 * used: the presenter and event handlers are empty.
 */
package com.android.xinyunqilianmeng.view.activity.goods;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.home_good.OrderDetailBean;
import com.android.xinyunqilianmeng.helper.Constant.Constant;
import com.base.library.Event.EventCenter;
import com.base.library.activity.base.view.BaseView;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.MyApplication;
import com.base.library.util.EmptyUtils;
import com.base.library.util.router.Router;
import com.bumptech.glide.Glide;
import com.yalantis.ucrop.util.FileUtils;

public class SelectServiceActivity extends BaseAppActivity<BaseView, BasePresenter> implements BaseView {


    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarSubtitle;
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
    @BindView(R.id.image_iv)
    ImageView mImageIv;
    @BindView(R.id.title_name_tv)
    TextView mTitleNameTv;
    @BindView(R.id.money_tv)
    TextView mMoneyTv;
    @BindView(R.id.jifen_tv)
    TextView mJifenTv;
    @BindView(R.id.layout_1)
    LinearLayout mLayout1;
    @BindView(R.id.layout_2)
    LinearLayout mLayout2;
    @BindView(R.id.layout_3)
    LinearLayout mLayout3;
    /**
     * Item taken from the intent extra "info"; it stays null when the extra is absent, and the
     * click handlers then pass that null on.
     */
    private OrderDetailBean.DataBean.GoodsListBean mInfo;

    @Override
    public void initBefore(Bundle savedInstanceState) {
        // The cast throws if the extra is some other Serializable type.
        mInfo = (OrderDetailBean.DataBean.GoodsListBean) getIntent().getSerializableExtra("info");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // When the item is missing the text and image keep whatever the layout holds, but the
        // clicks below are still wired.
        if (EmptyUtils.isNotEmpty(mInfo)) {
            mTitleNameTv.setText(mInfo.getGoodsName());
            // The price is turned into a String and formatted into the money resource text.
            mMoneyTv.setText(String.format(getResources().getString(R.string.money), mInfo.getGoodsPrice() + ""));
            mJifenTv.setText(getResources().getString(R.string.jifenmaohao) + mInfo.getGoodsScore());
            // The image is loaded with the application context and the shared Glide options, from
            // a path built from the item's image value and its store id.
            Glide.with(MyApplication.getContext()).load(FileUtils.getPath(mInfo.getGoodsImage(), mInfo.getStoreId())).apply(Constant.getmGifOptions()).into(mImageIv);
        }
        // The three layouts differ only in the type string they send: layout_1 sends "0", layout_2
        // "1", layout_3 "2".
        mLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.newIntent(getActivity()).to(ShengqingTuikuangActivity.class).putString("type", "0").putSerializable("info", mInfo).launch();
            }
        });

        mLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.newIntent(getActivity()).to(ShengqingTuikuangActivity.class).putString("type", "1").putSerializable("info", mInfo).launch();
            }
        });

        mLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.newIntent(getActivity()).to(ShengqingTuikuangActivity.class).putString("type", "2").putSerializable("info", mInfo).launch();
            }
        });
    }

    @Override
    public void initListener() {
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @NonNull
    @Override
    public BasePresenter createPresenter() {
        // Anonymous presenter whose event handler does nothing, so no presenter event reaches this
        // screen.
        return new BasePresenter() {
            @Override
            public void onReceiverEvent(EventCenter event) {

            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields from the window's views, so it must run after super.onCreate
        // has put the layout in place; a missing view throws here.
        ButterKnife.bind(this);
    }


    @Override
    public int getContentViewLayoutId() {
        return R.layout.select_service_layout_activity;
    }

    @Override
    public int getTopTitle() {
        return R.string.qingxuanzefuwuleixing;
    }

    @Override
    public View getLoadingTargeView() {
        // Returns no view for the loading state.
        return null;
    }


}
