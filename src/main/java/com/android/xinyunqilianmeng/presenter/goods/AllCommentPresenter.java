/*
 * Requests one page of a product's comments and hands the parsed result to an AllCommentView.
 * getGoodComment fills a parameter map and gets the comment-list call from ApiService. It passes
 * that call to RetrofitClient, which parses the body as GoodCommentBean and reports through a
 * ResultListener; only the success path reaches the view.
 */
package com.android.xinyunqilianmeng.presenter.goods;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.entity.home_good.GoodCommentBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.inter.good_inner.AllCommentView;
import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class AllCommentPresenter  extends BasePresenter<AllCommentView>{
    @Override
    public void onReceiverEvent(EventCenter event) {

    }

    public void getGoodComment(int goodId, int page){
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String,Object> map = new HashMap<>();
        map.put("gevalGoodsid",goodId);
        map.put("page",page);
        // UserInfoUtils adds its fields to this same map, which then carries the goods id, the
        // page and those fields to getCommentList.
        UserInfoUtils.putTokenAndMemberId(map);
        Observable<ResponseBody> objectObservable = apiService.getCommentList(map);
        RetrofitClient.client().setRetrofit(retrofit)
                .setModel(GoodCommentBean.class)
                .structureObservable(objectObservable)
                .executor(this, new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol baseProtocol) {
                        GoodCommentBean protocol = (GoodCommentBean) baseProtocol;
                        getView().getCommentSuccess(protocol);
                    }

                    // On failure nothing is passed on, so the view hears only about pages that
                    // loaded.
                    @Override
                    public void error(GsonBaseProtocol baseProtocol, String msg) {
                    }
                });
    }
}
