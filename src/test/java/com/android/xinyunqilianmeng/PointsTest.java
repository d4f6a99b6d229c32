/*
 * Robolectric tests for the app's points screens. Each test logs in, opens a screen from the home
 * page or the My tab, waits with await for the data to load, and checks the texts shown. Some
 * tests also read or seed the shared `server` tables, always while holding its monitor. The
 * helpers at the end turn the month-picker wheels, read the sign strip's private fields by
 * reflection, build the strip a test expects, and add or count sign-in logs in the server's
 * scoreLogs table.
 */
package com.android.xinyunqilianmeng;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.android.xinyunqilianmeng.view.activity.goods.GoodsDetailsActivity;
import com.android.xinyunqilianmeng.view.activity.goods.QuerenOrderActivity;
import com.android.xinyunqilianmeng.view.activity.goods.ZhifuSuccessActivity;
import com.android.xinyunqilianmeng.view.activity.home.HomeActivity;
import com.android.xinyunqilianmeng.view.activity.user.AgentListActivity;
import com.android.xinyunqilianmeng.view.activity.user.BonusIntegralActivity;
import com.android.xinyunqilianmeng.view.activity.user.CurrnetIntergerActivity;
import com.android.xinyunqilianmeng.view.activity.user.IntegralActivity;
import com.android.xinyunqilianmeng.view.activity.user.MyGameActivity;
import com.android.xinyunqilianmeng.view.activity.user.MyIntegralActivity;
import com.android.xinyunqilianmeng.view.activity.user.ScoreInfoActivity;
import com.android.xinyunqilianmeng.view.activity.user.ScoreInfotwoActivity;
import com.android.xinyunqilianmeng.view.activity.user.SignInActivity;
import com.android.xinyunqilianmeng.view.activity.user.jifenduihuanActivity;
import com.android.xinyunqilianmeng.factory.FragmentFactory;
import com.android.xinyunqilianmeng.view.wight.view.SignView;
import com.base.library.cons.ConfigConst;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signing in, the points balances and their logs by month, goods for points. */
public class PointsTest extends ShopTestBase {

