/*
 * Lets the user pick one store category from a fixed list and returns its code to the screen that
 * launched it. The incoming code preselects a row in the adapter. Confirming in the title bar
 * sends the adapter's current selection back with RESULT_OK.
 */
package com.android.xinyunqilianmeng.view.activity.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.SelectStoreTypeAdapter;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.store.StoreTypeBean;
import com.android.xinyunqilianmeng.presenter.store.SelectStoreTypePresenter;
import com.android.xinyunqilianmeng.view.wight.view.TitleBar;
import com.base.library.Event.EventCenter;

import java.util.ArrayList;
import java.util.List;

public class SelectStoreTypeActivity extends BaseAppActivity<SelectStoreTypeActivity, SelectStoreTypePresenter> {

    @BindView(R.id.tv_title)
    TitleBar tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private SelectStoreTypeAdapter mAdapter;
    /**
     * Preselected code read from the launch intent; it is 0 when the extra is absent.
     */
    private int mSelectStroeType;
    /**
     * Key used both for the incoming preselection and for the returned choice, and read by
     * SelectGoodsTypeActivity.
     */
    public static final String SELECT_STORE_TYPE = "select_store_type";
    /**
     * Uses startActivityForResult, so the caller must be an Activity and receives the choice in
     * onActivityResult with the given request code.
     */
    public static void getInstance(Activity context,int selectType,int code) {
        Intent intent = new Intent(context, SelectStoreTypeActivity.class);
        intent.putExtra(SELECT_STORE_TYPE, selectType);
        context.startActivityForResult(intent,code);
    }
    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_select_store_type;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @NonNull
    @Override
    public SelectStoreTypePresenter createPresenter() {
        return new SelectStoreTypePresenter();
    }

    @Override
    protected void onReceiverEvent(EventCenter event) {
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        mSelectStroeType = getIntent().getIntExtra(SELECT_STORE_TYPE, 0);
        mAdapter = new SelectStoreTypeAdapter();
        // The preselection is handed to the adapter before the data is set; getSelectType later
        // reads back whatever row the user picked.
        mAdapter.setSelectType(mSelectStroeType);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        tvTitle.setRightText(getString(R.string.confirm));
        // Each entry pairs a label with the code that is returned. Rows appear in list order, not
        // code order, so code 18 sits after code 3 and code 19 comes last.
        List<StoreTypeBean> types = new ArrayList<>();
        types.add(new StoreTypeBean("食品类", 1));
        types.add(new StoreTypeBean("化妆品", 2));
        types.add(new StoreTypeBean("纸/卫生巾/消毒/洗衣液产品", 3));
        types.add(new StoreTypeBean("初级农副产品/家庭手工业产品/便民劳务活动/零星小额交易活动",18));

        types.add(new StoreTypeBean("初级包装农副产品",4));
        types.add(new StoreTypeBean("电器", 5));
        types.add(new StoreTypeBean("儿童玩具", 6));
        types.add(new StoreTypeBean("五金类", 7));
        types.add(new StoreTypeBean("酒水饮料", 8));
        types.add(new StoreTypeBean("服装", 9));
        types.add(new StoreTypeBean("化工产品（危险化学品除外）", 10));
        types.add(new StoreTypeBean("生活用品", 11));
        types.add(new StoreTypeBean("建筑材料", 12));
        types.add(new StoreTypeBean("生产室内照明灯具", 13));
        types.add(new StoreTypeBean("板式家具", 14));
        types.add(new StoreTypeBean("钟表珠宝首饰", 15));
        types.add(new StoreTypeBean("文体用品", 16));
        types.add(new StoreTypeBean("电子产品", 17));
        types.add(new StoreTypeBean("工艺礼品", 19));

        mAdapter.setNewData(types);
    }

    @Override
    public void initListener() {
        // The result is set before leaving so the caller sees RESULT_OK with the code. Leaving by
        // the system back button sets no result, which Android delivers as RESULT_CANCELED.
        tvTitle.setRightListener(v->{
            Intent intent = new Intent();
            intent.putExtra(SELECT_STORE_TYPE,mAdapter.getSelectType());
            setResult(Activity.RESULT_OK, intent);
            onBackPressed();
        });

    }


}
