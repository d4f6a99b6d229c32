/*
 * Lists the user's addresses from the presenter in a pull-to-refresh list, and opens
 * AddressManagerTwoActivity from the toolbar action. When opened with type "good_detail", tapping
 * a row posts that row's bean on the event bus and closes this screen; otherwise row taps do
 * nothing. The list loads once in initRecyclerview, and again on each swipe refresh or event 5.
 * getSuccess then either swaps in the new data or shows the empty view.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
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
import com.base.library.util.CacheActivity;
import com.base.library.util.EmptyUtils;
import com.base.library.util.router.Router;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;

import de.greenrobot.event.EventBus;

public class AddressManagerActivity extends BaseAppActivity<AddressManagerView, AddressManagerPresenter> implements AddressManagerView {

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
    @BindView(R.id.refresh_view)
    SwipeRefreshLayout mRefreshView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * The adapter starts with null data and is filled only through setNewData in getSuccess.
     */
    private BaseQuickAdapter<MyAddressName.DataBean, BaseViewHolder> mAdapter;
    /**
     * Holds the intent extra "type". It is null when the extra is absent, which turns row taps
     * into no-ops.
     */
    private String mType;

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
        // event code 5: address list changed, reload it
        if (5 == eventCenter.getEventCode()) {
            getPresenter().getAddressList();
        }
    }
    @Override
    @NonNull
    public AddressManagerPresenter createPresenter() {
        return new AddressManagerPresenter();
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.address_manager_layout_activity;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
        mType = getIntent().getStringExtra("type");
    }

    @Override
    public void initData() {
        initRecyclerview();
    }

    private void initRecyclerview() {
        mRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().getAddressList();
                // The spinner is turned off right after the request is made, not when getSuccess
                // delivers the result.
                mRefreshView.setRefreshing(false);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row inflates address_item_layout, and convert fills one row from one bean.
        mAdapter = new BaseQuickAdapter<MyAddressName.DataBean, BaseViewHolder>(R.layout.address_item_layout, null) {
            @Override
            protected void convert(final BaseViewHolder helper, final MyAddressName.DataBean item) {
                // Appending "" turns a null name into the text "null" instead of passing null to
                // setText.
                helper.setText(R.id.name_tv, item.getTrueName() + "");
                helper.setText(R.id.phone_tv, item.getMobPhone());
                // A default address ("1") gets a red-font prefix rendered through Html.fromHtml
                // ahead of the address text. Every other value shows the plain address.
                if (item.getIsDefault().equals("1")) {
                    helper.setText(R.id.address_tv, Html.fromHtml("<font color=\"#ff0000\">[默认地址]</font>" + item.getAddress()));
                } else {
                    helper.setText(R.id.address_tv, item.getAddress());
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // when opened to pick an address, send the choice (event code 6) and close
                        if (EmptyUtils.isNotEmpty(mType) && mType.equals("good_detail")) {
                            EventBus.getDefault().post(new EventCenter(6, item));
                            // Closes the screen by class through CacheActivity rather than calling
                            // finish on this instance.
                            CacheActivity.finishSingleActivityByClass(AddressManagerActivity.class);
                        }
                    }
                });


            }
        };

        mRecyclerView.setAdapter(mAdapter);
        // The first load, whose result arrives in getSuccess.
        getPresenter().getAddressList();
    }

    @Override
    public int getTopTitle() {
        return R.string.shouhuodizhi;
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void initCustomToolBar(View toolbar) {
        super.initCustomToolBar(toolbar);
        TextView toolbar_comp = (TextView) toolbar.findViewById(R.id.toolbar_comp);
        toolbar_comp.setText(R.string.guangli);
        toolbar_comp.setVisibility(View.VISIBLE);
        toolbar_comp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts AddressManagerTwoActivity with no extras.
                Router.newIntent(getActivity())
                        .to(AddressManagerTwoActivity.class).launch();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void deleteSuccess() {

    }

    @Override
    public void getSuccess(MyAddressName info) {
        // Non-empty data hides the empty view on root_layout and replaces the adapter's list.
        // Empty or null data shows the empty view and leaves any earlier rows in the adapter.
        if (EmptyUtils.isNotEmpty(info.getData())) {
            disEmpthView((ViewGroup) findViewById(R.id.root_layout));
            mAdapter.setNewData(info.getData());
        } else {
            showEmptyView((ViewGroup) findViewById(R.id.root_layout));
        }

    }

    /**
     * Picker results go unused on this screen, and deleteSuccess above does nothing either.
     */
    @Override
    public void selectSuccess(Province province, City city, County county, String addressString) {

    }

}
