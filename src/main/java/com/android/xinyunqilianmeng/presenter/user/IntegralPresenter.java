/*
 * Loads the member's points history and a per-month points summary for whichever screen implements
 * IntegralView. Both calls build their own parameter map with the token, put the user id under
 * both userId and memberId, and then run through ioToMain. A response counts as usable only when
 * its inner list is present and non-empty. Otherwise the empty page is shown, and a failure shows
 * the error page. Each retry callback calls the same method again with the same arguments.
 */
package com.android.xinyunqilianmeng.presenter.user;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.entity.IntergralBean;
import com.android.xinyunqilianmeng.entity.user.MyIntegerBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.inter.user_inner.IntegralView;
import com.android.xinyunqilianmeng.rxjava.Comm2Observer;
import com.android.xinyunqilianmeng.view.activity.user.IntegralActivity;
import com.android.xinyunqilianmeng.view.activity.user.MyIntegralActivity;
import com.base.library.Event.EventCenter;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.util.DateUtil;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Presenter for IntegralView. The month summary is handed over only when the view is a
 * MyIntegralActivity, the score log only when it is an IntegralActivity.
 */
public class IntegralPresenter extends BasePresenter<IntegralView> {
    /**
     * 积分记录表
     */
    public void getScoreLog() {
        // Credentials are added by hand rather than through putTokenAndMemberId, and userId and
        // memberId carry the same value.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("token", UserInfoUtils.getToken());
        maps.put("userId", UserInfoUtils.getUserInfo().getUserId());
        maps.put("memberId", UserInfoUtils.getUserInfo().getUserId());
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<CommResp<IntergralBean>> verificationCountdown = apiService.getScoreLog(maps);
        verificationCountdown
                .compose(ioToMain())
                .subscribe(new Comm2Observer<CommResp<IntergralBean>>() {
                    @Override
                    public void onSuccessed(CommResp<IntergralBean> data) {
                        // Checks both levels, the response data and the list it wraps. A zero-size
                        // list counts as empty.
                        if (data.data != null && data.data.data != null && data.data.data.size() > 0) {
                            // pageRestore runs even when the view is not an IntegralActivity, so
                            // such a view gets its page restored but no data.
                            getView().pageRestore();
                            if (getView() instanceof IntegralActivity) {
                                ((IntegralActivity) getView()).updateUi(data.data);
                            }
                        } else {
                            getView().showPageEmpty(v -> {
                                getScoreLog();
                            });
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        getView().showPageError(v -> {
                            getScoreLog();
                        });
                    }
                });
    }

    /**
     * 我的积分
     */
    public void getMyInteger(String time) {
        // Parses the year-month label and converts milliseconds to seconds with integer division,
        // so 1,000,000,999 ms gives 1,000,000.
        long timestamp = DateUtil.parseDate(time, "yyyy年MM月").getTime() / 1000;
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("date", timestamp);
        maps.put("token", UserInfoUtils.getToken());
        maps.put("userId", UserInfoUtils.getUserInfo().getUserId());
        maps.put("memberId", UserInfoUtils.getUserInfo().getUserId());
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<CommResp<MyIntegerBean>> verificationCountdown = apiService.getMyInteger(maps);
        verificationCountdown
                .compose(ioToMain())
                .subscribe(new Comm2Observer<CommResp<MyIntegerBean>>() {
                    @Override
                    public void onSuccessed(CommResp<MyIntegerBean> data) {
                        // The summary is treated as empty when its list is missing or has no
                        // entries, even if other summary fields are set.
                        if (data.data != null && data.data.getList() != null && data.data.getList().size() > 0) {
                            getView().pageRestore();
                            if (getView() instanceof MyIntegralActivity) {
                                ((MyIntegralActivity) getView()).updateUi(data.data);
                            }
                        } else {
                            getView().showPageEmpty(v -> {
                                // The retry captures the same month label, so it reloads that
                                // month.
                                getMyInteger(time);
                            });
                        }
                    }


                    @Override
                    public void onFail(String code, String msg) {
                        getView().showPageError(v -> {
                            getMyInteger(time);
                        });
                    }
                });
    }

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
}
