/*
 * Binds message-category rows. Each row shows a name, content, a date and an unread dot. The first
 * three positions swap in fixed icons and titles, and taps are reported by position to an optional
 * listener.
 */
package com.android.xinyunqilianmeng.adapter;

import android.view.View;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.user.MessageItemBean;
import com.android.xinyunqilianmeng.listener.MyOnItemClickListener;
import com.base.library.util.DateUtil;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;

public class MessageAdapter extends BaseQuickAdapter<MessageItemBean, BaseViewHolder> {

    private MyOnItemClickListener mMyOnItemClickListener;

    public MessageAdapter() {
        super(R.layout.item_list_message);
    }

    public void setMyOnItemClickListener(MyOnItemClickListener myOnItemClickListener) {
        mMyOnItemClickListener = myOnItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageItemBean item) {
        // The time is multiplied by 1000L to turn seconds into milliseconds using long arithmetic.
        // For example, 1600000000 becomes 1600000000000 and is then formatted as yyyy/MM/dd.
        helper.setText(R.id.tv_name, item.name).setText(R.id.tv_des, item.getSystemContent()).setText(R.id.tv_time, DateUtil.timeStamp2Date(item.getSystemTime() * 1000L, "yyyy/MM/dd"));

        // A time of zero means there is no timestamp, so the date view is hidden.
        if (item.getSystemTime() == 0L) {
            helper.setVisible(R.id.tv_time, false);
        } else {
            helper.setVisible(R.id.tv_time, true);
        }

        // Positions 0, 1 and 2 replace the icon and name with fixed system, order and review
        // categories. Later rows keep item.name.
        if (helper.getAdapterPosition() == 0) {
            helper.setImageResource(R.id.iv_icon, R.drawable.xitongxiaoxi);
            helper.setText(R.id.tv_name, R.string.xitongxiaoxi);
        } else if (helper.getAdapterPosition() == 1) {
            helper.setImageResource(R.id.iv_icon, R.drawable.dingdanxiaoxi);
            helper.setText(R.id.tv_name, R.string.dingdanxiaoxi);
        } else if (helper.getAdapterPosition() == 2) {
            helper.setImageResource(R.id.iv_icon, R.drawable.shenhexiaoxi);
            helper.setText(R.id.tv_name, R.string.shengcha);
        }


        // A flag of 0 shows the red dot, and any other value hides it.
        if (item.getFlag() == 0) {
            helper.setVisible(R.id.red_dot, true);
        } else {
            helper.setVisible(R.id.red_dot, false);
        }

        // The position is read at click time, and nothing is reported while no listener is set.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMyOnItemClickListener != null) {
                    mMyOnItemClickListener.OnItemClick(v, helper.getAdapterPosition());
                }
            }
        });
    }

}
