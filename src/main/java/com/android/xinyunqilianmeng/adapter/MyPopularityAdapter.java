/*
 * Binds one invited member per row: the avatar cropped to a circle, with the default avatar shown
 * while loading or on failure, then name, mobile number and invite time.
 */
package com.android.xinyunqilianmeng.adapter;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.user.MyPopularityBean;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.base.library.util.DateUtil;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;

public class MyPopularityAdapter extends BaseQuickAdapter<MyPopularityBean, BaseViewHolder> {
    public MyPopularityAdapter() {
        super(R.layout.item_list_my_popularity);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPopularityBean item) {
        GlideUtils.with().load(item.memberAvatar)
                .placeholder(R.drawable.morentouxiang)
                .error(R.drawable.morentouxiang)
                .transform(GlideUtils.getCircleTransformation())
                .into(helper.getImageView(R.id.iv_icon));
        // invitedTime is read as yyyy-MM-dd and shown with slashes as yyyy/MM/dd.
        helper.setText(R.id.tv_name,item.memberName)
                .setText(R.id.tv_phone,item.memberMobile)
                .setText(R.id.tv_time,DateUtil.changeFormat(item.invitedTime,"yyyy-MM-dd","yyyy/MM/dd"));
    }
}
