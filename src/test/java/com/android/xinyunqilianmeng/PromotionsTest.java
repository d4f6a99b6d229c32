/*
 * Drives the promotion screens through the real app against the test server that ShopTestBase
 * starts for each test. Each test opens a screen from the home tab, the My tab or directly. It
 * then waits with await until the server's reply shows in the laid-out views, and checks the shown
 * texts and the intents of the screens it opens. Some tests edit the server's seeded tables under
 * the server's lock before the app reads them. paid() changes an order after it is made, in place
 * of the payment notice.
 */
package com.android.xinyunqilianmeng;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.android.xinyunqilianmeng.view.activity.MyCrowdfundingActivity;
import com.android.xinyunqilianmeng.view.activity.goods.BangdangActivity;
import com.android.xinyunqilianmeng.view.activity.goods.CrowdfundingActivity;
import com.android.xinyunqilianmeng.view.activity.goods.GoodsDetailsActivity;
import com.android.xinyunqilianmeng.view.activity.goods.IntegralAreaActivity;
import com.android.xinyunqilianmeng.view.activity.goods.PreCrowdfundingActivity;
import com.android.xinyunqilianmeng.view.activity.goods.QuerenOrderActivity;
import com.android.xinyunqilianmeng.view.activity.goods.TuangouActivity;
import com.android.xinyunqilianmeng.view.activity.goods.ZiyingActivity;
import com.android.xinyunqilianmeng.view.activity.home.HomeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Group buy, rankings and self-operated goods; crowdfunding; the points area. */
public class PromotionsTest extends ShopTestBase {

    @Test
    public void groupBuyRankingsAndSelfOperatedGoodsOpenFromTheHomeTab() throws Exception {
        HomeActivity home = home();
        View page = homePage(home);

        click(page.findViewById(R.id.tuangou_chakan_more_rl));
        TuangouActivity group = next(home, TuangouActivity.class);
        // Rows appear only after the server replies, so this waits for a first name_tv row. names
        // keeps layout order, so the list below is also the display order.
        await(() -> names(group).size() > 0);
        assertEquals("团购专区", text(group, R.id.toolbar_title));
        assertEquals(Arrays.asList("海南香蕉", "不粘炒锅"), names(group));
        // containsAll checks only that these texts are present somewhere in the window, not which
        // row they belong to.
        assertTrue(texts(group.getWindow().getDecorView()).containsAll(Arrays.asList("¥29.9", "积分：3", "抢购")));
        tap(group.getWindow().getDecorView(), "不粘炒锅");
        // opened fails unless the next started intent targets GoodsDetailsActivity. An id of 0
        // would mean the extra was missing.
        assertEquals(10, opened(group, GoodsDetailsActivity.class).getIntExtra("id", 0));

        // The ranking's goodsIds array is edited under the server's lock before the ranking screen
        // requests it. Dropping the first id and appending 2 changes the order, so the expected
        // list below must come from the edited array.
        synchronized (server) {
            JsonArray ranked = server.find("platformActivities", "activityId", "101").getAsJsonArray("goodsIds");
            ranked.remove(0);
            ranked.add(2);
        }
        // tap climbs from the matching text to the nearest ancestor with a click listener, so the
        // section's row handles the tap.
        tap(page, "数码热销榜");
        BangdangActivity ranking = next(home, BangdangActivity.class);
        await(() -> names(ranking).size() > 0);
        assertEquals("数码热销榜", text(ranking, R.id.toolbar_title));
        assertEquals(Arrays.asList("无线蓝牙耳机", "降噪头戴耳机", "新云X1智能手机"), names(ranking));
        tap(ranking.getWindow().getDecorView(), "降噪头戴耳机");
        assertEquals(1, opened(ranking, GoodsDetailsActivity.class).getIntExtra("id", 0));

        tap(page, "热卖榜单");
        // The hot list reuses TuangouActivity under another title. subList(0, 4) compares only the
        // first four rows.
        TuangouActivity hot = next(home, TuangouActivity.class);
        await(() -> names(hot).size() > 0);
        assertEquals("热卖榜单", text(hot, R.id.toolbar_title));
        assertEquals(Arrays.asList("无线蓝牙耳机", "烟台红富士苹果", "每日坚果礼盒", "新云X1智能手机"), names(hot).subList(0, 4));

        click(page.findViewById(R.id.ziying_chakan_more_rl));
        ZiyingActivity own = next(home, ZiyingActivity.class);
        await(() -> names(own).size() > 0);
        assertEquals(Arrays.asList("新云X1智能手机", "每日坚果礼盒", "不粘炒锅"), names(own));
        assertTrue(texts(own.getWindow().getDecorView()).contains("立即购买"));
        tap(own.getWindow().getDecorView(), "每日坚果礼盒");
        Intent detail = opened(own, GoodsDetailsActivity.class);
        // Both extras that the list passes to the detail are pinned: id 8 and type 20.
        assertEquals(Arrays.asList(8, 20), Arrays.asList(detail.getIntExtra("id", 0), detail.getIntExtra("type", 0)));
    }

