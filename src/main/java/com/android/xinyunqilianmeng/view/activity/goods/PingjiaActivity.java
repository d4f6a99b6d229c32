/*
 * Shows the review form for one order: the order arrives in the "info" intent extra, and each of
 * its goods is a row where the user picks one of three ratings, toggles niming_tv, types text and
 * attaches one image. All form state is kept on the goods items themselves, so the footer button
 * can submit the adapter's list to the presenter's pinjia as it is. The image flow is tapping
 * selelct_img, which records the row in mItem1 and calls the presenter's updateImage. The picker
 * result then reaches onActivityResult, its paths are uploaded, and uploadSuccess writes the
 * returned URL back onto the matching rows. mItem1 must therefore be set before uploadSuccess
 * runs.
 */
package com.android.xinyunqilianmeng.view.activity.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.UploadBean;
import com.android.xinyunqilianmeng.entity.home_good.OrderListBean;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.android.xinyunqilianmeng.helper.Constant.Constant;
import com.android.xinyunqilianmeng.listener.MyTextChangeListener;
import com.android.xinyunqilianmeng.presenter.goods.PingjiaPresenter;
import com.base.library.Event.EventCenter;
import com.base.library.activity.base.view.BaseView;
import com.base.library.net.MyApplication;
import com.base.library.util.EmptyUtils;
import com.base.library.weight.ClearEditText;
import com.bumptech.glide.Glide;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes itself as the view type of BaseAppActivity; the presenter comes from createPresenter and
 * is reached through getPresenter().
 */
