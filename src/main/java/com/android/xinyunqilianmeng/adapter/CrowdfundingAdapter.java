/*
 * Shows crowdfunding goods with name, a participation percentage, the participant count, price and
 * image, and opens the goods detail screen on tap. The percentage comes from current participants
 * over the full-payment target. The same figure sets a round progress bar and picks a badge once
 * it reaches 100.
 */
package com.android.xinyunqilianmeng.adapter;

import android.app.Activity;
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

public class CrowdfundingAdapter extends BaseQuickAdapter<CrowdfundingBean.DataBean.ListBean, BaseViewHolder> {

    private final Activity context;

    public CrowdfundingAdapter(Activity context) {
        super(R.layout.item_crowdfunding_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CrowdfundingBean.DataBean.ListBean item) {
        // Sum of getCurrentOnePeople and getCurrentFullPeople; the same sum is the numerator of
        // the percentage.
        int total = item.getCurrentOnePeople() + item.getCurrentFullPeople();

        String present = computerPresent(item);
        helper.setText(R.id.textView33, item.getGoodsName())
                .setText(R.id.textView34, present)
                .setText(R.id.textView35, total + mContext.getString(R.string.renzhichi))
                .setText(R.id.textView36, mContext.getString(R.string.money_fuhao) + item.getGoodsPrice());
        ImageView students_pictures = helper.getView(R.id.imageView5);

        // The image path is resolved from the stored image name and the store id before loading.
        String trueUri = FileUtils.getPath(item.getGoodsImage(), item.getStoreId());

        GlideUtils.with().load(trueUri).into(students_pictures);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailsActivity.getInstance(context, item.getGoodsCommonid(), 30);
            }
        });

        // For example, 3 of 4 gives 75, so the bar sits at 75 with no badge; 5 of 2 gives 250, a
        // full bar and the remen badge. A target of 0 divides by 1, so 3 participants give 300 and
        // the baopin badge.
        int value = getValue(item);

        RxRoundProgressBar seekBar3 = helper.getView(R.id.seekBar3);
        if (value < 100) {
            helper.setVisible(R.id.imageView6, false);
            seekBar3.setProgress(value);
        } else if (value >= 100 && value < 200) {
            helper.setVisible(R.id.imageView6, true);
            helper.setImageResource(R.id.imageView6, R.drawable.renqi);
            seekBar3.setProgress(100);
        } else if (value >= 200 && value < 300) {
            helper.setVisible(R.id.imageView6, true);
            helper.setImageResource(R.id.imageView6, R.drawable.remen);
            seekBar3.setProgress(100);
        } else {
            seekBar3.setProgress(100);
            helper.setVisible(R.id.imageView6, true);
            helper.setImageResource(R.id.imageView6, R.drawable.baopin);
        }
    }

    /**
     * Formats the same figure as getValue with a percent sign, e.g. 1 of 3 gives 0.33 and so
     * "33%".
     */
    private String computerPresent(CrowdfundingBean.DataBean.ListBean item) {

        BigDecimal withdrawBig;

        // A zero target is replaced by 1 so the division cannot throw; the figure then equals
        // participants times 100.
        if (item.getFullPaymentPeople() == 0) {
            withdrawBig = new BigDecimal(1);
        } else {
            withdrawBig = new BigDecimal(item.getFullPaymentPeople());
        }

        BigDecimal participationPlan = new BigDecimal(item.getCurrentFullPeople() + item.getCurrentOnePeople());

        // The quotient is rounded half-even to two places before scaling, so 2 of 3 gives 0.67,
        // then 67; values above 100 are kept.
        final BigDecimal bigDecimal = participationPlan.divide(withdrawBig, 2, BigDecimal.ROUND_HALF_EVEN).multiply(new BigDecimal(100));

        int intValue = bigDecimal.intValue();
        return intValue + "%";
    }


    private int getValue(CrowdfundingBean.DataBean.ListBean item) {

        BigDecimal withdrawBig;

        if (item.getFullPaymentPeople() == 0) {
            withdrawBig = new BigDecimal(1);
        } else {
            withdrawBig = new BigDecimal(item.getFullPaymentPeople());
        }

        BigDecimal participationPlan = new BigDecimal(item.getCurrentFullPeople() + item.getCurrentOnePeople());

        final BigDecimal bigDecimal = participationPlan.divide(withdrawBig, 2, BigDecimal.ROUND_HALF_EVEN).multiply(new BigDecimal(100));

        return bigDecimal.intValue();
    }


}
