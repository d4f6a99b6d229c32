/*
 * Backs the popularity screen: it renders the member's invite QR code in the background and loads
 * the list of members this user has invited. The QR stream is registered with addSubscription and
 * ignores failures. The invited-members request shows an empty page when the data is null and an
 * error page on failure. Both of these pages offer a retry that calls the same method.
 */
package com.android.xinyunqilianmeng.presenter.user;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.entity.user.PopularityBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.rxjava.Comm2Observer;
import com.android.xinyunqilianmeng.view.activity.login.scaner.tool.RxQRCode;
import com.android.xinyunqilianmeng.view.activity.user.MyPopularityActivity;
import com.base.library.Event.EventCenter;
import com.base.library.mvp.presenter.impl.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;

public class MyPopularityPresenter extends BasePresenter<MyPopularityActivity> {
    public void createQrCode() {
        addSubscription(Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
            // The invite address ends with the member's user id as its code, and the size and
            // colors are fixed arguments.
            Bitmap data = RxQRCode.creatQRCode("http://www.invite.example/mobile/register?code=" + UserInfoUtils.getUserInfo().getUserId(), 800, 800, Color.WHITE, 0xff7a7a7a);
            if (data != null) {
                emitter.onNext(data);
            } else {
                emitter.onError(new NullPointerException("二维码创建失败"));
            }
        })
                .compose(ioToMain())
                .subscribe(data -> {
                    getView().disQRCode(data);
                }, e -> {
                }));

    }

    /**
     * 我邀请的会员
     */
    public void myInvitedMember() {
        HashMap<String, Object> maps = new HashMap<>();
        // inviterId is the current user's id, so the request is keyed on this user as the inviter.
        maps.put("inviterId", UserInfoUtils.getUserInfo().getUserId());
        UserInfoUtils.putTokenAndMemberId(maps);
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<CommResp<PopularityBean>> myInvitedMember = apiService.myInvitedMember(maps);
        myInvitedMember
                .compose(ioToMain())
                .subscribe(new Comm2Observer<CommResp<PopularityBean>>() {
                    @Override
                    public void onSuccessed(CommResp<PopularityBean> data) {
                        // Only a null payload counts as empty, and the bean's contents are not
                        // checked here.
                        if (data.data != null) {
                            getView().pageRestore();
                            getView().myInvitedMemberSuccess(data.data);
                        } else {
                            getView().showPageEmpty(v -> {
                                myInvitedMember();
                            });
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        getView().showPageError(v -> {
                            myInvitedMember();
                        });
                    }
                });
    }

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
}
