/*
 * Shows the user's saved addresses in a pull-to-refresh list and lets the user add, edit, delete
 * or mark a default address. initData builds the adapter and asks the presenter for the list, and
 * the presenter's results come back through getSuccess, deleteSuccess and updatesuccess, which
 * refill or trim the adapter. A delete stores the row position in mAdapterPosition when the user
 * confirms, and deleteSuccess later removes that row, so the two share that field. Event code 5
 * reloads the list, and a successful delete posts that same code on EventBus.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.android.xinyunqilianmeng.view.wight.dialog.DialogUtil;
import com.base.library.Event.EventCenter;
import com.base.library.util.EmptyUtils;
import com.base.library.util.router.Router;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;

import de.greenrobot.event.EventBus;

public class AddressManagerTwoActivity extends BaseAppActivity<AddressManagerView, AddressManagerPresenter> implements AddressManagerView {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.refresh_view)
    SwipeRefreshLayout mRefreshView;
    @BindView(R.id.root_layout)
    RelativeLayout mRootLayout;
    private BaseQuickAdapter<MyAddressName.DataBean, BaseViewHolder> mAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.xinzeng_tv)
    TextView mXinzengTv;
    @BindView(R.id.left_img_toolbar)
    ImageView mLeftImgToolbar;
    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarSubtitle;
    @BindView(R.id.toolbar_comp)
    TextView mToolbarComp;
    @BindView(R.id.toolbar_search)
    ImageView mToolbarSearch;
    /**
     * Row to drop once the presenter confirms a delete. The dialog's confirm handler writes it and
     * deleteSuccess reads it, and it holds only the most recently confirmed row.
     */
    private int mAdapterPosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout through the matching binding class.
        ButterKnife.bind(this);
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
        switch (eventCenter.getEventCode()) {
            // Code 5 is the same code deleteSuccess posts; receiving it reloads the whole list
            // from the presenter.
            case 5:
                getPresenter().getAddressList();
                break;
            default:
                break;
        }
    }

    @Override
    public int getTopTitle() {
        return R.string.guanlishouhuodizhi;
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.address_manager_layout_activity;
    }

    @Override
    public void initBefore(Bundle bundle) {

    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public void initData() {
        mXinzengTv.setVisibility(View.VISIBLE);
        mXinzengTv.setOnClickListener(v -> {
        });
        // The spinner is turned off as soon as getAddressList returns, not from getSuccess.
        mRefreshView.setOnRefreshListener(() -> {
            getPresenter().getAddressList();
            mRefreshView.setRefreshing(false);
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no rows, and getSuccess supplies them through setNewData.
        mAdapter = new BaseQuickAdapter<MyAddressName.DataBean, BaseViewHolder>(R.layout.address_item_layout, null) {
            @Override
            protected void convert(final BaseViewHolder helper, final MyAddressName.DataBean item) {
                // Prepending the empty string turns a null name into the text "null" rather than
                // passing null to setText.
                helper.setText(R.id.name_tv, "" + item.getTrueName());
                helper.setText(R.id.phone_tv, item.getMobPhone());
                // Tapping the default label hands this row's item to the presenter, and
                // updatesuccess, when called, reloads the list.
                helper.getView(R.id.moren_address_tv).setOnClickListener(v -> {
                    getPresenter().updateAddress(item);
                });
                helper.getView(R.id.shangchu_tv).setOnClickListener(v -> {
                    DialogUtil.showBaseDialog(AddressManagerTwoActivity.this, getResources().getString(R.string.tishi), getResources().getString(R.string.shifoushangchugaidizhi), getResources().getString(R.string.quxiao), getResources().getString(R.string.queren), new DialogUtil.OnDialogClickListener() {
                        @Override
                        public void onRight() {
                            getPresenter().deleteAddress(item.getAddressId());
                            // The position is captured at confirmation so deleteSuccess knows
                            // which row to remove; getAdapterPosition gives the row's current
                            // place even after earlier removals.
                            mAdapterPosition = helper.getAdapterPosition();
                        }

                        @Override
                        public void onLeft() {

                        }
                    });
                });

                helper.getView(R.id.bianji_tv).setOnClickListener(v -> {
                    // The edit screen receives the whole item under the key "info"; initListener
                    // launches the same screen without it for a new address.
                    Router.newIntent(getActivity()).to(AddAddressActivity.class).putSerializable("info", item).launch();
                });
                // An isDefault of "1" marks the default address: its label is selected and shows
                // the default text, while any other value shows the set-as-default text. equals is
                // called on the value, so a null isDefault throws.
                if (item.getIsDefault().equals("1")) {
                    helper.getView(R.id.moren_address_tv).setSelected(true);
                    helper.setText(R.id.moren_address_tv, getResources().getString(R.string.morendizhi));
                    helper.setText(R.id.address_tv, item.getAddress());
                } else {
                    helper.getView(R.id.moren_address_tv).setSelected(false);
                    helper.setText(R.id.moren_address_tv, getResources().getString(R.string.sheweimorendizhi));
                    helper.setText(R.id.address_tv, item.getAddress());
                }
                helper.setVisible(R.id.layout_1,true);
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        getPresenter().getAddressList();
    }


    @Override
    public void initListener() {
        // Opens the add-address screen with no "info" extra, unlike the edit button in each row.
        mXinzengTv.setOnClickListener(v -> {
            Router.newIntent(getActivity()).to(AddAddressActivity.class).launch();
        });
    }

    @Override
    public void selectSuccess(Province province, City city, County county, String detailstreet) {

    }

    @Override
    public void getSuccess(MyAddressName myAddressName) {
        // A non-empty list hides the empty view on root_layout and replaces all rows. Otherwise
        // the empty view is shown and the adapter keeps whatever rows it already held.
        if (EmptyUtils.isNotEmpty(myAddressName.getData())) {
            disEmpthView((ViewGroup) findViewById(R.id.root_layout));
            mAdapter.setNewData(myAddressName.getData());
        } else {
            showEmptyView((ViewGroup) findViewById(R.id.root_layout));
        }
    }

    @Override
    public void deleteSuccess() {
        // Posts event code 5, the code onReceiverEvent answers by reloading, then removes the row
        // stored at confirmation.
        EventBus.getDefault().post(new EventCenter<>(5));
        mAdapter.remove(mAdapterPosition);
    }

    public void updatesuccess() {
        // Re-fetches the full list so the default marker moves to the newly chosen address.
        getPresenter().getAddressList();
    }

    /**
     * 实例化presenter
     */
    @NonNull
    @Override
    public AddressManagerPresenter createPresenter() {
        return new AddressManagerPresenter();
    }
}