    @Test
    public void supportACrowdfundingFromTheHomeTabAndSeeItUnderMyCrowdfundings() throws Exception {
        HomeActivity home = home();
        View page = homePage(home);
        assertEquals("¥499.0", text(page.findViewById(R.id.constaint), R.id.textView25));  // as the list and the detail below
        click(page.findViewById(R.id.tv_more));
        CrowdfundingActivity list = next(home, CrowdfundingActivity.class);
        View screen = list.getWindow().getDecorView();
        await(() -> texts(screen).contains("赣南脐橙"));
        // Compares the first 13 shown texts in order: three cards, each with name, percent,
        // supporters and price, then the footer link.
        assertEquals(Arrays.asList("降噪头戴耳机", "50%", "5人支持", "¥499.0", "赣南脐橙", "35%", "7人支持", "¥39.9",
                "丹东草莓", "120%", "12人支持", "¥79.0", "查看预售众筹"), texts(screen).subList(0, 13));
        tap(screen, "查看预售众筹");
        // opened takes that intent off the queue, so the next() below sees only the detail's
        // intent.
        opened(list, PreCrowdfundingActivity.class);

        // findViewById returns the first constaint view under the list, which is the first card
        // (降噪头戴耳机).
        click(list.findViewById(R.id.constaint));
        // loaded waits until the summary fragment holds the specs that the support popup reads.
        GoodsDetailsActivity detail = loaded(next(list, GoodsDetailsActivity.class));
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("众筹价", "¥499.0", "5次", "3人", "1499.0元",
                "预计2031-01-15开始发货", "立即支持")));
        click(detail, R.id.tv_zhichi);
        assertTrue(texts(popup()).containsAll(Arrays.asList("全款支持", "一元支持", "支持人数：3")));
        // Confirming without tapping 一元支持 places a full-price support, as the crowdType 2 and
        // amount 499.0 checked below show.
        click(popup().findViewById(R.id.tv_zhichi));
        QuerenOrderActivity order = next(detail, QuerenOrderActivity.class);
        View confirm = order.getWindow().getDecorView();
        await(() -> texts(confirm).contains("快递：免邮"));
        assertTrue(texts(confirm).containsAll(Arrays.asList("降噪头戴耳机", "优声数码专营店", "¥499.0")));
        click(order, R.id.tijiao_order_tv);
        // The pay popup only appears once the order is made, so this waits for its button.
        // select_2 picks the payment option before zhuce_btn pays.
        View pay = awaitPopup(R.id.zhuce_btn);
        click(pay.findViewById(R.id.select_2));
        click(pay.findViewById(R.id.zhuce_btn));
        await(() -> "正常起调支付...".equals(toast()));  // handed to the WeChat SDK
        // orderState 10 is the unpaid state here; paid() below moves it to 11.
        JsonObject made = server.find("orders", "id", "7");
        assertEquals(Arrays.asList(10, 2, 499.0), Arrays.asList(made.get("orderState").getAsInt(), made.get("crowdType").getAsInt(),
                made.get("orderAmount").getAsDouble()));
        paid(7);  // stands for WeChat's notice

        MyCrowdfundingActivity mine = openFromMyTab(myTab(home), R.id.ll_wo_ren_yuan, MyCrowdfundingActivity.class);
        await(() -> texts(mine.getWindow().getDecorView()).contains("降噪头戴耳机"));
        // Supporters went from 5 (50%) to 6 against a target of 10, giving 60%. The raised sum was
        // 1499.0 on the detail, and 1499.0 + 499.0 = 1998.0.
        assertEquals(Arrays.asList("我的众筹", "降噪头戴耳机", "¥499.0", "60%", "达成", "6", "/10人支持", "¥1998.0", "已筹"),
                texts(mine.getWindow().getDecorView()).subList(0, 9));
    }

    @Test
    public void aOneYuanSupportCountsOncePaidAndReachingTheTargetPutsItOnPreSale() throws Exception {
        synchronized (server) {
            // Changing currentFullPeople moves the list to 95%. With 20 supporters showing as 100%
            // further down, 95% is 19 counted, so one paid support reaches the target.
            server.find("crowdfundings", "crowdfundingId", "2").addProperty("currentFullPeople", 16);
        }
        logIn();
        CrowdfundingActivity list = start(CrowdfundingActivity.class);
        await(() -> texts(list.getWindow().getDecorView()).contains("95%"));
        tap(list.getWindow().getDecorView(), "赣南脐橙");
        GoodsDetailsActivity detail = loaded(next(list, GoodsDetailsActivity.class));
        click(detail, R.id.tv_zhichi);
        // textView43 switches the chooser to the one-yuan option before confirming.
        click(popup().findViewById(R.id.textView43));
        assertTrue(texts(popup()).containsAll(Arrays.asList("¥1.00", "一元支持 抽取幸运用户")));
        click(popup().findViewById(R.id.tv_zhichi));
        QuerenOrderActivity order = next(detail, QuerenOrderActivity.class);
        await(() -> texts(order.getWindow().getDecorView()).contains("快递：8.0元"));
        // The total ¥9.0 is the ¥1.00 support plus 8.0 shipping, which matches goodsAmount 1.0 and
        // orderAmount 9.0 below.
        assertTrue(texts(order.getWindow().getDecorView()).contains("¥9.0"));
        click(order, R.id.tijiao_order_tv);
        // Nothing on screen signals the order here, so the test waits on the server's orders table
        // instead.
        await(() -> server.find("orders", "id", "7") != null);
        JsonObject made = server.find("orders", "id", "7");
        assertEquals(Arrays.asList(1, 1.0, 9.0), Arrays.asList(made.get("crowdType").getAsInt(), made.get("goodsAmount").getAsDouble(),
                made.get("orderAmount").getAsDouble()));

        // The support is counted only once the order is paid, so before paid() the list still
        // lacks it.
        assertFalse(preSale().contains("赣南脐橙"));  // unpaid: not counted yet
        paid(7);
        // After payment the count reaches 20 of 20 and the crowdfunding leads the pre-sale list,
        // ahead of 丹东草莓.
        assertEquals(Arrays.asList("预售众筹", "赣南脐橙", "100%", "20人支持", "¥39.9", "丹东草莓"), preSale().subList(0, 6));
    }

    @Test
    public void aCrowdfundingOutsideItsDatesIsNotListedNorSupported() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        synchronized (server) {
            // Dates are set relative to now, one day (86400000 ms) either side. Crowdfunding 2 has
            // already ended and 3 has not yet begun, whatever the seeded dates were.
            server.find("crowdfundings", "crowdfundingId", "2").addProperty("activityEndDate", format.format(new Date(System.currentTimeMillis() - 86400000L)));
            server.find("crowdfundings", "crowdfundingId", "3").addProperty("activityStartDate", format.format(new Date(System.currentTimeMillis() + 86400000L)));
        }
        logIn();
        CrowdfundingActivity list = start(CrowdfundingActivity.class);
        // Waiting for the entry that stays listed shows the reply is in, so the two absences below
        // are meaningful.
        await(() -> texts(list.getWindow().getDecorView()).contains("降噪头戴耳机"));
        assertFalse(texts(list.getWindow().getDecorView()).contains("赣南脐橙"));
        assertFalse(texts(list.getWindow().getDecorView()).contains("丹东草莓"));

        // The detail is opened directly by intent, with the id and type extras it reads, because
        // the list no longer offers a way in.
        GoodsDetailsActivity detail = loaded(start(GoodsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("id", 12).putExtra("type", 30)));
        click(detail, R.id.tv_zhichi);
        click(popup().findViewById(R.id.tv_zhichi));
        await(() -> "众筹不在进行中".equals(toast()));
        // The refusal leaves the order confirmation unopened; started returns null when no intent
        // is queued.
        assertNull(started(detail));
    }

    @Test
    public void pointsAreaFromMyPointsShowsTheBalancesAndTheGoodsOfEachKind() throws Exception {
        logIn();
        IntegralAreaActivity area = start(IntegralAreaActivity.class);  // no screen opens it: 提现 of My points opens 开发中
        View screen = area.getWindow().getDecorView();
        // Each of these texts must be on the first kind's page at once.
        await(() -> texts(screen).containsAll(Arrays.asList("每日坚果礼盒", "没有更多数据了")));  // the next page's reply is in
        assertTrue(texts(screen).containsAll(Arrays.asList("100.5", "705.0", "积分兑", "积分购", "500")));
        // 麻辣牛肉干 belongs to the other kind only, so it must be absent until 积分购 is tapped.
        assertFalse(texts(screen).contains("麻辣牛肉干"));

        tap(screen, "积分购");
        // Both conditions are required, so the rows must have been replaced, not appended.
        await(() -> texts(screen).contains("麻辣牛肉干") && !texts(screen).contains("每日坚果礼盒"));
        assertTrue(texts(screen).containsAll(Arrays.asList("200", "+", "¥15.0")));
        tap(screen, "麻辣牛肉干");
        assertEquals(9, opened(area, GoodsDetailsActivity.class).getIntExtra("id", 0));
    }

    /** The goods names a list screen shows, in order. */
    private static List<String> names(Activity screen) {
        // texts(view, null) yields only shown TextViews lying on screen, so rows on other pager
        // pages are skipped.
        List<String> names = new ArrayList<>();
        for (View v : texts(screen.getWindow().getDecorView(), null)) {
            if (v.getId() == R.id.name_tv) names.add(((android.widget.TextView) v).getText().toString());
        }
        return names;
    }

    /** The pre-sale crowdfundings as the list from the crowdfunding screen's footer shows them. */
    private static List<String> preSale() {
        // A fresh screen is started on each call, so it reflects the server's tables at that
        // moment. 丹东草莓 is listed in both calls at 120%, so waiting on it is safe before and after
        // payment.
        PreCrowdfundingActivity pre = start(PreCrowdfundingActivity.class);
        await(() -> texts(pre.getWindow().getDecorView()).contains("丹东草莓"));
        return texts(pre.getWindow().getDecorView());
    }

    /** Marks an order paid as the payment service's notice would. */
    private static void paid(int orderId) {
        // Edited under the server's lock, as the other table edits here are, because the app's
        // requests are answered on other threads.
        synchronized (server) {
            JsonObject o = server.find("orders", "id", String.valueOf(orderId));
            o.addProperty("orderState", 11);
            o.addProperty("payMethod", "wxPay");
        }
    }
}
