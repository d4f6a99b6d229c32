/*
 * Exercises the home activity's tabs and the screens they open: the home page sections, the
 * category tabs, search with its history, the flash-sale screen, the My tab's counts and entries,
 * and the bottom navigation. Most checks click a view, then inspect the intent recorded for the
 * next activity through opened or next, including extras such as id, type, key and a serializable
 * info bean. Server tables are edited before or during a run, and a pulled refresh or a resume
 * makes the screen read them again. The helpers at the end reach into RecyclerView rows,
 * SwipeRefreshLayout's private listener and the info extra.
 */
package com.android.xinyunqilianmeng;

import android.app.Activity;
import android.content.Intent;
import androidx.test.platform.app.InstrumentationRegistry;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.xinyunqilianmeng.entity.HomePageBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.view.activity.Kaifazhong;
import com.android.xinyunqilianmeng.view.activity.SubClassActivity;
import com.android.xinyunqilianmeng.view.activity.MyCrowdfundingActivity;
import com.android.xinyunqilianmeng.view.activity.goods.AllOrderingActivity;
import com.android.xinyunqilianmeng.view.activity.goods.ShouHouLieBiaoActivity;
import com.android.xinyunqilianmeng.view.activity.login.YunduanGufenActivity;
import com.android.xinyunqilianmeng.view.activity.user.AboutMeActivity;
import com.android.xinyunqilianmeng.view.activity.user.AddressManagerActivity;
import com.android.xinyunqilianmeng.view.activity.user.CollectionActivity;
import com.android.xinyunqilianmeng.view.activity.user.DisplayQRCodeActivity;
import com.android.xinyunqilianmeng.view.activity.user.FootprintActivity;
import com.android.xinyunqilianmeng.view.activity.user.MessageActivity;
import com.android.xinyunqilianmeng.view.activity.user.MyIntegralActivity;
import com.android.xinyunqilianmeng.view.activity.user.MyPopularityActivity;
import com.android.xinyunqilianmeng.view.activity.user.PersonalActivity;
import com.android.xinyunqilianmeng.view.activity.user.ProposalActivity;
import com.android.xinyunqilianmeng.view.activity.user.ScoreInfoActivity;
import com.android.xinyunqilianmeng.view.activity.user.SignInActivity;
import com.android.xinyunqilianmeng.view.activity.user.SpikeListActivity;
import com.android.xinyunqilianmeng.view.activity.user.ZaixiankefuActivity;
import com.android.xinyunqilianmeng.view.fragment.HomeTabGouwucheFragment;
import com.android.xinyunqilianmeng.view.activity.goods.BangdangActivity;
import com.android.xinyunqilianmeng.view.activity.goods.CrowdfundingActivity;
import com.android.xinyunqilianmeng.view.activity.goods.GoodsDetailsActivity;
import com.android.xinyunqilianmeng.view.activity.goods.TuangouActivity;
import com.android.xinyunqilianmeng.view.activity.goods.ZiyingActivity;
import com.android.xinyunqilianmeng.view.activity.home.GoodClassActivity;
import com.android.xinyunqilianmeng.view.activity.home.HomeActivity;
import com.android.xinyunqilianmeng.view.activity.home.MiaoshaActivity;
import com.android.xinyunqilianmeng.view.activity.home.SearchActivity;
import com.base.library.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The home tab, categories, search, flash sale and the My tab. */
public class HomeTest extends ShopTestBase {

