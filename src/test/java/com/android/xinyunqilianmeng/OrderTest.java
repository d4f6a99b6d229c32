/*
 * Exercises buying and the order lists against the shared fake server: confirming orders from
 * goods or from the cart, paying through each pay option, cancelling, confirming receipt, order
 * detail with logistics, and evaluating. Each test acts through real screens and popups, then
 * checks the server's orders, scoreLogs and evaluateGoods tables. Order states seen here are 10
 * unpaid, 20 paid, 0 cancelled and 40 received and awaiting evaluation. Seed edits are made inside
 * synchronized blocks on the server before the screen that reads them starts. The helpers read
 * blue points history, find one remark field among several with the same id, find the order page
 * on screen and the card around a store's name.
 */
package com.android.xinyunqilianmeng;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.xinyunqilianmeng.entity.home_good.OrderListBean;
import com.android.xinyunqilianmeng.view.activity.goods.AllCommentActivity;
import com.android.xinyunqilianmeng.view.activity.goods.AllOrderingActivity;
import com.android.xinyunqilianmeng.view.activity.goods.ChakanWoliuActivity;
import com.android.xinyunqilianmeng.view.activity.goods.GoodsDetailsActivity;
import com.android.xinyunqilianmeng.view.activity.goods.PingjiaActivity;
import com.android.xinyunqilianmeng.view.activity.goods.QuerenOrderActivity;
import com.android.xinyunqilianmeng.view.activity.goods.ZhifuSuccessActivity;
import com.android.xinyunqilianmeng.view.activity.home.HomeActivity;
import com.android.xinyunqilianmeng.view.activity.user.AddressManagerActivity;
import com.android.xinyunqilianmeng.view.fragment.goods.OrderDetailActivity;
import com.android.xinyunqilianmeng.view.fragment.goods.OrderFragment;
import com.github.library.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Confirming an order and paying, the order lists, an order's detail and logistics, evaluating. */
public class OrderTest extends ShopTestBase {

    @Test
    public void buyPointsGoodsForAnotherAddressAndPayTheCashInBluePoints() throws Exception {
        // Sets the pay password before buying, because blue points payment asks for it later in
        // this test.
        setPayPassword("135790");
        // Adds a second, non-default address so the order can be switched to it.
        addAddress();
        GoodsDetailsActivity detail = goodsFromSearch("牛肉", "麻辣牛肉干");
        assertTrue(texts(detail.getWindow().getDecorView()).contains("积分：200"));
        click(detail, R.id.tv_zhichi);
        click(popup().findViewById(R.id.tv_zhichi));
        QuerenOrderActivity order = next(detail, QuerenOrderActivity.class);
        View screen = order.getWindow().getDecorView();
        // The freight arrives after the screen opens; when it is shown the total is 15.0 goods
        // plus 6.0 freight = 21.0, with the 200 points listed as a deduction.
        await(() -> texts(screen).contains("快递：6.0元"));
        assertTrue(texts(screen).containsAll(Arrays.asList("张三", "麻辣牛肉干", "¥15.0", "-200.0", "¥21.0")));

        click(order, R.id.select_address_ll);
        AddressManagerActivity addresses = next(order, AddressManagerActivity.class);
        await(() -> texts(addresses.getWindow().getDecorView()).contains("李四"));
        // Picking the second address returns to the order screen, which must now show that
        // address.
        tap(addresses.getWindow().getDecorView(), "李四");
        await(() -> texts(screen).contains("广东省 广州市 天河区石牌街道 天河路2号"));
        remark(order).setText("周末送货");
        click(order, R.id.tijiao_order_tv);
        View pay = awaitPopup(R.id.zhuce_btn);
        assertTrue(texts(pay).containsAll(Arrays.asList("21.0", "蓝积分支付")));
        // Option 4 pays in blue points and asks for the pay password in a second popup.
        click(pay.findViewById(R.id.select_4));
        click(pay.findViewById(R.id.zhuce_btn));
        ((TextView) awaitPopup(R.id.pop_editext_pwd).findViewById(R.id.pop_editext_pwd)).setText("135790");

        ZhifuSuccessActivity success = next(order, ZhifuSuccessActivity.class);
        await(() -> texts(success.getWindow().getDecorView()).containsAll(Arrays.asList("¥21.0", "麻辣牛肉干", "销量:40")));
        // A fresh order gets id 7, the next id after the seeded orders.
        JsonObject made = server.find("orders", "id", "7");
        assertEquals(20, made.get("orderState").getAsInt());
        assertEquals("blueScorePay", made.get("payMethod").getAsString());
        assertEquals(21.0, made.get("orderAmount").getAsDouble(), 0);
        assertEquals("周末送货", made.get("buyerMessage").getAsString());
        assertEquals("李四", made.get("reciverName").getAsString());
        // Two log entries: 200 points spent on the goods, then 21 spent as the cash amount paid in
        // blue points.
        assertEquals(Arrays.asList(-200, -21), lastScores(2));
        click(success.findViewById(R.id.order_detail_tv));
        // The detail link opens the order lists.
        opened(success, AllOrderingActivity.class);
    }

