/*
 * Binds one points category tile per row, showing an image sized from pinWidth and a name. Taps
 * are reported through an optional listener with the item's scoreType rather than its position.
 */
package com.android.xinyunqilianmeng.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.user.ScoreinfoBean;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.android.xinyunqilianmeng.listener.MyOnItemClickListener;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.yalantis.ucrop.util.FileUtils;

public class ScoreinfoAdapter extends BaseQuickAdapter<ScoreinfoBean.ScoreListBean, BaseViewHolder> {

    public ScoreinfoAdapter() {
        super(R.layout.activity_score_info);
    }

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
    protected void convert(BaseViewHolder helper, ScoreinfoBean.ScoreListBean item) {

        mContext.getResources().getDimensionPixelOffset(R.dimen.dim20);

        //开始加载瀑布流效果。
        ImageView mImageView = (ImageView) helper.getView(R.id.imageView3);
        // The image path is built from img and scoreType, and Glide decodes it at the item view's
        // width minus 32 in both dimensions.
        GlideUtils.with().load(FileUtils.getPath(item.getImg(), item.getScoreType()))
                .override(helper.itemView.getWidth()-32,helper.itemView.getWidth()-32)
                .into(mImageView);
        // Square image of pinWidth - 20 per side; with the default 400 that is 380 pixels.
        mImageView.setLayoutParams(new LinearLayout.LayoutParams(pinWidth-20,pinWidth-20));

        helper.setText(R.id.title, String.valueOf(item.getName()));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMyOnItemClickListener != null)
                {
                    // The tapped tile is identified to the listener by scoreType, not by adapter
                    // position.
                    mMyOnItemClickListener.OnItemClick(v, item.getScoreType());
                }
            }
        });
    }


}
