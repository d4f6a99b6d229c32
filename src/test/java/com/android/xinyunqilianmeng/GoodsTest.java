/*
 * Checks the goods detail screen and its comment lists against the test server's tables. The
 * detail steps open the phone through a home search, then check the shown texts, the spec popup,
 * favouriting, the share intent and the store links. The comment steps seed extra evaluation rows
 * under the server's lock before any screen starts, so the first load already sees them.
 */
package com.android.xinyunqilianmeng;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.xinyunqilianmeng.view.activity.goods.AllCommentActivity;
import com.android.xinyunqilianmeng.view.activity.goods.GoodsDetailsActivity;
import com.android.xinyunqilianmeng.view.activity.home.ImagePagerActivity;
import com.android.xinyunqilianmeng.view.activity.store.StoreActivity;
import com.android.xinyunqilianmeng.view.activity.store.StoreDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The goods detail and the goods' comments. */
public class GoodsTest extends ShopTestBase {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // Bitmap.compress as on a device: the share's thumbnail stays under WeChat's limit
    public void goodsDetailShowsTheGoodsPicksASpecFavouritesSharesAndOpensTheStore() throws Exception {
        GoodsDetailsActivity detail = phoneFromSearch();
        View page = detail.getWindow().getDecorView();
        assertTrue(texts(page).containsAll(Arrays.asList("自营价", "¥1999.0", "积分：100", "销量:120", "库存:50", "浏览量：1",
                "用户评价(4)", "好评率(50%)", "李华", "手机很流畅，续航给力")));
        // Viewing the detail is recorded as a goodsBrowse row for goods 2 with member 1.
        assertEquals(1, server.find("goodsBrowse", "goodsId", "2").get("memberId").getAsInt());

        click(detail, R.id.tv_left);
        View dialog = popup();
        assertTrue(texts(dialog).containsAll(Arrays.asList("颜色", "黑色", "白色", "¥1999.0", "库存:50")));
        // Picking a spec reloads the stock shown in the popup: white has 0 and black has 50.
        tap(dialog, "白色");
        await(() -> texts(dialog).contains("库存:0"));
        tap(dialog, "黑色");
        await(() -> texts(dialog).contains("库存:50"));

        // Favouriting toggles. The first click adds a favorites row and swaps the icon, and the
        // second click removes both.
        click(detail, R.id.shoucang_tv);
        await(() -> "收藏成功".equals(toast()));
        assertNotNull(server.find("favorites", "favId", "2"));
        assertTrue(favouriteShown(detail));
        click(detail, R.id.shoucang_tv);
        await(() -> "取消收藏成功".equals(toast()));
        assertNull(server.find("favorites", "favId", "2"));
        assertFalse(favouriteShown(detail));

        // Sharing is checked through the intent the share dialog starts. Its extras carry the
        // goods title and a page link ending in goodsCommonid=2.
        click(detail, R.id.iv_full_share);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvShareWX).performClick();
        Intent wechat = started(detail);
        assertEquals("com.tencent.mm", wechat.getComponent().getPackageName());
        assertEquals("新云X1智能手机", wechat.getStringExtra("_wxobject_title"));
        assertTrue(wechat.getStringExtra("_wxwebpageobject_webpageUrl").endsWith("goodsCommonid=2"));

