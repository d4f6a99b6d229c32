/*
 * Drives the store screens through Robolectric against the test server from ShopTestBase. Each
 * test logs in or opens the home screen, goes to a store page, the store list or the my tab, waits
 * with await for replies to render, then checks shown texts, started intents, toasts and the
 * server's tables. Some tests also write to those tables first (favourites, store applications) to
 * set up the state they check. The private helpers open a store by id after logging in, fetch a
 * store tab by its position tag, collect a tab's goods names and insert favourite rows.
 */
package com.android.xinyunqilianmeng;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.android.xinyunqilianmeng.view.activity.goods.GoodsDetailsActivity;
import com.android.xinyunqilianmeng.view.activity.home.HomeActivity;
import com.android.xinyunqilianmeng.view.activity.home.SearchActivity;
import com.android.xinyunqilianmeng.view.activity.store.ApplyOpenStoreActivity;
import com.android.xinyunqilianmeng.view.activity.store.StoreActivity;
import com.android.xinyunqilianmeng.view.activity.store.StoreDetailActivity;
import com.android.xinyunqilianmeng.view.activity.store.StoreListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A store's page with its tabs, details and favourite; the store list. */
public class StoreTest extends ShopTestBase {

    @Test
    public void theSelfRunStoreFromHomeShowsItsGoodsByTabAndIsFavourited() throws Exception {
        HomeActivity home = home();
        View page = home.getWindow().getDecorView();   // the home tab's list shows once loaded
        await(() -> texts(page).contains("自营专区"));
        tap(page, "自营专区");
        StoreActivity store = next(home, StoreActivity.class);
        View screen = store.getWindow().getDecorView();
        await(() -> texts(screen).containsAll(Arrays.asList("不粘炒锅", "新云自营旗舰店")));   // the goods' reply and the store's own
        List<String> shown = texts(screen);
        // The fan count starts at 0 because no favourite row exists yet. 海南香蕉 belongs to store 3
        // (see the stacked-store test), so its absence shows that only this store's goods are
        // listed.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("新云自营旗舰店", "粉丝", "0", "收藏", "新云X1智能手机", "每日坚果礼盒", "¥58.0")));
        assertFalse(shown.contains("海南香蕉"));
        // getCompoundDrawables returns left, top, right and bottom, so index 1 is the icon drawn
        // above each tab's label.
        for (int tab : new int[]{R.id.shoucang_tv, R.id.quanbushangpin_tv, R.id.zuixinshangpin_tv, R.id.huodongshangpin_tv}) {
            assertNotNull(((TextView) store.findViewById(tab)).getCompoundDrawables()[1]);  // each tab's icon from the start
        }

        // The search box opens a search limited to this store, and the store reached from 自营专区
        // carries id "1".
        click(store, R.id.clear_et);
        assertEquals("1", opened(store, SearchActivity.class).getStringExtra("storeId"));

        // One tap changes the label and the fan count on screen and stores a row of type store
        // with favId 1. The server check shows the change was sent, not only drawn.
        click(store, R.id.guanzhu_tv);
        await(() -> "收藏成功".equals(toast()));
        assertEquals("已收藏", text(store, R.id.guanzhu_tv));
        assertEquals("1", text(store, R.id.fensi_tv));
        assertNotNull(server.find("favorites", "favType", "store"));
        assertEquals("1", server.find("favorites", "favType", "store").get("favId").getAsString());

        // Each tab fragment is tagged by its position: 1 for all goods, 2 for newest and 3 for
        // activity goods, matching the tab clicked just before each tab() call.
        click(store, R.id.quanbushangpin_tv);
        View all = tab(store, 1);
        await(() -> texts(all).containsAll(Arrays.asList("手机", "零食", "厨具", "新云X1智能手机")));
        click(store, R.id.huodongshangpin_tv);
        View activity = tab(store, 3);
        await(() -> texts(activity).contains("零食"));
        // The activity tab first lists categories. Picking 零食 loads its goods, marked 秒杀, and
        // tapping one opens its details with id 8 and type 20.
        tap(activity, "零食");
        await(() -> texts(activity).contains("秒杀"));
        tap(activity, "每日坚果礼盒");
        Intent detail = opened(store, GoodsDetailsActivity.class);
        // getIntExtra falls back to 0, so a missing extra fails here instead of passing.
        assertEquals(8, detail.getIntExtra("id", 0));
        assertEquals(20, detail.getIntExtra("type", 0));
    }

    @Test
    public void theStoreListFromHomeSearchesByNameAndOpensAStore() throws Exception {
        HomeActivity home = home();
        // The search-type picker opens a popup, and choosing its store entry starts the store
        // list.
        click(home.findViewById(R.id.select_sear_type_tv));
        click(popup().findViewById(R.id.dianpu_tv));
        StoreListActivity list = next(home, StoreListActivity.class);
        View screen = list.getWindow().getDecorView();
        await(() -> texts(screen).contains("鲜果食品店"));
        assertTrue(texts(screen).containsAll(Arrays.asList("新云自营旗舰店", "优声数码专营店")));

        type(list, R.id.dianpu_cet, "数码");
        click(list, R.id.search_tv);
        // The list reloads asynchronously, so the test waits for the non-matching store to
        // disappear before checking the one that matches 数码.
        await(() -> !texts(screen).contains("鲜果食品店"));
        assertTrue(texts(screen).contains("优声数码专营店"));
        tap(list.findViewById(R.id.recyclerView), "优声数码专营店");
        // Tapping a row passes the store id as a String extra named id.
        assertEquals("2", opened(list, StoreActivity.class).getStringExtra("id"));
    }

