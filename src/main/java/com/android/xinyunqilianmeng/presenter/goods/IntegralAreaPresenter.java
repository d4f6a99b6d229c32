/*
 * Loads one page of score-purchase goods for an IntegralAreaView. getScoreBuygoods sends the score
 * type and page number with the auth fields, then prepares the returned ScoreBean for the view. On
 * error, it shows an error page whose click repeats the same request.
 */
package com.android.xinyunqilianmeng.presenter.goods;

import android.view.View;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.bean.ScoreBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.inter.good_inner.IntegralAreaView;
import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.net.RetrofitClient;
import com.base.library.util.EmptyUtils;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

/**
 * Description:<IntegralAreaPresenter><br>
 * Usage:<用于请求获取积分兑换专区><br>
 */
public class IntegralAreaPresenter extends BasePresenter<IntegralAreaView> {


    public void getScoreBuygoods(final int score_type, final int page){
        HashMap<String, Object> params = new HashMap<>();

        params.put("scoreType", score_type);
        params.put("page", page);
        UserInfoUtils.putTokenAndMemberId(params);
        Observable<ResponseBody> ob = retrofit.create(ApiService.class).getScoreBuygoods(params);

        RetrofitClient.client().setRetrofit(retrofit).setModel(ScoreBean.class).structureObservable(ob).executor(this, new ResultListener() {
            @Override
            public void success(GsonBaseProtocol data) {
                getView().pageRestore();

                ScoreBean bean = (ScoreBean) data;
                // When the server fills scoreBuy, that list is copied into scoreExchange, so the
                // loop below and the view read a single field. Otherwise, scoreExchange is used
                // exactly as returned.
                if (EmptyUtils.isNotEmpty(bean.getData().getScoreBuy())) {

                    /**
                     * 数据格式处理
                     */
                    bean.getData().setScoreExchange(bean.getData().getScoreBuy());


                }

                // Gives every item item type 1 and span size 1, so each one renders as the same
                // single-column cell type.
                for (ScoreBean.DataBean.ScoreExchangeBean scoreExchangeBean : bean.getData().getScoreExchange()) {
                    scoreExchangeBean.setItemType(1);
                    scoreExchangeBean.setSpanSize(1);
                }
                getView().success(bean);
            }

            @Override
            public void error(GsonBaseProtocol data, String msg) {
                getView().showPageError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The retry reuses the final score_type and page captured by this request,
                        // so it reloads the same page.
                        getScoreBuygoods(score_type,page);
                    }
                });
            }
        });
    }


    @Override
    public void onReceiverEvent(EventCenter center) {

    }
}
