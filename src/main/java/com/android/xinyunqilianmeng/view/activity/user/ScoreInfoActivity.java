/*
 * Shows the user's blue, red and game scores, plus a two-column grid of items from
 * ScoreinfoAdapter. initData sets up the grid and asks ScoreInfoPresenter for the data. The
 * presenter fills the views through the updateBlueScore and updateRedScore overloads, or reports
 * an error through falseUpdataScore. Tapping a score tile opens the matching detail screen, and
 * tapping a grid item opens jifenduihuanActivity with that item's position.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.ScoreinfoAdapter;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.user.MyIntegerBean;
import com.android.xinyunqilianmeng.entity.user.MyPacketBean;
import com.android.xinyunqilianmeng.entity.user.ScoreinfoBean;
import com.android.xinyunqilianmeng.inter.user_inner.CurrnetIntergerView;
import com.android.xinyunqilianmeng.inter.user_inner.ScoreInfoView;
import com.android.xinyunqilianmeng.listener.MyOnItemClickListener;
import com.android.xinyunqilianmeng.presenter.user.ScoreInfoPresenter;
import com.base.library.Event.EventCenter;
import com.base.library.util.EmptyUtils;
import com.base.library.util.ToastUtil;

import java.math.BigDecimal;

public class ScoreInfoActivity extends BaseAppActivity<ScoreInfoView,ScoreInfoPresenter> implements CurrnetIntergerView, MyOnItemClickListener {
    public static void getInstance(Context context){
        Intent intent=new Intent(context,ScoreInfoActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.red_score_layout)
    RelativeLayout redScoreLayout;
    @BindView(R.id.blue_score_layout)
    RelativeLayout blueScoreLayout;
    @BindView(R.id.yellow_score_layout)
    RelativeLayout yellowScoreLayout;
    @BindView(R.id.blue_score)
    TextView blueScore;
    @BindView(R.id.game_score)
    TextView gameScore;
    @BindView(R.id.red_score)
    TextView redScore;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;



    private String mFormat;
    private ScoreinfoAdapter mAdapter;

    /**
     * Returns half the display width in pixels, for example 540 on a display 1080 wide. It matches
     * the two grid columns set in initData.
     */
    public int getWidthInt(){
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // 屏幕宽度的一半（像素）
        int width = wm.getDefaultDisplay().getWidth()/2;
        return width;
    }
    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    public void initData() {
        mFormat = "yyyy年MM月";
        // The adapter gets its click listener and item width before it is attached, so every bound
        // item already has both.
        mAdapter = new ScoreinfoAdapter();
        mAdapter.setMyOnItemClickListener(this);
        mAdapter.setPinWidth(getWidthInt());
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        // With nested scrolling off, the list does not scroll by itself and leaves scrolling to an
        // enclosing scroll parent, if there is one.
        recyclerView.setNestedScrollingEnabled(false);
        getPresenter().getScoreForDefualGoods();

    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.score_info_activity_layout;
    }

    @NonNull
    @Override
    public ScoreInfoPresenter createPresenter() {
        return new ScoreInfoPresenter();
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }


    @OnClick({R.id.blue_score_layout, R.id.red_score_layout, R.id.yellow_score_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.blue_score_layout://蓝钻
                MyIntegralActivity.getInstance(this);
                break;
            case R.id.red_score_layout://红果
                CurrnetIntergerActivity.getInstance(this);
                break;
            case R.id.yellow_score_layout://游戏币
                MyGameActivity.getInstance(this);
                break;
            default:
                break;
        }

    }

    /**
     * Updates only the blue score, and shows "0" when the value is empty.
     */
    public void updateBlueScore(MyIntegerBean myIntegral) {
        blueScore.setText(EmptyUtils.isNotEmpty(myIntegral.getBluescore())?myIntegral.getBluescore():"0");
    }

    /**
     * Sets all three scores at once. An empty or missing list leaves the grid's earlier items in
     * place instead of clearing it.
     */
    public void updateBlueScore(ScoreinfoBean scoreinfoBean) {
        blueScore.setText(String.valueOf(scoreinfoBean.getBlueScore()));
        redScore.setText(String.valueOf(scoreinfoBean.getRedScore()));
        gameScore.setText(String.valueOf(scoreinfoBean.getGameScore()));
        if (EmptyUtils.isNotEmpty(scoreinfoBean.getScoreList())){
            mAdapter.setNewData(scoreinfoBean.getScoreList());
        }

    }

    public void falseUpdataScore(String content, String errorMesg) {
        // Shows content and errorMesg in one long toast, joined by a fixed separator.
        ToastUtil.showLong(ScoreInfoActivity.this, content+"+____+"+errorMesg);
    }

    public void updateRedScore(MyPacketBean myPacket) {

        // The two parts are summed as BigDecimal and rounded half-even to two places. For example,
        // 1.125 plus 2.000 gives 3.125, which rounds to 3.12 because 2 is even, and it is shown as
        // "3.12". Once the value becomes a double, trailing zeros are dropped, so 3.10 is shown as
        // "3.1".
        BigDecimal LowerLevelScore = new BigDecimal(myPacket.getLowerLevelScore());
        BigDecimal AgentAcore = new BigDecimal(myPacket.getAgentAcore());
        BigDecimal add = LowerLevelScore.add(AgentAcore);
        double a = add.setScale(2, BigDecimal.ROUND_HALF_EVEN).doubleValue();
        redScore.setText(String.valueOf(a));
    }

    @Override
    public void OnItemClick(View view, int position) {
        // Passes the adapter position as a string, not an item ID, so the opened screen gets only
        // the index into the current list.
        jifenduihuanActivity.getInstance(this,String.valueOf(position));
    }
}
