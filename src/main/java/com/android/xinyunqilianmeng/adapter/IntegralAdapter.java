/*
 * Binds one row of score history. scoreType picks the label and decides whether a price is shown.
 * type decides whether the score appears as a gain or a loss. Every row shows the current user's
 * avatar.
 */
package com.android.xinyunqilianmeng.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.IntergralItemBean;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.base.library.util.CommonUtil;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;

public class IntegralAdapter extends BaseQuickAdapter<IntergralItemBean, BaseViewHolder> {

    public IntegralAdapter() {
        super(R.layout.item_list_integral);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntergralItemBean item) {
        ImageView iv_icon=helper.getImageView(R.id.iv_icon);
        TextView tv_price= (TextView) helper.getView(R.id.tv_price);
        // A scoreType of 1 gets the fixed sign-in label with no price. A scoreType of 2 shows
        // scoreDesc plus the price formatted by CommonUtil. Any other value shows only scoreDesc.
        switch (item.scoreType){
            case 1:
                helper.setText(R.id.tv_name,"签到");
                tv_price.setVisibility(View.GONE);
                break;
            case 2:
                helper.setText(R.id.tv_name,item.scoreDesc);
                tv_price.setVisibility(View.VISIBLE);
                CommonUtil.setText(tv_price,CommonUtil.getPriceString(item.price));
                break;
            default:
                helper.setText(R.id.tv_name,item.scoreDesc);
                tv_price.setVisibility(View.GONE);
                break;
        }
        // The avatar comes from the logged-in user's info, not from the item, so every row shows
        // the same image.
        GlideUtils.with().load(UserInfoUtils.getUserInfo().getMemberImage()).into(iv_icon);
        helper.setText(R.id.tv_time,item.createDateStr);
        TextView tv_integral = (TextView) helper.getView(R.id.tv_integral);
        // Only type "1" counts as a gain: the view is marked selected and gets a "+" prefix. Any
        // other value, including null, gets "-", so a score of "50" shows as "+50" or "-50".
        if ("1".equals(item.type)){
            tv_integral.setSelected(true);
            helper.setText(R.id.tv_integral,"+" + item.score);
        }else {
            tv_integral.setSelected(false);
            helper.setText(R.id.tv_integral,"-" + item.score);
        }
    }
}
