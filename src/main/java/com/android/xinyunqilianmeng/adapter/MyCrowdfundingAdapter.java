/*
 * Binds one crowdfunding entry per row of the user's own list: name, price, supporter count
 * against the full-payment target, amount raised, days left, goods image, and a progress bar with
 * a tier badge. convert adds up the supporters itself. It calls computerPresent for the percentage
 * label and getValue for the same figure as an int, which drives both the bar and the badge. Both
 * helpers use identical arithmetic, so the label and the bar always agree.
 */
package com.android.xinyunqilianmeng.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.bean.CrowdfundingBean;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.android.xinyunqilianmeng.view.wight.progressbar.RxRoundProgressBar;
import com.base.library.net.MyApplication;
import com.base.library.util.DateUtil;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.yalantis.ucrop.util.FileUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;

public class MyCrowdfundingAdapter extends BaseQuickAdapter<CrowdfundingBean.DataBean.ListBean, BaseViewHolder> {

    private final Activity context;

    public MyCrowdfundingAdapter(Activity context) {
        super(R.layout.item_my_crowdfunding_layout);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, CrowdfundingBean.DataBean.ListBean item) {
        // The supporter total is currentOnePeople plus currentFullPeople; the same sum is the
        // numerator in both percentage helpers.
        int value = item.getCurrentOnePeople() + item.getCurrentFullPeople();
        String present = computerPresent(item);
        try {
            // The end date arrives as a millisecond string. It is formatted through getSMillon1
            // and parsed back into a Date so getDayDiff can compare it with now.
            Date date = DateUtil.parseDatetime(DateUtil.getSMillon1(Long.parseLong(item.getActivityEndDate())));
            long dayDiff = DateUtil.getDayDiff(DateUtil.now(), date);
            // A difference of exactly -1 shows the yijieshu text; any other value, zero included,
            // shows shengyu, the day count, then tian.
            if (dayDiff == -1) {
                helper.setText(R.id.textView55, MyApplication.getContext().getString(R.string.yijieshu));
            } else {
                helper.setText(R.id.textView55, mContext.getString(R.string.shengyu) + String.valueOf(dayDiff) + MyApplication.getContext().getString(R.string.tian));

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        helper.setText(R.id.textView48, item.getGoodsName())
                .setText(R.id.textView49, mContext.getString(R.string.money_fuhao) + item.getGoodsPrice())
                .setText(R.id.textView56, mContext.getString(R.string.dacheng))
                .setText(R.id.textView52, present)
                .setText(R.id.textView50, String.valueOf(value))
                .setText(R.id.textView51, "/" + item.getFullPaymentPeople() + mContext.getString(R.string.renzhichi))
                .setText(R.id.textView53, mContext.getString(R.string.money_fuhao) + item.getCrowdTotalMoney())
                .setText(R.id.textView54, mContext.getString(R.string.yichou));
        ImageView imageView5 = helper.getView(R.id.imageView5);

        String path = FileUtils.getPath(item.getGoodsImage(), item.getStoreId());

        GlideUtils.with().load(path).into(imageView5);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // value1 is the rounded percentage of the target, e.g. 7 of 20 supporters gives 35 and 50
        // of 20 gives 250.
        int value1 = getValue(item);
        RxRoundProgressBar seekBar4 = helper.getView(R.id.seekBar4);
        // Below 100 the bar shows the percentage and the badge is hidden. From 100 up the bar is
        // pinned at 100 and the badge is renqi under 200, remen under 300 and baopin from 300.
        // Every branch sets the badge visibility, so a recycled row never keeps an earlier badge.
        if (value1 < 100) {
            helper.setVisible(R.id.imageView8, false);
            seekBar4.setProgress(value1);
        } else if (value1 >= 100 && value1 < 200) {
            helper.setVisible(R.id.imageView8, true);
            helper.setImageResource(R.id.imageView8, R.drawable.renqi);
            seekBar4.setProgress(100);
        } else if (value1 >= 200 && value1 < 300) {
            helper.setVisible(R.id.imageView8, true);
            helper.setImageResource(R.id.imageView8, R.drawable.remen);
            seekBar4.setProgress(100);
        } else {
            seekBar4.setProgress(100);
            helper.setVisible(R.id.imageView8, true);
            helper.setImageResource(R.id.imageView8, R.drawable.baopin);
        }

    }

    /**
     * Divides supporters by the target to 2 decimals with half-even rounding, then multiplies by
     * 100 and truncates. A zero target becomes 1, so 5 supporters read 500%, and 1 of 3 gives
     * 0.33, then 33%.
     */
    private String computerPresent(CrowdfundingBean.DataBean.ListBean item) {
        BigDecimal divide;
        BigDecimal fullPaymentPeople = item.getFullPaymentPeople() == 0 ? new BigDecimal(1) : new BigDecimal(item.getFullPaymentPeople());
        divide = new BigDecimal(item.getCurrentFullPeople() + item.getCurrentOnePeople()).divide(fullPaymentPeople, 2, BigDecimal.ROUND_HALF_EVEN);
        BigDecimal multiply = divide.multiply(new BigDecimal(100));
        return multiply.intValue() + "%";
    }

    private int getValue(CrowdfundingBean.DataBean.ListBean item) {

        BigDecimal fullPaymentPeople = item.getFullPaymentPeople() == 0 ? new BigDecimal(1) : new BigDecimal(item.getFullPaymentPeople());
        BigDecimal divide = new BigDecimal(item.getCurrentFullPeople() + item.getCurrentOnePeople()).divide(fullPaymentPeople, 2, BigDecimal.ROUND_HALF_EVEN);
        BigDecimal multiply = divide.multiply(new BigDecimal(100));
        return multiply.intValue();
    }
}
