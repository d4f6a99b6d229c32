/*
 * Loads score data for a score screen: a default score list, the red score, and the blue score for
 * a chosen month. Each request is built fresh from UserInfoUtils, and nothing is kept between
 * calls. Results reach the view through casts to ScoreInfoActivity, guarded by an instanceof
 * check, so another ScoreInfoView gets no data. Such a view only receives the page-error call from
 * getBlueScore.
 */
package com.android.xinyunqilianmeng.presenter.user;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.entity.user.MyIntegerBean;
import com.android.xinyunqilianmeng.entity.user.MyPacketBean;
import com.android.xinyunqilianmeng.entity.user.ScoreinfoBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.inter.user_inner.ScoreInfoView;
import com.android.xinyunqilianmeng.rxjava.Comm2Observer;
import com.android.xinyunqilianmeng.view.activity.user.ScoreInfoActivity;
import com.base.library.Event.EventCenter;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.util.DateUtil;

import java.util.HashMap;

public class ScoreInfoPresenter extends BasePresenter<ScoreInfoView> {
    /**
     * Sends only the user id. A missing or empty score list leaves the view unchanged. A failure
     * goes to falseUpdataScore with the server's code and message, instead of Comm2Observer's
     * default onFail.
     */
    public void getScoreForDefualGoods() {
        ApiService apiService = retrofit.create(ApiService.class);
        apiService.getselectScore(UserInfoUtils.getUserInfo().getUserId())
                .compose(this.ioToMain())
                .subscribe(new Comm2Observer<CommResp<ScoreinfoBean>>() {
                    @Override
                    public void onSuccessed(CommResp<ScoreinfoBean> bean) {
                        if (bean.data != null && bean.data.getScoreList() != null && bean.data.getScoreList().size() > 0 && getView() instanceof ScoreInfoActivity) {
                            ((ScoreInfoActivity) getView()).updateBlueScore(bean.data);
                        }
                    }

                    @Override
                    public void onFail(String errorCode, String errorMessage) {
                        if (getView() instanceof ScoreInfoActivity) {
                            ((ScoreInfoActivity) getView()).falseUpdataScore(errorCode, errorMessage);
                        }
                    }
                });

    }

    /**
     * The only parameters are the token and member id from putTokenAndMemberId. The progress
     * dialog is dismissed on both outcomes. On failure, Comm2Observer's own onFail runs first.
     */
    public void getRedScore() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        UserInfoUtils.putTokenAndMemberId(paramsMap);
        ApiService apiService = retrofit.create(ApiService.class);
        showProgressDialog("");
        apiService.getMyPacket(paramsMap)
                .compose(this.ioToMain())
                .subscribe(new Comm2Observer<CommResp<MyPacketBean>>() {
                    @Override
                    public void onSuccessed(CommResp<MyPacketBean> bean) {
                        dismissProgressDialog();
                        if (bean.data != null && getView() instanceof ScoreInfoActivity) {
                            ((ScoreInfoActivity) getView()).updateRedScore(bean.data);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        super.onFail(code, msg);
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * selectDateStr must match the pattern yyyy年MM月, and the result of DateUtil.parseDate is used
     * directly. Dividing its milliseconds by 1000 truncates to whole seconds, so 1,696,118,400,500
     * ms is sent as 1,696,118,400.
     */
    public void getBlueScore(String selectDateStr) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("date", DateUtil.parseDate(selectDateStr, "yyyy年MM月").getTime() / 1000);
        paramsMap.put("token", UserInfoUtils.getToken());
        paramsMap.put("userId", UserInfoUtils.getUserInfo().getUserId());
        paramsMap.put("memberId", UserInfoUtils.getUserInfo().getUserId());
        ApiService apiService = retrofit.create(ApiService.class);
        apiService.getMyInteger(paramsMap)
                .compose(this.ioToMain())
                .subscribe(new Comm2Observer<CommResp<MyIntegerBean>>() {
                    @Override
                    public void onSuccessed(CommResp<MyIntegerBean> bean) {
                        // An empty list counts as no data and leaves the view as it was.
                        if (bean.data != null && bean.data.getList() != null && bean.data.getList().size() > 0 && getView() instanceof ScoreInfoActivity) {
                            ((ScoreInfoActivity) getView()).updateBlueScore(bean.data);
                        }
                    }

                    @Override
                    public void onFail(String errorCode, String errorMessage) {
                        // Unlike the other two failure paths, this one uses getView() without a
                        // type check, so it works with any ScoreInfoView. The retry lambda
                        // captures selectDateStr and reloads the same month.
                        getView().showPageError(v -> getBlueScore(selectDateStr));
                    }
                });
    }


    /**
     * Events are received but ignored.
     */
    @Override
    public void onReceiverEvent(EventCenter center) {

    }

}