    @Test
    public void homeTabShowsSectionsThatOpenTheirScreens() throws Exception {
        add("groupBuys", "{goodsId: 4, goodsPromotionPrice: 249.0}");  // in two promotions, its flash sale keeps ¥199.0
        HomeActivity home = home();
        View page = homePage(home);
        List<String> shown = texts(page);
        // Passing shown.toString() as the message prints every text on the page when a section is
        // missing.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("数码热销榜", "无线蓝牙耳机", "¥199.0", "降噪头戴耳机", "海南香蕉", "每日坚果礼盒")));

        // The banner's first child holds the first slide. Clicking that slide's first child opens
        // the ranking with activity 101, the same as tapping the section title below.
        click(((ViewGroup) ((ViewGroup) page.findViewById(R.id.banner_normal)).getChildAt(0)).getChildAt(0));
        assertEquals(101, info(opened(home, BangdangActivity.class), HomePageBean.DataBean.Activity2Bean.class).getActivityId());
        tap(page, "数码热销榜");
        assertEquals(101, info(opened(home, BangdangActivity.class), HomePageBean.DataBean.Activity2Bean.class).getActivityId());
        tap(page, "限时秒杀");
        // The flash sale is identified by activity type 20 in its info bean.
        assertEquals(20, info(opened(home, MiaoshaActivity.class), HomePageBean.DataBean.ActivityBean.class).getActivityType());
        tap(page, "团购");
        // The group-buy entry opens the placeholder screen with key 50.
        assertEquals(50, opened(home, Kaifazhong.class).getIntExtra("key", 0));
        // Each entry holds a home-list view type, the id of the more link inside that row, and the
        // activity the link must open. Types 6 and 9 share the ziying link id, which row() finds
        // separately in each type's own row.
        Object[][] more = {{4, R.id.chakan_more_rl, MiaoshaActivity.class}, {5, R.id.tuangou_chakan_more_rl, TuangouActivity.class},
                {6, R.id.ziying_chakan_more_rl, ZiyingActivity.class}, {8, R.id.tv_more, CrowdfundingActivity.class},
                {9, R.id.ziying_chakan_more_rl, TuangouActivity.class}};
        Intent last = null;
        for (Object[] m : more) {
            click(row((RecyclerView) page, (int) m[0]).findViewById((int) m[1]));
            last = opened(home, (Class<? extends Activity>) m[2]);
        }
        // Only the last opened intent is kept, and its info bean carries the title of the type 9
        // section.
        assertEquals("热卖榜单", info(last, HomePageBean.DataBean.ActivityBean.class).getTitleName());
        tap(page, "麻辣牛肉干");
        Intent detail = opened(home, GoodsDetailsActivity.class);
        // A goods tapped on the home page opens its detail with id 9 and type 0.
        assertEquals(9, detail.getIntExtra("id", 0));
        assertEquals(0, detail.getIntExtra("type", -1));

        synchronized (server) {
            // The third platform activity is renamed on the server, and the pulled refresh must
            // then show the new name, which proves the refresh reloads the page.
            server.table("platformActivities").get(2).getAsJsonObject().addProperty("activityName", "厨房好物榜");
        }
        pull((SwipeRefreshLayout) home.findViewById(R.id.refresh_view));
        await(() -> texts(page).contains("厨房好物榜"));
    }

