/*
 * Binds one points-redeemable goods item per tile of a staggered grid: image, name, points price
 * and number redeemed. Taps are reported through an optional MyOnItemClickListener with the
 * adapter position.
 */
package com.android.xinyunqilianmeng.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.user.ScoreGoodBean;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.android.xinyunqilianmeng.listener.MyOnItemClickListener;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.yalantis.ucrop.util.FileUtils;

public class ScoreGoodAdapter extends BaseQuickAdapter<ScoreGoodBean.GoodsListBean, BaseViewHolder> {

    public ScoreGoodAdapter() {
        super(R.layout.activity_score_goods);
    }

    /**
     * Tile width in pixels that sizes the image square at pinWidth - 20, e.g. 380 by 380 with the
     * default. Set it before rows are bound.
     */
    public int pinWidth = 400; /* 默认 400 */

    public void setPinWidth(int width)
    {
        pinWidth = width;
    }

    private MyOnItemClickListener mMyOnItemClickListener;

    public void setMyOnItemClickListener(MyOnItemClickListener mMyOnItemClickListener) {
        this.mMyOnItemClickListener = mMyOnItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreGoodBean.GoodsListBean item) {

        mContext.getResources().getDimensionPixelOffset(R.dimen.dim20);

        //开始加载瀑布流效果。

        ImageView mImageView = (ImageView) helper.getView(R.id.imageView3);
        // The decode size is the item view's current width minus 32.
        GlideUtils.with().load(FileUtils.getPath(item.getGoodsImage(), item.getStoreId()))
                .override(helper.itemView.getWidth()-32,helper.itemView.getWidth()-32)
                .into(mImageView);
        // LinearLayout.LayoutParams expects the image's parent to be a LinearLayout and replaces
        // any size from the layout file.
        mImageView.setLayoutParams(new LinearLayout.LayoutParams(pinWidth-20,pinWidth-20));

        helper.setText(R.id.title, String.valueOf(item.getGoodsName()));
        helper.setText(R.id.title1, String.valueOf(item.getScore()) + "积分");
        helper.setText(R.id.title2, "已兑换" + String.valueOf(item.getSalenum()) + "件");
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set.
                if (mMyOnItemClickListener != null)
                {
                    mMyOnItemClickListener.OnItemClick(v, helper.getPosition());
                }
            }
        });
    }

}
