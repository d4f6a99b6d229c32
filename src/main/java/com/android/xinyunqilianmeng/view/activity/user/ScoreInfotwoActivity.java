/*
 * Score summary screen that shows red, blue and game score totals above a two-column grid of score
 * items. initData sets up the adapter with half the screen width for each cell, then asks the
 * presenter to fetch the data. updateBlueScore fills the three totals and the grid from one
 * ScoreinfoBean. Tapping a grid item opens jifenduihuanActivity with that item's position.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.ScoreinfoAdapter;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.user.ScoreinfoBean;
import com.android.xinyunqilianmeng.inter.user_inner.CurrnetIntergerView;
import com.android.xinyunqilianmeng.inter.user_inner.ScoreInfoView;
import com.android.xinyunqilianmeng.listener.MyOnItemClickListener;
import com.android.xinyunqilianmeng.presenter.user.ScoreInfoTwoPresenter;
import com.base.library.Event.EventCenter;
import com.base.library.util.EmptyUtils;
import com.base.library.util.ToastUtil;

import java.util.List;

public class ScoreInfotwoActivity extends BaseAppActivity<ScoreInfoView, ScoreInfoTwoPresenter> implements CurrnetIntergerView, MyOnItemClickListener {
    @BindView(R.id.redScore)
    TextView redScore;
    @BindView(R.id.blueScore)
    TextView blueScore;
    @BindView(R.id.youxiScore)
    TextView youxiScore;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the list from the last updateBlueScore call, including an empty or null one, even when
     * the grid was not refreshed with it.
     */
    public List<ScoreinfoBean.ScoreListBean> ScoreInfoBean = null;
    private ScoreinfoAdapter mAdapter;
    private String mFormat;
    private int mIndex1;
    private int mIndex = -1;

    public static void getInstance(Context context) {
        context.startActivity(new Intent(context, ScoreInfotwoActivity.class));
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.score_two_info_activity_layout;
    }

    @Override
    public void initBefore(Bundle saveInstance) {

    }

    @Override
    public void initData() {
        mFormat = "yyyy年MM月";
        mAdapter = new ScoreinfoAdapter();
        mAdapter.setMyOnItemClickListener(this);
        // The cell width is half the screen width, which matches the two-column GridLayoutManager
        // set just below.
        mAdapter.setPinWidth(getWidthInt());
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(mAdapter);
        // With nested scrolling off, the RecyclerView does not dispatch nested scroll events to a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        // The request starts once the adapter and layout manager are in place, so returned data
        // has a grid to fill.
        getPresenter().getScoreForDefualGoods();
    }

    /**
     * Integer division by 2 rounds down, so a display 1081 pixels wide gives 540.
     */
    public int getWidthInt() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth() / 2;
        return width;
    }

    @Override
    public void initListener() {
    }

    @NonNull
    @Override
    public ScoreInfoTwoPresenter createPresenter() {
        return new ScoreInfoTwoPresenter();
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }



    public void updateBlueScore(ScoreinfoBean data) {
        // Each total is shown in its String.valueOf form, with "0" used when EmptyUtils reports
        // that string as empty.
        blueScore.setText(EmptyUtils.isNotEmpty(String.valueOf(data.getBlueScore())) ? String.valueOf(data.getBlueScore()) : "0");
        redScore.setText(EmptyUtils.isNotEmpty(String.valueOf(data.getRedScore())) ? String.valueOf(data.getRedScore()) : "0");
        youxiScore.setText(EmptyUtils.isNotEmpty(String.valueOf(data.getGameScore())) ? String.valueOf(data.getGameScore()) : "0");
        ScoreInfoBean=data.getScoreList();
        // The adapter is replaced only when the list is non-empty, so an empty result leaves the
        // previously shown items in place.
        if(EmptyUtils.isNotEmpty(data.getScoreList())){
        mAdapter.setNewData(data.getScoreList());}
    }

    public void falseUpdataScore(String redScor, String blueScor) {
        // Shows both values in one long toast, joined by the literal separator "+____+".
        ToastUtil.showLong(this, redScor + "+____+" + blueScor);
    }

    @Override
    public void OnItemClick(View view, int position) {
        // The adapter position is passed as a string, not as an id taken from ScoreInfoBean.
        jifenduihuanActivity.getInstance(this,String.valueOf(position));
    }
}