    @Test
    public void signInFromTheMyTabAddsTheDaysPointsOnce() throws Exception {
        logIn();
        HomeActivity home = myTab(start(HomeActivity.class));
        // The view of fragment 3 from FragmentFactory is fetched before signing in, so the last
        // await can read its tv_sign_in label and wait for it to turn to 已签到.
        View my = FragmentFactory.createFragment(3).getView();
        SignInActivity sign = openFromMyTab(home, R.id.tv_sign_in, SignInActivity.class);
        // shows returns false while tv_qian_dao_tian is absent, so this waits for the loaded page
        // and not just for any text.
        await(() -> shows(sign, R.id.tv_qian_dao_tian, "0"));
        assertTrue(sign.findViewById(R.id.tv_sign).isShown());
        assertFalse(sign.findViewById(R.id.ll_integral).isShown());

        click(sign, R.id.rl_sign);
        // The integral block only becomes visible after the sign-in response arrives, so it is
        // awaited before any value is read.
        await(() -> sign.findViewById(R.id.ll_integral).isShown());
        // 710 is the seeded 705 blue balance plus the +5 this sign-in adds, as the first log row
        // shows.
        assertEquals("710", text(sign, R.id.tv_integral));
        assertEquals("1", text(sign, R.id.tv_qian_dao_tian));
        assertFalse(sign.findViewById(R.id.tv_sign).isShown());
        assertEquals(strip(1, 0), strip(sign));  // today marked, then the six days to come
        // Each log row gives three texts in order: description, time, score.
        List<String> gained = texts(sign.findViewById(R.id.recyclerView));
        assertEquals(Arrays.asList("签到", "+5"), Arrays.asList(gained.get(0), gained.get(2)));
        assertTrue(gained.get(1).startsWith(today("yyyy-MM-dd")));
        // A second click on the same page must not add another log, so the count of today's
        // sign-in logs stays at 1.
        click(sign, R.id.rl_sign);
        assertEquals(1, signLogsToday());
        await(() -> "已签到".equals(((TextView) my.findViewById(R.id.tv_sign_in)).getText().toString()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());  // 正在加载... closed
    }

    @Test
    public void aSignedRunCountsUpToTodayAndASecondSignTheSameDayIsRefused() throws Exception {
        logIn();
        // Logs two days ago and yesterday form a run of 2, so the strip starts two days back: two
        // MM.dd labels, then 当日, then four more days.
        addSignLog(-2);
        addSignLog(-1);
        SignInActivity sign = openFromMyTab(myTab(start(HomeActivity.class)), R.id.tv_sign_in, SignInActivity.class);
        await(() -> shows(sign, R.id.tv_qian_dao_tian, "2"));
        assertEquals(strip(2, -2), strip(sign));  // the run first, then today and the days to come
        // The log goes straight into the server while the page still shows today unsigned, so the
        // click reaches the server and the refusal comes back as a toast.
        addSignLog(0);  // signed elsewhere while this page was open
        click(sign, R.id.rl_sign);
        await(() -> "今天已签到".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The only sign-in log today is the seeded one; the refused click added none.
        assertEquals(1, signLogsToday());
    }

    @Test
    public void pointsOverviewShowsTheBalancesAndExchangesItsGoodsForPoints() throws Exception {
        logIn();
        HomeActivity home = myTab(start(HomeActivity.class));
        ScoreInfoActivity info = openFromMyTab(home, R.id.ll_zhong_chou, ScoreInfoActivity.class);
        // Blue 705, red 100.5 and game 30 are the seeded balances that all three score views show.
        await(() -> "705".equals(text(info, R.id.blue_score)));
        assertEquals("100.5", text(info, R.id.red_score));
        assertEquals("30", text(info, R.id.game_score));

        tap(info.findViewById(R.id.recyclerView), "积分兑换");
        jifenduihuanActivity goods = next(info, jifenduihuanActivity.class);
        // The footer "没有更多数据了" appears once loading has stopped, so waiting for it means the whole
        // list is in.
        await(() -> texts(goods.findViewById(R.id.recyclerView)).contains("没有更多数据了"));
        assertEquals(Arrays.asList("每日坚果礼盒", "500积分", "已兑换150件", "没有更多数据了"), texts(goods.findViewById(R.id.recyclerView)));
        ImageView image = ((ViewGroup) goods.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.imageView3);
        assertEquals(ConfigConst.BASE_IAMGE_URL + "1/c6.jpg", ReflectionHelpers.getField(image.getTag(), "model"));  // Glide's request: its store's folder
        tap(goods.findViewById(R.id.recyclerView), "每日坚果礼盒");
        GoodsDetailsActivity detail = loaded(next(goods, GoodsDetailsActivity.class));
        assertEquals("立即兑换", text(detail, R.id.tv_zhichi));
        click(detail, R.id.tv_zhichi);
        // The first tv_zhichi opens a popup; the popup's own tv_zhichi confirms and moves on to
        // the order page.
        click(popup().findViewById(R.id.tv_zhichi));
        QuerenOrderActivity order = next(detail, QuerenOrderActivity.class);
        // -500.0 is the item's point price shown as a deduction; the item ships free.
        await(() -> texts(order.getWindow().getDecorView()).containsAll(Arrays.asList("每日坚果礼盒", "-500.0", "快递：免邮")));
        click(order, R.id.tijiao_order_tv);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_mydialog_right).performClick();  // 是否使用蓝积分兑换: 确定
        next(order, ZhifuSuccessActivity.class);
        JsonObject log;
        // Holding the server's monitor keeps the table reads from interleaving with its handling
        // of requests; the last scoreLogs entry is the one this exchange added.
        synchronized (server) {
            JsonArray logs = server.table("scoreLogs");
            log = logs.get(logs.size() - 1).getAsJsonObject();
            assertEquals("blueScorePay", server.find("orders", "id", "7").get("payMethod").getAsString());
        }
        // Type "0" is a spend: 500 points for goods 13, described with the item name.
        assertEquals(Arrays.asList("0", "500", "积分兑换 每日坚果礼盒", "13"), Arrays.asList(log.get("type").getAsString(),
                log.get("score").getAsString(), log.get("scoreDesc").getAsString(), log.get("goodsId").getAsString()));
        ScoreInfoActivity after = openFromMyTab(home, R.id.ll_zhong_chou, ScoreInfoActivity.class);
        // A fresh overview reloads the balance: 705 - 500 = 205.
        await(() -> "205".equals(text(after, R.id.blue_score)));
    }

    @Test
    public void aFullPageOfPointsGoodsEndsWhenTheNextPageIsEmpty() throws Exception {
        // Nine more goods (ids 3 to 11) at 200 points each, plus the seeded 每日坚果礼盒, make exactly
        // ten, so page 1 is full and a second, empty page has to end the list.
        for (int id = 3; id <= 11; id++) add("scoreGoods", "{id: " + id + ", goodsId: 9, kind: 'exchange', score: 200, goodsPromotionPrice: 0.0}");
        logIn();
        ScoreInfoActivity info = openFromMyTab(myTab(start(HomeActivity.class)), R.id.ll_zhong_chou, ScoreInfoActivity.class);
        await(() -> texts(info.findViewById(R.id.recyclerView)).contains("积分兑换"));
        tap(info.findViewById(R.id.recyclerView), "积分兑换");
        jifenduihuanActivity goods = next(info, jifenduihuanActivity.class);
        await(() -> texts(goods.findViewById(R.id.recyclerView)).contains("没有更多数据了"));
        // Only the nine seeded goods cost 200 points, so nine rows match.
        assertEquals(9, texts(goods.findViewById(R.id.recyclerView), "200积分").size());  // with 每日坚果礼盒, the ten of page 1
    }

    @Test
    public void theHomePointsMallListsTheGoodsOfEachKind() throws Exception {
        logIn();
        HomeActivity home = start(HomeActivity.class);
        View page = homePage(home);
        // The home page loads its entries asynchronously, so the 积分商城 label is awaited before
        // tapping it.
        await(() -> texts(page).contains("积分商城"));
        tap(page, "积分商城");
        ScoreInfotwoActivity mall = next(home, ScoreInfotwoActivity.class);
        await(() -> "705".equals(text(mall, R.id.blueScore)));
        assertEquals("100.5", text(mall, R.id.redScore));
        assertEquals("30", text(mall, R.id.youxiScore));

        // The 积分+现金 category lists only 麻辣牛肉干 at 200 points.
        tap(mall.findViewById(R.id.recyclerView), "积分+现金");
        jifenduihuanActivity goods = next(mall, jifenduihuanActivity.class);
        await(() -> texts(goods.findViewById(R.id.recyclerView)).contains("没有更多数据了"));
        assertEquals(Arrays.asList("麻辣牛肉干", "200积分", "已兑换40件", "没有更多数据了"), texts(goods.findViewById(R.id.recyclerView)));
    }

    @Test
    public void bluePointsShowTheMonthPicked() throws Exception {
        logIn();
        MyIntegralActivity blue = openFromMyTab(myTab(start(HomeActivity.class)), R.id.ll_integral, MyIntegralActivity.class);
        // With no logs in the current month the screen shows its empty message instead of a list.
        await(() -> blue.findViewById(R.id.base_empty_msg) != null);  // nothing this month yet

        click(blue, R.id.textView2);
        pickMonth(2024, 5);
        // Picking May 2024 reloads the totals. Consumption 600, extension 300 and sign-in 5 match
        // the three May logs listed below.
        await(() -> "705".equals(text(blue, R.id.tv_total_inegral)));
        assertEquals("2024年05月", text(blue, R.id.textView2));
        assertEquals(Arrays.asList("600", "300", "5"),
                Arrays.asList(text(blue, R.id.tv_consumption), text(blue, R.id.tv_extension), text(blue, R.id.tv_sign_in)));
        assertEquals(Arrays.asList("签到", "2024-05-20 08:00", "+5", "分享商品", "2024-05-10 09:30", "+300",
                "购买 新云X1智能手机 赠送积分", "2024-05-04 10:00", "+600"), texts(blue.findViewById(R.id.recyclerView)));

        click(blue, R.id.textView2);
        pickMonth(2024, 6);
        // June has no purchase gains, so consumption drops to 0 and only the 200-point exchange is
        // listed.
        await(() -> "0".equals(text(blue, R.id.tv_consumption)));
        assertEquals(Arrays.asList("积分兑换 麻辣牛肉干", "2024-06-01 12:00", "-200"), texts(blue.findViewById(R.id.recyclerView)));
    }

    @Test
    public void redPointsShowTheirSharesAndTheMonthPicked() throws Exception {
        logIn();
        ScoreInfoActivity info = openFromMyTab(myTab(start(HomeActivity.class)), R.id.ll_zhong_chou, ScoreInfoActivity.class);
        // The blue and yellow layouts open MyIntegralActivity and MyGameActivity in turn; MyGame's
        // back button finishes it.
        click(info, R.id.blue_score_layout);
        next(info, MyIntegralActivity.class);
        click(info, R.id.yellow_score_layout);
        MyGameActivity game = next(info, MyGameActivity.class);
        click(game, R.id.iv_back);
        assertTrue(game.isFinishing());

        click(info, R.id.red_score_layout);
        CurrnetIntergerActivity red = next(info, CurrnetIntergerActivity.class);
        // The red screen shows the 100.5 balance, the shares per agent level (provincial 2, city
        // 3, county 5), and a summary of spending and income.
        await(() -> "100.5".equals(text(red, R.id.tv_total_inegral)));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Arrays.asList("70.5", "30.0", "2", "3", "5", "支出¥50.00，收入¥150.50"),
                Arrays.asList(text(red, R.id.tv_extension), text(red, R.id.tv_sign_in), text(red, R.id.shengdai_tv),
                        text(red, R.id.shidai_tv), text(red, R.id.xiandai_tv), text(red, R.id.zhichu_tv)));

        click(red, R.id.textView2);
        pickMonth(2024, 5);
        // A non-empty list is the sign that the May data has arrived.
        await(() -> texts(red.findViewById(R.id.recyclerView)).size() > 0);
        assertEquals(Arrays.asList("下级消费奖励", "2024-05-15 18:00", "+30.00", "省代分红", "2024-05-08 20:00", "+120.50"),
                texts(red.findViewById(R.id.recyclerView)));
        assertEquals("2024年05月", text(red, R.id.textView2));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Tapping the city count starts AgentListActivity with agent_id 2 and the label 市代：;
        // started reads back the Intent that was launched.
        click(red, R.id.shidai_tv);
        Intent agents = started(red);
        assertEquals(AgentListActivity.class.getName(), agents.getComponent().getClassName());
        assertEquals(2, agents.getIntExtra("agent_id", 0));
        assertEquals("市代：", agents.getStringExtra("agent_type"));
    }

