/*
 * Binds one upcoming crowdfunding entry per row: name, percentage of target reached, supporter
 * count, price, goods image and a progress bar. Tapping a row opens the goods detail screen.
 * computerPresent supplies the label and getValue the same figure as an int for the bar, both
 * using identical arithmetic.
 */
package com.android.xinyunqilianmeng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.bean.CrowdfundingBean;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.android.xinyunqilianmeng.view.activity.goods.GoodsDetailsActivity;
import com.android.xinyunqilianmeng.view.wight.progressbar.RxRoundProgressBar;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.yalantis.ucrop.util.FileUtils;

import java.math.BigDecimal;

public class PreCrowdfundingAdapter extends BaseQuickAdapter<CrowdfundingBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Used only by the row click handler to start GoodsDetailsActivity.
     */
    private Context context;

    public PreCrowdfundingAdapter(Context context) {
        super(R.layout.item_pre_crowdfunding_layout);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, CrowdfundingBean.DataBean.ListBean item) {
        int value = item.getCurrentOnePeople() + item.getCurrentFullPeople();
        String present = computerPresent(item);
        helper.setText(R.id.textView33, item.getGoodsName())
                .setText(R.id.textView34, present)
                .setText(R.id.textView35, value + mContext.getString(R.string.renzhichi))
                .setText(R.id.textView36, mContext.getString(R.string.money_fuhao) + item.getGoodsPrice());

        ImageView imageView5 = helper.getView(R.id.imageView5);

        String path = FileUtils.getPath(item.getGoodsImage(), item.getStoreId());

        GlideUtils.with().load(path).into(imageView5);

        int value1 = getValue(item);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen for this row's goodsCommonid, passing 30 as the third
                // argument.
                GoodsDetailsActivity.getInstance(context, item.getGoodsCommonid(), 30);
            }
        });
        RxRoundProgressBar seekBar3 = helper.getView(R.id.seekBar3);
        // Only values below 100 reach the bar unchanged. Every other value, including exactly 100
        // and 200, ends in a branch that sets 100, so the bar is capped at full.
        if (value1 < 100) {
            seekBar3.setProgress(value1);
        } else if (value1 > 100 && value1 < 200) {
            seekBar3.setProgress(100);
        } else if (value1 > 200 && value1 < 300) {
            seekBar3.setProgress(100);
        } else {
            seekBar3.setProgress(100);
        }
    }

    private String computerPresent(CrowdfundingBean.DataBean.ListBean item) {
        BigDecimal divide;
        // A zero target is replaced by 1 to keep the division defined; 7 supporters of 20 gives
        // 0.35, then 35%.
        BigDecimal fullPaymentPeople = item.getFullPaymentPeople() == 0 ? new BigDecimal(1) : new BigDecimal(item.getFullPaymentPeople());
        divide = new BigDecimal(item.getCurrentFullPeople() + item.getCurrentOnePeople()).divide(fullPaymentPeople, 2, BigDecimal.ROUND_HALF_EVEN);
        BigDecimal multiply = divide.multiply(new BigDecimal(100));
        return multiply.intValue() + "%";
    }

    private int getValue(CrowdfundingBean.DataBean.ListBean item) {

        // Same computation as computerPresent, returned as an int; it can exceed 100, e.g. 30 of
        // 20 gives 150.
        BigDecimal fullPaymentPeople = item.getFullPaymentPeople() == 0 ? new BigDecimal(1) : new BigDecimal(item.getFullPaymentPeople());
        BigDecimal divide = new BigDecimal(item.getCurrentFullPeople() + item.getCurrentOnePeople()).divide(fullPaymentPeople, 2, BigDecimal.ROUND_HALF_EVEN);
        BigDecimal multiply = divide.multiply(new BigDecimal(100));
        return multiply.intValue();
    }

}
