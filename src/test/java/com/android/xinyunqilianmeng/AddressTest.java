/*
 * Robolectric tests for delivery addresses against the test shop server. They cover adding through
 * the area picker, editing, changing the default and deleting, as well as local validation that
 * stops incomplete forms. One test registers an EventBus subscriber to check that the address list
 * publishes a picked address (event 6) and finishes only when started with the "good_detail" type.
 * Rows are read through row(), which forces a layout pass before looking a child up. The seeded
 * member starts with one default address, and the counts asserted are relative to it.
 */
package com.android.xinyunqilianmeng;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.android.xinyunqilianmeng.entity.user.MyAddressName;
import com.android.xinyunqilianmeng.view.activity.home.HomeActivity;
import com.android.xinyunqilianmeng.view.activity.user.AddAddressActivity;
import com.android.xinyunqilianmeng.view.activity.user.AddressManagerActivity;
import com.android.xinyunqilianmeng.view.activity.user.AddressManagerTwoActivity;
import com.base.library.Event.EventCenter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The delivery addresses, from the My tab's address entry and from the order's address pick. */
public class AddressTest extends ShopTestBase {

    /** The address list's row at this position after a layout pass, or null. */
    private static View row(Activity a, int position) {
        // Measuring and laying the list out at a fixed 1080 by 1920 size makes the RecyclerView
        // create and place its children. Without this pass, findViewByPosition can find no child
        // view for a position.
        RecyclerView list = a.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Counts the adapter's items, including rows not laid out.
     */
    private static int rows(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /** Picks one name on each level of the area picker's popup, waiting for each level's list. */
    private static void pickArea(String... names) {
        // The picker is taken as the latest popup the application has shown, and its content's
        // second child is the list that shows each level in turn.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) ((ViewGroup) popup.getContentView()).getChildAt(1);
        for (String name : names) {
            // A one-element array lets the lambda record the index. If a name appears twice, the
            // last match wins.
            int[] at = {-1};
            // Each level's entries may arrive after a request, so the wait repeats the scan until
            // the name is present.
            await(() -> {
                for (int i = 0; i < list.getAdapter().getCount(); i++) {
                    if (name.equals(list.getAdapter().getItem(i).toString())) at[0] = i;
                }
                return at[0] >= 0;
            });
            list.performItemClick(null, at[0], 0);
        }
        // Returns only after the popup has closed, which follows the pick on the last level given.
        await(() -> !popup.isShowing());
    }

    @Test
    public void addEditSetDefaultAndDeleteAddresses() throws Exception {
        logIn();
        AddressManagerActivity list = openFromMyTab(myTab(start(HomeActivity.class)), R.id.ll_ping_tuan, AddressManagerActivity.class);
        // The seeded member has one address, shown with the default prefix.
        await(() -> rows(list) == 1);
        assertEquals("[默认地址]东华门大街1号", text(row(list, 0), R.id.address_tv));

        click(list, R.id.toolbar_comp);
        AddressManagerTwoActivity manage = next(list, AddressManagerTwoActivity.class);
        await(() -> rows(manage) == 1);
        click(manage, R.id.xinzeng_tv);
        AddAddressActivity add = next(manage, AddAddressActivity.class);
        type(add, R.id.shouhuoren_tv, "李四");
        type(add, R.id.shoujihaoma_tv, "13900000000");
        click(add, R.id.suozaidiqu_tv);
        // Four levels are picked. The assertion after it shows how the text is joined: province
        // and city separated by spaces, then district and street run together.
        pickArea("广东省", "广州市", "天河区", "石牌街道");
        assertEquals("广东省 广州市 天河区石牌街道", text(add, R.id.suozaidiqu_tv));
        type(add, R.id.xiangqing_tv, "天河路2号");
        click(add, R.id.toolbar_comp);
        await(add::isFinishing);
        assertEquals(add.getString(R.string.xinzengchenggong), toast());
        await(() -> rows(manage) == 2);
        // The new row stores the picked city and area ids and the same joined area text that the
        // form displayed.
        JsonObject stored = server.find("addresses", "trueName", "李四");
        assertEquals(9, stored.get("cityId").getAsInt());
        assertEquals(10, stored.get("areaId").getAsInt());
        assertEquals("广东省 广州市 天河区石牌街道", stored.get("areaInfo").getAsString());

        // The second row is the address just added, and its edit button opens the form pre-filled
        // with its details.
        click(row(manage, 1).findViewById(R.id.bianji_tv));
        AddAddressActivity edit = next(manage, AddAddressActivity.class);
        assertEquals("天河路2号", text(edit, R.id.xiangqing_tv));
        type(edit, R.id.xiangqing_tv, "天河路3号");
        click(edit, R.id.toolbar_comp);
        await(edit::isFinishing);
        await(() -> "天河路3号".equals(text(row(manage, 1), R.id.address_tv)));

        // Setting the added address as default moves it to the top. The seeded address 1 then has
        // isDefault "0" on the server.
        click(row(manage, 1).findViewById(R.id.moren_address_tv));
        await(() -> "李四".equals(text(row(manage, 0), R.id.name_tv)));
        assertTrue(row(manage, 0).findViewById(R.id.moren_address_tv).isSelected());
        assertEquals("0", server.find("addresses", "id", "1").get("isDefault").getAsString());

        // After the reorder, row 1 is the seeded address, so confirming the dialog deletes id 1 on
        // the server.
        click(row(manage, 1).findViewById(R.id.shangchu_tv));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_mydialog_right).performClick();
        await(() -> rows(manage) == 1);
        assertNull(server.find("addresses", "id", "1"));
        // The plain list, still open underneath, refreshes to the one remaining address, which now
        // carries the default prefix.
        await(() -> rows(list) == 1 && "[默认地址]天河路3号".equals(text(row(list, 0), R.id.address_tv)));
    }

    /** Subscribes as the confirm-order screen does to the picked address (event 6). */
    public static class OrderScreen {
        /**
         * Stays null until an event with code 6 arrives.
         */
        MyAddressName.DataBean picked;

        /**
         * The greenrobot EventBus used here finds subscriber methods by the onEvent name prefix,
         * and this variant is delivered on the main thread.
         */
        public void onEventMainThread(EventCenter event) {
            if (event.getEventCode() == 6) picked = (MyAddressName.DataBean) event.getEventData();
        }
    }

    @Test
    public void theOrderPicksAnAddressAndThePlainListDoesNot() throws Exception {
        logIn();
        OrderScreen order = new OrderScreen();
        // Unregistering in finally keeps this subscriber from staying on the default bus after the
        // test, pass or fail.
        EventBus.getDefault().register(order);
        try {
            AddressManagerActivity plain = start(AddressManagerActivity.class);
            await(() -> rows(plain) == 1);
            // Without the "good_detail" type, a row tap neither finishes the list nor publishes an
            // address.
            row(plain, 0).performClick();
            assertFalse(plain.isFinishing());
            assertNull(order.picked);

            AddressManagerActivity pick = start(AddressManagerActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), AddressManagerActivity.class).putExtra("type", "good_detail"));
            await(() -> rows(pick) == 1);
            // With the "good_detail" type, a tap publishes the row's address data as event 6 and
            // finishes the list.
            click(row(pick, 0));
            assertTrue(pick.isFinishing());
            assertEquals(1, order.picked.getAddressId());
            assertEquals("东华门大街1号", order.picked.getAddress());
            assertEquals("北京市 北京市 东城区东华门街道", order.picked.getAreaInfo());
        } finally {
            EventBus.getDefault().unregister(order);
        }
    }

    @Test
    public void incompleteAddressIsNotSaved() {
        // No login is done here, and a new address form hides the default-address option.
        AddAddressActivity add = start(AddAddressActivity.class);
        assertEquals(View.GONE, add.findViewById(R.id.moren_address_ll).getVisibility());
        // The checks run in order: the receiver name is checked first, then the area, so each tap
        // reports only the first missing field.
        click(add, R.id.toolbar_comp);
        assertEquals(add.getString(R.string.qingshurushouhuorenmingcheng), toast());
        type(add, R.id.shouhuoren_tv, "李四");
        type(add, R.id.shoujihaoma_tv, "13900000000");
        click(add, R.id.toolbar_comp);
        assertEquals(add.getString(R.string.qingxuanzedizhi), toast());
        assertFalse(add.isFinishing());
        // The seeded address is still the only row, so nothing was sent.
        assertEquals(1, server.table("addresses").size());
    }
}
