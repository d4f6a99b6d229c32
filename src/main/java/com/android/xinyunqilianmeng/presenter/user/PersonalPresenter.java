/*
 * Drives the personal-profile screen: it sends a new name or avatar to the server and keeps the
 * view and the stored user info in step with the server. After an avatar upload, upLoadFileResult
 * passes the first returned URL and the stored member name to modifyUserInfo. A successful modify
 * posts event 100 and calls updateUserInfo, which fetches the profile, saves it through
 * UserInfoUtils and then redraws the view. Each request is built from the stored user info and
 * token read from UserInfoUtils at call time.
 */
package com.android.xinyunqilianmeng.presenter.user;

import android.text.TextUtils;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.entity.LoginBean;
import com.android.xinyunqilianmeng.entity.UploadBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.presenter.UploadFilePresenter;
import com.android.xinyunqilianmeng.rxjava.Cache2Consumer;
import com.android.xinyunqilianmeng.rxjava.Comm2Observer;
import com.android.xinyunqilianmeng.view.activity.user.PersonalActivity;
import com.base.library.Event.EventCenter;
import com.base.library.util.CommonUtil;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class PersonalPresenter extends UploadFilePresenter<PersonalActivity> {
    /**
     * Receives the upload results and uses only the first item's url. It resends the currently
     * stored member name, so the modify request carries both fields.
     */
    @Override
    protected void upLoadFileResult(List<UploadBean> list) {
        UploadBean listItem = CommonUtil.getListItem(list, 0);
        modifyUserInfo(UserInfoUtils.getUserInfo().getMemberName(), listItem.url);
    }

    /**
     * An empty or null name or avatar is left out of the request, so a caller can change one field
     * alone. For example, modifyUserInfo(null, url) sends only memberAvatar plus the ids and
     * token.
     */
    public void modifyUserInfo(String memberName, String memberAvatar) {
        HashMap<String, String> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(memberName)) paramsMap.put("memberName", memberName);
        if (!TextUtils.isEmpty(memberAvatar)) paramsMap.put("memberAvatar", memberAvatar);
        LoginBean.DataBean dataBean = UserInfoUtils.getUserInfo();
        // The same user id goes out under both the userId and memberId keys.
        paramsMap.put("userId", dataBean.getUserId());
        paramsMap.put("memberId", dataBean.getUserId());
        paramsMap.put("token", UserInfoUtils.getToken());
        ApiService apiService = retrofit.create(ApiService.class);
        apiService.modifyUserInfo(paramsMap)
                .compose(this.ioToMain())
                .subscribe(new Comm2Observer<CommResp>() {
                    @Override
                    public void onSuccessed(CommResp bean) {
                        dismissProgressDialog();
                        // Posts event code 100 on the default EventBus, the same code
                        // SignInPresenter posts after a successful sign-in.
                        EventBus.getDefault().post(new EventCenter(100));
                        // The profile is fetched again from the server instead of the local copy
                        // being patched, so the view and the stored info show what the server
                        // saved.
                        updateUserInfo();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        super.onFail(code, msg);
                        dismissProgressDialog();
                    }

                });
    }

    /**
     * Reads the stored user info off the main thread and hands it to the view on the main thread,
     * then fetches it again from the server. The error handler is empty, so on an error the view
     * gets no update from the stored copy.
     */
    public void getUserInfo() {
        addSubscription(Observable.create(new ObservableOnSubscribe<LoginBean.DataBean>() {
            @Override
            public void subscribe(ObservableEmitter<LoginBean.DataBean> emitter) throws Exception {
                emitter.onNext(UserInfoUtils.getUserInfo());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfoBean -> getView().updateUi(userInfoBean), throwable -> {
                }));
        // The server request starts without waiting for the local read. Both results go to
        // updateUi, so whichever arrives last is what stays on screen.
        updateUserInfo();
    }

    /**
     * The doOnNext step saves the fetched data before ioToMain moves delivery to the main thread.
     * The stored copy is therefore written before the view's updateUi runs with the same data.
     */
    private void updateUserInfo() {
        ApiService apiService = retrofit.create(ApiService.class);
        LoginBean.DataBean dataBean = UserInfoUtils.getUserInfo();
        apiService.myInformation(UserInfoUtils.getToken(), dataBean.getUserId(), dataBean.getUserId())
                .doOnNext(new Cache2Consumer<LoginBean>() {
                    @Override
                    public void onSuccessed(LoginBean bean) {
                        UserInfoUtils.saveUserInfo(bean.getData());
                    }
                })
                .compose(this.ioToMain())
                .subscribe(new Comm2Observer<LoginBean>() {
                    @Override
                    public void onSuccessed(LoginBean bean) {
                        getView().updateUi(bean.getData());
                    }

                });
    }

    /**
     * The user id is sent as both memberId and userId, along with the token. Success calls the
     * view's logoutSuccess. Failure falls to Comm2Observer's default onFail, because it is not
     * overridden here.
     */
    public void logout() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("memberId", UserInfoUtils.getUserInfo().getUserId());
        paramsMap.put("userId", UserInfoUtils.getUserInfo().getUserId());
        paramsMap.put("token", UserInfoUtils.getToken());
        ApiService apiService = retrofit.create(ApiService.class);
        showProgressDialog("");
        apiService.logout(paramsMap)
                .compose(this.ioToMain())
                .subscribe(new Comm2Observer<CommResp>() {
                    @Override
                    public void onSuccessed(CommResp commResp) {
                        getView().logoutSuccess();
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
