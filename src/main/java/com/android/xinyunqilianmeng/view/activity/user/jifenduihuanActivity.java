/*
 * Shows goods that can be exchanged for points, in a two-column grid loaded page by page from
 * ScoreInfoTwoPresenter for the scoreType passed in the Intent. The first load and pull-to-refresh
 * request page 1, and the adapter's load-more callback requests the next page. Results return to
 * updateBlueScore on success or falseUpdataScore on failure. Both share pagenumber and localBean
 * with those callbacks, and item clicks index into localBean to open goods details.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.BasePageAdapter;
import com.android.xinyunqilianmeng.adapter.ScoreGoodAdapter;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.user.ScoreGoodBean;
import com.android.xinyunqilianmeng.entity.user.ScoreinfoBean;
import com.android.xinyunqilianmeng.inter.user_inner.CurrnetIntergerView;
import com.android.xinyunqilianmeng.inter.user_inner.ScoreInfoView;
import com.android.xinyunqilianmeng.listener.MyOnItemClickListener;
import com.android.xinyunqilianmeng.presenter.user.ScoreInfoTwoPresenter;
import com.android.xinyunqilianmeng.view.activity.goods.GoodsDetailsActivity;
import com.base.library.Event.EventCenter;
import com.base.library.util.EmptyUtils;
import com.base.library.util.ToastUtil;
import com.github.library.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分兑换的页面
 * 详情
 */
public class jifenduihuanActivity extends BaseAppActivity<ScoreInfoView, ScoreInfoTwoPresenter> implements CurrnetIntergerView, MyOnItemClickListener {


	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.refresh_view)
	SwipeRefreshLayout mRefreshView;
	public List<ScoreinfoBean.ScoreListBean> ScoreInfoBean = null;
	private int mIndex = -1;
	private BasePageAdapter mBasePageAdapter;
	private String mFormat;
	private int mIndex1;
	private ScoreGoodAdapter mAdapter;
	private String scoreType="";
	/**
	 * One-based number of the most recently requested page: incremented before a load-more
	 * request, reset on refresh, stepped back on a failed later page.
	 */
	private int pagenumber=1;
	/**
	 * The list the adapter is given through setNewData. Later pages are appended to it in place,
	 * so click positions index it directly.
	 */
	public ArrayList<ScoreGoodBean.GoodsListBean> localBean=new ArrayList<>();


	/**
	 * initData reads the type back under the same "scoreType" key; if the extra is absent,
	 * scoreType becomes null.
	 */
	public static void getInstance(Context context,String type){
		Intent intent=new Intent(context,jifenduihuanActivity.class);
		intent.putExtra("scoreType",type);
		context.startActivity(intent);


	}

	public  int getWidthInt(){
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// Half the default display width in pixels, e.g. 1080 gives 540, to match the two grid
		// columns.
		int mwidth = wm.getDefaultDisplay().getWidth()/2;
		return mwidth;

	}


	@Override
	public void initBefore(Bundle savedInstanceState) {

	}

	@Override
	public void initData() {
		scoreType=getIntent().getStringExtra("scoreType");
		mFormat = "yyyy年MM月";
		mAdapter = new ScoreGoodAdapter();
		// The adapter receives the half-screen width computed above.
		mAdapter.setPinWidth(getWidthInt());
		mAdapter.setMyOnItemClickListener(this);
		recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
		recyclerView.setAdapter(mAdapter);
		recyclerView.setNestedScrollingEnabled(false);
		mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				// The page advances before the request; falseUpdataScore undoes this if the
				// request fails.
				pagenumber++;
				getPresenter().getScoreInfoGoods( pagenumber,scoreType);

			}
		});
		mRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Refresh restarts at page 1, and updateBlueScore then replaces localBean rather
				// than appending to it.
				pagenumber=1;
				getPresenter().getScoreInfoGoods(pagenumber,scoreType);
			}
		});
		getPresenter().getScoreInfoGoods(pagenumber,scoreType);

	}

	@Override
	@NonNull
	public ScoreInfoTwoPresenter createPresenter() {
		return new ScoreInfoTwoPresenter();
	}

	@Override
	public void initListener() {

	}


	@Override
	public int getContentViewLayoutId() {
		return R.layout.activity_jifenduihuan;
	}

	@Override
	protected void onReceiverEvent(EventCenter eventCenter) {

	}

	@Override
	public View getLoadingTargeView() {

		return null;
	}

	public void updateBlueScore(ScoreGoodBean data) {
		mRefreshView.setRefreshing(false);
		// For page 1, an empty result leaves the old list and the load-more state untouched; only
		// the spinner stops.
		if (pagenumber==1){
			if (EmptyUtils.isNotEmpty(data.getGoodsList())){
				localBean.clear();
				localBean.addAll(data.getGoodsList());
				// Ten items is treated as a full page: 7 items end load-more, while exactly 10
				// allow another request.
				if (data.getGoodsList().size()<10){
					mAdapter.setNewData(localBean);
					mAdapter.loadMoreEnd();
				}else {
					mAdapter.setNewData(localBean);
				}

			}
		}else {
			if (EmptyUtils.isNotEmpty(data.getGoodsList())){
				localBean.addAll(data.getGoodsList());
				// A full refresh is used because the new items were added to localBean directly,
				// the same list handed to setNewData.
				mAdapter.notifyDataSetChanged();
				if (data.getGoodsList().size()<10){
					mAdapter.loadMoreEnd();
				}else {
					mAdapter.loadMoreComplete();
				}

			}else {
				// An empty later page ends loading, and pagenumber stays at that empty page.
				mAdapter.loadMoreEnd();
			}
		}
	}

	public void falseUpdataScore(String msg, String code) {
		mRefreshView.setRefreshing(false);
		// Only a later page is rolled back. If page 3 fails, pagenumber returns to 2, and the next
		// load-more asks for page 3 again.
		if (pagenumber>1){
			pagenumber--;
			mAdapter.loadMoreComplete();
		}
		// The toast joins the server message and code with a literal separator, for example
		// "error+____+500".
		ToastUtil.showLong(this,msg+"+____+"+code);
	}

	@Override
	public void OnItemClick(View v, int position) {
		// Uses the adapter position as an index into localBean, which relies on the two staying
		// the same list.
		GoodsDetailsActivity.getInstance(this,localBean.get(position).getGoodsId());
	}

	@Override
	public void showPageEmpty() {

	}
}
