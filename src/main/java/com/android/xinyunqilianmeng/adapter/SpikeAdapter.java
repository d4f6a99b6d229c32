/*
 * Binds flash-sale goods rows showing image, name, points, price and a per-row countdown. A
 * remaining time above 1 runs a CountDownTimer that writes up to three time fields each second
 * and, on finish, marks the row ended and refreshes the list. A value of 0 shows a disabled ended
 * label and -1 an enabled starting-soon label. Timers live on the view holder and in countDownMap
 * so rebinding and cancelAllTimers can stop them.
 */
package com.android.xinyunqilianmeng.adapter;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.user.SpikeItemBean;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.base.library.net.MyApplication;
import com.base.library.util.DateUtil;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.yalantis.ucrop.util.FileUtils;

public class SpikeAdapter extends BaseQuickAdapter<SpikeItemBean, BaseViewHolder> {

    public SpikeAdapter() {
        super(R.layout.item_list_spike);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpikeItemBean item) {

        ImageView imageView = helper.getView(R.id.imageView3);
        GlideUtils.with()
                .load(FileUtils.getPath(item.getGoodsImage(), item.getStoreId()))
                .into(imageView);
        helper.setText(R.id.name_tv, item.getGoodsName());
        helper.setText(R.id.jifen_tv, MyApplication.getContext().getString(R.string.jifenmaohao) + item.getGoodsScore());
        helper.setText(R.id.money_tv, MyApplication.getContext().getString(R.string.money_fuhao) + item.getGoodsPrice());
        // Holders are recycled, so the timer from the previous bound item is stopped before this
        // item's countdown starts; otherwise it would keep writing into reused views.
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
        }
        TextView time_1 = helper.getView(R.id.time_1);
        TextView time_2 = helper.getView(R.id.time_2);
        TextView time_3 = helper.getView(R.id.time_3);
        // Remaining time in milliseconds; values of 1 or below -1 match no branch, so the row
        // keeps its previous visibility.
        long daojishi = item.getDaojishi();
        if (daojishi > 1) {
            helper.setVisible(R.id.qianggou_tv, false);
            helper.setVisible(R.id.daojishi_ll, true);
            // Ticks every 1000 ms until the remaining time runs out.
            helper.countDownTimer = new CountDownTimer(daojishi, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Both branches do the same work: the formatted time is split on ':' and the
                    // first three parts fill time_1, time_2 and time_3; extra parts are ignored.
                    if (millisUntilFinished <= 60000) {
                        if (isAdded()) {
                            String countTimeByLong =
                                    DateUtil.getCountTimeByLong(millisUntilFinished);
                            String[] split = countTimeByLong.split(":");
                            for (int i = 0; i < split.length; i++) {
                                if (i == 0) {
                                    time_1.setText(split[i]);
                                } else if (i == 1) {
                                    time_2.setText(split[i]);
                                } else if (i == 2) {
                                    time_3.setText(split[i]);
                                }
                            }
                        }
                    } else {
                        if (isAdded()) {
                            String countTimeByLong =
                                    DateUtil.getCountTimeByLong(millisUntilFinished);
                            String[] split = countTimeByLong.split(":");
                            for (int i = 0; i < split.length; i++) {
                                if (i == 0) {
                                    time_1.setText(split[i]);
                                } else if (i == 1) {
                                    time_2.setText(split[i]);
                                } else if (i == 2) {
                                    time_3.setText(split[i]);
                                }
                            }

                        }
                    }
                }

                @Override
                public void onFinish() {
                    if (isAdded()) {
                        // Setting the remaining time to 0 makes the next bind take the ended
                        // branch, which the full refresh triggers.
                        item.setDaojishi(0);
                        notifyDataSetChanged();
                    }
                }
            }.start();
            // Keyed by the time_1 view's hash, so a recycled holder overwrites its earlier entry
            // instead of adding another.
            countDownMap.put(helper.getView(R.id.time_1).hashCode(), helper.countDownTimer);
        } else if (item.getDaojishi() == 0) {
            helper.setVisible(R.id.qianggou_tv, true);
            helper.getView(R.id.qianggou_tv).setEnabled(false);
            helper.setVisible(R.id.daojishi_ll, false);
            helper.setText(R.id.qianggou_tv, MyApplication.getContext().getString(R.string.yijieshu));
        } else if (item.getDaojishi() == -1) {
            helper.setVisible(R.id.qianggou_tv, true);
            helper.getView(R.id.qianggou_tv).setEnabled(true);
            helper.setVisible(R.id.daojishi_ll, false);
            helper.setText(R.id.qianggou_tv, MyApplication.getContext().getString(R.string.jijiangkaishi));
        }
    }


    private boolean isAdded() {
        return true;
    }

    /**
     * Cancels every timer stored in countDownMap, for example when the list is no longer shown; it
     * does nothing if the map is null.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        Log.e("TAG", "size :  " + countDownMap.size());
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer cat = countDownMap.get(countDownMap.keyAt(i));
            if (cat != null) {
                cat.cancel();
            }
        }
    }
}
