/*
 * Requests one page of items for an activity and passes the resulting list to a MiaoshaView. Each
 * overload builds an identical query map and subscribes with a Comm2Observer after composing with
 * ioToMain(). The three-argument form reports to getView(), and the four-argument form reports to
 * the view given as an argument. Only success is overridden, so failure handling is left to
 * Comm2Observer.
 */
package com.android.xinyunqilianmeng.presenter.home_presenter;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.entity.HomePageBean;
import com.android.xinyunqilianmeng.inter.home_inter.MiaoshaView;
import com.android.xinyunqilianmeng.rxjava.Comm2Observer;
import com.base.library.Event.EventCenter;
import com.base.library.mvp.presenter.impl.BasePresenter;

import java.util.HashMap;
import java.util.List;

public class MiaoshaPresenter extends BasePresenter<MiaoshaView>{
    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

    /**
     * Calls id.getActivityId() and id.getActivityType() directly, so a null id throws. The gcId1
     * argument is sent as spikeId, and the gcId1 key itself always goes out empty.
     */
    public void getMiaosha(HomePageBean.DataBean.ActivityBean id, int page, String gcId1 ){
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String,Object> map=new HashMap<>();
        map.put("activityId",id.getActivityId());
        map.put("activityType",id.getActivityType());
        map.put("gcId1","");
        map.put("page",page);
        map.put("spikeId",gcId1);
       // The view's page state is restored first, then the raw data is handed over as an unchecked
       // List.
       apiService.getmiaosha(map).compose(ioToMain()).subscribe(new Comm2Observer<CommResp>() {
           @Override
           public void onSuccessed(CommResp hotBeanListCommResp) {
               getView().pageRestore();
               getView().getMiaoshaSuccess((List) hotBeanListCommResp.data);
           }
       });
    }
    /**
     * Use this overload when the results should reach a view other than the attached one. The
     * final parameter lets the observer reach it after this method returns.
     */
    public void getMiaosha(HomePageBean.DataBean.ActivityBean id, int page, String gcId1 ,final MiaoshaView mMiaoshaView){
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String,Object> map=new HashMap<>();
        map.put("activityId",id.getActivityId());
        map.put("activityType",id.getActivityType());
        map.put("gcId1","");
        map.put("page",page);
        map.put("spikeId",gcId1);
        apiService.getmiaosha(map).compose(ioToMain()).subscribe(new Comm2Observer<CommResp>() {
            @Override
            public void onSuccessed(CommResp hotBeanListCommResp) {
                mMiaoshaView.pageRestore();
                mMiaoshaView.getMiaoshaSuccess((List) hotBeanListCommResp.data);
            }
        });
    }
}
