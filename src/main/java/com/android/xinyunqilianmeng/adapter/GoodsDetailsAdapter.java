/*
 * Builds a goods-detail page from three row kinds: a comment row, image-description rows and a
 * title row. Each GoodsDetailsListBean's type selects one of the layouts registered in the
 * constructor. Comment rows hold a nested horizontal list of evaluations. Image rows load a
 * picture and report taps, with their adapter position, to an optional MyOnItemClickListener.
 */
package com.android.xinyunqilianmeng.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.GoodsDetailsListBean;
import com.android.xinyunqilianmeng.entity.home_good.GoodDetailBean;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.android.xinyunqilianmeng.listener.MyOnItemClickListener;
import com.base.library.net.MyApplication;
import com.base.library.util.EmptyUtils;
import com.github.library.BaseMultiItemQuickAdapter;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;

import java.util.ArrayList;

public class GoodsDetailsAdapter extends BaseMultiItemQuickAdapter<GoodsDetailsListBean, BaseViewHolder> {

//    ItemType 加载类型
    public static final int ITEM_TYPE_COMMENT = 1;
    public static final int ITEM_TYPE_IMAGE_DES = 2;
    public static final int ITEM_TYPE_TITLE = 3;

    /**
     * This listener is optional. Only image-description rows use it, and they check it with
     * EmptyUtils before calling it.
     */
    private MyOnItemClickListener mMyOnItemClickListener;

    /**
     * The adapter starts with an empty list, and rows are added later through the base adapter.
     */
    public GoodsDetailsAdapter() {
        super(new ArrayList<>());
        addItemType(ITEM_TYPE_COMMENT, R.layout.item_list_goods_comment_layout);
        addItemType(ITEM_TYPE_IMAGE_DES, R.layout.item_list_goods_details);
        addItemType(ITEM_TYPE_TITLE, R.layout.item_list_goods_title);
    }

    public void setMyOnItemClickListener(MyOnItemClickListener myOnItemClickListener) {
        mMyOnItemClickListener = myOnItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailsListBean item) {
        switch (helper.getItemViewType()) {
            case ITEM_TYPE_COMMENT: // 评论
                // Every bind builds a new horizontal layout manager and a new inner adapter from
                // item.mCommentListBean.getContents(), so a recycled comment row replaces its
                // nested list instead of updating it.
                RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerView);
                LinearLayoutManager layoutManager = new LinearLayoutManager(MyApplication.getContext());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);
                BaseQuickAdapter<GoodDetailBean.DataBean.EvaluateBean,BaseViewHolder> mAdapter =
                        new BaseQuickAdapter<GoodDetailBean.DataBean.EvaluateBean, BaseViewHolder>(R.layout.item_list_goods_commtent,item.mCommentListBean.getContents()) {
                            @Override
                            protected void convert(BaseViewHolder helper, GoodDetailBean.DataBean.EvaluateBean item) {
                                ImageView imageView = (ImageView) helper.getView(R.id.iv_icon);
                                // Reviewer avatars are cropped to a circle by Glide's circle
                                // transformation before they are shown.
                                GlideUtils.with().transform(GlideUtils.getCircleTransformation()).load(item.getGevalFrommemberImage()).into(imageView);
                                helper.setText(R.id.tv_name,item.getGevalFrommembername());
                                helper.setText(R.id.content_tv,item.getGevalContent());

                            }
                        };
                recyclerView.setAdapter(mAdapter);
                break;
            case ITEM_TYPE_IMAGE_DES:    // 图片描述
                // Integer.MIN_VALUE: load at original size
                GlideUtils.with().load(item.imagePaht)
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .into(helper.getImageView(R.id.iv_img));
                // getAdapterPosition is read when the click happens, not when the row is bound, so
                // the reported index stays right even if rows shift after binding.
                helper.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (EmptyUtils.isNotEmpty(mMyOnItemClickListener)){
                            mMyOnItemClickListener.OnItemClick(view,helper.getAdapterPosition());
                        }
                    }
                });
                break;
            // Title rows bind nothing, so everything they show comes from the layout itself.
            case ITEM_TYPE_TITLE:    // 标题
                break;
        }
    }
}
