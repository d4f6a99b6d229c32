/*
 * Requests one page of a product's comments and delivers the parsed GoodCommentBean to a
 * GoodsCommentFragment, which serves directly as the view type. The goods id and page go into a
 * map with the fields UserInfoUtils adds. ApiService.getCommentList builds the call, and
 * RetrofitClient parses and reports the result.
 */
package com.android.xinyunqilianmeng.presenter.goods;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.entity.home_good.GoodCommentBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.view.fragment.goods.GoodsCommentFragment;
import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class GoodsCommentPresenter extends BasePresenter<GoodsCommentFragment> {
    @Override
    public void onReceiverEvent(EventCenter event) {

    }

    public void getGoodComment(int goodId, int page) {
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("gevalGoodsid", goodId);
        // The page number is passed through unchanged; the caller decides which page to load.
        map.put("page", page);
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

                    // Errors are swallowed, so the fragment receives only pages that loaded.
                    @Override
                    public void error(GsonBaseProtocol baseProtocol, String msg) {
                    }
                });
    }
}
