/*
 * Carries the same three score requests as ScoreInfoPresenter, plus paged loading of score goods
 * by category. The success paths choose their target by the view's concrete class.
 * getScoreForDefualGoods updates ScoreInfotwoActivity, getRedScore and getBlueScore update
 * ScoreInfoActivity, and getScoreInfoGoods updates jifenduihuanActivity. The presenter keeps no
 * fields, so each call stands alone and can be repeated for retries or paging.
 */
package com.android.xinyunqilianmeng.presenter.user;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.entity.user.MyIntegerBean;
import com.android.xinyunqilianmeng.entity.user.MyPacketBean;
import com.android.xinyunqilianmeng.entity.user.ScoreGoodBean;
import com.android.xinyunqilianmeng.entity.user.ScoreinfoBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.inter.user_inner.ScoreInfoView;
import com.android.xinyunqilianmeng.rxjava.Comm2Observer;
import com.android.xinyunqilianmeng.view.activity.user.ScoreInfoActivity;
import com.android.xinyunqilianmeng.view.activity.user.ScoreInfotwoActivity;
import com.android.xinyunqilianmeng.view.activity.user.jifenduihuanActivity;
import com.base.library.Event.EventCenter;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.util.DateUtil;

import java.util.HashMap;

public class ScoreInfoTwoPresenter extends BasePresenter<ScoreInfoView> {
    /**
     * Only the user id is sent. A non-empty score list goes to
     * ScoreInfotwoActivity.updateBlueScore. A failure goes to that activity's falseUpdataScore, in
     * place of Comm2Observer's default onFail.
     */
    public void getScoreForDefualGoods() {
        ApiService apiService = retrofit.create(ApiService.class);
        apiService.getselectScore(UserInfoUtils.getUserInfo().getUserId())
                .compose(this.ioToMain())
                .subscribe(new Comm2Observer<CommResp<ScoreinfoBean>>() {
                    @Override
                    public void onSuccessed(CommResp<ScoreinfoBean> bean) {
                        if (bean.data != null && bean.data.getScoreList() != null && bean.data.getScoreList().size() > 0 && getView() instanceof ScoreInfotwoActivity) {
                            ((ScoreInfotwoActivity) getView()).updateBlueScore(bean.data);
                        }
                    }

                    @Override
                    public void onFail(String errorCode, String errorMessage) {
                        if (getView() instanceof ScoreInfotwoActivity) {
                            ((ScoreInfotwoActivity) getView()).falseUpdataScore(errorCode, errorMessage);
                        }
                    }
                });

    }

    /**
     * The token and member id come from putTokenAndMemberId. The dialog shown before the call is
     * dismissed on success and on failure alike.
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
     * The date string uses the pattern yyyy年MM月. The parsed time in milliseconds is divided by
     * 1000 with truncation, so 1,696,118,400,500 ms is sent as 1,696,118,400 seconds.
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
                        // An empty or missing list leaves the view unchanged.
                        if (bean.data != null && bean.data.getList() != null && bean.data.getList().size() > 0 && getView() instanceof ScoreInfoActivity) {
                            ((ScoreInfoActivity) getView()).updateBlueScore(bean.data);
                        }
                    }

                    @Override
                    public void onFail(String errorCode, String errorMessage) {
                        // The retry lambda captures selectDateStr, so the error page reloads the
                        // same month.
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

    /**
     * curPage is sent as a decimal string, so 3 becomes "3", together with the user id and cateId.
     * For example, an empty page 1 takes the else branch, while an empty page 2 passes the check
     * and still reaches updateBlueScore.
     */
    public void getScoreInfoGoods(int curPage, String cateId) {
        ApiService apiService = retrofit.create(ApiService.class);
        apiService.getScorelist(UserInfoUtils.getUserInfo().getUserId(),String.valueOf(curPage),cateId)
                .compose(this.ioToMain())
                .subscribe(new Comm2Observer<CommResp<ScoreGoodBean>>() {
                    @Override
                    public void onSuccessed(CommResp<ScoreGoodBean> bean) {
                        // A non-empty goods list, or a later page, updates the view only when it
                        // is a jifenduihuanActivity, which ends the list on an empty later page.
                        // Otherwise the empty page is shown, and its retry does nothing.
                        if (bean.data != null && bean.data.getGoodsList() != null && (bean.data.getGoodsList().size() > 0 || curPage > 1)) {
                            if(getView() instanceof jifenduihuanActivity){
                                ((jifenduihuanActivity) getView()).updateBlueScore(bean.data);
                            }
                        } else {
                            ((jifenduihuanActivity) getView()).showPageEmpty(v -> {
                            });
                        }
                    }

                    @Override
                    public void onFail(String errorCode, String errorMessage) {
                        // Failures go only to jifenduihuanActivity.falseUpdataScore, and
                        // Comm2Observer's default onFail is not called.
                        if (getView() instanceof jifenduihuanActivity) {
                            ((jifenduihuanActivity) getView()).falseUpdataScore(errorCode, errorMessage);
                        }
                    }
                });
    }
}
