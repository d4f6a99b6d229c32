/*
 * Checks the My tab's list screens against the test server: favourites and footprints, messages
 * with their read marks, invited members with the QR invitation and its share, agent goods, and
 * flash-sale purchases. Several runs seed tables through add under the server's lock, then log in
 * and start a screen directly, so the first load sees the data. The helpers wait for a text before
 * returning a list, read red-dot visibility row by row, and decode QR pictures with ZXing to
 * compare the encoded link.
 */
package com.android.xinyunqilianmeng;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.android.xinyunqilianmeng.view.activity.goods.GoodsDetailsActivity;
import com.android.xinyunqilianmeng.view.activity.home.HomeActivity;
import com.android.xinyunqilianmeng.view.activity.login.ReigstActivity;
import com.android.xinyunqilianmeng.view.activity.store.StoreActivity;
import com.android.xinyunqilianmeng.view.activity.user.AgentListActivity;
import com.android.xinyunqilianmeng.view.activity.user.BonusIntegralActivity;
import com.android.xinyunqilianmeng.view.activity.user.CollectionActivity;
import com.android.xinyunqilianmeng.view.activity.user.DisplayQRCodeActivity;
import com.android.xinyunqilianmeng.view.activity.user.FootprintActivity;
import com.android.xinyunqilianmeng.view.activity.user.MessageActivity;
import com.android.xinyunqilianmeng.view.activity.user.MoreMessageActivity;
import com.android.xinyunqilianmeng.view.activity.user.MyPopularityActivity;
import com.android.xinyunqilianmeng.view.activity.user.SpikeListActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The user's collections, footprints, messages, invitations, agent goods and flash-sale purchases. */
public class ListsTest extends ShopTestBase {

    @Test
    public void favouritedGoodsAndStoreAndViewedGoodsShowInTheMyTabLists() throws Exception {
        HomeActivity home = home();
        View page = home.getWindow().getDecorView();
        await(() -> texts(page).contains("自营专区"));
        // The store is reached by tapping the home page's 自营专区 once it has loaded.
        tap(page, "自营专区");
        StoreActivity store = next(home, StoreActivity.class);
        // the store's own reply (its name, whether it is favourited) and its goods' come apart
        await(() -> texts(store.getWindow().getDecorView()).containsAll(Arrays.asList("新云X1智能手机", "新云自营旗舰店")));
        // Following the store adds a store favourite, and opening its phone afterwards records a
        // footprint.
        click(store, R.id.guanzhu_tv);
        await(() -> "收藏成功".equals(toast()));
        tap(store.getWindow().getDecorView(), "新云X1智能手机");
        loaded(next(store, GoodsDetailsActivity.class));

        FootprintActivity footprint = openFromMyTab(myTab(home), R.id.ll_zuo_ji, FootprintActivity.class);
        View prints = footprint.getWindow().getDecorView();
        await(() -> texts(prints).contains("¥1999.00"));
        // The footprint list holds exactly a date header in MM月dd日 form, then the price and points
        // of the single viewed goods.
        assertEquals(Arrays.asList(new SimpleDateFormat("MM月dd日").format(new Date()), "¥1999.00", "积分: 100"), texts(prints));
        tap(prints, "¥1999.00");
        assertEquals(2, opened(footprint, GoodsDetailsActivity.class).getIntExtra("id", 0));
        // The footprint menu opens a dialog whose 收藏 entry favourites the viewed goods.
        click(footprint.findViewById(R.id.iv_menu));
        ShadowToast.reset();   // the store's favourite showed the same toast
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "收藏");
        await(() -> "收藏成功".equals(toast()));

