/*
 * Binds one points or balance history record per row, with the fields picked by the value passed
 * to setType. Type 1 shows the score description, the score and its type. Any other value,
 * including the default 0, shows the note, the balance and logType.
 */
package com.android.xinyunqilianmeng.adapter;

import android.view.View;
import android.widget.TextView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.user.TimeBean;
import com.base.library.net.MyApplication;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;

public class MyIntegralAdapter extends BaseQuickAdapter<TimeBean, BaseViewHolder> {

    /**
     * Call setType before rows are bound; rows already on screen only switch fields after a
     * refresh.
     */
    private int type;

    public MyIntegralAdapter() {
        super(R.layout.item_my_list_integral);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeBean item) {
        TextView title = helper.getView(R.id.textView13);
        TextView time = helper.getView(R.id.textView14);
        TextView time1 = helper.getView(R.id.textView15);
        TextView point = helper.getView(R.id.textView16);
        if (type == 1) {
            title.setText(item.getScoreDesc());
            // The middle time view is hidden in both branches, so only textView15 carries the
            // time.
            time.setVisibility(View.GONE);
            time1.setText(item.getTime());

            //type  1为增加，其余为减少
            if ("1".equals(item.getType())) {
                point.setText(MyApplication.getContext().getString(R.string.jiahao) + item.getScore());
                // The selected state is set in both branches so a recycled view never keeps the
                // previous row's gain or loss state.
                point.setSelected(true);
            } else {
                point.setText(MyApplication.getContext().getString(R.string.jianhao) + item.getScore());
                point.setSelected(false);

            }
        } else {
            title.setText(item.getNote());
            time.setVisibility(View.GONE);
            time1.setText(item.getTime());

            //logType  1为增加，其余为减少
            if ("1".equals(item.getLogType())) {
                point.setText(MyApplication.getContext().getString(R.string.jiahao) + item.getBalance());
                point.setSelected(true);
            } else {
                point.setText(MyApplication.getContext().getString(R.string.jianhao) + item.getBalance());
                point.setSelected(false);
            }
        }

    }
}
