/*
 * Tests the entry flows through the real screens: splash countdown, login, registration with an
 * SMS code, password reset and an expired session. The SMS code is read from the server with
 * smsCode. Outcomes are checked by the next started intent, the latest toast, and what
 * UserInfoUtils and SPUtils keep on the device.
 */
package com.android.xinyunqilianmeng;

import android.os.Looper;

import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.view.activity.LoginActivity;
import com.android.xinyunqilianmeng.view.activity.home.HomeActivity;
import com.android.xinyunqilianmeng.view.activity.login.ChongzhimimaActivity;
import com.android.xinyunqilianmeng.view.activity.login.ForgetActivity;
import com.android.xinyunqilianmeng.view.activity.login.ReigstActivity;
import com.android.xinyunqilianmeng.view.activity.login.SplashActivity;
import com.android.xinyunqilianmeng.view.activity.login.scaner.ActivityScanerCode;
import com.base.library.util.SPUtils;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start, log in, register, forgotten password, end of the session. */
public class StartAndLogInTest extends ShopTestBase {

    @Test
    public void splashCountsDownThenOpensLogin() {
        SplashActivity splash = start(SplashActivity.class);
        // Nothing opens before the countdown has run.
        assertNull(started(splash));
        // idleFor advances the main looper's clock by 9 seconds, past the countdown, without
        // waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        next(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tapOnTheRingSkipsTheCountdown() {
        SplashActivity splash = start(SplashActivity.class);
        click(splash, R.id.circleProgressBar);
        next(splash, LoginActivity.class);
    }

    @Test
    public void logInSavesTheUserAndOpensHome() {
        LoginActivity login = loginScreen(PHONE, PASSWORD, true);
        next(login, HomeActivity.class);
        assertEquals(PHONE, UserInfoUtils.getUserInfo().getMemberMobile());
        assertTrue(UserInfoUtils.getToken().length() > 0);
        assertEquals("", SPUtils.get(login, "password", ""));  // the password is not kept on the device
    }

    @Test
    public void logInRefusesEmptyFieldsWrongPasswordAndNoAgreement() {
        // An empty password is refused before any request, so the toast is read at once without
        // await.
        loginScreen(PHONE, "", true);
        assertEquals("账号或密码不能为空", toast());

        LoginActivity wrong = loginScreen(PHONE, "654321", true);
        // A wrong password is refused only once the server replies, so this waits for the toast.
        await(() -> "账号或密码错误".equals(toast()));
        assertNull(started(wrong));

        LoginActivity refused = loginScreen(PHONE, PASSWORD, false);
        assertEquals(refused.getString(R.string.qingtongyiyonghuxieyi), toast());
        // No user is saved by any of the three refused attempts.
        assertNull(UserInfoUtils.getUserInfo());
    }

    @Test
    public void savedLoginSkipsTheLoginScreen() throws Exception {
        logIn();
        // logIn saved the user without the screen, and LoginActivity forwards straight to
        // HomeActivity.
        LoginActivity login = start(LoginActivity.class);
        next(login, HomeActivity.class);
    }

    @Test
    public void registerWithTheSmsCodeThenLogIn() {
        String phone = "13912345678";
        ReigstActivity reg = start(ReigstActivity.class);
        type(reg, R.id.register_phone_et, phone);
        click(reg, R.id.get_yanzyengma_tv);
        // The server records the code it sends, so this waits until the request has reached it.
        await(() -> server.smsCode(phone) != null);

        click(reg, R.id.saoyisao_iv);
        ActivityScanerCode scan = next(reg, ActivityScanerCode.class);
        // The scan result is typed in by hand. Confirming writes it into the registration screen's
        // invitation field, as the assertion below checks.
        type(scan, R.id.et_scan_result, "7");
        click(scan, R.id.tv_scan_confirm);
        assertEquals("7", ((android.widget.TextView) reg.findViewById(R.id.yaoqingren_yanzhengma_tv)).getText().toString());

        type(reg, R.id.yanzhengma_et, server.smsCode(phone));
        type(reg, R.id.mima_et, "abc123");
        type(reg, R.id.name_tv, "李四");
        type(reg, R.id.card_tv, "110101199001011234");
        click(reg, R.id.zhuce_btn);
        // The first submit lacks the agreement and is refused with a toast. The second, after
        // agreeing, goes through.
        assertEquals(reg.getString(R.string.qingxiantongyixieyi), toast());
        click(reg, R.id.agree_xieyi_tv);
        click(reg, R.id.zhuce_btn);
        // The registration screen finishing is the sign that the server accepted it.
        await(reg::isFinishing);
        assertEquals("", SPUtils.get(reg, "password", ""));

        LoginActivity login = loginScreen(phone, "abc123", true);
        next(login, HomeActivity.class);
    }

    @Test
    public void forgottenPasswordIsReplacedByTheNewOne() {
        ForgetActivity forget = start(ForgetActivity.class);
        type(forget, R.id.register_phone_et, PHONE);
        click(forget, R.id.get_yanzyengma_tv);
        await(() -> server.smsCode(PHONE) != null);
        type(forget, R.id.yanzhengma_et, server.smsCode(PHONE));
        click(forget, R.id.zhuce_btn);

        ChongzhimimaActivity reset = next(forget, ChongzhimimaActivity.class);
        type(reset, R.id.yanzhengma_et, "654321");
        type(reset, R.id.chongfumima_et, "654320");
        click(reset, R.id.zhuce_btn);
        // Mismatched entries are refused locally, and the retry with matching entries goes on to
        // LoginActivity.
        assertEquals(reset.getString(R.string.mimabuyizhi), toast());
        type(reset, R.id.chongfumima_et, "654321");
        click(reset, R.id.zhuce_btn);
        next(reset, LoginActivity.class);

        LoginActivity old = loginScreen(PHONE, PASSWORD, true);
        // The old password must now fail, and only the new one reaches HomeActivity.
        await(() -> "账号或密码错误".equals(toast()));
        assertNull(started(old));
        LoginActivity fresh = loginScreen(PHONE, "654321", true);
        next(fresh, HomeActivity.class);
    }

    @Test
    public void expiredSessionSendsTheUserToLogIn() throws Exception {
        logIn();
        // With a token the server does not accept, HomeActivity's requests lead to LoginActivity,
        // and the saved token is emptied.
        UserInfoUtils.setToken("expired");
        HomeActivity home = start(HomeActivity.class);
        next(home, LoginActivity.class);
        assertEquals("", UserInfoUtils.getToken());
    }
}
