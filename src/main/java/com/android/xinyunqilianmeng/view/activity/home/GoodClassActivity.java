/*
 * Shows the product classes passed in through the launching intent as a four-column grid, each
 * with an image and a name, and hands the tapped class to the rest of the app through the event
 * bus before closing itself. initBefore reads the list and onCreate binds the views. initData then
 * overwrites the leading images from a fixed list, builds the adapter and attaches it. The
 * presenter and the event callbacks do nothing.
 */
package com.android.xinyunqilianmeng.view.activity.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.HomePageBean;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.base.library.Event.EventCenter;
import com.base.library.activity.base.view.BaseView;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.util.CacheActivity;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;

import de.greenrobot.event.EventBus;

import java.util.List;

public class GoodClassActivity extends BaseAppActivity<BaseView, BasePresenter> implements BaseView {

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
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Read from the intent in initBefore, then changed in place and handed to the adapter in
     * initData.
     */
    private List<HomePageBean.DataBean.ClassBean> mInfo;

    /**
     * Images are assigned by position, so class i gets pics[i]. With 15 entries, classes past the
     * 15th keep the image_pic they already had.
     */
    private String[] pics = {"http://images.example/shop/1213456789555E290DB9F544868353CD65C8BA5658.png",
            "https://images.example/mobile/special/appbanner/fushi400.png",
            "https://images.example/mobile/special/appbanner/lipinxiangbao400.png",
            "https://images.example/mobile/special/appbanner/jiajujiazhuang400.png",
            "https://images.example/mobile/special/appbanner/shumabangong400.png",
            "https://images.example/mobile/special/appbanner/jiayongdianqi400.png",
            "https://images.example/mobile/special/appbanner/gehuhuazhuang400.png",
            "https://images.example/mobile/special/appbanner/zhubaoshoushi400.png",
            "https://images.example/mobile/special/appbanner/shiyongyinliao400.png",
            "https://images.example/mobile/special/appbanner/yundongjiankang.png",
            "https://images.example/mobile/special/appbanner/qicheyongpin400.png",
            "https://images.example/mobile/special/appbanner/wanjuleqi400.png",
            "https://images.example/mobile/special/appbanner/chuju400.png",
            "https://images.example/mobile/special/appbanner/muyinyongpin400.png",
            "https://images.example/mobile/special/appbanner/xunichongzhi400.png",
    };

    @Override
    public void initBefore(Bundle savedInstanceState) {
        // Unchecked cast: the extra under key info must be a serializable List of ClassBean.
        mInfo = (List<HomePageBean.DataBean.ClassBean>) getIntent().getSerializableExtra("info");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Stops at the shorter length. With 6 classes only pics[0] to pics[5] are used. With 20
        // classes only indexes 0 to 14 change.
        for (int i = 0; i < mInfo.size() && i < pics.length; i++) {
            mInfo.get(i).setImage_pic(pics[i]);
        }
        // The adapter gets mInfo itself, so the images written just above are the ones convert
        // loads.
        BaseQuickAdapter adapter = new BaseQuickAdapter<HomePageBean.DataBean.ClassBean, BaseViewHolder>(R.layout.item_class_layout, mInfo) {
            @Override
            protected void convert(BaseViewHolder helper, HomePageBean.DataBean.ClassBean item) {
                ImageView viewbyId = helper.getView(R.id.iv_icon);
                // The image load is tied to this activity through GlideUtils, then placed in the
                // row's icon view.
                GlideUtils.with(GoodClassActivity.this.getActivity()).load(item.getImage_pic()).into(viewbyId);
                helper.setText(R.id.tv_name, item.getGcName());
                // A fresh listener is set on every bind, so a recycled row always reports the item
                // it currently shows, not the one it was first bound to.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Posts event code 9 with the chosen ClassBean on the default bus, so any
                        // subscriber gets the choice. It then closes this screen through
                        // CacheActivity.
                        EventBus.getDefault().post(new EventCenter(9, item));
                        CacheActivity.finishSingleActivityByClass(GoodClassActivity.class);
                    }
                });
            }
        };
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {

    }

    @NonNull
    @Override
    public BasePresenter createPresenter() {
        // Anonymous presenter that ignores events; this screen makes no presenter calls.
        return new BasePresenter() {
            @Override
            public void onReceiverEvent(EventCenter eventCenter) {

            }
        };
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.good_class_layout_activity;
    }

    @Override
    public View getLoadingTargeView() {
        // No view is given as a loading target.
        return null;
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    public int getTopTitle() {
        return R.string.shangpinfenlei;
    }
}