public class PingjiaActivity extends BaseAppActivity<PingjiaActivity, PingjiaPresenter> implements BaseView {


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
    @BindView(R.id.hint_tv)
    TextView mHintTv;
    /**
     * initData reads this without a null check, so the "info" extra must be present when the
     * activity starts.
     */
    private OrderListBean.DataBean.OrderBean mInfo;
    /**
     * Backed directly by the order's goods list, so every edit made in a row changes that list,
     * and the footer submits it.
     */
    private BaseQuickAdapter<OrderListBean.DataBean.OrderBean.OrderGoodsListBean, BaseViewHolder> mAdapter;
    /**
     * The latest picker result; it is used only to build the upload path list.
     */
    private List<LocalMedia> mSelectList;
    /**
     * The row whose image tile was tapped last; uploadSuccess matches rows by this item's goods
     * id.
     */
    private OrderListBean.DataBean.OrderBean.OrderGoodsListBean mItem1;
    private String mPath;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.pingjia_layout_activity;
    }

    @Override
    public int getTopTitle() {
        return R.string.pinjia;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
        mInfo = (OrderListBean.DataBean.OrderBean) getIntent().getSerializableExtra("info");

    }

    @Override
    public void initData() {
        // An evaluation state of 1 shows the hint and hides the list; any other value shows the
        // list. The adapter below is built in both cases.
        if (mInfo.getEvaluationState() == 1) {
            mHintTv.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mHintTv.setVisibility(View.GONE);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BaseQuickAdapter<OrderListBean.DataBean.OrderBean.OrderGoodsListBean, BaseViewHolder>(R.layout.item_pingjia_layout, mInfo.getOrderGoodsList()) {

            @Override
            protected void convert(BaseViewHolder helper, OrderListBean.DataBean.OrderBean.OrderGoodsListBean item) {
                helper.setText(R.id.title_name_tv, item.getGoodsName());
                // The price is turned into a string by concatenating it to "" and is then placed
                // into the R.string.money format.
                helper.setText(R.id.money_tv, String.format(getResources().getString(R.string.money), "" + item.getGoodsPrice()));
                helper.setText(R.id.jifen_tv, getResources().getString(R.string.jifenmaohao) + String.valueOf(item.getGoodsScore()));
                helper.setText(R.id.shuliang_tv_shangpin, "x" + item.getGoodsNum());
                ImageView imageView = helper.getView(R.id.image_iv);
                // The image path is built from the goods image and the store id through
                // FileUtils.getPath.
                Glide.with(MyApplication.getContext()).load((FileUtils.getPath(item.getGoodsImage(), item.getStoreId()))).apply(Constant.getmGifOptions()).into(imageView);

                if (item.isSelect()) {
                    helper.getView(R.id.niming_tv).setSelected(true);
                } else helper.getView(R.id.niming_tv).setSelected(false);

                // Flips the flag on the item and redraws every row, so the selected state above is
                // rebuilt from the data.
                helper.getView(R.id.niming_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean select = item.isSelect();
                        item.setSelect(!select);
                        notifyDataSetChanged();
                    }
                });

                helper.setOnClickListener(R.id.selelct_img, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row is recorded before the presenter starts the picker, because the
                        // upload result arrives later and carries no row of its own.
                        mItem1 = item;

                        getPresenter().updateImage();
                    }
                });

                helper.getView(R.id.radio_1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The three radio views store type 0, 1 or 2 on the item; the switch below
                        // turns the type into selected states when the row is redrawn.
                        item.setType(0);
                        notifyDataSetChanged();
                    }
                });

                helper.getView(R.id.radio_2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.setType(1);
                        notifyDataSetChanged();
                    }
                });
                helper.getView(R.id.radio_3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.setType(2);
                        notifyDataSetChanged();
                    }
                });

                // For example, type 1 selects only radio_2. A value outside 0 to 2 takes the
                // default branch and shows radio_1, but the item keeps its odd type.
                switch (item.getType()) {
                    case 0:
                        helper.getView(R.id.radio_1).setSelected(true);
                        helper.getView(R.id.radio_2).setSelected(false);
                        helper.getView(R.id.radio_3).setSelected(false);
                        break;
                    case 1:
                        helper.getView(R.id.radio_1).setSelected(false);
                        helper.getView(R.id.radio_2).setSelected(true);
                        helper.getView(R.id.radio_3).setSelected(false);
                        break;
                    case 2:
                        helper.getView(R.id.radio_1).setSelected(false);
                        helper.getView(R.id.radio_2).setSelected(false);
                        helper.getView(R.id.radio_3).setSelected(true);
                        break;
                    default:
                        helper.getView(R.id.radio_1).setSelected(true);
                        helper.getView(R.id.radio_2).setSelected(false);
                        helper.getView(R.id.radio_3).setSelected(false);
                        break;
                }
                final ClearEditText clearEditText = helper.getView(R.id.miaoshu_cet);

                // Drop the watcher left over from the previous binding of this recycled view
                if (clearEditText.getTag() instanceof TextWatcher)
                    clearEditText.removeTextChangedListener((TextWatcher) clearEditText.getTag());

                final ImageView selelct_img = helper.getView(R.id.selelct_img);

                // The uploaded URL is shown if there is one; otherwise the shangchuan placeholder
                // is shown.
                if (EmptyUtils.isNotEmpty(item.getImage())) {
                    GlideUtils.with().load(item.getImage()).into(selelct_img);
                } else selelct_img.setImageResource(R.drawable.shangchuan);

                // At this point the old watcher has been removed and the new one is not yet added,
                // so restoring the text writes nothing back to any item.
                clearEditText.setText(item.getContent());

                // The watcher closes over this row's item, so typing updates only that goods
                // entry.
                MyTextChangeListener myTextChangeListener = new MyTextChangeListener() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        super.afterTextChanged(s);
                        // An emptied field is submitted as empty.
                        item.setContent(s.toString());
                    }
                };
                clearEditText.addTextChangedListener(myTextChangeListener);
                // The watcher is kept in the tag so the next bind of this recycled view can remove
                // it; otherwise one field would write into several items.
                clearEditText.setTag(myTextChangeListener);

            }
        };

        // The footer is inflated with no parent, and its tv_next button is relabelled with
        // R.string.fabu.
        View footer = LayoutInflater.from(getActivity()).inflate(R.layout.footer_apply_stroe_one, null);
        TextView tv_next = footer.findViewById(R.id.tv_next);
        tv_next.setText(R.string.fabu);
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits the full goods list with each row's type, content, select flag and image
                // URL as edited.
                getPresenter().pinjia(mAdapter.getData());

            }
        });
        mAdapter.addFooterView(footer);

        mRecyclerView.setAdapter(mAdapter);


    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onReceiverEvent(EventCenter event) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result with request code 188 is handled; anything else is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    Log.e("tag", "wolaile");

                    // When nothing was picked, no upload starts and mItem1 stays as it was.
                    if (!EmptyUtils.isNotEmpty(mSelectList))
                        return;
                    List<String> paths = new ArrayList<>();
                    for (LocalMedia local : mSelectList) {
                        // Sends each media's compressed path, not its original path.
                        paths.add(local.getCompressPath());
                    }
                    getPresenter().upLoadFileList(paths);
                    break;
            }
        }
    }

    @NonNull
    @Override
    public PingjiaPresenter createPresenter() {
        return new PingjiaPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through PingjiaActivity_ViewBinding, using the window's decor
        // view as the root.
        ButterKnife.bind(this);
    }

    /**
     * Every row whose goods id equals mItem1's gets the URL. For example, two rows for goods 7
     * both receive it, while a row for goods 8 is left unchanged.
     */
    public void uploadSuccess(UploadBean uploadBean) {
        List<OrderListBean.DataBean.OrderBean.OrderGoodsListBean> data = mAdapter.getData();
        for (OrderListBean.DataBean.OrderBean.OrderGoodsListBean item : data) {
            if (mItem1.getGoodsId() == item.getGoodsId()) {
                item.setImage(uploadBean.url);
            }

        }
        // Passing the adapter its own list forces a full redraw, so rows rebind and load the new
        // image.
        mAdapter.setNewData(mAdapter.getData());
    }
}
