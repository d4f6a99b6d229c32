package com.android.xinyunqilianmeng;

import com.android.xinyunqilianmeng.entity.LoginBean;
import com.android.xinyunqilianmeng.view.activity.Kaifazhong;
import com.android.xinyunqilianmeng.view.activity.LoginActivity;
import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.mvp.view.IView;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.net.RetrofitClient;

import org.junit.Test;

import java.util.HashMap;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The reply rules every presenter rests on: RetrofitClient as the presenters call it. */
public class RetrofitClientTest extends ShopTestBase {
    static class Probe extends BasePresenter<IView> {
        GsonBaseProtocol ok, failed;
        String message;
        boolean done;

        @Override
        public void onReceiverEvent(EventCenter eventCenter) {
        }

        void call(Observable<ResponseBody> observable, Class<? extends GsonBaseProtocol> model) {
            RetrofitClient.client().setRetrofit(retrofit).setModel(model).structureObservable(observable)
                    .executor(this, new ResultListener() {
                        @Override
                        public void success(GsonBaseProtocol data) {
                            ok = data;
                            done = true;
                        }

                        @Override
                        public void error(GsonBaseProtocol data, String error) {
                            failed = data;
                            message = error;
                            done = true;
                        }
                    });
            await(() -> done);
            detachView(false);   // off the EventBus, as its screen would take it at its end
        }

        ApiService api() {
            return retrofit.create(ApiService.class);
        }
    }

    private Probe probe(Kaifazhong host) {
        Probe p = new Probe();
        p.attachView(host);
        return p;
    }


    @Test
    public void successReplyIsParsedIntoTheModel() {
        Probe p = probe(start(Kaifazhong.class));
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberMobile", PHONE);
        map.put("memberPasswd", PASSWORD);
        p.call(p.api().login(map), LoginBean.class);
        assertEquals("1", ((LoginBean) p.ok).getData().getUserId());
        assertNull(p.failed);
    }

    @Test
    public void errorReplyGivesTheServersMessage() {
        Probe p = probe(start(Kaifazhong.class));
        p.call(p.api().getCode(new HashMap<>()), GsonBaseProtocol.class);
        assertNull(p.ok);
        assertEquals("缺少参数 memberMobile", p.message);
        assertEquals("缺少参数 memberMobile", toast());
    }

    @Test
    public void tokenExpiredSendsTheUserToLogIn() {
        Kaifazhong host = start(Kaifazhong.class);
        Probe p = probe(host);
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", "expired");
        map.put("memberMobile", "13900000000");
        p.call(p.api().bind(map), GsonBaseProtocol.class);
        assertEquals(shopserver.ShopServer.TOKEN_EXPIRED, p.failed.getCode());
        next(host, LoginActivity.class);
    }
}
