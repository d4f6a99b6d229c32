/*
 * Robolectric tests for after-sales applications on orders, run against the test shop server. One
 * path goes through the app: order detail, choosing the service, the application form, then the
 * application detail. Other tests create applications directly through the API with apply() and
 * play the seller's side with sellerSets(), which writes the seller state onto the order line. The
 * tests then check what the detail and list screens show for each state. Stored applications are
 * read from the "refunds" table, and the order line's refund fields come from the "orders" table
 * through line().
 */
package com.android.xinyunqilianmeng;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.view.activity.goods.AllOrderingActivity;
import com.android.xinyunqilianmeng.view.activity.goods.SelectServiceActivity;
import com.android.xinyunqilianmeng.view.activity.goods.ShengqingTuikuangActivity;
import com.android.xinyunqilianmeng.view.activity.goods.ShouHouLieBiaoActivity;
import com.android.xinyunqilianmeng.view.activity.goods.SubmitNumberActivity;
import com.android.xinyunqilianmeng.view.activity.goods.TuikuangDetailActivity;
import com.android.xinyunqilianmeng.view.activity.goods.UpdateTuikuangActivity;
import com.android.xinyunqilianmeng.view.activity.home.HomeActivity;
import com.android.xinyunqilianmeng.view.fragment.goods.OrderDetailActivity;
import com.base.library.net.RetrofitManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Applying for a refund, return or exchange and changing it; the detail, withdrawing, the return's shipping number, the after-sales list. */
public class AfterSalesTest extends ShopTestBase {

    @Test
    public void applyForAReturnWithAPhotoFromAFinishedOrderAndChangeIt() throws Exception {
        // One picture is prepared for the photo picker used in the application form.
        putPictures(1);
        AllOrderingActivity orders = openFromMyTab(myTab(home()), R.id.ll_dai_ping_jia, AllOrderingActivity.class);
        await(() -> texts(OrderTest.page(orders)).contains("麻辣牛肉干"));
        tap(OrderTest.page(orders), "麻辣牛肉干");
        OrderDetailActivity order = next(orders, OrderDetailActivity.class);
        await(() -> texts(order.getWindow().getDecorView()).contains("申请售后"));
        tap(order.getWindow().getDecorView(), "申请售后");
        SelectServiceActivity service = next(order, SelectServiceActivity.class);
        // The service choice lists the item at ¥25.0 with its refund-only and exchange options,
        // and the test chooses return and refund.
        assertTrue(texts(service.getWindow().getDecorView()).containsAll(Arrays.asList("麻辣牛肉干", "¥25.0", "仅退款", "换货")));
        tap(service.getWindow().getDecorView(), "退货退款");

        ShengqingTuikuangActivity apply = next(service, ShengqingTuikuangActivity.class);
        View screen = apply.getWindow().getDecorView();
        // The cap is derived from the order line: 2 items at ¥25.0 plus ¥6.0 shipping gives 2 ×
        // 25.0 + 6.0 = ¥56.0.
        assertTrue(texts(screen).containsAll(Arrays.asList("退货原因：", "¥56.0", "最多¥56.0，含发货邮费¥6.0")));
        // Submitting with no reason chosen is refused with a toast before any request.
        click(apply, R.id.tijiao_tv);
        assertEquals("请选择退款原因", toast());
        click(apply, R.id.layout_2);
        tap(popup(), "质量问题");
        type(apply, R.id.register_phone_et, "有异味");
        texts(screen);
        ((RecyclerView) apply.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.fiv).performClick();
        pickPictures(apply, 1);
        click(apply, R.id.tijiao_tv);

        TuikuangDetailActivity detail = next(apply, TuikuangDetailActivity.class);
        View shown = detail.getWindow().getDecorView();
        await(() -> texts(shown).contains("请等待商家处理"));
        assertTrue(texts(shown).containsAll(Arrays.asList("麻辣牛肉干", "¥56.0", "退款编号：1")));
        // Right after submitting, the countdown reads just under ten days.
        assertTrue(text(detail, R.id.daojishi_tv).startsWith("还剩9天23小时59分"));
        JsonObject a = server.find("refunds", "recId", "5");
        // The stored reason is the goods state and the reason joined by a colon, ending in the
        // chosen reason.
        assertTrue(a.get("orderGoodsRefundReason").getAsString().endsWith(":质量问题"));
        assertEquals("有异味", a.get("orderGoodsRefundExplain").getAsString());
        assertTrue(a.getAsJsonArray("images").get(0).getAsString().startsWith(server.url() + "files/"));
        // The order line now has refund status "2", matching the return-and-refund choice, and
        // seller state "0" while it waits.
        assertEquals("2", line(5).get("orderGoodsRefundStatus").getAsString());
        assertEquals("0", line(5).get("orderGoodsRefundSellerStratus").getAsString());

        // Changing the application opens a form pre-filled with the earlier explanation, and only
        // the reason is changed.
        tap(shown, "修改申请");
        UpdateTuikuangActivity update = next(detail, UpdateTuikuangActivity.class);
        assertTrue(texts(update.getWindow().getDecorView()).containsAll(Arrays.asList("麻辣牛肉干", "有异味", "退货原因：")));
        click(update, R.id.layout_2);
        tap(popup(), "卖家发错货");
        click(update, R.id.tijiao_tv);
        await(() -> "修改成功".equals(toast()));
        // The detail screen still open underneath refreshes to the new reason.
        await(() -> texts(shown).stream().anyMatch(t -> t.endsWith(":卖家发错货")));
        // The change updates the existing application: there is still one refund row, and its
        // single photo is kept.
        assertEquals(1, server.table("refunds").size());
        assertEquals(1, a.getAsJsonArray("images").size());
    }

