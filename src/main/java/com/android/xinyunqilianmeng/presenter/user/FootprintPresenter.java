/*
 * Loads the member's browsing history, lets the member favorite a viewed item, and looks up a
 * goods common id for FootprintActivity. The history arrives grouped by date and is flattened into
 * one list: a header row for each date, followed by that date's goods. Empty or failed loads swap
 * the page for an empty or error state whose retry runs the same load again. The favorite call
 * goes through RetrofitClient with a ResultListener instead of Comm2Observer.
 */
package com.android.xinyunqilianmeng.presenter.user;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.bean.GoodsCommentIDBean;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.entity.user.FootprintBean;
import com.android.xinyunqilianmeng.entity.user.FootprintItemBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.rxjava.Comm2Observer;
import com.android.xinyunqilianmeng.view.activity.user.FootprintActivity;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.net.MyApplication;
import com.base.library.net.RetrofitClient;
import com.base.library.util.DateUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class FootprintPresenter extends BasePresenter<FootprintActivity> {
    /**
     * 我的足迹，按日期分组
     */
    public void myPopularity() {
        HashMap<String, Object> maps = new HashMap<>();
        UserInfoUtils.putTokenAndMemberId(maps);
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<CommResp<List<FootprintBean>>> myPopularity = apiService.myPopularity(maps);
        myPopularity
                .compose(ioToMain())
                .subscribe(new Comm2Observer<CommResp<List<FootprintBean>>>() {
                    @Override
                    public void onSuccessed(CommResp<List<FootprintBean>> data) {
                        // A null list and an empty list both lead to the empty page.
                        if (data.data != null && data.data.size() > 0) {
                            // Restores the normal page first, in case an earlier empty or error
                            // state is showing.
                            getView().pageRestore();
                            List<FootprintItemBean> listResult = new ArrayList<>();
                            for (FootprintBean s : data.data) {
                                // Type 1 marks this row as a date header, apart from the goods
                                // entries added after it. For two dates with 2 and 3 goods, the
                                // result has 7 rows: header, 2 goods, header, 3 goods.
                                FootprintItemBean footprintItemBean = new FootprintItemBean(1);
                                // Reformats the server's year-month-day date into the shorter
                                // month-day label shown on the header row.
                                footprintItemBean.time = DateUtil.changeFormat(s.time, "yyyy-MM-dd", "MM月dd日");
                                listResult.add(footprintItemBean);
                                listResult.addAll(s.goods);
                            }

                            getView().updateUi(listResult);
                        } else {
                            getView().showPageEmpty(v -> {
                                myPopularity();
                            });
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // No progress dialog is used for this load, so the failure path only swaps
                        // in the error page with a retry.
                        getView().showPageError(v -> {
                            myPopularity();
                        });
                    }
                });
    }

    /**
     * 收藏商品
     */
    public void shuocan(int id) {
        showProgressDialog("");
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> maps = new HashMap<>();
        // favId is the goods id passed in, and favType fixes the favorite kind to goods.
        maps.put("favId", id);
        maps.put("favType", "goods");
        UserInfoUtils.putTokenAndMemberId(maps);
        Observable<ResponseBody> dianzazn = apiService.dianzazn(maps);
        RetrofitClient.client().setRetrofit(retrofit).setModel(GsonBaseProtocol.class).structureObservable(dianzazn).executor(this, new ResultListener() {
            @Override
            public void success(GsonBaseProtocol jsonRet) {
                dismissProgressDialog();
                ToastUtils.showShortToast(MyApplication.getContext(), "收藏成功");
            }

            @Override
            public void error(GsonBaseProtocol jsonRet, String errormsg) {
                // An error only closes the dialog. No message is shown here.
                dismissProgressDialog();
            }
        });
    }

    public void getGoodsCommonId(int id) {
        showProgressDialog("");
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> maps = new HashMap<>();
        UserInfoUtils.putTokenAndMemberId(maps);
        maps.put("goodsId", id);
        Observable<CommResp<GoodsCommentIDBean>> goodsCommonId = apiService.getGoodsCommonId(maps);
        goodsCommonId
                .compose(ioToMain())
                .subscribe(new Comm2Observer<CommResp<GoodsCommentIDBean>>() {
                    @Override
                    public void onSuccessed(CommResp<GoodsCommentIDBean> data) {
                        dismissProgressDialog();
                        // Forwards only the goods common id taken from the response to the view.
                        getView().getSuccess(data.data.getGoodsCommonid());
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
}