    @Test
    public void categoriesOpenSecondLevelThenGoodsOfAClass() throws Exception {
        HomeActivity home = home();
        click(home.findViewById(R.id.navigation_fenlei));
        View tab = view(home, R.id.erji_class_recyclerview);
        // The second-level list follows the chosen first level: picking 食品 brings 零食 in and takes
        // 耳机 out.
        await(() -> texts(tab).contains("耳机"));
        tap(home.findViewById(R.id.yiji_class_recyclerview), "食品");
        await(() -> texts(tab).contains("零食"));
        assertFalse(texts(tab).contains("耳机"));

        tap(tab, "零食");
        // The tapped class passes id 7 on. The intent is then started by hand to check the class
        // page itself.
        Intent sub = opened(home, SubClassActivity.class);
        assertEquals(7, sub.getIntExtra("id", 0));
        SubClassActivity classes = start(SubClassActivity.class, sub);
        await(() -> texts(classes.getWindow().getDecorView()).contains("麻辣牛肉干"));
        List<String> shown = texts(classes.getWindow().getDecorView());
        assertTrue(shown.containsAll(Arrays.asList("零食", "肉干肉脯", "坚果炒货")));
        // Only goods of that class show; 海南香蕉 from another class does not.
        assertFalse(shown.contains("海南香蕉"));
        tap(classes.findViewById(R.id.viewpage), "麻辣牛肉干");
        assertEquals(9, opened(classes, GoodsDetailsActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void searchShowsResultsAndKeepsTheKeywordInHistory() throws Exception {
        HomeActivity home = home();
        click(home.findViewById(R.id.search_linear));
        SearchActivity search = next(home, SearchActivity.class);
        type(search, R.id.et_search, "牛肉");
        click(search, R.id.search_tv);
        View screen = search.getWindow().getDecorView();
        await(() -> texts(screen).contains("麻辣牛肉干"));
        // The keyword finds the beef jerky exactly once.
        assertEquals(1, texts(screen, "麻辣牛肉干").size());
        tap(screen, "麻辣牛肉干");
        assertEquals(9, opened(search, GoodsDetailsActivity.class).getIntExtra("id", 0));

        type(search, R.id.et_search, "");
        // Clearing the box shows the keyword list again, with the searched keyword appearing
        // twice. Tapping 大米 then runs a search that finds nothing.
        assertTrue(texts(screen).containsAll(Arrays.asList("风扇", "牛肉")));
        assertEquals(2, texts(screen, "牛肉").size());
        tap(screen, "大米");
        await(() -> texts(screen).contains("暂无数据"));

        type(search, R.id.et_search, "");
        click(search, R.id.search_tv);
        // An empty search must not be stored. The history kept under the user's id holds the
        // tapped keyword but no empty quoted entry.
        String history = (String) SPUtils.get(search, UserInfoUtils.getUserInfo().getUserId() + "", "");
        assertTrue(history.contains("大米") && !history.contains("\"\""));
    }

    @Test
    public void flashSaleShowsTodaysSessionsAndTheirGoods() throws Exception {
        HomeActivity home = home();
        View page = homePage(home);
        click(page.findViewById(R.id.chakan_more_rl));
        MiaoshaActivity sale = next(home, MiaoshaActivity.class);
        View screen = sale.getWindow().getDecorView();
        await(() -> texts(screen).contains("无线蓝牙耳机"));
        List<String> shown = texts(screen);
        // Today's sessions show their start times and states: 00:00 is running and 23:59 is
        // coming.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("00:00", "抢购中", "23:59", "即将开始", "¥199.0", "40.0%", "抢购")));
        // The two-argument texts yields views here, so each one is cast to TextView to find the
        // countdown that begins with 本场还剩.
        assertTrue(texts(screen, null).stream().anyMatch(t -> ((TextView) t).getText().toString().startsWith("本场还剩")));
        tap(screen, "无线蓝牙耳机");
        assertEquals(4, opened(sale, GoodsDetailsActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void myTabShowsTheUserOrderCountsAndPointsAndOpensEachEntry() throws Exception {
        HomeActivity home = home();
        click(home.findViewById(R.id.navigation_my));
        View my = home.getSupportFragmentManager().findFragmentByTag("3").getView();
        // Points, the pay count and the name are awaited in one condition, so all of them have
        // loaded before the single checks below.
        await(() -> "30".equals(text(my, R.id.tv_integral)) && "2".equals(text(my, R.id.diafukuan_tv)) && "张三".equals(text(my, R.id.tv_name)));
        assertEquals("张三", text(my, R.id.tv_name));
        assertEquals("1", text(my, R.id.daifahuo_tv));
        assertEquals("1", text(my, R.id.daishouhuo_tv));
        assertEquals("1", text(my, R.id.daipingjia_tv));
        // Each icon must hold a drawable once the tab is shown.
        for (int icon : new int[]{R.id.img_1, R.id.img_2, R.id.img_3, R.id.img_4, R.id.img_5, R.id.iv_qr_code}) {
            assertNotNull(((ImageView) my.findViewById(icon)).getDrawable());
        }

        // Each entry holds a My-tab view, the activity it must open and the type extra it must
        // pass. A 0 also covers a missing extra, since getIntExtra defaults to 0.
        Object[][] entries = {
                {R.id.ll_dai_fu_ku, AllOrderingActivity.class, 10}, {R.id.ll_dai_fu_huo, AllOrderingActivity.class, 20},
                {R.id.ll_dai_shou_huo, AllOrderingActivity.class, 30}, {R.id.ll_dai_ping_jia, AllOrderingActivity.class, 40},
                {R.id.tv_all_order, AllOrderingActivity.class, 0}, {R.id.ll_shou_hou, ShouHouLieBiaoActivity.class, 40},
                {R.id.tv_sign_in, SignInActivity.class, 0}, {R.id.iv_qr_code, DisplayQRCodeActivity.class, 0},
                {R.id.iv_message, MessageActivity.class, 0}, {R.id.iv_icon, PersonalActivity.class, 0},
                {R.id.ll_integral, MyIntegralActivity.class, 0}, {R.id.ll_miao_sha, MyPopularityActivity.class, 0},
                {R.id.ll_shou_cang, CollectionActivity.class, 0}, {R.id.ll_zuo_ji, FootprintActivity.class, 0},
                {R.id.ll_di_zi_guan_li, AboutMeActivity.class, 0}, {R.id.ll_you_hui_quan, ProposalActivity.class, 0},
                {R.id.ll_qian_bao, SpikeListActivity.class, 0}, {R.id.ll_zhong_chou, ScoreInfoActivity.class, 0},
                {R.id.ll_wo_ren_yuan, MyCrowdfundingActivity.class, 0}, {R.id.ll_ji_fen_gou_wu, ZaixiankefuActivity.class, 0},
                {R.id.ll_sheng_qing_kai_dian, YunduanGufenActivity.class, 0}, {R.id.ll_ping_tuan, AddressManagerActivity.class, 0},
        };
        for (Object[] e : entries) {
            click(my.findViewById((int) e[0]));
            Intent intent = opened(home, (Class<? extends Activity>) e[1]);
            assertEquals(e[2], intent.getIntExtra("type", 0));
        }
        // The ad image opens the placeholder screen with key 100.
        click(my.findViewById(R.id.iv_guan_gao));
        Kaifazhong soon = next(home, Kaifazhong.class);
        assertEquals(100, soon.getIntent().getIntExtra("key", 0));
    }

    @Test
    public void aClassPageShowsItsOwnGoodsAndAllClassesPicksIt() throws Exception {
        HomeActivity home = home();
        // The class indicator is awaited first, so the picked class already exists on the home
        // pager.
        await(() -> texts(home.findViewById(R.id.magic_indicator8)).contains("食品"));
        click(home.findViewById(R.id.suoyou_fenlei_iv));
        GoodClassActivity all = next(home, GoodClassActivity.class);
        tap(all.findViewById(R.id.recyclerView), "食品");
        // Picking a class closes the list and moves the home pager to that class, page 2 for 食品.
        assertTrue(all.isFinishing());
        ViewPager pager = home.findViewById(R.id.viewpage);
        assertEquals(2, pager.getCurrentItem());

        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView();
        await(() -> texts(page).containsAll(Arrays.asList("海南香蕉", "水果", "没有更多数据了")));   // its goods, to their end, and its classes come in replies of their own
        List<String> shown = texts(page);
        assertTrue(shown.containsAll(Arrays.asList("烟台红富士苹果", "每日坚果礼盒", "水果", "零食")));
        // Goods of other classes, such as the phone, stay off the page.
        assertFalse(shown.contains("新云X1智能手机"));
        tap(page, "水果");
        // Tapping a sub-class opens it with id 6.
        assertEquals(6, opened(home, SubClassActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void anEndedSessionShowsItsGoodsAsEnded() throws Exception {
        // The second session is set to start at 00:00 with no time left, so it reads as ended. The
        // edit is made before any screen starts.
        JsonObject session = server.table("spikes").get(1).getAsJsonObject();
        session.addProperty("spikeTime", "00:00");
        session.addProperty("spikeLasttime", 0);
        // The info bean is built by hand as activity 2 of type 20, the flash-sale type the screen
        // loads.
        HomePageBean.DataBean.ActivityBean sale = new HomePageBean.DataBean.ActivityBean();
        sale.setActivityId(2);
        sale.setActivityType(20);
        logIn();
        MiaoshaActivity screen = start(MiaoshaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiaoshaActivity.class).putExtra("info", sale));
        await(() -> texts(screen.getWindow().getDecorView()).contains("已结束"));
        // Tapping the ended session's tab shows page 1, where the buy button reads 已结束 and is
        // disabled.
        tap(screen.findViewById(R.id.magic_indicator8), "已结束");
        ViewPager pager = screen.findViewById(R.id.viewpage);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        await(() -> texts(page).contains("烟台红富士苹果"));
        TextView buy = (TextView) page.findViewById(R.id.qianggou_tv);
        assertEquals("已结束", buy.getText().toString());
        assertFalse(buy.isEnabled());
    }

    @Test
    public void orderCountsFollowTheServerAndStopAt99() throws Exception {
        HomeActivity home = home();
        click(home.findViewById(R.id.navigation_my));
        View my = home.getSupportFragmentManager().findFragmentByTag("3").getView();
        await(() -> "2".equals(text(my, R.id.diafukuan_tv)));
        synchronized (server) {
            // Every order in state 10 becomes state 20, and 120 copies of the third order are
            // added. The diafukuan_tv count therefore drops to 0, and the daifahuo_tv count goes
            // past 99.
            JsonArray orders = server.table("orders");
            for (int i = 0; i < orders.size(); i++) {
                JsonObject o = orders.get(i).getAsJsonObject();
                if (o.get("orderState").getAsInt() == 10) o.addProperty("orderState", 20);
            }
            for (int i = 0; i < 120; i++) orders.add(orders.get(2).deepCopy());
        }
        // Resuming the activity by hand makes the My tab read the counts again. A zero count hides
        // its view, and more than 99 is shown as 99.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        await(() -> my.findViewById(R.id.diafukuan_tv).getVisibility() == View.GONE);
        assertEquals("99", text(my, R.id.daifahuo_tv));
    }

    @Test
    public void bottomTabsShowOneScreenEachAndMarkTheChecked() throws Exception {
        HomeActivity home = home();
        BottomNavigationView tabs = home.findViewById(R.id.bnve);
        // Each of the four menu items has an icon.
        for (int i = 0; i < 4; i++) assertNotNull(tabs.getMenu().getItem(i).getIcon());
        click(home.findViewById(R.id.navigation_gouwuche));
        FragmentManager fm = home.getSupportFragmentManager();
        // Fragments are tagged by tab position. Tag 2, the cart tab, becomes visible, while tag 0,
        // the first tab, is hidden.
        assertTrue(fm.findFragmentByTag("2") instanceof HomeTabGouwucheFragment);
        assertFalse(fm.findFragmentByTag("2").isHidden());
        assertTrue(fm.findFragmentByTag("0").isHidden());
        assertTrue(tabs.getMenu().findItem(R.id.navigation_gouwuche).isChecked());
    }

    // ---- helpers

    private static void pull(SwipeRefreshLayout refresh) throws Exception {
        // SwipeRefreshLayout keeps its listener in the private field mListener. Reading it by
        // reflection lets the helper set the spinner and run onRefresh as a swipe would, and a
        // rename of that field breaks this.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(refresh)).onRefresh();
    }

    /** The shown row of the given view type. */
    private static View row(RecyclerView list, int type) {
        // texts is called only for its effect before the children are read; its result is dropped.
        texts(list);
        // Only attached children are searched, so the row must be on screen; otherwise the
        // AssertionError names the missing type.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildViewHolder(list.getChildAt(i)).getItemViewType() == type) return list.getChildAt(i);
        }
        throw new AssertionError("no row of type " + type);
    }

    private static <T> T info(Intent intent, Class<T> type) {
        // The info extra is cast to the expected bean class, and a bean of another class fails
        // with ClassCastException.
        return type.cast(intent.getSerializableExtra("info"));
    }
}