    @Test
    public void theAfterSalesListOpensAnAgreedExchangeWhoseReturnShippingIsSent() throws Exception {
        HomeActivity home = home();
        // Applies with type 3 on order 5, and the seller agrees. The list then labels it as an
        // exchange, finished, with two items at ¥25.0.
        apply(5, 5, 3);
        sellerSets(5, "1");
        ShouHouLieBiaoActivity list = openFromMyTab(myTab(home), R.id.ll_shou_hou, ShouHouLieBiaoActivity.class);
        View screen = list.getWindow().getDecorView();
        await(() -> texts(screen).contains("麻辣牛肉干"));
        assertTrue(texts(screen).containsAll(Arrays.asList("仅换货：换货完成", "x2", "¥25.0")));
        tap(screen, "查看详情");

        TuikuangDetailActivity detail = next(list, TuikuangDetailActivity.class);
        await(() -> texts(detail.getWindow().getDecorView()).contains("商家已同意"));
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("换货原因：未收到货:卖家发错货", "换货编号：1")));
        // For an agreed exchange, the toolbar action to send back the goods is visible.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.toolbar_comp).getVisibility());
        click(detail, R.id.toolbar_comp);
        SubmitNumberActivity number = next(detail, SubmitNumberActivity.class);
        click(number, R.id.textView19);
        tap(popup(), "中通快递");
        // Submitting without a tracking number is refused with a toast.
        click(number, R.id.textView20);
        await(() -> "请输入运单号".equals(toast()));
        type(number, R.id.clearEditText, "ZT2001");
        click(number, R.id.textView20);
        await(() -> "提交成功".equals(toast()));
        // The chosen courier and the number are stored on the application.
        JsonObject a = server.find("refunds", "recId", "5");
        assertEquals("中通快递", a.get("expressName").getAsString());
        assertEquals("ZT2001", a.get("invoiceNo").getAsString());
        await(() -> texts(detail.getWindow().getDecorView()).contains("运单号已提交"));
        // Once the number is in, the detail shows that status and hides the action, so it cannot
        // be sent twice.
        assertEquals(View.GONE, detail.findViewById(R.id.toolbar_comp).getVisibility());
    }

    @Test
    public void aRefundBeforeShippingAsksTheGoodsStateFirstAndIsWithdrawnFromItsDetail() throws Exception {
        logIn();
        OrderDetailActivity order = orderDetail(3);
        await(() -> texts(order.getWindow().getDecorView()).contains("退款"));
        // On order 3 the action is a refund.
        tap(order.getWindow().getDecorView(), "退款");
        ShengqingTuikuangActivity apply = next(order, ShengqingTuikuangActivity.class);
        // The reason cannot be chosen before the goods state; the reason picker answers with a
        // prompt.
        click(apply, R.id.layout_2);
        assertEquals("请选择货物状态", toast());
        click(apply, R.id.layout_1);
        // The goods-state popup holds a title, a close entry and one state.
        assertEquals(Arrays.asList("货物状态", "关闭", "未收到货"), texts(popup()));
        tap(popup(), "未收到货");
        click(apply, R.id.tijiao_tv);
        assertEquals("请选择退款原因", toast());
        click(apply, R.id.layout_2);
        assertTrue(texts(popup()).containsAll(Arrays.asList("快递一直未送到", "空包裹/少货")));
        tap(popup(), "快递一直未送到");
        click(apply, R.id.tijiao_tv);

        TuikuangDetailActivity detail = next(apply, TuikuangDetailActivity.class);
        await(() -> texts(detail.getWindow().getDecorView()).contains("退款原因：未收到货:快递一直未送到"));
        // No photo was added, so the stored image list is empty.
        assertEquals(0, server.find("refunds", "recId", "3").getAsJsonArray("images").size());
        // Withdrawing finishes the detail and leaves the order line with refund status "4" and
        // seller state "3".
        tap(detail.getWindow().getDecorView(), "撤销申请");
        await(() -> detail.isFinishing());
        assertEquals("4", line(3).get("orderGoodsRefundStatus").getAsString());
        assertEquals("3", line(3).get("orderGoodsRefundSellerStratus").getAsString());

        // The order detail, the after-sales list and a freshly opened application detail all show
        // the withdrawn state, and the withdrawn detail hides layout_2.
        OrderDetailActivity again = orderDetail(3);
        await(() -> texts(again.getWindow().getDecorView()).contains("已撤销售后"));
        ShouHouLieBiaoActivity list = start(ShouHouLieBiaoActivity.class);
        await(() -> texts(list.getWindow().getDecorView()).contains("已撤销售后"));
        TuikuangDetailActivity withdrawn = start(TuikuangDetailActivity.class, detailIntent(3));
        await(() -> texts(withdrawn.getWindow().getDecorView()).contains("已撤销售后"));
        assertEquals(View.GONE, withdrawn.findViewById(R.id.layout_2).getVisibility());
    }

    @Test
    public void theDetailShowsTheStatesTheSellerSets() throws Exception {
        logIn();
        // Type 2 agreed by the seller shows as a finished refund back to Alipay for ¥56.0. The
        // countdown field then shows today's date instead.
        apply(5, 5, 2);
        sellerSets(5, "1");
        TuikuangDetailActivity done = start(TuikuangDetailActivity.class, detailIntent(5));
        await(() -> texts(done.getWindow().getDecorView()).contains("退款完成"));
        assertTrue(texts(done.getWindow().getDecorView()).containsAll(Arrays.asList("退回支付宝", "¥56.0")));
        assertTrue(text(done, R.id.daojishi_tv).startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        assertEquals(View.GONE, done.findViewById(R.id.layout_3).getVisibility());
        click(done, R.id.lianxie_kefu);
        // The shop of order 5 has no phone stored, so contacting it only shows a toast.
        await(() -> "店铺暂没有预留电话".equals(toast()));

        // Type 1 refused by the seller offers a new change but no withdrawal, and contacting the
        // shop dials its number.
        apply(4, 4, 1);
        sellerSets(4, "2");
        TuikuangDetailActivity refused = start(TuikuangDetailActivity.class, detailIntent(4));
        await(() -> texts(refused.getWindow().getDecorView()).contains("售后被拒绝"));
        assertTrue(texts(refused.getWindow().getDecorView()).containsAll(Arrays.asList("您的申请已被拒绝", "修改申请")));
        assertFalse(texts(refused.getWindow().getDecorView()).contains("撤销申请"));
        click(refused, R.id.lianxie_kefu);
        await(() -> shadowOf(refused).peekNextStartedActivity() != null);
        assertEquals("tel:400-800-1234", shadowOf(refused).getNextStartedActivity().getDataString());
    }

    private static OrderDetailActivity orderDetail(int orderId) {
        // The order id is passed as a string extra.
        return start(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("id", "" + orderId));
    }

    /** The detail of the application on an order's single line (the seeded orders' recId is their id). */
    private static Intent detailIntent(int orderId) {
        // All three extras are strings, and the goods id is read from the order line as stored on
        // the server.
        return new Intent(RuntimeEnvironment.getApplication(), TuikuangDetailActivity.class)
                .putExtra("id", "" + orderId).putExtra("rec_id", "" + orderId).putExtra("good_id", "" + line(orderId).get("goodsId").getAsInt());
    }

    /** The seeded user applies for after-sales on an order's single line, as the application form sends it. */
    private static void apply(int orderId, int recId, int type) throws Exception {
        // The keys follow the application form's request, so the server treats it as if the form
        // had been submitted.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("recId", recId);
        map.put("goodsId", line(orderId).get("goodsId").getAsInt());
        map.put("orderGoodsRefundStatus", type);
        map.put("orderGoodsRefundReason", "未收到货:卖家发错货");
        map.put("orderGoodsRefundExplain", "");
        // Adds the logged-in user's token and member id to the request fields.
        UserInfoUtils.putTokenAndMemberId(map);
        // Blocks until the reply arrives and requires a code of "200" in the raw body, so a failed
        // application stops the test here.
        assertTrue(RetrofitManager.getInstance().getApiService(ApiService.class).applicat(map).blockingFirst().string().contains("\"code\":\"200\""));
    }

    /** The seller's side: agreeing ("1") or refusing ("2") the application on the order's line. */
    private static void sellerSets(int orderId, String state) {
        // The shared server data is changed under the server object's lock, so the change cannot
        // interleave with other code that locks on the same object.
        synchronized (server) {
            line(orderId).addProperty("orderGoodsRefundSellerStratus", state);
        }
    }

    private static JsonObject line(int orderId) {
        // Takes the first goods entry of the order, which is its single line in the seeded orders
        // these tests use.
        return server.find("orders", "id", "" + orderId).getAsJsonArray("goods").get(0).getAsJsonObject();
    }
}
