/*
 * Shows a two-pane category browser: a list of first-level categories on the left and a
 * three-column grid of their children on the right, under a header image. initData sets up both
 * adapters and asks the presenter for the first-level list. The presenter answers through
 * getYijifenleiSuccess, which selects the first category and fills the grid from that category's
 * nested children. Tapping a different left item stores it in mBean and mGcId and requests its
 * children, which arrive through getErjiClass; pull-to-refresh repeats that request for mGcId. A
 * popup sets the search target, which decides whether the search row opens SearchActivity or
 * StoreListActivity.
 */
package com.android.xinyunqilianmeng.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.MvpFragment;
import com.android.xinyunqilianmeng.entity.home_class.ErjiBean;
import com.android.xinyunqilianmeng.entity.home_class.YijiBean;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.android.xinyunqilianmeng.inter.home_inter.HomeView;
import com.android.xinyunqilianmeng.presenter.home_presenter.HomePresenter;
import com.android.xinyunqilianmeng.view.activity.SubClassActivity;
import com.android.xinyunqilianmeng.view.activity.home.SearchActivity;
import com.android.xinyunqilianmeng.view.activity.store.StoreListActivity;
import com.base.library.Event.EventCenter;
import com.base.library.util.CommonUtil;
import com.base.library.util.EmptyUtils;
import com.base.library.util.router.Router;
import com.base.library.weight.CommonPopupWindow;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;

import java.util.ArrayList;