    @Test
    public void bonusPointsOpenFromTheMyTabWithTheChosenAgentLevel() throws Exception {
        logIn();
        BonusIntegralActivity bonus = openFromMyTab(myTab(start(HomeActivity.class)), R.id.ll_fen_hong_ji_fen, BonusIntegralActivity.class);
        await(() -> "705".equals(text(bonus, R.id.tv_total_intgral)));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());  // 正在加载... closed
        assertEquals(Arrays.asList("120.50", "100.50", "(份数：2)", "(份数：3)", "(份数：5)"),
                Arrays.asList(text(bonus, R.id.tv_bonus), text(bonus, R.id.textView2), text(bonus, R.id.tv_sheng),
                        text(bonus, R.id.tv_shi), text(bonus, R.id.tv_xian)));

        // Choosing the county row selects its icon and clears the provincial one, so "look at
        // goods" then sends agent_id 3 with 县代：.
        click(bonus, R.id.rl_xian);
        assertTrue(bonus.findViewById(R.id.iv_xian).isSelected() && !bonus.findViewById(R.id.iv_sheng).isSelected());
        click(bonus, R.id.tv_look_goods);
        Intent agents = started(bonus);
        assertEquals(3, agents.getIntExtra("agent_id", 0));
        assertEquals("县代：", agents.getStringExtra("agent_type"));
    }

    @Test
    public void theScoreLogSplitsIntoAllGainsAndSpends() throws Exception {
        logIn();
        IntegralActivity log = start(IntegralActivity.class);  // no view of the app opens this screen
        await(() -> "705".equals(text(log, R.id.tv_total_inegral)));
        RecyclerView list = log.findViewById(R.id.recyclerView);
        // All four logs at first, then the three gains, then the one spend with its ¥15.00 price.
        assertEquals(4, list.getAdapter().getItemCount());
        click(log, R.id.tv_shou_ru);
        assertEquals(3, list.getAdapter().getItemCount());
        click(log, R.id.tv_zhi_chu);
        assertEquals(Arrays.asList("积分兑换 麻辣牛肉干", "2024-06-01 12:00", "-200", "¥15.00"), texts(list));
    }

    // ---- helpers

    /** In the month picker that the screen opened, turns the wheels to the month and confirms. */
    private static void pickMonth(int year, int month) {
        // reduce((a, b) -> b) keeps the last AlertDialog shown, which is the picker just opened;
        // get() throws if none was shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog).reduce((a, b) -> b).get();
        List<NumberPicker> wheels = new ArrayList<>();
        // The wheels are collected depth-first in view order, which puts the year wheel at index 0
        // and the month wheel at index 1.
        collectWheels(dialog.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the confirm callback and the reload it posts before the
        // caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collectWheels(View v, List<NumberPicker> out) {
        // A NumberPicker is itself a ViewGroup, so it is added without descending into its
        // children.
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectWheels(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Whether the screen shows the text in the view (not while its loading page stands in for it). */
    private static boolean shows(Activity a, int id, String text) {
        TextView v = a.findViewById(id);
        return v != null && text.equals(v.getText().toString());
    }

    /** The sign strip as drawn: how many nodes it marks signed, then its day labels. */
    private static List<Object> strip(SignInActivity sign) {
        View strip = sign.findViewById(R.id.sign_view);
        // The first entry is the strip's selectIndex, the number of nodes marked signed; the
        // topText of each SignInfo follows in order.
        List<Object> out = new ArrayList<>(Arrays.asList((Object) ReflectionHelpers.getField(strip, "selectIndex")));
        for (SignView.SignInfo d : ReflectionHelpers.<List<SignView.SignInfo>>getField(strip, "textInfos")) out.add(d.topText);
        return out;
    }

    /** The strip expected: marked nodes, then the labels of the week from the day so many days from today. */
    private static List<Object> strip(int marked, int from) {
        // The first entry is the marked count, then seven labels, starting from today shifted by
        // from days.
        List<Object> out = new ArrayList<>(Arrays.asList((Object) marked));
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, from);
        // For from = -2: n = -2 and -1 give MM.dd dates, n = 0 gives 当日, and n = 1 to 4 give the
        // dates of the next four days.
        for (int n = from; n < from + 7; n++, c.add(Calendar.DAY_OF_MONTH, 1)) {
            out.add(n == 0 ? "当日" : new SimpleDateFormat("MM.dd").format(c.getTime()));
        }
        return out;
    }

    private static String today(String pattern) {
        // Formats in the default time zone, the same clock Calendar.getInstance uses in the other
        // helpers.
        return new SimpleDateFormat(pattern).format(System.currentTimeMillis());
    }

    /** A sign-in of the seeded user on the day so many days from today, stored as the server keeps it. */
    private static void addSignLog(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        JsonObject log = new JsonObject();
        synchronized (server) {
            // The id is 100 plus the current row count; with 5 logs the new one gets 105.
            log.addProperty("id", 100 + server.table("scoreLogs").size());
            log.addProperty("memberId", 1);
            // Type "1", score 5, scoreType 1 and the description 签到 are the same values the
            // sign-in screen shows for a sign-in gain.
            log.addProperty("type", "1");
            log.addProperty("score", 5);
            log.addProperty("scoreType", 1);
            log.addProperty("scoreDesc", "签到");
            log.addProperty("price", "");
            log.addProperty("goodsId", "");
            // The time is fixed at 08:00 on the chosen day and stored as a yyyy-MM-dd HH:mm:ss
            // string.
            log.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd 08:00:00").format(c.getTime()));
            server.table("scoreLogs").add(log);
        }
    }

    private static int signLogsToday() {
        int n = 0;
        synchronized (server) {
            for (JsonElement e : server.table("scoreLogs")) {
                JsonObject o = e.getAsJsonObject();
                // A sign-in is counted when scoreType is 1 and createDate starts with today's
                // yyyy-MM-dd, so the time of day does not matter.
                if (o.get("scoreType").getAsInt() == 1 && o.get("createDate").getAsString().startsWith(today("yyyy-MM-dd"))) n++;
            }
        }
        return n;
    }
}
