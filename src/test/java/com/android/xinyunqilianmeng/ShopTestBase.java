package com.android.xinyunqilianmeng;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.xinyunqilianmeng.entity.LoginBean;
import com.android.xinyunqilianmeng.factory.FragmentFactory;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.view.activity.LoginActivity;
import com.android.xinyunqilianmeng.view.activity.goods.GoodsDetailsActivity;
import com.android.xinyunqilianmeng.view.activity.home.HomeActivity;
import com.android.xinyunqilianmeng.view.activity.home.SearchActivity;
import com.android.xinyunqilianmeng.view.fragment.HomeFirstFragment;
import com.android.xinyunqilianmeng.view.fragment.goods.GoodsSummaryFragment;
import com.base.library.net.RetrofitManager;
import com.base.library.util.CacheActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against a fresh stand-in server for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {
    public static final String PHONE = "13800138000", PASSWORD = "123456";
    protected static ShopServer server;

    @Before
    public void startServer() throws Exception {
        // RxJava hands a crash on the main thread to this handler: it ends the app on a device, and fails the test here.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> { throw new AssertionError(e); });
        server = ShopServer.start(0);
        server.saleClock = LocalDate.now().atTime(12, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();  // flash sales at 12:30, whatever the time
        System.setProperty("base.url", server.url());
    }

    private static final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void destroyActivities() {
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        started.clear();
        server.stop();
        CacheActivity.finishActivity();
        FragmentFactory.clear();  // the tab fragments are cached statically, as for one app process
        FragmentFactory.clearStore();
        RuntimeEnvironment.getApplication().getSharedPreferences("share_data", 0).edit().clear().commit();
        UserInfoUtils.remoreUserInfo(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds (replies come back on the io threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        started.add(c);
        T a = c.setup().get();
        layout(a.getWindow().getDecorView(), 1920);  // the first frame: pagers make their pages
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Waits for the given activity to start another one (permission requests aside), and starts it. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return start(type, opened(from, type));
    }

    /** The next activity that the given one started, or null. */
    public static Intent started(Activity from) {
        Intent intent;
        while ((intent = shadowOf(from).getNextStartedActivity()) != null && intent.getComponent() == null) {
            // a permission request
        }
        return intent;
    }

    /** The text of the last toast, the app's own AlarmDailog toasts included. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) t.getView().findViewById(R.id.tv_alarm_text)).getText().toString();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the seeded user in through the server, as LoginPresenter saves it. */
    public static LoginBean.DataBean logIn() throws Exception {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberMobile", PHONE);
        map.put("memberPasswd", PASSWORD);
        String json = RetrofitManager.getInstance().getApiService(ApiService.class).login(map).blockingFirst().string();
        LoginBean.DataBean user = new Gson().fromJson(json, LoginBean.class).getData();
        UserInfoUtils.saveUserInfo(user);
        return user;
    }

    /** Puts count small PNG pictures in the device's Pictures folder, where the picture picker looks. */
    public static void putPictures(int count) throws java.io.IOException {
        java.io.File dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (int i = 0; i < count; i++) {
            android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
            b.eraseColor(0xFF000000 | (0x403020 * (i + 1)));
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(new java.io.File(dir, "photo" + i + ".png"))) {
                b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /** In the picture picker that the given screen opened, checks the first count pictures and confirms. */
    public static void pickPictures(Activity from, int count) {
        com.luck.picture.lib.PictureSelectorActivity picker = next(from, com.luck.picture.lib.PictureSelectorActivity.class);
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        android.widget.ListView list = (android.widget.ListView) root.getChildAt(0);
        for (int i = 0; i < count; i++) list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        root.getChildAt(1).performClick();
        deliverResult(from, picker);
    }

    /** Hands the result that a screen opened for a result finished with back to the screen that opened it. */
    public static void deliverResult(Activity caller, Activity callee) {
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The login screen with the number and password typed, the agreement accepted or not, and 登录 tapped. */
    public static LoginActivity loginScreen(String phone, String password, boolean agree) {
        LoginActivity login = start(LoginActivity.class);
        if (agree != login.findViewById(R.id.xieyi_tv).isSelected()) click(login, R.id.xieyi_tv);
        type(login, R.id.register_phone_et, phone);
        type(login, R.id.password_et, password);
        click(login, R.id.login_btn);
        return login;
    }

    /** The seeded user logged in; the app's start skips the login screen to the home screen. */
    public static HomeActivity home() throws Exception {
        logIn();
        return next(start(LoginActivity.class), HomeActivity.class);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown text, through the nearest view that handles the click (a list row, a button). */
    public static void tap(View root, String text) {
        View v = texts(root, text).get(0);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    /** The activity the given one starts, once started, checked to be of the given type. */
    public static Intent opened(Activity from, Class<? extends Activity> type) {
        Intent[] intent = new Intent[1];
        await(() -> (intent[0] = started(from)) != null);
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        return intent[0];
    }

    /** The texts shown under a view, its lists laid out first. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        for (View t : texts(v, null)) out.add(((TextView) t).getText().toString());
        return out;
    }

    /** The shown text views under a view with the given text (any text if null), the screen laid out first: each has a width and lies on screen. */
    public static List<View> texts(View v, String text) {
        layout(v.getRootView(), 1920);
        List<View> out = new ArrayList<>();
        collect(v, text, out);
        return out;
    }

    private static void layout(View v, int height) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, height == 1920 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    private static void collect(View v, String text, List<View> out) {
        if (v instanceof RecyclerView) layout(v, 20000);
        if (v instanceof TextView && v.isShown() && onScreen(v) && (text == null || text.equals(((TextView) v).getText().toString()))) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), text, out);
        }
    }

    /** Whether a laid out view has a width and lies across the 1080 px screen's width, each pager scrolled to its current page. */
    private static boolean onScreen(View v) {
        int x = 0;
        for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
            View parent = (View) p.getParent();
            x += p.getLeft() - (parent instanceof ViewPager ? currentPage((ViewPager) parent).getLeft() : parent.getScrollX());
        }
        return v.getWidth() > 0 && x < 1080 && x + v.getWidth() > 0;
    }

    private static View currentPage(ViewPager pager) {
        for (int i = 0; ; i++) {
            View page = pager.getChildAt(i);
            if ((int) ReflectionHelpers.getField(page.getLayoutParams(), "position") == pager.getCurrentItem()) return page;
        }
    }

    /** HomeActivity with its My tab shown. */
    public static HomeActivity myTab(HomeActivity home) {
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.navigation_my);
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Taps an entry of the My tab and starts the screen it opens. */
    public static <T extends Activity> T openFromMyTab(HomeActivity home, int entry, Class<T> type) {
        FragmentFactory.createFragment(3).getView().findViewById(entry).performClick();
        return next(home, type);
    }

    /** The view of that id, once the screen holds it (a loading view stands in for it until the server's reply). */
    public static View view(Activity a, int id) {
        await(() -> a.findViewById(id) != null);
        return a.findViewById(id);
    }

    /** The home tab's home page list, once its page is in and shows the server's sections. */
    public static View homePage(HomeActivity home) {
        View[] list = new View[1];
        await(() -> home.getSupportFragmentManager().findFragmentByTag("0").getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFirstFragment
                && f.getView() != null && (list[0] = f.getView().findViewById(R.id.recyclerView)) != null));
        await(() -> texts(list[0]).contains("限时秒杀"));
        return list[0];
    }

    /** A goods' detail, opened from its search result on the home screen, once its specs are in. */
    public static GoodsDetailsActivity goodsFromSearch(String keyword, String name) throws Exception {
        HomeActivity home = home();
        click(home.findViewById(R.id.search_linear));
        SearchActivity search = next(home, SearchActivity.class);
        type(search, R.id.et_search, keyword);
        click(search, R.id.search_tv);
        View screen = search.getWindow().getDecorView();
        await(() -> texts(screen).contains(name));
        tap(screen, name);
        return loaded(next(search, GoodsDetailsActivity.class));
    }

    /** The detail once its specs are in too (the spec chooser reads them). */
    public static GoodsDetailsActivity loaded(GoodsDetailsActivity detail) {
        await(() -> detail.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof GoodsSummaryFragment && ((GoodsSummaryFragment) f).mHead.getPerprotyeBean() != null));
        return detail;
    }

    /** The content of the last popup window (the detail's spec chooser, a picker's list). */
    public static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The content of the latest popup window once it holds the given view. */
    public static View awaitPopup(int id) {
        View[] found = new View[1];
        await(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && (found[0] = p.getContentView()).findViewById(id) != null;
        });
        return found[0];
    }

    /** Adds a row to a table of the server. */
    public static void add(String table, String json) {
        server.table(table).add(com.google.gson.JsonParser.parseString(json));
    }

    /** A line of the seeded user's cart on the server. */
    public static void addCartLine(int cartId, int goodsId, int num) {
        JsonObject line = new JsonObject();
        line.addProperty("cartId", cartId);
        line.addProperty("buyerId", "1");
        line.addProperty("storeId", server.find("goodsCommons", "goodsCommonid",
                server.find("goods", "goodsId", "" + goodsId).get("goodsCommonid").getAsString()).get("storeId").getAsInt());
        line.addProperty("goodsId", goodsId);
        line.addProperty("goodsNum", num);
        line.addProperty("spValueIdStr", "");
        synchronized (server) {
            server.table("cart").add(line);
        }
    }
}
