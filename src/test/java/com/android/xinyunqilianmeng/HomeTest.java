package com.android.xinyunqilianmeng;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.xinyunqilianmeng.entity.HomePageBean;
import com.android.xinyunqilianmeng.view.activity.Kaifazhong;
import com.android.xinyunqilianmeng.view.activity.LoginActivity;
import com.android.xinyunqilianmeng.view.activity.goods.BangdangActivity;
import com.android.xinyunqilianmeng.view.activity.goods.GoodsDetailsActivity;
import com.android.xinyunqilianmeng.view.activity.goods.TuangouActivity;
import com.android.xinyunqilianmeng.view.activity.home.HomeActivity;
import com.android.xinyunqilianmeng.view.activity.home.MiaoshaActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J06–J10: the home tab, categories, search, flash sale and the My tab. */
public class HomeTest extends ShopTestBase {

    @Test
    public void homeTabShowsSectionsThatOpenTheirScreens() throws Exception {
        HomeActivity home = home();
        View page = home.findViewById(R.id.recyclerView);
        await(() -> texts(page).contains("限时秒杀"));
        List<String> shown = texts(page);
        for (String s : new String[]{"数码热销榜", "无线蓝牙耳机", "¥199.0", "降噪头戴耳机", "海南香蕉", "每日坚果礼盒"}) {
            if (!shown.contains(s)) fail(s + " not in " + shown);
        }

        click(((ViewGroup) ((ViewGroup) page.findViewById(R.id.banner_normal)).getChildAt(0)).getChildAt(0));
        assertEquals(101, info(opened(home, BangdangActivity.class), HomePageBean.DataBean.Activity2Bean.class).getActivityId());
        tap(page, "限时秒杀");
        assertEquals(20, info(opened(home, MiaoshaActivity.class), HomePageBean.DataBean.ActivityBean.class).getActivityType());
        tap(page, "团购");
        assertEquals(50, opened(home, Kaifazhong.class).getIntExtra("key", 0));
        click(page.findViewById(R.id.chakan_more_rl));
        assertEquals(2, info(opened(home, MiaoshaActivity.class), HomePageBean.DataBean.ActivityBean.class).getActivityId());
        click(row((RecyclerView) page, 9).findViewById(R.id.ziying_chakan_more_rl));
        assertEquals("热卖榜单", info(opened(home, TuangouActivity.class), HomePageBean.DataBean.ActivityBean.class).getTitleName());
        tap(page, "麻辣牛肉干");
        Intent detail = opened(home, GoodsDetailsActivity.class);
        assertEquals(9, detail.getIntExtra("id", 0));
        assertEquals(0, detail.getIntExtra("type", -1));

        table("platformActivities").get(2).getAsJsonObject().addProperty("activityName", "厨房好物榜");
        pull((SwipeRefreshLayout) home.findViewById(R.id.refresh_view));
        await(() -> texts(page).contains("厨房好物榜"));
    }

    // ---- helpers

    /** The seeded user logged in; the app's start skips the login screen to the home screen. */
    private static HomeActivity home() throws Exception {
        logIn();
        return next(start(LoginActivity.class), HomeActivity.class);
    }

    private static JsonArray table(String name) throws Exception {
        Field db = ShopServer.class.getDeclaredField("db");
        db.setAccessible(true);
        return ((JsonObject) db.get(server)).getAsJsonArray(name);
    }

    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown text, through the nearest view that handles the click (a list row, a button). */
    private static void tap(View root, String text) {
        View v = texts(root, text).get(0);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    private static void pull(SwipeRefreshLayout refresh) throws Exception {
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(refresh)).onRefresh();
    }

    /** The shown row of the given view type. */
    private static View row(RecyclerView list, int type) {
        texts(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildViewHolder(list.getChildAt(i)).getItemViewType() == type) return list.getChildAt(i);
        }
        throw new AssertionError("no row of type " + type);
    }

    /** The activity the given one started, checked to be of the given type. */
    private static Intent opened(Activity from, Class<? extends Activity> type) {
        Intent intent = started(from);
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T> T info(Intent intent, Class<T> type) {
        return type.cast(intent.getSerializableExtra("info"));
    }

    /** The texts shown under a view, its lists laid out first. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        for (View t : texts(v, null)) out.add(((TextView) t).getText().toString());
        return out;
    }

    /** The shown text views under a view with the given text (any text if null). */
    static List<View> texts(View v, String text) {
        List<View> out = new ArrayList<>();
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, 1080, v.getMeasuredHeight());
        }
        if (v instanceof TextView && v.isShown() && (text == null || text.equals(((TextView) v).getText().toString()))) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i), text));
        }
        return out;
    }
}
