/*
 * Renders the member's invite QR code off the main thread and shows the bitmap on
 * DisplayQRCodeActivity.
 */
package com.android.xinyunqilianmeng.presenter.user;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.view.activity.login.scaner.tool.RxQRCode;
import com.android.xinyunqilianmeng.view.activity.user.DisplayQRCodeActivity;
import com.base.library.Event.EventCenter;
import com.base.library.mvp.presenter.impl.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

public class DisplayQRCodePresenter extends BasePresenter<DisplayQRCodeActivity> {
    public void createQrCode() {
        // The bitmap is built inside Observable.create so the work runs on the background side of
        // ioToMain. The stream is registered with addSubscription.
        addSubscription(Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
            // Encodes the invite registration address with the member's user id appended as the
            // code, using fixed size and color arguments.
            Bitmap data = RxQRCode.creatQRCode("http://www.invite.example/mobile/register?code=" + UserInfoUtils.getUserInfo().getUserId(), 800, 800, Color.WHITE, 0xff7a7a7a);
            if (data != null) {
                emitter.onNext(data);
            } else {
                // A null bitmap becomes an error, which the empty error callback below consumes,
                // so the view is left unchanged.
                emitter.onError(new NullPointerException("二维码创建失败"));
            }
        })
                .compose(ioToMain())
                .subscribe(data -> {
                    getView().disQRCode(data);
                }, e -> {
                }));

    }

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
}
