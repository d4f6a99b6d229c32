/*
 * Shows one goods item's summary as a RecyclerView whose adapter holds a header view
 * (GoodsSummaryHeadLayout), then a comment row, a title row and one row per mobile-body entry.
 * initData builds the header and adapter with placeholder rows, shows the loading state and asks
 * the hosting GoodsDetailsActivity for data. Results arrive as event-bus events that
 * onReceiverEvent routes by code into the header and adapter. The header and mGoodDetailBean are
 * shared state that the click callbacks read to call the presenter, so those callbacks need an
 * event with code 2 to have arrived first. Scroll offsets are summed and reported back to the
 * activity.
 */
package com.android.xinyunqilianmeng.view.fragment.goods;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.GoodsDetailsAdapter;
import com.android.xinyunqilianmeng.base.MvpFragment;
import com.android.xinyunqilianmeng.entity.CommBannerBean;
import com.android.xinyunqilianmeng.entity.GoodsCommentListBean;
import com.android.xinyunqilianmeng.entity.GoodsDetailsListBean;
import com.android.xinyunqilianmeng.entity.home_good.GoodCommentBean;
import com.android.xinyunqilianmeng.entity.home_good.GoodDetailBean;
import com.android.xinyunqilianmeng.entity.home_good.PerprotyeBean;
import com.android.xinyunqilianmeng.listener.GoodDetailClickListener;
import com.android.xinyunqilianmeng.listener.MyOnItemClickListener;
import com.android.xinyunqilianmeng.presenter.goods.GoodsSummaryPresenter;
import com.android.xinyunqilianmeng.view.activity.goods.GoodsDetailsActivity;
import com.android.xinyunqilianmeng.view.activity.home.ImagePagerActivity;
import com.base.library.Event.EventCenter;
import com.base.library.util.EmptyUtils;
import com.yalantis.ucrop.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsSummaryFragment extends MvpFragment<GoodsSummaryFragment, GoodsSummaryPresenter> implements GoodDetailClickListener, MyOnItemClickListener {

    private static final String TAG = "GoodsSummaryFragment";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private GoodsDetailsAdapter mAdapter;
    /**
     * Created in initData; every event handler, click callback and lifecycle override here
     * dereferences it, so none of them may run before initData.
     */
    public GoodsSummaryHeadLayout mHead;
    /**
     * Rebuilt by setValue; OnItemClick turns adapter positions into indexes of this list, so it
     * must stay in step with the adapter's rows.
     */
    private List<GoodsDetailsListBean> mDatas;
    /**
     * Set by event code 2 and patched in place by onrefreProperty; the cart, buy, property and
     * reload callbacks all read its data.
     */
    private GoodDetailBean mGoodDetailBean;
    private static List<CommBannerBean> bannerData;
    private PerprotyeBean mPerprotyeBean;
    /**
     * Running total of every dy seen by the scroll listener; it is never reset here.
     */
    private int scrollY;

    /**
     * Arguments are an empty Bundle, so the fragment gets all its data through events rather than
     * arguments.
     */
    public static GoodsSummaryFragment newInstance() {

        Bundle args = new Bundle();

        GoodsSummaryFragment fragment = new GoodsSummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFragmentFirstVisible() {
    }

    @Override
    public View getLoadingTargeView() {
        return recyclerview;
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

        // Event code 2 carries a GoodDetailBean; it is stored before setValue so later clicks act
        // on the same detail that is being displayed.
        if(eventCenter.getEventCode()==2){
            pageRestore();
            mGoodDetailBean = (GoodDetailBean) eventCenter.getEventData();
            setValue(mGoodDetailBean);
        }else  if(eventCenter.getEventCode()==3){
            GoodCommentBean commentBean = (GoodCommentBean) eventCenter.getEventData();

            setCommonText(commentBean);
        }else if(eventCenter.getEventCode()==4){

            // Event code 4 carries a PerprotyeBean that is both kept here and handed to the
            // header.
            PerprotyeBean perprotyeBean = (PerprotyeBean) eventCenter.getEventData();
            mPerprotyeBean= perprotyeBean;
            mHead.setPerproValue(perprotyeBean);
        }else  if(eventCenter.getEventCode()==13){

            // Event code 13 shows the error page; its click listener asks the activity's presenter
            // to load the detail again with the activity's id and type.
            showPageError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodsDetailsActivity detailsActivity = (GoodsDetailsActivity) getActivity();
                    detailsActivity.getPresenter().getGoodDetail(detailsActivity.getId(),detailsActivity.getType());
                }
            });
        }
    }


    private void setCommonText(GoodCommentBean commentBean) {
        mHead.setCommonText(commentBean,getActivity());
    }

    /**
     * Banner entries come from goodsImagesList, each path built by FileUtils.getPath from the
     * image and its store id. Rows are then laid out as the evaluate comment at index 0, a title
     * row at index 1 and mobile-body entries from index 2, so three mobile-body entries give five
     * rows.
     */
    private void setValue(GoodDetailBean goodDetailBean) {
        List<CommBannerBean> datas = new ArrayList<>();
        for (int i = 0; i < goodDetailBean.getData().getGoodsImagesList().size(); i++) {
            datas.add(new CommBannerBean(FileUtils.getPath(goodDetailBean.getData().getGoodsImagesList().get(i).getGoodsImage(),goodDetailBean.getData().getGoodsImagesList().get(i).getStoreId())));
        }
        // A fresh list on each call keeps a repeated code-2 event from stacking rows on top of the
        // previous ones.
        mDatas = new ArrayList<>();
         mHead.setBannerData(datas,getActivity());
        mHead.setValue(goodDetailBean,getActivity());
        GoodsCommentListBean commentListBean = new GoodsCommentListBean();
        commentListBean.setContents(goodDetailBean.getData().getEvaluate());
        GoodsDetailsListBean goodsDetailsListBean = new GoodsDetailsListBean(commentListBean);
        mDatas.add(goodsDetailsListBean);
        GoodsDetailsListBean goodsDetailsListBean2 = new GoodsDetailsListBean(GoodsDetailsAdapter.ITEM_TYPE_TITLE);
        mDatas.add(goodsDetailsListBean2);
        for (int i = 0; i < goodDetailBean.getData().getMobileBody().size(); i++) {
            GoodsDetailsListBean goodsDetailsListBean1= new GoodsDetailsListBean(goodDetailBean.getData().getMobileBody().get(i));
            mDatas.add(goodsDetailsListBean1);
        }
       // The item click listener is only attached here, so row clicks reach OnItemClick only after
       // a detail has been shown.
       mAdapter.setMyOnItemClickListener(this);
        // setNewData replaces the placeholder rows that initData added.
        mAdapter.setNewData(mDatas);
    }




    @Override
    protected void initData() {
        View headVie = LayoutInflater.from(getContext()).inflate(R.layout.head_goods_summary, null);
        mHead = new GoodsSummaryHeadLayout(headVie);
        mHead.setGoodDetailClickListener(this);
        mAdapter = new GoodsDetailsAdapter();
        // The header is added before the adapter is attached and occupies adapter position 0,
        // ahead of every row in mDatas.
        mAdapter.addHeaderView(mHead.getContentView());
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter);
        // An empty banner list sets up the banner before any images are known.
        List<CommBannerBean> bannerData = new ArrayList<>();
        mHead.setBannerData(bannerData,getActivity());
        // Placeholder rows of one sample comment with a single image plus a title row, shown until
        // setValue supplies real data.
        List<GoodsDetailsListBean> data = new ArrayList<>();
        GoodsCommentListBean commentListBean = new GoodsCommentListBean();
        commentListBean.commentContent = "我的沃尔佛爱上帝就发发哦上帝就发哦达到法定恢复到大家发货的佛啊混蛋神佛啊速度还是佛啊收到回复奥德省爱上帝就发发哦上帝就发哦达到法定恢复到大家发货的佛啊混蛋神佛啊速度还是佛啊收到回复奥德省的佛啊士大夫哈四大护法oh发";
        commentListBean.imgs = new ArrayList<>();
        commentListBean.imgs.add("http://new-img2.ol-img.com/985x695/133/466/li2vZ3bW0nuV6.jpg");
        GoodsDetailsListBean goodsDetailsListBean = new GoodsDetailsListBean(commentListBean);
        data.add(goodsDetailsListBean);
        GoodsDetailsListBean goodsDetailsListBean1 = new GoodsDetailsListBean(GoodsDetailsAdapter.ITEM_TYPE_TITLE);
        data.add(goodsDetailsListBean1);
        mAdapter.addData(data);
        // The loading state is shown before the request, and the cast requires the host activity
        // to be a GoodsDetailsActivity.
        showPageLoading();
        GoodsDetailsActivity activity = (GoodsDetailsActivity) getActivity();
        activity.getData();
    }

    @Override
    protected void initListener() {
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is signed, so scrolling down 120 and then up 40 leaves scrollY at 80.
                scrollY += dy;
                GoodsDetailsActivity activity = (GoodsDetailsActivity) getActivity();
                activity.scrollCallBack(scrollY);
            }
        });
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_goods_summary;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @NonNull
    @Override
    public GoodsSummaryPresenter createPresenter() {
        return new GoodsSummaryPresenter();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHead.bannerNormal.pause();
    }

    private boolean isTop() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        if (position == 1 && mHead.getContentView() != null) {
            int[] location = new int[2];
            mHead.getContentView().getLocationInWindow(location);
            if (location[1] >= 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void inserCartClick(View view) {

        // Sends the store id, the property bean currently selected in the header, the header's
        // value and the goods id.
        getPresenter().inserCar(mGoodDetailBean.getData().getStoreId(),mHead.getPerprotyeBean(),mHead.getValue(),mGoodDetailBean.getData().getGoodsId());
    }

    @Override
    public void buyGoodClick(View view) {
        // Same arguments as the cart call, plus the whole detail bean.
        getPresenter().buy(mGoodDetailBean.getData().getStoreId(),mHead.getPerprotyeBean(),mHead.getValue(),mGoodDetailBean.getData().getGoodsId(),mGoodDetailBean);
    }

    @Override
    public void selectProperty(View view) {

        // Refreshes by goodsCommonid rather than goodsId, so the lookup still works after
        // onrefreProperty has swapped in another goods id.
        getPresenter().onrefreGoodDetail(mHead.getPerprotyeBean(),mGoodDetailBean.getData().getGoodsCommonid());
    }

    @Override
    public void onFinish() {

        // Reloads using the current goods id, which onrefreProperty may have changed, together
        // with the activity's type.
        GoodsDetailsActivity activity = (GoodsDetailsActivity) getActivity();
        ((GoodsDetailsActivity) getActivity()).getPresenter()
                .getGoodDetail(mGoodDetailBean.getData().getGoodsId(), activity.getType());
    }

    @Override
    public void CrowdfundingStandBy(View view) {
        getPresenter().getGoodsStatement(mGoodDetailBean,mHead.getPerprotyeBean(),mHead.getCrowdfundingType(),mHead.getValue());
    }

    @Override
    public void duihuan(View view) {
        getPresenter().buy(mGoodDetailBean.getData().getStoreId(),mHead.getPerprotyeBean(),mHead.getValue(),mGoodDetailBean.getData().getGoodsId(),mGoodDetailBean);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The header only sometimes holds a countdown timer, hence the null check before
        // cancelling it.
        if(mHead.getCountDownTimer()!=null){
            mHead.getCountDownTimer().cancel();
        }
    }

    @Override
    public void OnItemClick(View view, int position) {
        List<String> listUrls = new ArrayList<>();
        // Every row contributes an entry, comment and title rows included, so list indexes match
        // mDatas indexes.
        for (GoodsDetailsListBean imgae:mDatas) {
            listUrls.add(imgae.imagePaht);
        }
        // The adapter header sits at position 0, so a row's adapter position is one past its index
        // in mDatas. For example, position 3 opens the image at index 2.
        int index = position-1;
        // The clicked view's measured size is passed on to the pager activity.
        ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
        ImagePagerActivity.startImagePagerActivity(getActivity(), listUrls, index, imageSize);
    }

    /**
     * Copies nine fields from the newly selected variant onto the stored bean, leaving its other
     * data such as images and mobile body untouched, then redraws the header's property dialog if
     * one exists. It needs an event with code 2 to have set mGoodDetailBean first.
     */
    public void onrefreProperty(GoodDetailBean goodDetailBean) {
       mGoodDetailBean.getData().setGoodsId(goodDetailBean.getData().getGoodsId());
        mGoodDetailBean.getData().setGoodsImage(goodDetailBean.getData().getGoodsImage());
        mGoodDetailBean.getData().setGoodsName(goodDetailBean.getData().getGoodsName());
        mGoodDetailBean.getData().setGoodsPrice(goodDetailBean.getData().getGoodsPrice());
        mGoodDetailBean.getData().setGoodsSalenum(goodDetailBean.getData().getGoodsSalenum());
        mGoodDetailBean.getData().setGoodsStorage(goodDetailBean.getData().getGoodsStorage());
        mGoodDetailBean.getData().setStoreId(goodDetailBean.getData().getStoreId());
        mGoodDetailBean.getData().setScore(goodDetailBean.getData().getScore());
        mGoodDetailBean.getData().setActivitySellCount(goodDetailBean.getData().getActivitySellCount());
        if(EmptyUtils.isNotEmpty(mHead.getDialogView())){
            mHead.setPropertyValue(mHead.getDialogView());
        }
    }
}
