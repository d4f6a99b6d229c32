/*
 * Drives the cart flows through the app's screens: adding goods from a detail page, changing
 * quantities, selecting, settling and deleting cart lines, in both the cart screen and the home
 * screen's cart tab. Each step acts on views, then checks what the screen shows and the rows the
 * test server holds, so a change on either side shows up. Checks on texts and toasts that follow a
 * request are wrapped in await rather than read at once.
 */
package com.android.xinyunqilianmeng;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.android.xinyunqilianmeng.entity.home_good.OrderBean;
import com.android.xinyunqilianmeng.view.activity.GouwucheActivity;
import com.android.xinyunqilianmeng.view.activity.goods.GoodsDetailsActivity;
import com.android.xinyunqilianmeng.view.activity.goods.QuerenOrderActivity;
import com.android.xinyunqilianmeng.view.activity.home.HomeActivity;
import com.android.xinyunqilianmeng.view.activity.user.AddressManagerTwoActivity;
import com.android.xinyunqilianmeng.view.wight.dialog.BaseDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart. */
public class CartTest extends ShopTestBase {

    @Test
    public void addToCartThenChangeSelectSettleAndDelete() throws Exception {
        GoodsDetailsActivity detail = goodsFromSearch("手机", "新云X1智能手机");
        click(detail, R.id.tv_left);
        click(((ViewGroup) popup().findViewById(R.id.add_sub)).getChildAt(2));  // 2 in a dialog that is then closed
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        click(detail, R.id.tv_left);
        click(popup().findViewById(R.id.tv_left));
        await(() -> "添加购物车成功".equals(toast()));
        // The server row is kept and read again later, so the later goodsNum check sees the
        // server's current count on the same object.
        JsonObject line = server.find("cart", "goodsId", "2");
        // goodsNum is 1, not 2, because the quantity raised in the dismissed popup does not carry
        // into the second popup.
        assertEquals(1, line.get("goodsNum").getAsInt());

        click(detail, R.id.tv_shop_cart);
        GouwucheActivity cart = next(detail, GouwucheActivity.class);
        View screen = cart.getWindow().getDecorView();
        // A total of ¥0.00 here shows that cart lines start unselected.
        await(() -> texts(screen).containsAll(Arrays.asList("新云自营旗舰店", "新云X1智能手机 黑色", "¥1999.00", "¥0.00")));
        // Raising the quantity in the cart reaches the server, so the same row reads goodsNum 2
        // afterwards.
        click(((ViewGroup) screen.findViewById(R.id.add_sub)).getChildAt(2));
        await(() -> texts(screen).contains("2"));
        assertEquals(2, line.get("goodsNum").getAsInt());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());  // 正在加载... closed
        click(screen.findViewById(R.id.iv_goods_check));
        // Checking the goods gives ¥3998.00, which is the price ¥1999.00 times the quantity 2.
        assertEquals("¥3998.00", text(screen, R.id.tv_total_price));

        click(cart, R.id.tv_settlement);
        // Settlement passes type "gouwuche" and an OrderBean whose cart id, address 1, quantity 2
        // and goods id 2 must match the cart row.
        Intent settle = opened(cart, QuerenOrderActivity.class);
        assertEquals("gouwuche", settle.getStringExtra("type"));
        OrderBean.DataBean order = ((OrderBean) settle.getSerializableExtra("info")).getData();
        assertEquals(line.get("cartId").getAsString(), order.getCartIdStr());
        assertEquals(1, order.getAddressId());
        assertEquals(2, order.getGoods().get(0).getNum());
        assertEquals(2, order.getGoods().get(0).getGoodsId());

