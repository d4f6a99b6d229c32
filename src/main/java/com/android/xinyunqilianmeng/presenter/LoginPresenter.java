/*
 * Validates login input, sends it to ApiService.login, and on success stores the account and
 * session for LoginActivity. The account field goes to either the ID-card key or the mobile key
 * depending on RxRegTool.isIDCard, with the other key sent empty. RetrofitClient parses the raw
 * ResponseBody into LoginBean and reports through a ResultListener; the progress dialog shown
 * before the request is dismissed in both outcomes.
 */
package com.android.xinyunqilianmeng.presenter;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.LoginBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.view.activity.LoginActivity;
import com.android.xinyunqilianmeng.view.activity.login.scaner.tool.RxRegTool;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.net.MyApplication;
import com.base.library.net.RetrofitClient;
import com.base.library.util.EmptyUtils;
import com.base.library.util.SPUtils;
import com.base.library.util.ToastUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class LoginPresenter extends BasePresenter<LoginActivity> {
    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
    //登录,账号可为手机号或身份证号
   public void login(String phone, String password){
        // Blank phone or password shows a toast and returns before any dialog or request, so
        // nothing needs dismissing.
        if (EmptyUtils.isEmpty(phone) || EmptyUtils.isEmpty(password)) {
            ToastUtil.showToast(R.string.zhanghaohuomimabunengshikong);
            return;
        }
        showProgressDialog("");
       ApiService apiService = retrofit.create(ApiService.class);
       HashMap<String,Object>map= new HashMap<>();
       // Both keys are always sent: an input that isIDCard accepts fills memberIdCard and leaves
       // memberMobile as an empty string, and any other input does the reverse.
       if(RxRegTool.isIDCard(phone)){
           map.put("memberIdCard",phone);
           map.put("memberMobile","");
       }else {
           map.put("memberIdCard","");
           map.put("memberMobile",phone);

       }
       map.put("memberPasswd",password);
       Observable<ResponseBody>observable=apiService.login(map);
       // RetrofitClient is given this presenter's retrofit and the LoginBean class so it can turn
       // the response into the object success receives.
       RetrofitClient.client()
               .setRetrofit(this.retrofit)
               .setModel(LoginBean.class)
               .structureObservable(observable)
               .executor(this, new ResultListener() {
                   @Override
                   public void success(GsonBaseProtocol data) {
                       LoginBean bean= (LoginBean)data;
                       // Remembers the entered account under phone and drops any stored password
                       // entry before saving the user data from the response.
                       SPUtils.put(getView(), "phone",phone);
                       SPUtils.remove(getView(), "password");
                       dismissProgressDialog();
                       ToastUtils.showLongToast(MyApplication.getContext(), MyApplication.getContext().getString( R.string.dengluchenggong));
                       UserInfoUtils.saveUserInfo(bean.getData());
                       // loginSuccess runs last, after saveUserInfo, so the saved user info is
                       // already in place when the activity reacts.
                       getView().loginSuccess();

                   }

                   @Override
                   public void error(GsonBaseProtocol baseResponse, String error) {
                       // On error only the dialog is closed here; the view gets no callback.
                       dismissProgressDialog();
                   }
               });
    }
}