//分类Fragment页
public class HomeTabFenleiFragment extends MvpFragment<HomeView, HomePresenter> implements HomeView, CommonPopupWindow.ViewInterface {
    @BindView(R.id.search_bar)
    TextView mSearchBar;
    @BindView(R.id.yiji_class_recyclerview)
    RecyclerView mYijiClassRecyclerview;
    @BindView(R.id.erji_class_recyclerview)
    RecyclerView mErjiClassRecyclerview;
    @BindView(R.id.refresh_view)
    SwipeRefreshLayout mRefreshView;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.status)
    View status;
    @BindView(R.id.search_linear)
    LinearLayout mSearchLinear;
    /**
     * Left-hand adapter. The select flag on each item decides which category convert draws
     * highlighted.
     */
    private BaseQuickAdapter<YijiBean.DataBean, BaseViewHolder> yijiAdapter;
    /**
     * Search target set by the popup. It starts at 0 and only 0 or 1 is ever assigned: 0 makes the
     * search row open SearchActivity, and any other value opens StoreListActivity.
     */
    private double type;
    /**
     * Right-hand grid adapter. Its header view is the image row inflated in initRecyclerView.
     */
    private BaseQuickAdapter<YijiBean.DataBean.GoodsClassPcBean, BaseViewHolder> erjiAdapter;
    /**
     * Id of the first-level category whose children are shown. A tap on a left item sets it, and
     * the initial load sets it to the first category.
     */
    private int mGcId;
    Unbinder unbinder;
    /**
     * Currently selected first-level category. The grid reads its thumbnail for the header while
     * binding rows, so it must be set before any child list is shown.
     */
    private YijiBean.DataBean mBean;
    /**
     * A new popup is built on each showSelectType call, and setText dismisses the most recent one.
     */
    private CommonPopupWindow mCommonPopupWindow;
    @Override
    public int getContentViewLayoutId() {
        return R.layout.home_fenlei_layout_fragment;
    }

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @NonNull
    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public View getLoadingTargeView() {
        return llContent;
    }

    @Override
    protected void initData() {
        // The adapters must exist before the request is sent, because the presenter's callback
        // calls setNewData on them.
        CommonUtil.setStatusHight(getContext(), status);
        initRecyclerView();
        showPageLoading();
        getPresenter().getYijiClass();
    }

    private void initRecyclerView() {
        // The header is inflated without a parent and attached to erjiAdapter below. mImageView
        // keeps a reference to it so each grid bind can reload the header image.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_image_header_layout, null);
        mImageView = view.findViewById(R.id.image_iv);
        mYijiClassRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        yijiAdapter = new BaseQuickAdapter<YijiBean.DataBean, BaseViewHolder>(R.layout.item_fenlei_left_layout, null) {

            @Override
            protected void convert(BaseViewHolder helper, YijiBean.DataBean item) {
                TextView textView = helper.getView(R.id.text);
                // The selected category is drawn in the selected state at size 14, and every other
                // category at size 12.
                if (item.isSelect()) {
                    textView.setSelected(true);
                    textView.setTextSize(14);
                } else {
                    textView.setSelected(false);
                    textView.setTextSize(12);
                }
                helper.setText(R.id.text, item.getGcName());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears the flag on every category whose id differs from the tapped one,
                        // so only the tapped id can stay selected.
                        for (int i = 0; i < getData().size(); i++) {
                            if (getData().get(i).getGcId() != item.getGcId()) {
                                getData().get(i).setSelect(false);
                            }
                        }
                        boolean select = item.isSelect();
                        // A tap on the category that is already selected does nothing, so repeated
                        // taps never send duplicate child requests.
                        if (select == false) {
                            mBean = item;
                            mBean.setSelect(!select);
                            // Redraws the whole list so the previously selected row loses its
                            // highlight.
                            notifyDataSetChanged();
                            mGcId = item.getGcId();
                            // The progress dialog is shown here only; a pull-to-refresh sends the
                            // same request without it.
                            getPresenter().showProgressDialog("");
                            getPresenter().getErjiClass(mGcId);
                        }
                    }
                });
            }
        };
        mYijiClassRecyclerview.setAdapter(yijiAdapter);
        mErjiClassRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        erjiAdapter = new BaseQuickAdapter<YijiBean.DataBean.GoodsClassPcBean, BaseViewHolder>(R.layout.item_zhuangqu_layout, null) {

            @Override
            protected void convert(BaseViewHolder helper, YijiBean.DataBean.GoodsClassPcBean item) {
                helper.setText(R.id.text, item.getGcName());
                ImageView imageView = helper.getView(R.id.image_iv);
                //全部图片
                GlideUtils.with().load(item.getGcThumb()).into(imageView);
                // Every row bind reloads the header from mBean, so the header follows the selected
                // first-level category whenever a new child list is bound.
                GlideUtils.with().load(mBean.getGcThumb()).into(mImageView);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens SubClassActivity, passing the child category's id and name as the
                        // extras "id" and "name".
                        Router.newIntent(getActivity())
                                .to(SubClassActivity.class)
                                .putInt("id", item.getGcId())
                                .putString("name", item.getGcName())
                                .launch();
                    }
                });
            }
        };
        // The header is added before the adapter is attached, so it appears above the first grid
        // row from the start.
        erjiAdapter.addHeaderView(view);
        mErjiClassRecyclerview.setAdapter(erjiAdapter);

    }

    @Override
    protected void initListener() {
        mRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads only the children of the current mGcId, not the left list. getErjiClass
                // stops the spinner when the result arrives.
                getPresenter().getErjiClass(mGcId);
            }
        });
    }

    /**
     * Handles the first-level result. For example, with data [A(id 5), B(id 9)], A becomes mBean,
     * mGcId becomes 5, A is highlighted, and the grid shows A's nested children without a separate
     * request. With empty data, mBean and mGcId keep their earlier values and the grid gets an
     * empty list.
     */
    public void getYijifenleiSuccess(YijiBean yijiBean) {
        if (EmptyUtils.isNotEmpty(yijiBean)) {
            //一级分类
            if (EmptyUtils.isNotEmpty(yijiBean.getData())) {
                // mBean is assigned before the grid's setNewData below, because binding grid rows
                // reads mBean's thumbnail.
                mBean = yijiBean.getData().get(0);
                mGcId = mBean.getGcId();
            }
            yijiAdapter.setNewData(yijiBean.getData());
            if (EmptyUtils.isNotEmpty(yijiBean.getData())) {
                yijiBean.getData().get(0).setSelect(true);
            }
            //二级分类
            erjiAdapter.setNewData(EmptyUtils.isNotEmpty(yijiBean.getData()) ? yijiBean.getData().get(0).getGoodsClassPc() : new ArrayList<YijiBean.DataBean.GoodsClassPcBean>());
        }
    }

    Unbinder unbinder1;
    private ImageView mImageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the fields to the view built by the base class and keeps the Unbinder so that
        // onDestroyView can release it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, view);
        return view;

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder1.unbind();
    }


    public void getErjiClass(ErjiBean erjiBean) {
        // The spinner is stopped before the null check, so it also stops when the result is empty.
        // An empty result leaves the grid unchanged.
        mRefreshView.setRefreshing(false);
        if (EmptyUtils.isNotEmpty(erjiBean)) {
            erjiAdapter.setNewData(erjiBean.getData());
        }
    }

    /**
     * The search bar opens the target popup, and the search row opens the screen that matches the
     * current type.
     */
    @OnClick({R.id.search_bar, R.id.search_linear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_bar:
                //选择搜索
                showSelectType(view);
                break;
            case R.id.search_linear:
                // 搜索
                if (type == 0) {
                    SearchActivity.getInstance(getActivity());
                } else {
                    StoreListActivity.getInstance(getActivity());
                }
                break;
        }
    }

    private void showSelectType(View view) {
        // The popup is anchored below the tapped view. Passing this fragment as the view listener
        // makes the popup call getChildView to wire its buttons.
        mCommonPopupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.dialog_select_type_layout)
                .setOutsideTouchable(true)
                .setViewOnclickListener(this)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.DialogWindowStyle)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        mCommonPopupWindow.showAsDropDown(view);
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Only the type popup's layout is wired. The store choice sets type 1 and opens the store
        // list at once, while the goods choice sets type 0 and only relabels the bar.
        if (layoutResId == R.layout.dialog_select_type_layout) {
            view.findViewById(R.id.dianpu_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    type = 1;
                    setText();
                    StoreListActivity.getInstance(getActivity());
                }
            });
            view.findViewById(R.id.shangpin_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    type = 0;
                    setText();
                }
            });

        }
    }

    private void setText() {
        // Relies on showSelectType having created mCommonPopupWindow; only that popup's buttons
        // call this method.
        mCommonPopupWindow.dismiss();
        if (type == 0) {
            mSearchBar.setText(R.string.shangping);
        } else {
            mSearchBar.setText(R.string.dianpu);
        }
    }
}