        // tv_right puts the cart into edit mode, where the settlement button reads as delete.
        click(cart, R.id.tv_right);
        assertEquals("删除", text(cart, R.id.tv_settlement));
        click(cart, R.id.tv_settlement);
        ((BaseDialog) ShadowDialog.getLatestDialog()).getRighrButton().performClick();
        // Confirming with the dialog's right button removes the row on the server and leaves the
        // list empty with a zero total.
        await(() -> texts(screen).contains("暂无数据"));
        assertNull(server.find("cart", "goodsId", "2"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("¥0.00", text(screen, R.id.tv_total_price));
    }

    @Test
    public void cartTabSelectsByStoreOrAllAndFollowsAnAddFromAGoods() throws Exception {
        addCartLine(1, 2, 1);
        addCartLine(2, 5, 2);
        HomeActivity home = home();
        click(home.findViewById(R.id.navigation_gouwuche));
        View tab = home.getSupportFragmentManager().findFragmentByTag("2").getView();
        await(() -> texts(tab).containsAll(Arrays.asList("新云自营旗舰店", "鲜果食品店", "烟台红富士苹果 5斤装")));
        click(tab.findViewById(R.id.tv_settlement));
        // Settling with nothing selected is refused with a toast instead of opening the order
        // screen.
        assertEquals("至少选择一个商品", toast());

        // The store's check box is found through the parent of the store-name text, so only that
        // store's lines are selected.
        click(((View) texts(tab, "鲜果食品店").get(0).getParent()).findViewById(R.id.iv_check_store));
        // Only the fruit store's line counts: 2 × 39.90 = 79.80.
        assertEquals("¥79.80", text(tab, R.id.tv_total_price));
        click(tab.findViewById(R.id.tv_select_all));
        // Select-all adds the phone line: 1999.00 + 79.80 = 2078.80.
        assertEquals("¥2078.80", text(tab, R.id.tv_total_price));
        assertTrue(tab.findViewById(R.id.tv_select_all).isSelected());
        // Select-all toggles, so the second click clears every line and the total returns to
        // ¥0.00.
        click(tab.findViewById(R.id.tv_select_all));
        assertEquals("¥0.00", text(tab, R.id.tv_total_price));

        // An add made from a detail opened out of the tab shows in the tab too, with the apple
        // line going from 2 to 3 on screen and on the server.
        tap(tab, "烟台红富士苹果 5斤装");
        GoodsDetailsActivity apples = loaded(next(home, GoodsDetailsActivity.class));
        click(apples, R.id.tv_left);
        click(popup().findViewById(R.id.tv_left));
        await(() -> texts(tab).contains("3"));
        assertEquals(3, server.find("cart", "cartId", "2").get("goodsNum").getAsInt());
    }

    @Test
    public void addingAndChangingKeepToTheStockAndAnAddressIsNeeded() throws Exception {
        logIn();
        // Goods 3 is opened directly by its id. Its add is refused for lack of stock, so no cart
        // row is written.
        GoodsDetailsActivity white = start(GoodsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("id", 3));
        loaded(white);
        click(white, R.id.tv_left);
        click(popup().findViewById(R.id.tv_left));
        await(() -> "库存不足".equals(toast()));
        assertEquals(0, server.table("cart").size());

        addCartLine(1, 4, 200);
        GouwucheActivity cart = start(GouwucheActivity.class);
        View screen = cart.getWindow().getDecorView();
        await(() -> texts(screen).contains("200"));
        // The cart line of 200 sets up the stock limit: the plus click is refused with a toast and
        // the shown quantity stays at 200.
        ShadowToast.reset();   // the detail's refusal showed the same toast
        click(((ViewGroup) screen.findViewById(R.id.add_sub)).getChildAt(2));
        await(() -> "库存不足".equals(toast()) && texts(screen).contains("200"));

        // With the first address removed under the server's lock, adding to the cart brings up a
        // dialog whose right button leads to the address screen.
        synchronized (server) {
            server.table("addresses").remove(0);
        }
        click(white, R.id.tv_left);
        click(popup().findViewById(R.id.tv_left));
        await(() -> ShadowDialog.getLatestDialog() instanceof BaseDialog && ShadowDialog.getLatestDialog().isShowing());
        ((BaseDialog) ShadowDialog.getLatestDialog()).getRighrButton().performClick();
        next(white, AddressManagerTwoActivity.class);
    }
}