    @Test
    public void buyNowPaysByWeChatAsFarAsItsSdkAndAlipayLeavesTheOrderUnpaid() throws Exception {
        GoodsDetailsActivity detail = goodsFromSearch("手机", "新云X1智能手机");
        click(detail, R.id.tv_right);
        click(popup().findViewById(R.id.tv_right));
        QuerenOrderActivity order = next(detail, QuerenOrderActivity.class);
        await(() -> texts(order.getWindow().getDecorView()).contains("快递：免邮"));
        // Goods that are not points goods offer no blue points option, on the confirm screen or in
        // the pay popup.
        assertFalse(texts(order.getWindow().getDecorView()).contains("蓝积分"));
        click(order, R.id.tijiao_order_tv);
        View pay = awaitPopup(R.id.zhuce_btn);
        assertEquals(View.GONE, pay.findViewById(R.id.layout_4).getVisibility());
        // Submitting creates the order as unpaid (10) before any payment is tried.
        assertEquals(10, state(7));
        // The order line's goodsId leads back to the goods row, whose spec must be the one picked
        // in the detail popup.
        assertEquals("黑色", server.find("goods", "goodsId",
                server.find("orders", "id", "7").getAsJsonArray("goods").get(0).getAsJsonObject().get("goodsId").getAsString()).get("goodsSpec").getAsString());

        click(pay.findViewById(R.id.select_2));
        click(pay.findViewById(R.id.zhuce_btn));
        await(() -> "正常起调支付...".equals(toast()));  // handed to the WeChat SDK, which finds no WeChat app here
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq failed for wechat app")));
        click(pay.findViewById(R.id.select_3));  // 银联, which the server refuses
        click(pay.findViewById(R.id.zhuce_btn));
        await(() -> "暂不支持该支付方式".equals(toast()));
        click(pay.findViewById(R.id.select_1));
        click(pay.findViewById(R.id.zhuce_btn));
        await(() -> "支付失败".equals(toast()));  // the Alipay SDK's answer: no Alipay app or Alipay server here
        // None of the failed pay attempts may open the success screen, and the order stays unpaid.
        assertNull(started(order));
        assertEquals(10, state(7));
    }

