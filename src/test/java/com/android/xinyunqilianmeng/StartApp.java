package com.android.xinyunqilianmeng;

import android.app.Activity;
import android.os.Looper;

import com.android.xinyunqilianmeng.view.activity.LoginActivity;
import com.android.xinyunqilianmeng.view.activity.home.HomeActivity;
import com.android.xinyunqilianmeng.view.activity.login.SplashActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.stream.Collectors;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): the app from its launcher against the stand-in server, printing each
 * screen it reaches. Not one of the tests: run it with `mvn -B test -Dtest=StartApp`.
 */
public class StartApp extends ShopTestBase {
    @Test
    public void run() {
        System.out.println("stand-in server at " + server.url());
        SplashActivity splash = start(SplashActivity.class);
        show(splash);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        LoginActivity login = next(splash, LoginActivity.class);
        show(login);
        if (!login.findViewById(R.id.xieyi_tv).isSelected()) click(login, R.id.xieyi_tv);
        type(login, R.id.register_phone_et, PHONE);
        type(login, R.id.password_et, PASSWORD);
        System.out.println("log in as " + PHONE);
        click(login, R.id.login_btn);
        HomeActivity home = next(login, HomeActivity.class);
        homePage(home);  // the home page with the server's sections
        show(home);
    }

    private static void show(Activity a) {
        System.out.println("== " + a.getClass().getSimpleName() + ": " + texts(a.getWindow().getDecorView()).stream().filter(t -> !t.isEmpty()).collect(Collectors.toList()));
    }
}