    @Test
    public void newGoodsComeNewestFirstAndAPriceFilterNarrowsOnlyItsOwnTab() throws Exception {
        StoreActivity store = store("2");
        click(store, R.id.quanbushangpin_tv);
        View all = tab(store, 1);
        // each list waits for its next page's (empty) reply, which would else land after a filter's as its page 1
        await(() -> texts(all).contains("没有更多数据了"));
        // Store 2 has two goods. The all-goods tab and the newest tab list them in opposite
        // orders, so comparing both checks each tab's own ordering.
        assertEquals(Arrays.asList("降噪头戴耳机", "无线蓝牙耳机"), names(all));
        click(store, R.id.zuixinshangpin_tv);
        View fresh = tab(store, 2);
        await(() -> texts(fresh).contains("没有更多数据了"));
        assertEquals(Arrays.asList("无线蓝牙耳机", "降噪头戴耳机"), names(fresh));

        // The filter icon opens a price popup. With 500-1000, only 降噪头戴耳机 stays in the newest tab.
        click(fresh.findViewById(R.id.guolv_iv));
        tap(popup(), "500-1000");
        await(() -> names(fresh).equals(Arrays.asList("降噪头戴耳机")));
        click(store, R.id.quanbushangpin_tv);
        // Going back to the all-goods tab still shows both goods, so the filter changed only the
        // tab it was set on.
        assertEquals(Arrays.asList("降噪头戴耳机", "无线蓝牙耳机"), names(all));

        click(all.findViewById(R.id.guolv_iv));
        tap(popup(), "1000-3000");
        // No good falls in 1000-3000, so the tab shows its empty text. Choosing the 价格筛选 entry
        // afterwards brings both goods back.
        await(() -> texts(all).contains("暂无数据"));
        click(all.findViewById(R.id.guolv_iv));
        tap(popup(), "价格筛选");
        await(() -> names(all).size() == 2);
    }