        CollectionActivity collection = openFromMyTab(home, R.id.ll_shou_cang, CollectionActivity.class);
        View screen = collection.getWindow().getDecorView();
        await(() -> texts(screen).contains("新云X1智能手机"));
        // Goods favourites show price, points and today's date in MM/dd form.
        assertTrue(texts(screen).containsAll(Arrays.asList("¥1999.00", "积分: 100", new SimpleDateFormat("MM/dd").format(new Date()))));
        tap(screen, "新云X1智能手机");
        assertEquals(2, opened(collection, GoodsDetailsActivity.class).getIntExtra("id", 0));
        click(collection, R.id.tv_dianpu);
        // Switching to the store tab selects it and deselects the goods tab. The tab then lists
        // the store followed earlier.
        assertTrue(collection.findViewById(R.id.tv_dianpu).isSelected() && !collection.findViewById(R.id.tv_baobei).isSelected());
        await(() -> texts(screen).contains("新云自营旗舰店"));
        tap(screen, "新云自营旗舰店");
        // The store id travels as the string "1".
        assertEquals("1", opened(collection, StoreActivity.class).getStringExtra("id"));
    }

    @Test
    public void messagesShowByTypeOpenNewestFirstAndAreMarkedRead() throws Exception {
        HomeActivity home = myTab(home());
        MessageActivity messages = openFromMyTab(home, R.id.iv_message, MessageActivity.class);
        RecyclerView list = list(messages, "系统消息");
        // Texts made only of digits and slashes, such as dates, are filtered out, so the check
        // compares type names and latest messages in the order shown.
        assertEquals(Arrays.asList("系统消息", "积分商城上新啦，快来兑换", "订单消息", "您的订单1003已付款，等待发货", "审查消息", "您的开店申请已提交审核"),
                texts(list).stream().filter(t -> !t.matches("[0-9/]+")).collect(Collectors.toList()));
        // The first two types have unread messages, and the third has none.
        assertEquals(Arrays.asList(true, true, false), redDots(list));

        tap(list, "系统消息");
        MoreMessageActivity more = next(messages, MoreMessageActivity.class);
        assertEquals(Arrays.asList("积分商城上新啦，快来兑换", "欢迎注册新云商城"),
                texts(more.findViewById(R.id.recyclerView)).stream().filter(t -> !t.contains(":")).collect(Collectors.toList()));
        // Opening the system messages marks message 2 read, while message 3 stays unread.
        assertEquals(1, server.find("messages", "id", "2").get("isRead").getAsInt());
        assertEquals(0, server.find("messages", "id", "3").get("isRead").getAsInt());

        MessageActivity again = openFromMyTab(home, R.id.iv_message, MessageActivity.class);
        RecyclerView list2 = list(again, "系统消息");
        // Reopened, the first type's dot is gone while the second type's dot stays.
        assertEquals(Arrays.asList(false, true, false), redDots(list2));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // real pixels: the QR codes are decoded, the share's thumbnail compressed as on a device
    public void invitationsShowTheInvitedMembersAndAQrCodeSharedToWeChat() throws Exception {
        HomeActivity home = myTab(home());
        MyPopularityActivity popularity = openFromMyTab(home, R.id.ll_miao_sha, MyPopularityActivity.class);
        View invited = view(popularity, R.id.recyclerView);
        await(() -> texts(invited).contains("赵六"));
        // Invited members show name, phone and date, newest first.
        assertEquals(Arrays.asList("赵六", "13900139002", "2024/05/20", "王五", "13900139001", "2024/05/10"), texts(invited));
        // The counts read 2 invited and 0 active.
        assertEquals(Arrays.asList("2", "0"), Arrays.asList(text(popularity, R.id.num_tv), text(popularity, R.id.huoyue_tv)));

        // The card is held in a one-element array because the lambda can capture only effectively
        // final locals. The click is repeated inside the wait until the popup shows a QR picture.
        View[] card = new View[1];
        await(() -> {
            click(popularity, R.id.tv_invitation);
            card[0] = popup();
            return shown(card[0]) != null;
        });
        // The invitation QR encodes the register link with the user's code 1.
        assertEquals("http://www.register.example/mobile/register?code=1", qrText(shown(card[0])));
        // texts is called for its effect only before the share button is clicked.
        texts(card[0]);
        click(card[0].findViewById(R.id.tvShareWX));
        Intent wechat = started(popularity);
        assertEquals("com.tencent.mm", wechat.getComponent().getPackageName());
        // Scene 0 here and scene 1 below tell the two share buttons apart. The picture sent is
        // decoded again and must hold the same link.
        assertEquals(0, wechat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        byte[] image = wechat.getByteArrayExtra("_wximageobject_imageData");
        assertEquals("http://www.register.example/mobile/register?code=1", qrText(BitmapFactory.decodeByteArray(image, 0, image.length)));

        DisplayQRCodeActivity code = openFromMyTab(home, R.id.iv_qr_code, DisplayQRCodeActivity.class);
        await(() -> shown(code.getWindow().getDecorView()) != null);
        // The QR screen's code uses a different host from the invitation card but the same code 1.
        assertEquals("http://www.qrshop.example/mobile/register?code=1", qrText(shown(code.getWindow().getDecorView())));
        tap(code.getWindow().getDecorView(), "分享");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvShareWXQ));
        Intent moments = started(code);
        assertEquals(1, moments.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        image = moments.getByteArrayExtra("_wximageobject_imageData");
        assertEquals("http://www.qrshop.example/mobile/register?code=1", qrText(BitmapFactory.decodeByteArray(image, 0, image.length)));
    }

    @Test
    public void anAgentShareListsItsGoodsByGoodsCode() throws Exception {
        BonusIntegralActivity bonus = openFromMyTab(myTab(home()), R.id.ll_fen_hong_ji_fen, BonusIntegralActivity.class);
        // 705 is the total the bonus screen shows once it has loaded.
        await(() -> "705".equals(text(bonus, R.id.tv_total_intgral)));
        click(bonus, R.id.rl_sheng);
        click(bonus, R.id.tv_look_goods);
        AgentListActivity agents = next(bonus, AgentListActivity.class);
        RecyclerView list = list(agents, "没有更多数据了");
        // Agent goods are grouped by goods code. At first the list shows only the group names, and
        // tapping one lists its goods beneath it.
        assertEquals(Arrays.asList("数码产品", "生鲜食品", "没有更多数据了"), texts(list));
        tap(list, "数码产品");
        assertEquals(Arrays.asList("数码产品", "新云X1智能手机", "¥1999.00", "积分：100", "无线蓝牙耳机", "¥299.00", "积分：20", "生鲜食品", "没有更多数据了"),
                texts(list));
    }

    @Test
    public void flashSalePurchasesShowWithTheirSessionsCountdown() throws Exception {
        SpikeListActivity spikes = openFromMyTab(myTab(home()), R.id.ll_qian_bao, SpikeListActivity.class);
        RecyclerView list = list(spikes, "每日坚果礼盒");
        List<String> shown = texts(list);
        // The first row reads name, points, price and the countdown label.
        assertEquals(Arrays.asList("无线蓝牙耳机", "积分：20", "¥299.0", "距结束"), shown.subList(0, 4));
        // The next goods name sits six texts after the first countdown label.
        assertEquals("每日坚果礼盒", shown.get(shown.indexOf("距结束") + 6));
        assertEquals("11", text(list.getChildAt(0), R.id.time_1));  // hours left of the all-day session at 12:30
    }

    @Test
    public void collectionsAndFootprintsAreTheUsersOwnNewestFirstAndCrowdfundingOpensByItsCommon() throws Exception {
        // now is in seconds, the same unit as the favTime and browseTime values seeded below.
        long now = System.currentTimeMillis() / 1000;
        synchronized (server) {
            add("crowdfundings", "{crowdfundingId: 2, goodsCommonid: 2, goodsId: 3, goodsPromotionPrice: 1599.0}");
            // Member 1's favourites are goods 3, older, and goods 5, newer. Member 2's goods 9
            // must not appear.
            add("favorites", "{id: 1, memberId: '1', favId: '3', favType: 'goods', favTime: " + (now - 100) + "}");
            add("favorites", "{id: 2, memberId: '1', favId: '5', favType: 'goods', favTime: " + now + "}");
            add("favorites", "{id: 3, memberId: '2', favId: '9', favType: 'goods', favTime: " + now + "}");
            add("goodsBrowse", "{id: 1, memberId: 1, goodsId: 3, goodsCommonid: 2, browseTime: " + (now - 86400) + "}");
            add("goodsBrowse", "{id: 2, memberId: 1, goodsId: 5, goodsCommonid: 4, browseTime: " + now + "}");
            add("goodsBrowse", "{id: 3, memberId: 2, goodsId: 9, goodsCommonid: 7, browseTime: " + now + "}");
        }
        logIn();
        CollectionActivity collection = start(CollectionActivity.class);
        View screen = collection.getWindow().getDecorView();
        await(() -> texts(screen).contains("新云X1智能手机"));
        List<String> goods = texts(screen);
        // Newest first puts goods 5's apples above the phone, and member 2's beef jerky is absent.
        assertTrue(goods.indexOf("烟台红富士苹果") < goods.indexOf("新云X1智能手机") && !goods.contains("麻辣牛肉干"));
        tap(screen, "新云X1智能手机");
        // Goods 3 belongs to common 2 and has a crowdfunding entry, so its favourite opens the
        // detail of id 2 with type 30.
        assertOpensCommon(collection);
        click(collection, R.id.tv_dianpu);
        // No store favourites were seeded, so the store tab is empty.
        await(() -> texts(screen).contains("暂无数据"));

        FootprintActivity footprint = start(FootprintActivity.class);
        View prints = footprint.getWindow().getDecorView();
        // More than three texts means both day groups have loaded.
        await(() -> texts(prints).size() > 3);
        SimpleDateFormat day = new SimpleDateFormat("MM月dd日");
        // There are two day groups: today holds goods 5 at ¥39.90, and the day before (now minus
        // 86400 seconds) holds goods 3 at its crowdfunding price ¥1599.0.
        assertEquals(Arrays.asList(day.format(new Date()), "¥39.90", "积分: 5", day.format(new Date(now * 1000 - 86400000)), "¥1599.0", "积分: 100"),
                texts(prints));
        tap(prints, "¥1599.0");
        assertOpensCommon(footprint);
    }

    /** The screen opens the detail of goods 3's common (2) as crowdfunding goods, once the server named it. */
    private static void assertOpensCommon(android.app.Activity from) {
        Intent detail = opened(from, GoodsDetailsActivity.class);
        // Both extras are compared as one list, so a failure shows the pair.
        assertEquals(Arrays.asList(2, 30), Arrays.asList(detail.getIntExtra("id", 0), detail.getIntExtra("type", 0)));
    }

    @Test
    public void aMemberRegisteredWithTheUsersCodeIsListedAndOneWhoHasOrderedIsActive() throws Exception {
        String phone = "13912345678";
        ReigstActivity reg = start(ReigstActivity.class);
        type(reg, R.id.register_phone_et, phone);
        click(reg, R.id.get_yanzyengma_tv);
        // The code the server issued for this phone is read back from the server and typed in.
        await(() -> server.smsCode(phone) != null);
        // The inviter code 1 ties the new member to the user who logs in afterwards.
        type(reg, R.id.yaoqingren_yanzhengma_tv, "1");
        type(reg, R.id.yanzhengma_et, server.smsCode(phone));
        type(reg, R.id.mima_et, "abc123");
        type(reg, R.id.name_tv, "孙七");
        type(reg, R.id.card_tv, "110101199001011234");
        click(reg, R.id.agree_xieyi_tv);
        click(reg, R.id.zhuce_btn);
        // Registration is finished once the activity finishes.
        await(reg::isFinishing);
        synchronized (server) {
            // An order for the new member 3 makes that member active, giving an active count of 1.
            add("orders", "{id: 7, memberId: 3, orderState: 10, goods: []}");
        }
        logIn();
        MyPopularityActivity popularity = start(MyPopularityActivity.class);
        await(() -> "1".equals(text(popularity, R.id.huoyue_tv)));
        // The invited count rises from 2 to 3, and the newest member is listed first with today's
        // date as yyyy/MM/dd.
        assertEquals("3", text(popularity, R.id.num_tv));
        assertEquals(Arrays.asList("孙七", phone, new SimpleDateFormat("yyyy/MM/dd").format(new Date())),
                texts(popularity.findViewById(R.id.recyclerView)).subList(0, 3));
    }

    @Test
    public void anAgentShareWithoutGoodsShowsNoneAndAnotherMembersIsRefused() throws Exception {
        synchronized (server) {
            // Agent 4 belongs to member 2 rather than the logged-in member, so its list shows the
            // failure text. Agent 3 simply has no goods.
            add("agents", "{id: 4, memberId: 2, level: 'area', areaId: 3, map: 1}");
        }
        logIn();
        AgentListActivity none = start(AgentListActivity.class, agent(3));
        await(() -> texts(none.getWindow().getDecorView()).contains("暂无数据"));
        AgentListActivity refused = start(AgentListActivity.class, agent(4));
        await(() -> texts(refused.getWindow().getDecorView()).contains("加载失败，请检查网络"));
    }

    @Test
    public void flashSalePurchasesOfAComingOrEndedSessionShowSoAndCancelledOrdersNone() throws Exception {
        synchronized (server) {
            // Spike 1 gets no time left. Order 7, in state 20, brings a coming row at ¥49.9, while
            // order 8, in state 0, adds no row.
            server.find("spikes", "spikeId", "1").addProperty("spikeLasttime", 0);
            add("orders", "{id: 7, memberId: 1, orderState: 20, goods: [{goodsId: 6, goodsNum: 1, goodsPrice: 49.9}]}");
            add("orders", "{id: 8, memberId: 1, orderState: 0, goods: [{goodsId: 8, goodsNum: 1, goodsPrice: 58.0}]}");
        }
        logIn();
        SpikeListActivity spikes = start(SpikeListActivity.class);
        RecyclerView list = list(spikes, "没有更多数据了");
        assertEquals(Arrays.asList("烟台红富士苹果", "积分：5", "¥49.9", "即将开始", "无线蓝牙耳机", "积分：20", "¥299.0", "已结束",
                "每日坚果礼盒", "积分：10", "¥88.0", "已结束", "没有更多数据了"), texts(list));
        // Only the coming session's buy button is enabled.
        assertTrue(list.getChildAt(0).findViewById(R.id.qianggou_tv).isEnabled());
        assertFalse(list.getChildAt(1).findViewById(R.id.qianggou_tv).isEnabled());
    }

    private static Intent agent(int id) {
        // The agent is passed as the int extra agent_id.
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AgentListActivity.class).putExtra("agent_id", id);
    }

    /** The screen's list once the screen shows the text. */
    private static RecyclerView list(android.app.Activity a, String text) {
        // Waits for the text anywhere in the window, then returns the screen's recyclerView.
        await(() -> texts(a.getWindow().getDecorView()).contains(text));
        return a.findViewById(R.id.recyclerView);
    }

    private static List<Boolean> redDots(RecyclerView list) {
        // texts is called only for its effect. Each attached row then gives one entry, which is
        // true when its red dot is visible.
        texts(list);
        List<Boolean> dots = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) dots.add(list.getChildAt(i).findViewById(R.id.red_dot).getVisibility() == View.VISIBLE);
        return dots;
    }

    /** The picture the QR code view under a view shows, or null. */
    private static Bitmap shown(View v) {
        // The drawable is cast to BitmapDrawable, and the result is null while the view has no
        // picture yet.
        BitmapDrawable d = (BitmapDrawable) ((ImageView) v.findViewById(R.id.iv_qr_code)).getDrawable();
        return d == null ? null : d.getBitmap();
    }

    /** The text of the QR code in a picture, or null. */
    private static String qrText(Bitmap b) {
        // Pixels are read as ARGB ints for RGBLuminanceSource, then HybridBinarizer and
        // MultiFormatReader locate and decode the code. A NotFoundException gives null, so callers
        // compare the whole decoded text.
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