    @Test
    public void settlingTheCartMakesAnOrderForEachStoreAndTakesThoseLinesOut() throws Exception {
        // Three cart lines across two stores, so settlement must split them into two orders.
        addCartLine(1, 2, 1);
        addCartLine(2, 5, 2);
        addCartLine(3, 7, 1);
        HomeActivity home = home();
        click(home.findViewById(R.id.navigation_gouwuche));
        View tab = home.getSupportFragmentManager().findFragmentByTag("2").getView();
        await(() -> texts(tab).contains("海南香蕉"));
        // Selecting all then settling moves every line to the confirm screen.
        click(tab.findViewById(R.id.tv_select_all));
        click(tab.findViewById(R.id.tv_settlement));
        QuerenOrderActivity order = next(home, QuerenOrderActivity.class);
        View screen = order.getWindow().getDecorView();
        await(() -> texts(screen).contains("快递：8.0元"));
        // The grand total joins both stores: 1999.0 from one plus 125.7 from the other = 2124.7.
        assertTrue(texts(screen).containsAll(Arrays.asList("快递：免邮", "¥2124.7", "新云自营旗舰店", "鲜果食品店")));
        ((TextView) ((View) texts(screen, "海南香蕉").get(0).getParent().getParent().getParent()).findViewById(R.id.maijiliuyan_et)).setText("要熟的");
        click(order, R.id.tijiao_order_tv);
        View pay = awaitPopup(R.id.zhuce_btn);
        assertTrue(texts(pay).contains("2124.7"));
        // Submitting empties the cart, even though nothing has been paid yet.
        assertEquals(0, server.table("cart").size());
        // The own store's order gets id 7 and the fruit store's two lines go into order 8.
        JsonObject own = server.find("orders", "id", "7"), fruit = server.find("orders", "id", "8");
        assertEquals(1999.0, own.get("orderAmount").getAsDouble(), 0);
        assertEquals(2, fruit.getAsJsonArray("goods").size());
        assertEquals(16.0, fruit.get("shippingFee").getAsDouble(), 0);
        assertEquals(125.7, fruit.get("orderAmount").getAsDouble(), 0);
        assertEquals("要熟的", fruit.get("buyerMessage").getAsString());

        // Pays with the popup's default option; payment fails and order 8 stays unpaid.
        click(pay.findViewById(R.id.zhuce_btn));
        await(() -> "支付失败".equals(toast()));
        assertEquals(10, state(8));
    }

    @Test
    public void bluePointsPayNeedsThePayPasswordSetAndRight() throws Exception {
        // Edits order 1 under the server's monitor before logging in, so the detail screen loads
        // the changed order.
        synchronized (server) {
            server.find("orders", "id", "1").addProperty("crowdType", 3);
        }
        logIn();
        OrderDetailActivity detail = start(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("id", "1"));
        await(() -> texts(detail.getWindow().getDecorView()).contains("等待买家付款"));
        click(detail, R.id.xiadan_zhifu_tv);
        View pay = awaitPopup(R.id.zhuce_btn);
        click(pay.findViewById(R.id.select_4));
        click(pay.findViewById(R.id.zhuce_btn));
        TextView password = awaitPopup(R.id.pop_editext_pwd).findViewById(R.id.pop_editext_pwd);
        password.setText("111111");
        // Any password is refused while the member has none set.
        await(() -> "请先设置支付密码".equals(toast()));
        setPayPassword("135790");
        // Once a password exists, a wrong one gives its own message and leaves the order unpaid.
        password.setText("111112");
        await(() -> "支付密码错误".equals(toast()));
        assertEquals(10, state(1));
        password.setText("135790");
        next(detail, ZhifuSuccessActivity.class);
        assertEquals(20, state(1));
        // Paying order 1 in blue points logs one spend of 48.
        assertEquals(Arrays.asList(-48), lastScores(1));
    }