    @Test
    public void theStorePageShowsTheDetailsAndCallsTheSellerWhenItHasAPhone() throws Exception {
        StoreActivity store = store("1");
        View screen = store.getWindow().getDecorView();
        await(() -> texts(screen).contains("新云自营旗舰店"));
        tap(screen, "店铺详情");
        StoreDetailActivity detail = next(store, StoreDetailActivity.class);
        // The detail page loads on its own, so the test waits for one line before checking the
        // rest.
        await(() -> texts(detail.getWindow().getDecorView()).contains("联系人：王经理"));
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("店铺名称：新云自营旗舰店",
                "店铺地址：广东省 深圳市 南山区科技园1号", "联系电话：400-800-1234")));

        // The tap goes to the store screen, which stays reachable in the test after the detail
        // activity has started.
        tap(screen, "联系卖家");
        Intent[] dial = new Intent[1];
        // getNextStartedActivity removes the intent from the shadow's queue, so the lambda keeps
        // it in a one-element array. The array is used because a lambda can only assign to a
        // captured local through an object.
        await(() -> (dial[0] = shadowOf(store).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_DIAL, dial[0].getAction());
        assertEquals("tel:400-800-1234", dial[0].getDataString());
    }

    @Test
    public void aStoreOpenedOverAnotherHasTabsOfItsOwnAndMayHaveNoPhone() throws Exception {
        StoreActivity first = store("1");
        await(() -> texts(first.getWindow().getDecorView()).contains("不粘炒锅"));
        // A second StoreActivity for store 3 gets its own controller while the first stays alive,
        // to check that the two keep separate data and tab fragments.
        ActivityController<StoreActivity> over = Robolectric.buildActivity(StoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class).putExtra("id", "3")).setup();
        View screen = over.get().getWindow().getDecorView();
        await(() -> texts(screen).contains("海南香蕉"));
        assertFalse(texts(screen).contains("不粘炒锅"));
        tap(screen, "联系卖家");
        // Store 3 has no phone, so the contact tap only shows a toast and starts no dial.
        await(() -> "店铺暂没有预留电话".equals(toast()));
        click(over.get(), R.id.quanbushangpin_tv);
        await(() -> texts(tab(over.get(), 1)).contains("水果"));
        // Destroying the second activity leaves the first as the only one in use for the checks
        // that follow.
        over.pause().stop().destroy();

        click(first, R.id.quanbushangpin_tv);
        View all = tab(first, 1);
        await(() -> texts(all).contains("厨具"));
        // The first store's all-goods tab still lists only its own categories, with none of store
        // 3's.
        assertFalse(texts(all).contains("水果"));
    }

    @Test
    public void aFavouriteStoreShowsItsFansAndUnfavouringRemovesOnlyTheUsers() throws Exception {
        // Both rows favour store 2, one from member 1 and one from member 2, so the fan count
        // starts at 2.
        favourite("1", "2");
        favourite("2", "2");
        StoreActivity store = store("2");
        await(() -> "2".equals(text(store, R.id.fensi_tv)));
        assertEquals("已收藏", text(store, R.id.guanzhu_tv));
        click(store, R.id.guanzhu_tv);
        await(() -> "取消收藏成功".equals(toast()));
        assertEquals("收藏", text(store, R.id.guanzhu_tv));
        assertEquals("1", text(store, R.id.fensi_tv));
        assertEquals(1, server.table("favorites").size());
        // Only member 2's row remains, which shows the logged-in user is member 1 and that
        // unfavouring deletes only that user's row.
        assertEquals("2", server.table("favorites").get(0).getAsJsonObject().get("memberId").getAsString());
    }

    @Test
    public void anOpenedStoreApplicationIsAStoreOfItsOwnReachedFromTheMyTab() throws Exception {
        logIn();
        // openStream sends the addStore request and close drops the reply. Only the application
        // row the server stores matters.
        new URL(server.url() + "store/addStore?memberId=1&storeName=%E5%B0%8F%E5%BC%A0%E6%9D%82%E8%B4%A7%E5%BA%97"
                + "&storePhone=13800138000&storeAddress=%E4%B8%80%E5%8F%B7").openStream().close();
        JsonObject application = server.find("storeApplications", "memberId", "1");
        assertEquals(4, application.get("id").getAsInt());   // past the catalog's stores 1-3
        application.addProperty("storeState", 1);   // the operator opens the store
        // The ll_zhang_dan entry on the my tab opens the store application screen. Its name view
        // leads to the store now opened.
        ApplyOpenStoreActivity open = openFromMyTab(myTab(start(HomeActivity.class)), R.id.ll_zhang_dan, ApplyOpenStoreActivity.class);
        click(open, R.id.tv_name);
        StoreActivity store = next(open, StoreActivity.class);
        await(() -> "小张杂货店".equals(text(store, R.id.name_tv)));
        tap(store.getWindow().getDecorView(), "店铺详情");
        StoreDetailActivity detail = next(store, StoreDetailActivity.class);
        await(() -> texts(detail.getWindow().getDecorView()).contains("联系电话：13800138000"));

        StoreListActivity list = start(StoreListActivity.class);
        View stores = list.getWindow().getDecorView();
        // The new store also shows up in the store list and is kept by a search on part of its
        // name.
        await(() -> texts(stores).contains("小张杂货店"));
        type(list, R.id.dianpu_cet, "小张");
        click(list, R.id.search_tv);
        await(() -> !texts(stores).contains("鲜果食品店"));
        assertTrue(texts(stores).contains("小张杂货店"));
    }

    @Test
    public void theMyTabShowsTheSelfRunStoresGoods() throws Exception {
        HomeActivity home = myTab(home());
        // The my tab's fragment is tagged "3". Its grid lists the self-run store's goods, and a
        // tap opens details with the good's id.
        View grid = home.getSupportFragmentManager().findFragmentByTag("3").getView().findViewById(R.id.recyclerView);
        await(() -> texts(grid).containsAll(Arrays.asList("新云X1智能手机", "每日坚果礼盒", "不粘炒锅")));
        tap(grid, "不粘炒锅");
        assertEquals(10, opened(home, GoodsDetailsActivity.class).getIntExtra("id", 0));
    }

    // ---- helpers

    private static StoreActivity store(String id) throws Exception {
        // Logging in comes first, before the store page is started, so the page's requests run as
        // a logged-in user.
        logIn();
        return start(StoreActivity.class, new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class).putExtra("id", id));
    }

    /** The view of the store's tab at that position, as the tab bar shows it. */
    private static View tab(StoreActivity store, int position) {
        Fragment tab = store.getSupportFragmentManager().findFragmentByTag("" + position);
        // Checking that the fragment is not hidden shows that the clicked tab is the one on
        // screen, so its view is the one being read.
        assertFalse(tab.isHidden());
        return tab.getView();
    }

    /** The goods names the tab's page now shows (the item name views). */
    private static List<String> names(View tab) {
        View page = tab.findViewById(R.id.viewpage);
        List<String> out = new java.util.ArrayList<>();
        // Only text views with the item-name id are counted, so category labels and prices are
        // left out. Names come in the order texts returns the views.
        for (View v : texts(page, null)) if (v.getId() == R.id.tv_name) out.add(((android.widget.TextView) v).getText().toString());
        return out;
    }

    private static void favourite(String memberId, String storeId) {
        JsonObject f = new JsonObject();
        // The id is one more than the current row count, so rows added to an empty table get 1,
        // then 2.
        f.addProperty("id", server.table("favorites").size() + 1);
        f.addProperty("memberId", memberId);
        f.addProperty("favId", storeId);
        f.addProperty("favType", "store");
        f.addProperty("favTime", 0);
        server.table("favorites").add(f);
    }
}
