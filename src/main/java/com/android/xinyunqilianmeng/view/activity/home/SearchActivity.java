/*
 * Search screen that shows a panel of tappable keywords while the query is empty and a two-column
 * grid of results after a search. Searches start from the keyboard's search action, the search
 * button, pull-to-refresh or a tapped keyword. Each one resets currPage to 1 and calls
 * SearchPresenter.search(mWordKey, currPage). The presenter hands results back through
 * searchResult, which replaces or appends them and then advances currPage, so load-more asks for
 * the next page of the same term. The panel lists fixed recommendations plus history kept in
 * SharedPreferences under the current user's id, and an optional storeId extra is passed to the
 * presenter.
 */
package com.android.xinyunqilianmeng.view.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.FlowAdapter;
import com.android.xinyunqilianmeng.adapter.SearchAdapter;
import com.android.xinyunqilianmeng.entity.home_good.SearchBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.listener.MyTextChangeListener;
import com.android.xinyunqilianmeng.presenter.home_presenter.SearchPresenter;
import com.android.xinyunqilianmeng.view.activity.BaseListActivity;
import com.android.xinyunqilianmeng.view.activity.goods.GoodsDetailsActivity;
import com.android.xinyunqilianmeng.view.wight.FlowLayout;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.android.xinyunqilianmeng.view.wight.dialog.DialogUtil;
import com.base.library.Event.EventCenter;
import com.base.library.net.MyApplication;
import com.base.library.util.CommonUtil;
import com.base.library.util.EmptyUtils;
import com.base.library.util.JsonUtil;
import com.base.library.util.KeyBoardUtils;
import com.base.library.util.SPUtils;
import com.base.library.weight.ClearEditText;
import com.flyco.roundview.RoundTextView;
import com.github.library.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SearchActivity extends BaseListActivity<SearchActivity, SearchPresenter> {
    /**
     * Page number of the next request: set to 1 by each new search and incremented by searchResult
     * after every response.
     */
    private int currPage;
    private SearchAdapter mAdapter;
    /**
     * Term of the current search. Load-more reuses it, so typing in the box without searching
     * keeps paging the previous term.
     */
    private String mWordKey;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.back_iv)
    AppCompatImageView mBackIv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_view)
    SwipeRefreshLayout refreshView;

    /**
     * Fixed recommended keywords shown in the recommendation flow layout.
     */
    private String[] title = new String[]{"风扇", "大米", "油", "夏装", "牙膏", "买一送一", "零食", "牛肉"
            , "水果"};

    public static void getInstance(Context activity) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }

    /**
     * The storeId extra is read back in initData and given to the presenter.
     */
    public static void getInstance(Context activity, String storeId) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("storeId", storeId);
        activity.startActivity(intent);
    }

    @Override
    protected SwipeRefreshLayout getRefreshLayout() {
        return refreshView;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public View getLoadingTargeView() {
        return refreshView;
    }


    @OnClick(R.id.back_iv)
    public void back() {
        finish();
    }
    @OnClick(R.id.zhiding_iv)
    public void zhiding() {
        // Jumps the result grid back to its first item.
        recyclerview.scrollToPosition(0);
    }

    @OnClick(R.id.search_tv)
    public void search() {
        // Uses refreshData, so whatever text is currently in the box is searched.
        refreshData();
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        // Only a non-empty storeId reaches the presenter; otherwise setType is never called.
        if (EmptyUtils.isNotEmpty(getIntent().getStringExtra("storeId"))) {
            getPresenter().setType(getIntent().getStringExtra("storeId"));
        }
        // initListener attaches listeners to mAdapter, so the adapter must be created here first.
        mAdapter = new SearchAdapter();
        recyclerview.setAdapter(mAdapter);
        final GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With 2 spans, an item of view type 0 takes 1 span (two items per row), and any
                // other view type takes both spans.
                return mAdapter.getItemViewType(position) == 0 ? 1 : manager.getSpanCount();//如果当前是footerview的那一项则占据两列，否则占据一列
            }
        });
        recyclerview.setLayoutManager(manager);
    }


    @Override
    public void initListener() {
        // Returning true consumes the IME search action; any other action returns false and gets
        // default handling.
        etSearch.setOnEditorActionListener((hiew, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyBoardUtils.closeKeybord(etSearch, this);
                mWordKey = CommonUtil.getTextString(etSearch);
                currPage = 1;
                // Unlike refreshData, this path always shows the full-page loading state.
                showPageLoading();
                getPresenter().search(mWordKey, currPage);
                return true;
            }
            return false;
        });
        etSearch.addTextChangedListener(new MyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Clearing the box to empty brings the keyword panel back; non-empty text changes
                // do nothing here.
                if (EmptyUtils.isEmpty(s.toString()))
                    showTuijianView();
            }
        });
        mAdapter.setItemClickListener(item -> {
            GoodsDetailsActivity.getInstance(getActivity(), item.getGoodsId(), item.getGoodsPromotionType());
        });
        refreshView.setOnRefreshListener(() -> refreshData());
        // By the time this fires, searchResult has already advanced currPage past the last loaded
        // page.
        mAdapter.setOnLoadMoreListener(() -> {
            getPresenter().search(mWordKey, currPage);
        });
        // The keyword panel is the initial content before any search.
        showTuijianView();
    }

    /**
     * Builds a fresh keyword panel on each call and passes it to showView. Confirming the
     * clear-history dialog deletes the stored history and calls this again, so the panel is
     * rebuilt with an empty history.
     */
    private void showTuijianView() {

        final View noDataView = LayoutInflater.from(getActivity()).inflate(R.layout.tuijian_layout, null);
        TextView tvHostory = noDataView.findViewById(R.id.tv_hostory);
        FlowLayout mFlowHostory = noDataView.findViewById(R.id.flow_hostory);
        FlowLayout mFlowTuijian = noDataView.findViewById(R.id.flow_tuijian);
        tvHostory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.showBaseDialog(getActivity(), getString(R.string.tishi),
                        getString(R.string.shifoushangchulishijilu), getString(R.string.quxiao), getString(R.string.queding), new DialogUtil.OnDialogClickListener() {
                            @Override
                            public void onRight() {
                                // History lives under a key equal to the user id as a string, so
                                // removing it clears all of this user's history at once.
                                SPUtils.remove(getActivity(), UserInfoUtils.getUserInfo().getUserId() + "");
                                showTuijianView();
                            }

                            @Override
                            public void onLeft() {

                            }
                        });
            }
        });
        setAdapterViews(mFlowTuijian, Arrays.asList(title), R.color.main_color);
        //添加历史数据
        String xinyun = (String) SPUtils.get(getActivity(), UserInfoUtils.getUserInfo().getUserId() + "", "");
        LinkedHashMap<String, String> map = null;
        if (xinyun.isEmpty()) {
            map = new LinkedHashMap<>();
        } else {
            map = JsonUtil.parseJsonToLinkedHashMap(xinyun);
        }
        List<String> list = new ArrayList<>();
        // Only the map's keys are shown, as history terms, in the map's iteration order; the
        // values are ignored.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            list.add(entry.getKey());
        }
        setHostoryViews(mFlowHostory, list, R.color.colorText);
        showView(noDataView);
    }

    /**
     * Fills flowLayout with one inflated chip per term. Tapping a chip sets the box text and runs
     * refreshData.
     */
    private FlowAdapter setAdapterViews(final FlowLayout flowLayout, List<String> data, final @ColorRes int colorRes) {
        ContextCompat.getColor(flowLayout.getContext(), colorRes);
        FlowAdapter adapter = new FlowAdapter<String>() {

            @Override
            protected View onCreateView() {
                return LayoutInflater.from(flowLayout.getContext()).inflate(R.layout.search_item_text, flowLayout, false);
            }

            @Override
            protected void onBindView(View view, String s, boolean isChecked) {
                RoundTextView textView = ((RoundTextView) view.findViewById(R.id.content_tv_1));
                textView.setText(s);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mWordKey = s;
                        // refreshData reads the term back from the box, so this setText is what
                        // decides the query.
                        etSearch.setText(s);
                        refreshData();
                    }
                });
            }

            @Override
            protected void isMaxChecked(int maxCount) {
                super.isMaxChecked(maxCount);
                // Shows a long toast containing maxCount when the adapter reports the check limit
                // has been exceeded.
                ToastUtils.showLongToast(MyApplication.getContext(), "最多只能选择" + maxCount + "个");
            }

        };
        // At most one chip can be checked; going past the limit calls isMaxChecked above.
        adapter.setCheckLimit(1);
        adapter.setNewData(data);
        flowLayout.setAdapter(adapter);
        return adapter;

    }

    /**
     * Builds the history chips the same way as setAdapterViews, but gives each chip the colorText
     * background.
     */
    private FlowAdapter setHostoryViews(final FlowLayout flowLayout, List<String> data, final @ColorRes int colorRes) {
        ContextCompat.getColor(flowLayout.getContext(), colorRes);
        FlowAdapter adapter = new FlowAdapter<String>() {

            @Override
            protected View onCreateView() {
                return LayoutInflater.from(flowLayout.getContext()).inflate(R.layout.search_item_text, flowLayout, false);
            }

            @Override
            protected void onBindView(View view, String s, boolean isChecked) {
                RoundTextView textView = ((RoundTextView) view.findViewById(R.id.content_tv_1));
                textView.setText(s);
                textView.getDelegate().setBackgroundColor(view.getContext().getResources().getColor(R.color.colorText));
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mWordKey = s;
                        etSearch.setText(s);
                        refreshData();
                    }
                });
            }

            @Override
            protected void isMaxChecked(int maxCount) {
                super.isMaxChecked(maxCount);
                ToastUtils.showLongToast(MyApplication.getContext(), "最多只能选择" + maxCount + "个");
            }

        };
        adapter.setCheckLimit(1);
        adapter.setNewData(data);
        flowLayout.setAdapter(adapter);
        return adapter;

    }


    private void refreshData() {
        // Skips the full-page loading state when isShowOriginal() reports true, as during a
        // pull-to-refresh.
        if (!isShowOriginal()) showPageLoading();
        currPage = 1;
        // Re-reads the term from the box, overwriting any value set just before this call.
        mWordKey = CommonUtil.getTextString(etSearch);
        getPresenter().search(mWordKey, currPage);
    }

    @NonNull
    @Override
    public SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    /**
     * Page 1 replaces the list; later pages append. With count 25 and pages of 10 items, sizes go
     * 10, 20, 25, and only at 25 is pageRestore(true) called. An empty first page with count 0
     * also calls it, since 0 <= 0.
     */
    public void searchResult(SearchBean searchBean) {
        if (currPage == 1) {
            mAdapter.setNewData(searchBean.list);
        } else {
            mAdapter.addData(searchBean.list);
        }
        if (searchBean.count <= mAdapter.getData().size())
            pageRestore(true);
        // Advances even on the last page, so the page number always points one past the data
        // loaded.
        currPage++;
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onReceiverEvent(EventCenter event) {

    }

}
