/*
 * Fetches two pieces of the signed-in member's points data over the API and hands each result to
 * the screen behind the view. Both requests follow one pattern: build a parameter map with the
 * token and member id, show a progress dialog, run the call through ioToMain, then dismiss the
 * dialog on success or failure. getMyPacket needs no input, while getData takes a month label and
 * sends the start of that month as a seconds timestamp. Both success callbacks drop a response
 * whose data field is null.
 */
package com.android.xinyunqilianmeng.presenter.user;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.entity.user.MyPacketBean;
import com.android.xinyunqilianmeng.entity.user.TimeBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.inter.user_inner.CurrnetIntergerView;
import com.android.xinyunqilianmeng.rxjava.Comm2Observer;
import com.android.xinyunqilianmeng.view.activity.user.BonusIntegralActivity;
import com.android.xinyunqilianmeng.view.activity.user.CurrnetIntergerActivity;
import com.base.library.Event.EventCenter;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.util.DateUtil;

import io.reactivex.Observable;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Presenter for the current points screen. Results reach the screen only when the view is a
 * CurrnetIntergerActivity (the packet also a BonusIntegralActivity); for any other implementation
 * of CurrnetIntergerView, successful responses are dropped.
 */
public class BonusIntegralPresenter extends BasePresenter<CurrnetIntergerView> {
    /**
     * 我的人气号和补贴金额
     */
    public void getMyPacket() {
        // A fresh map is built per call and putTokenAndMemberId fills in the credentials, so
        // nothing is shared between requests.
        HashMap<String, Object> maps = new HashMap<>();
        UserInfoUtils.putTokenAndMemberId(maps);
        ApiService apiService = retrofit.create(ApiService.class);
        showProgressDialog("");
        Observable<CommResp<MyPacketBean>> getMyPacket = apiService.getMyPacket(maps);
        getMyPacket
                .compose(ioToMain())
                .subscribe(new Comm2Observer<CommResp<MyPacketBean>>() {
                    @Override
                    public void onSuccessed(CommResp<MyPacketBean> data) {
                        // The dialog is closed before the null check, so it goes away even when
                        // there is nothing to show.
                        dismissProgressDialog();
                        if (data.data != null) {
                            if (getView() instanceof CurrnetIntergerActivity) {
                                ((CurrnetIntergerActivity) getView()).myPacketSuccess(data.data);
                            } else if (getView() instanceof BonusIntegralActivity) {
                                ((BonusIntegralActivity) getView()).myPacketSuccess(data.data);
                            }
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // super.onFail runs first so Comm2Observer's own failure handling still
                        // happens, and then the dialog is dismissed.
                        super.onFail(code, msg);
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 查找人气弹
     */
    public void getData(String time) {
        // The label must match the year-month pattern, and the parsed Date is used directly before
        // getTime. getTime is in milliseconds, and dividing by 1000 truncates, so 1,000,000,500 ms
        // becomes 1,000,000 s.
        Date date = DateUtil.parseDate(time, "yyyy年MM月");
        HashMap<String, Object> maps = new HashMap<>();
        // 月份起始时间戳（秒）
        maps.put("agentTime", date.getTime() / 1000);
        UserInfoUtils.putTokenAndMemberId(maps);
        ApiService apiService = retrofit.create(ApiService.class);
        showProgressDialog("");
        Observable<CommResp<List<TimeBean>>> getData = apiService.getData(maps);
        getData
                .compose(ioToMain())
                .subscribe(new Comm2Observer<CommResp<List<TimeBean>>>() {
                    @Override
                    public void onSuccessed(CommResp<List<TimeBean>> data) {
                        dismissProgressDialog();
                        if (data.data != null) {
                            // Only CurrnetIntergerActivity takes the month list. A
                            // BonusIntegralActivity view gets nothing from this call.
                            if (getView() instanceof CurrnetIntergerActivity) {
                                ((CurrnetIntergerActivity) getView()).getDataSuccess(data.data);
                            }
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        super.onFail(code, msg);
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
}
