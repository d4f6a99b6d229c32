/*
 * Loads the member's message overview, marks one message type as read and then loads that type's
 * details, all for MessageActivity. Each request builds a map with the token and with the user id
 * under memberId and userId. updateMessageToRead and selectMessageDetailByMemberId form a chain:
 * the detail request runs only after the read update succeeds. Only the overview call overrides
 * failure handling, and the other two rely on Comm2Observer's default onFail.
 */
package com.android.xinyunqilianmeng.presenter.user;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.entity.user.MessageItemBean;
import com.android.xinyunqilianmeng.entity.user.XiaoxiBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.rxjava.Comm2Observer;
import com.android.xinyunqilianmeng.view.activity.user.MessageActivity;
import com.base.library.Event.EventCenter;
import com.base.library.mvp.presenter.impl.BasePresenter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class MessagePresenter extends BasePresenter<MessageActivity> {
    public void selectMessageByMemberId() {
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("memberId", UserInfoUtils.getUserInfo().getUserId());
        maps.put("token", UserInfoUtils.getToken());
        maps.put("userId", UserInfoUtils.getUserInfo().getUserId());
        Observable<CommResp<List<MessageItemBean>>> selectMessageByMemberId = apiService.selectMessageByMemberId(maps);
        selectMessageByMemberId
                .compose(ioToMain())
                .subscribe(new Comm2Observer<CommResp<List<MessageItemBean>>>() {
                    @Override
                    public void onSuccessed(CommResp<List<MessageItemBean>> data) {
                        // A non-null but empty list still counts as success and goes to updateUi.
                        if (data.data != null) {
                            getView().pageRestore();
                            getView().updateUi(data.data);
                        } else {
                            // A missing list shows the error page, so it looks the same as a
                            // failed request.
                            getView().showPageError(v -> {
                                // The retry reloads the whole overview through this same method.
                                selectMessageByMemberId();
                            });
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        getView().showPageError(v -> {
                            selectMessageByMemberId();
                        });
                    }
                });
    }

    public void updateMessageToRead(int message_type) {
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("memberId", UserInfoUtils.getUserInfo().getUserId());
        maps.put("token", UserInfoUtils.getToken());
        // toMemberId is also set to the current user's id, alongside memberId and userId.
        maps.put("toMemberId", UserInfoUtils.getUserInfo().getUserId());
        maps.put("userId", UserInfoUtils.getUserInfo().getUserId());
        // messageType selects which category is marked read, and the same value is passed on to
        // the detail request.
        maps.put("messageType", message_type);
        Observable<CommResp> selectMessageByMemberId = apiService.updateMessageToRead(maps);
        selectMessageByMemberId
                .compose(ioToMain())
                .subscribe(new Comm2Observer<CommResp>() {
                    @Override
                    public void onSuccessed(CommResp data) {
                        // This runs only on success. The response body itself is not used.
                        selectMessageDetailByMemberId(message_type);
                    }
                });
    }

    // 消息详情
    public void selectMessageDetailByMemberId(int message_type) {
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("memberId", UserInfoUtils.getUserInfo().getUserId());
        maps.put("token", UserInfoUtils.getToken());
        maps.put("userId", UserInfoUtils.getUserInfo().getUserId());
        maps.put("messageType", message_type);

        Observable<CommResp<List<XiaoxiBean>>> selectMessageByMemberId = apiService.selectMessageDetailByMemberId(maps);
        selectMessageByMemberId
                .compose(ioToMain())
                .subscribe(new Comm2Observer<CommResp<List<XiaoxiBean>>>() {
                    @Override
                    public void onSuccessed(CommResp<List<XiaoxiBean>> data) {
                        // The whole CommResp is passed on, not just its data, so the activity
                        // reads the list from it.
                        getView().xiaoxiSUccess(data);
                    }
                });
    }

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
}