        click(detail, R.id.tv_ke_fu);
        // Both store entries pass the store id as the string "1", not as an int.
        assertEquals("1", opened(detail, StoreActivity.class).getStringExtra("id"));
        tap(page, "店铺资质");
        assertEquals("1", opened(detail, StoreDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void allCommentsShowNewestFirstAndAPictureOpensLarge() throws Exception {
        GoodsDetailsActivity detail = phoneFromSearch();
        click(detail.findViewById(R.id.rl_look_all_comment));
        AllCommentActivity comments = next(detail, AllCommentActivity.class);
        View screen = comments.getWindow().getDecorView();
        await(() -> texts(screen).contains("快递太慢了"));
        // The list is read once after the wait, so the count and order checks all use the same
        // snapshot.
        List<String> shown = texts(screen);
        assertTrue(shown.containsAll(Arrays.asList("好评率(50%)", "好评(2)", "中评(1)", "差评(1)", "2024-04-01")));
        // Newest first: in each pair, the earlier index must belong to the newer comment.
        assertTrue(shown.indexOf("赵六") < shown.indexOf("匿名用户") && shown.indexOf("李华") < shown.indexOf("钱七"));

        // The row is two parents above the commenter's name, and its imageView3 holds that
        // comment's picture.
        View row = (View) texts(screen, "李华").get(0).getParent().getParent();
        click(row.findViewById(R.id.imageView3));
        ImagePagerActivity pager = next(comments, ImagePagerActivity.class);
        assertEquals(Collections.singletonList("https://images.example/evaluate/1.jpg"),
                pager.getIntent().getStringArrayListExtra(ImagePagerActivity.INTENT_IMGURLS));
        View image = ((android.view.ViewGroup) pager.findViewById(R.id.image_pager)).getChildAt(0);
        // Clicking the large image closes the pager.
        click(image);
        assertTrue(pager.isFinishing());
    }

    @Test
    public void commentsComeTenAPageAndGoodsWithoutCommentsShowNone() throws Exception {
        synchronized (server) {
            // Nine copies of comment 3 get ids 10 to 18, contents 追评0 to 追评8, and times earlier by
            // 1000 × (i + 1), so they sort after the original.
            for (int i = 0; i < 9; i++) {
                JsonObject e = server.find("evaluateGoods", "gevalId", "3").deepCopy();
                e.addProperty("gevalId", 10 + i);
                e.addProperty("gevalContent", "追评" + i);
                e.addProperty("gevalAddtime", e.get("gevalAddtime").getAsInt() - 1000 * (i + 1));
                server.table("evaluateGoods").add(e);
            }
        }
        logIn();
        AllCommentActivity comments = start(AllCommentActivity.class, comments(2));
        View screen = comments.getWindow().getDecorView();
        // The end marker means the second page has loaded: 4 comments plus 9 copies gives 13, more
        // than a page of ten.
        await(() -> texts(screen).contains("没有更多数据了"));
        assertEquals(13, texts(screen).stream().filter(t -> t.equals("快递太慢了") || t.startsWith("追评") || t.startsWith("屏幕") || t.startsWith("手机") || t.startsWith("还行")).count());
        // Comment 3 counts as 中评, so its nine copies raise that count from 1 to 10.
        assertTrue(texts(screen).contains("中评(10)"));

        // Goods 10 has no comments, so the empty state shows and the good-rating share reads 0%.
        AllCommentActivity none = start(AllCommentActivity.class, comments(10));
        await(() -> texts(none.getWindow().getDecorView()).contains("暂无数据"));
        assertTrue(texts(none.getWindow().getDecorView()).contains("好评率(0%)"));
    }

    /** The phone's detail, opened from its search result on the home screen, its comments in. */
    private static GoodsDetailsActivity phoneFromSearch() throws Exception {
        GoodsDetailsActivity detail = goodsFromSearch("手机", "新云X1智能手机");
        await(() -> texts(detail.getWindow().getDecorView()).contains("用户评价(4)"));
        return detail;
    }

    /**
     * True when the top drawable of the favourite text shares its ConstantState with the
     * selected-favourite drawable. Drawables loaded from one resource share that state, so this
     * compares the image rather than the instance.
     */
    private static boolean favouriteShown(GoodsDetailsActivity detail) {
        TextView favourite = detail.findViewById(R.id.shoucang_tv);
        return favourite.getCompoundDrawablesRelative()[1].getConstantState()
                == detail.getDrawable(R.drawable.shoucang_xuanzhongzhuangtai).getConstantState();
    }

    private static Intent comments(int goodsId) {
        // Builds the intent for one goods' comment list, with the goods passed as the int extra
        // "id".
        return new Intent(RuntimeEnvironment.getApplication(), AllCommentActivity.class).putExtra("id", goodsId);
    }
}