    @Test
    public void pointsGoodsNeedEnoughPointsAndCancellingTheOrderGivesThemBack() throws Exception {
        synchronized (server) {
            // Raises the points price to 1000, so submitting must be refused and no order created.
            server.find("scoreGoods", "goodsId", "9").addProperty("score", 1000);
        }
        GoodsDetailsActivity detail = goodsFromSearch("牛肉", "麻辣牛肉干");
        click(detail, R.id.tv_zhichi);
        click(popup().findViewById(R.id.tv_zhichi));
        QuerenOrderActivity order = next(detail, QuerenOrderActivity.class);
        await(() -> texts(order.getWindow().getDecorView()).contains("快递：6.0元"));
        click(order, R.id.tijiao_order_tv);
        await(() -> "蓝积分不足".equals(toast()));
        assertNull(server.find("orders", "id", "7"));

        synchronized (server) {
            server.find("scoreGoods", "goodsId", "9").addProperty("score", 200);
        }
        click(order, R.id.tijiao_order_tv);
        // Closing the pay popup raises a dialog; its left button leaves the unpaid order and opens
        // the order list.
        click(awaitPopup(R.id.zhuce_btn).findViewById(R.id.dissmiss_iv));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_mydialog_left).performClick();
        AllOrderingActivity orders = next(order, AllOrderingActivity.class);
        await(() -> texts(page(orders)).contains("麻辣牛肉干"));
        // The 200 points are taken when the order is made, before any payment.
        assertEquals(Arrays.asList(-200), lastScores(1));
        tap(texts(page(orders), "取消订单").get(0), "取消订单");
        // Confirming the cancel sets the order to 0 and logs a refund of 200 after the spend.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_mydialog_right).performClick();
        await(() -> state(7) == 0);
        assertEquals(Arrays.asList(-200, 200), lastScores(2));
    }

    @Test
    public void ordersByStateCancelPayAndConfirmReceipt() throws Exception {
        // The unpaid entry on the My tab opens the list filtered to unpaid orders, so paid orders
        // must not appear.
        AllOrderingActivity orders = openFromMyTab(myTab(home()), R.id.ll_dai_fu_ku, AllOrderingActivity.class);
        await(() -> texts(page(orders)).containsAll(Arrays.asList("鲜果食品店", "新云自营旗舰店", "等待买家付款", "订单金额：¥47.9")));
        assertFalse(texts(page(orders)).contains("买家已付款"));
        // Switches to another tab and back before acting on the unpaid list.
        tap(orders.findViewById(R.id.magic_indicator8), "待评价");
        await(() -> texts(page(orders)).contains("麻辣牛肉干"));
        tap(orders.findViewById(R.id.magic_indicator8), "待付款");
        await(() -> texts(page(orders)).contains("新云自营旗舰店"));
        tap(card(orders, "新云自营旗舰店"), "取消订单");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_mydialog_right).performClick();
        // The cancelled order leaves the unpaid list and its state becomes 0.
        await(() -> !texts(page(orders)).contains("新云自营旗舰店"));
        assertEquals(0, state(2));
        tap(orders.findViewById(R.id.magic_indicator8), "待评价");
        await(() -> texts(page(orders)).contains("麻辣牛肉干"));
        tap(orders.findViewById(R.id.magic_indicator8), "待付款");
        // After another tab round trip the other unpaid order is still listed.
        await(() -> texts(page(orders)).contains("鲜果食品店"));

        tap(card(orders, "鲜果食品店"), "立即付款");
        OrderDetailActivity detail = next(orders, OrderDetailActivity.class);
        await(() -> texts(detail.getWindow().getDecorView()).contains("等待买家付款"));
        click(detail, R.id.xiadan_zhifu_tv);
        click(awaitPopup(R.id.zhuce_btn).findViewById(R.id.zhuce_btn));
        await(() -> "支付失败".equals(toast()));
        // Failed payment from the detail screen leaves order 1 unpaid.
        assertEquals(10, state(1));

        tap(orders.findViewById(R.id.magic_indicator8), "待收货");
        await(() -> texts(page(orders)).containsAll(Arrays.asList("卖家已发货", "确认收货")));
        tap(card(orders, "新云自营旗舰店"), "确认收货");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_mydialog_right).performClick();
        await(() -> !texts(page(orders)).contains("确认收货"));
        // Confirming receipt moves order 4 to 40, and its button leaves the list.
        assertEquals(40, state(4));
    }

    @Test
    public void unpaidOrdersPastTheirTimeAreCancelled() throws Exception {
        synchronized (server) {
            // Gives order 1 a thirty-minute limit; loading the unpaid list then shows it as
            // cancelled, with state 0 on the server.
            server.find("orders", "id", "1").addProperty("expireMinute", 30);
        }
        logIn();
        AllOrderingActivity orders = start(AllOrderingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllOrderingActivity.class).putExtra("type", 10));
        await(() -> texts(page(orders)).contains("新云自营旗舰店"));
        assertFalse(texts(page(orders)).contains("鲜果食品店"));
        assertEquals(0, state(1));
    }

    @Test
    public void orderDetailShowsTheOrderAndItsLogistics() throws Exception {
        AllOrderingActivity orders = openFromMyTab(myTab(home()), R.id.ll_dai_shou_huo, AllOrderingActivity.class);
        await(() -> texts(page(orders)).contains("新云X1智能手机"));
        tap(page(orders), "新云X1智能手机");
        OrderDetailActivity detail = next(orders, OrderDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        await(() -> texts(screen).contains("快件正在派送中"));
        // The detail shows the address, goods, spec, price, free shipping, order number and pay
        // method of order 4.
        assertTrue(texts(screen).containsAll(Arrays.asList("卖家已发货", "张三  13800138000", "北京市 北京市", "东城区东华门街道 东华门大街1号",
                "新云X1智能手机", "黑色", "¥1999.0", "免邮", "订单编号：4", "支付方式:微信支付", "2024-05-06 08:30:00")));

        click(detail, R.id.layout_2);
        ChakanWoliuActivity logistics = next(detail, ChakanWoliuActivity.class);
        View list = logistics.findViewById(R.id.recyclerview);
        await(() -> texts(list).size() > 0);
        // The logistics list shows entries newest first, each text followed by its time; empty
        // texts are dropped before comparing.
        assertEquals(Arrays.asList("快件正在派送中", "2024-05-06 08:30:00", "快件已到达 北京转运中心", "2024-05-05 20:00:00",
                "新云自营旗舰店 已发货", "2024-05-05 09:00:00"), texts(list).stream().filter(t -> !t.isEmpty()).collect(Collectors.toList()));
        assertTrue(texts(logistics.getWindow().getDecorView()).containsAll(Arrays.asList("未签收", "物流公司：顺丰速运", "运单编号：SF1004")));
    }

    @Test
    public void theDetailTotalsEachLineByItsQuantity() throws Exception {
        AllOrderingActivity orders = openFromMyTab(myTab(home()), R.id.ll_dai_ping_jia, AllOrderingActivity.class);
        await(() -> texts(page(orders)).contains("麻辣牛肉干"));
        tap(page(orders), "麻辣牛肉干");
        View screen = next(orders, OrderDetailActivity.class).getWindow().getDecorView();
        // The finished order holds two of the goods, so the subtotal is the unit price times 2,
        // giving 50.0.
        await(() -> texts(screen).contains("共计2件商品"));
        assertTrue(texts(screen).contains("小计：¥50.0"));
    }

    @Test
    public void evaluateAFinishedOrderWithStarsTextAndAPhoto() throws Exception {
        putPictures(1);
        AllOrderingActivity orders = openFromMyTab(myTab(home()), R.id.ll_dai_ping_jia, AllOrderingActivity.class);
        await(() -> texts(page(orders)).contains("麻辣牛肉干"));
        tap(page(orders), "评价");
        PingjiaActivity evaluate = next(orders, PingjiaActivity.class);
        View screen = evaluate.getWindow().getDecorView();
        assertTrue(texts(screen).containsAll(Arrays.asList("麻辣牛肉干", "x2", "好评", "中评", "差评")));
        // Picking the middle rating stores a score of 3; with no pick, as in the next test, the
        // score is 5.
        tap(screen, "中评");
        type(evaluate, R.id.miaoshu_cet, "有点辣，分量足");
        click(evaluate, R.id.selelct_img);
        pickPictures(evaluate, 1);
        // Waits until the picked photo is set on the goods line before publishing.
        await(() -> !goodsLine(evaluate).getImage().isEmpty());
        tap(screen, "发布");
        await(() -> "评价成功".equals(toast()));
        // The order page shows the order as evaluated after publishing.
        await(() -> texts(page(orders)).contains("已评价"));

        JsonObject e = server.find("evaluateGoods", "gevalOrderid", "5");
        assertEquals(3, e.get("gevalScores").getAsInt());
        // The photo is stored as a URL under the fake server's files path.
        assertTrue(e.get("gevalImage").getAsString().startsWith(server.url() + "files/"));
        AllCommentActivity comments = start(AllCommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllCommentActivity.class).putExtra("id", 9));
        await(() -> texts(comments.getWindow().getDecorView()).containsAll(Arrays.asList("有点辣，分量足", "张三", "中评(1)")));
    }

    @Test
    public void anEvaluationNeedsNoPhotoAndAnOrderIsEvaluatedOnce() throws Exception {
        logIn();
        AllOrderingActivity orders = start(AllOrderingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllOrderingActivity.class).putExtra("type", 40));
        await(() -> texts(page(orders)).contains("评价"));
        tap(page(orders), "评价");
        PingjiaActivity evaluate = next(orders, PingjiaActivity.class);
        tap(evaluate.getWindow().getDecorView(), "匿名评价");
        tap(evaluate.getWindow().getDecorView(), "发布");
        await(() -> "评价成功".equals(toast()));
        JsonObject e = server.find("evaluateGoods", "gevalOrderid", "5");
        assertEquals(5, e.get("gevalScores").getAsInt());
        assertEquals(1, e.get("gevalIsanonymous").getAsInt());
        // Anonymous is stored as 1, and with no photo the image field is an empty string.
        assertEquals("", e.get("gevalImage").getAsString());

        await(() -> texts(page(orders)).contains("已评价"));
        tap(page(orders), "已评价");
        // Opening an evaluated order shows a notice and hides the goods list, so it cannot be
        // evaluated twice.
        PingjiaActivity again = next(orders, PingjiaActivity.class);
        assertTrue(texts(again.getWindow().getDecorView()).contains("该订单已评价"));
        assertEquals(View.GONE, again.findViewById(R.id.recyclerView).getVisibility());
    }

    private static void setPayPassword(String password) {
        synchronized (server) {
            server.find("members", "id", "1").addProperty("memberPaypwd", password);
        }
    }

    /** A second address of the seeded user, 李四's. */
    private static void addAddress() {
        // deepCopy keeps the seeded address unchanged; the copy becomes id 2 and is not the
        // default address.
        JsonObject a = server.find("addresses", "id", "1").deepCopy();
        a.addProperty("id", 2);
        a.addProperty("trueName", "李四");
        a.addProperty("mobPhone", "13900000000");
        a.addProperty("areaInfo", "广东省 广州市 天河区石牌街道");
        a.addProperty("address", "天河路2号");
        a.addProperty("isDefault", "0");
        synchronized (server) {
            server.table("addresses").add(a);
        }
    }

    /** The last count blue points log lines, oldest first, spends negative. */
    private static List<Integer> lastScores(int count) {
        synchronized (server) {
            JsonArray logs = server.table("scoreLogs");
            List<Integer> scores = new ArrayList<>();
            for (int i = logs.size() - count; i < logs.size(); i++) {
                JsonObject log = logs.get(i).getAsJsonObject();
                scores.add(("1".equals(log.get("type").getAsString()) ? 1 : -1) * log.get("score").getAsInt());
            }
            return scores;
        }
    }

    /** The order's own remark field (each goods row has one of the same id). */
    private static TextView remark(QuerenOrderActivity order) {
        ViewGroup page = (ViewGroup) order.findViewById(R.id.recyclerView).getParent();
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i).getId() == R.id.maijiliuyan_et) return (TextView) page.getChildAt(i);
        }
        throw new AssertionError("no remark field");
    }

    /** The evaluation screen's first goods line. */
    private static OrderListBean.DataBean.OrderBean.OrderGoodsListBean goodsLine(PingjiaActivity evaluate) {
        // Reads the bound data, not the views, so image changes show without a layout.
        RecyclerView list = evaluate.findViewById(R.id.recyclerView);
        return (OrderListBean.DataBean.OrderBean.OrderGoodsListBean) ((BaseQuickAdapter) list.getAdapter()).getData().get(0);
    }

    private static int state(int orderId) {
        // The order id is turned into a string because find compares ids as strings.
        synchronized (server) {
            return server.find("orders", "id", "" + orderId).get("orderState").getAsInt();
        }
    }

    /** The order list page shown. */
    static View page(AllOrderingActivity orders) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment && f.getUserVisibleHint()) return f.getView();
        }
        throw new AssertionError("no order page shown");
    }

    /** The card of the shown order list that names the store. */
    private static View card(AllOrderingActivity orders, String store) {
        View v = texts(page(orders), store).get(0);
        while (v.getId() != R.id.root_layout) v = (View) v.getParent();
        return v;
    }
}
