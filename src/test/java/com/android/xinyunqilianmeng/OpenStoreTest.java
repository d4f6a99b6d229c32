/*
 * Drives the store-opening flow through its real screens against the shared fake server, with the
 * test playing the operator by rewriting the application's storeState in the server's table. Each
 * time the entry is reopened, the screen it lands on must follow that state. The states seen here
 * are 5 for the application under review, 4 for refused, 3 for approved and awaiting papers, 6 for
 * papers under review, 7 for papers approved and 1 for the store opened. Setup stocks pictures for
 * the picker and logs in. The helpers below fill each form, pick a picture for every required
 * upload row, and lay lists out at a fixed size so that rows can be reached.
 */
package com.android.xinyunqilianmeng;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.xinyunqilianmeng.adapter.ApplyUploadAdapter;
import com.android.xinyunqilianmeng.entity.store.ApplyUploadBean;
import com.android.xinyunqilianmeng.view.activity.home.HomeActivity;
import com.android.xinyunqilianmeng.view.activity.store.AddGoodsNumberActivity;
import com.android.xinyunqilianmeng.view.activity.store.ApplyOpenStoreActivity;
import com.android.xinyunqilianmeng.view.activity.store.ApplyStoreOneActivity;
import com.android.xinyunqilianmeng.view.activity.store.ApplyStoreStateActivity;
import com.android.xinyunqilianmeng.view.activity.store.FactoryQualityActivity;
import com.android.xinyunqilianmeng.view.activity.store.SelectGoodsTypeActivity;
import com.android.xinyunqilianmeng.view.activity.store.SelectStoreTypeActivity;
import com.android.xinyunqilianmeng.view.activity.store.StoreActivity;
import com.android.xinyunqilianmeng.view.activity.store.UploadContractActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Opening a store, from the My tab's entry through each step to the state screen. */
public class OpenStoreTest extends ShopTestBase {
    /**
     * Created on the first openFromMyTab call and reused afterwards, so every later entry goes
     * through the same home screen; JUnit builds a new instance for each test, so this starts null
     * every time.
     */
    private HomeActivity home;

    @Before
    public void logInWithPictures() throws Exception {
        // Two pictures are stocked because rows that take several uploads are filled with two
        // picks.
        putPictures(2);
        logIn();
    }

    @Test
    public void openAStoreFromTheMyTab() {
        ApplyOpenStoreActivity open = openFromMyTab(ApplyOpenStoreActivity.class);
        // With no application in the table yet, the entry screen shows the empty-store text and
        // offers the apply button.
        assertTrue(texts(open.getWindow().getDecorView()).contains("暂无店铺信息"));
        click(open, R.id.tv_right);
        ApplyStoreOneActivity one = next(open, ApplyStoreOneActivity.class);
        fillApplication(one, "小张杂货店");
        assertEquals("开店审核中", title(next(one, ApplyStoreStateActivity.class)));
        // The test keeps this server-side object and mutates it directly, so later state changes
        // are seen by the app's next request.
        JsonObject application = application();
        assertEquals(5, application.get("storeState").getAsInt());
        assertEquals("13800138000", application.get("storePhone").getAsString());
        assertEquals("zhang_wx", application.get("storeQq").getAsString());
        assertTrue(fetch(application.get("handIdCard").getAsString(), StandardCharsets.ISO_8859_1).startsWith("\u0089PNG"));
        // Reopening from the My tab while the state is still 5 lands on the review screen again,
        // not on the form.
        assertEquals("开店审核中", title(openFromMyTab(ApplyStoreStateActivity.class)));

        application.addProperty("storeState", 3);   // the operator approves the application
        open = openFromMyTab(ApplyOpenStoreActivity.class);
        assertEquals("小张杂货店", ((TextView) open.findViewById(R.id.tv_name)).getText().toString());
        tap(open.getWindow().getDecorView(), "上传资料");
        SelectGoodsTypeActivity goods = next(open, SelectGoodsTypeActivity.class);
        chooseType(goods, "儿童玩具");
        fillFactory(goods);
        // A non-farm category such as toys leads from the factory form to a separate qualification
        // screen.
        FactoryQualityActivity quality = next(goods, FactoryQualityActivity.class);
        addRequiredPictures(quality);
        click(quality, R.id.tv_next);
        assertEquals("资质审核中", title(next(quality, ApplyStoreStateActivity.class)));
        // Submitting the papers closes the store entry screen that started the chain.
        assertTrue(open.isFinishing());
        JsonObject factory = server.find("manufacturers", "storeId", application.get("id").getAsString());
        // The category picked earlier is stored on the manufacturer row as scId "6"; compare the
        // farm case below, which records "18".
        assertEquals("6", factory.get("scId").getAsString());
        assertEquals("玩具厂", factory.get("companyName").getAsString());
        // The inspection report is stored as a JSON array in a string, and it holds two URLs
        // because addRequiredPictures picks two pictures for rows that take more than one.
        assertEquals(2, new com.google.gson.Gson().fromJson(factory.get("companyInspectionReport").getAsString(), String[].class).length);
        assertEquals(1, factory.getAsJsonArray("qualifications").size());
        // Sending the papers also moves the application itself from 3 to 6.
        assertEquals(6, application.get("storeState").getAsInt());

        application.addProperty("storeState", 7);   // the operator approves the papers
        open = openFromMyTab(ApplyOpenStoreActivity.class);
        tap(open.getWindow().getDecorView(), "上传资料");
        ApplyStoreStateActivity success = next(open, ApplyStoreStateActivity.class);
        assertEquals("审核成功", title(success));
        assertTrue(texts(success.getWindow().getDecorView()).contains("上传合同"));
    }

    @Test
    public void aFailedApplicationIsSentAgainAndGoesBackToAudit() {
        // Seeds an application already in state 4, so the first entry lands directly on the
        // failure screen.
        addApplication(4);
        ApplyStoreStateActivity failed = openFromMyTab(ApplyStoreStateActivity.class);
        assertEquals("开店审核失败", title(failed));
        click(failed, R.id.tv_reload);
        ApplyOpenStoreActivity open = next(failed, ApplyOpenStoreActivity.class);
        click(open, R.id.tv_right);
        ApplyStoreOneActivity one = next(open, ApplyStoreOneActivity.class);
        fillApplication(one, "小张便利店");
        assertEquals("开店审核中", title(next(one, ApplyStoreStateActivity.class)));
        // Resending updates the existing application instead of adding a second row; the count
        // stays 1 while the name changes.
        assertEquals(1, server.table("storeApplications").size());
        assertEquals("小张便利店", application().get("storeName").getAsString());
        assertEquals(5, application().get("storeState").getAsInt());
    }

    @Test
    public void eachFormNamesWhatIsMissingAndSendsNothing() {
        ApplyStoreOneActivity one = start(ApplyStoreOneActivity.class);
        layout(one);
        click(one, R.id.tv_next);
        assertEquals("请输入商店名称", toast());
        type(one, R.id.et_name, "小张杂货店");
        type(one, R.id.et_phone, "13800138000");
        type(one, R.id.et_weixin, "zhang_wx");
        type(one, R.id.et_address, "北京市东城区一号");
        click(one, R.id.tv_next);
        // With every text field filled but no pictures, validation moves on to the licence upload,
        // and the table is still empty afterwards.
        assertEquals("请*上传营业执照", toast());
        assertEquals(0, server.table("storeApplications").size());

        SelectGoodsTypeActivity goods = start(SelectGoodsTypeActivity.class);
        layout(goods);
        click(goods, R.id.tv_next);
        assertEquals("请选择产品分类", toast());

        FactoryQualityActivity quality = start(FactoryQualityActivity.class);
        layout(quality);
        click(quality, R.id.tv_next);
        assertEquals("请*上传食品生产许可证", toast());
        assertEquals(0, server.table("manufacturers").size());
    }

    @Test
    public void farmProductsSkipTheFactoryStepAndTheirListAsksForTheFarmLicence() {
        // State 3 skips the application form and goes straight to the papers step.
        addApplication(3);
        ApplyOpenStoreActivity open = openFromMyTab(ApplyOpenStoreActivity.class);
        tap(open.getWindow().getDecorView(), "上传资料");
        SelectGoodsTypeActivity goods = next(open, SelectGoodsTypeActivity.class);
        chooseType(goods, "初级农副产品/家庭手工业产品/便民劳务活动/零星小额交易活动");
        // For the farm category the upload list swaps in a farm licence row at index 3, the fourth
        // data row.
        assertEquals("farmLicence", ((ApplyUploadAdapter) layout(goods).getAdapter()).getData().get(3).key);
        fillFactory(goods);
        // No quality screen appears here: submitting the goods form goes directly to the review
        // screen.
        assertEquals("资质审核中", title(next(goods, ApplyStoreStateActivity.class)));
        // Store id "1" is the id given to the seeded application by addApplication.
        JsonObject factory = server.find("manufacturers", "storeId", "1");
        assertEquals("18", factory.get("scId").getAsString());
        // The uploaded licence is stored as a URL under the fake server's files path.
        assertTrue(factory.get("farmLicence").getAsString().startsWith(server.url() + "files/"));
        assertTrue(open.isFinishing());
    }

    @Test
    public void approvedPapersGetTheContractAndAnOpenedStoreAddsAGoodsNumber() throws Exception {
        addApplication(7);
        ApplyOpenStoreActivity open = openFromMyTab(ApplyOpenStoreActivity.class);
        click(open, R.id.tv_name);
        // Tapping the store name on an approved application starts the store screen; started
        // returns the intent the activity launched.
        assertEquals(StoreActivity.class.getName(), started(open).getComponent().getClassName());
        tap(open.getWindow().getDecorView(), "上传资料");
        ApplyStoreStateActivity success = next(open, ApplyStoreStateActivity.class);
        click(success, R.id.ll_download);
        TextView link = success.findViewById(R.id.line2);
        // The download link is filled in asynchronously, so the test waits for non-empty text
        // before fetching it.
        await(() -> link.getText().length() > 0);
        assertTrue(fetch(link.getText().toString(), StandardCharsets.UTF_8).startsWith("商家入驻合同"));

        click(success, R.id.tv_upload);
        UploadContractActivity contract = next(success, UploadContractActivity.class);
        RecyclerView grid = layout(contract);
        // The first cell of the contract grid opens the picture picker.
        grid.getChildAt(0).findViewById(R.id.fiv).performClick();
        pickPictures(contract, 2);
        click(contract, R.id.tv_submit);
        await(contract::isFinishing);
        assertEquals("提交成功", toast());
        // contract1 holds the URL of the first uploaded contract page, which must be a PNG file.
        assertTrue(fetch(application().get("contract1").getAsString(), StandardCharsets.ISO_8859_1).startsWith("\u0089PNG"));

        application().addProperty("storeState", 1);   // the operator opens the store
        open = openFromMyTab(ApplyOpenStoreActivity.class);
        tap(open.getWindow().getDecorView(), "上传资料");
        ApplyStoreStateActivity opened = next(open, ApplyStoreStateActivity.class);
        assertEquals("开店成功", title(opened));

        JsonObject taken = new JsonObject();
        taken.addProperty("id", 1);
        taken.addProperty("acCode", "A001");
        // Seeds the code A001 as already taken, so the first submission below must be refused as a
        // duplicate.
        server.table("agentCodes").add(taken);
        click(opened, R.id.tv_add_goods_number);
        AddGoodsNumberActivity number = next(opened, AddGoodsNumberActivity.class);
        type(number, R.id.et_goods_number, "A001");
        assertEquals("请输入店铺名称", ((TextView) number.findViewById(R.id.et_goods_name)).getHint().toString());
        type(number, R.id.et_goods_name, "小张二店");
        click(number, R.id.et_sumbit);
        await(() -> "该商品编号已存在".equals(toast()));
        // The refusal must not rename the store on the server.
        assertEquals("小张杂货店", application().get("storeName").getAsString());
        try {
            Thread.sleep(600);   // past the screen's double-tap guard
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        type(number, R.id.et_goods_number, "A002");
        click(number, R.id.et_sumbit);
        // A successful add returns to the store entry screen and closes both state screens opened
        // on the way.
        next(number, ApplyOpenStoreActivity.class);
        assertTrue(opened.isFinishing() && success.isFinishing());
        // The new code is stored as the second agent code row, id "2".
        assertEquals("A002", server.find("agentCodes", "id", "2").get("acCode").getAsString());
        assertEquals("小张二店", application().get("storeName").getAsString());
        // Adding the number also records the member's name on the application while leaving the
        // state at 1.
        assertEquals("张三", application().get("memberName").getAsString());
        assertEquals(1, application().get("storeState").getAsInt());
    }

    /** The seeded user's application, as the operator would set it up. */
    private static void addApplication(int state) {
        JsonObject a = new JsonObject();
        a.addProperty("id", 1);
        a.addProperty("memberId", "1");
        a.addProperty("storeName", "小张杂货店");
        a.addProperty("storeState", state);
        a.addProperty("uuid", "a1b2c3d4");
        server.table("storeApplications").add(a);
    }

    /**
     * Looks the application up fresh on every call, so it reflects rows that the app has changed
     * or added.
     */
    private static JsonObject application() {
        return server.find("storeApplications", "memberId", "1");
    }

    /** Taps 申请开店 on the My tab and waits for the screen that the application's state opens. */
    private <T extends Activity> T openFromMyTab(Class<T> type) {
        if (home == null) home = myTab(start(HomeActivity.class));
        return openFromMyTab(home, R.id.ll_zhang_dan, type);
    }

    private static void fillApplication(ApplyStoreOneActivity one, String name) {
        // The form's list must be laid out before its fields and rows can be found.
        layout(one);
        assertEquals("商店名称", ((TextView) one.findViewById(R.id.et_name)).getHint().toString());
        type(one, R.id.et_name, name);
        type(one, R.id.et_phone, "13800138000");
        type(one, R.id.et_weixin, "zhang_wx");
        type(one, R.id.et_address, "北京市东城区一号");
        addRequiredPictures(one);
        click(one, R.id.tv_next);
    }

    private static void chooseType(SelectGoodsTypeActivity goods, String name) {
        layout(goods);
        click(goods, R.id.rl_select_type);
        SelectStoreTypeActivity types = next(goods, SelectStoreTypeActivity.class);
        RecyclerView list = layout(types);
        // Scans only the rows that are laid out, clicking every row whose name matches; no break,
        // so duplicate names would all be clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) row.performClick();
        }
        // Confirms the choice, and deliverResult hands the type screen's result to the goods
        // screen, which must hold the category before the form is checked.
        click(types, R.id.tv_right);
        deliverResult(goods, types);
    }

    private static void fillFactory(SelectGoodsTypeActivity goods) {
        // Picking a category can change the upload rows, so the list is laid out again before it
        // is filled.
        layout(goods);
        assertEquals("厂家名称", ((TextView) goods.findViewById(R.id.et_store_name)).getHint().toString());
        type(goods, R.id.et_store_name, "玩具厂");
        type(goods, R.id.et_goods_name, "积木");
        type(goods, R.id.et_phone, "010-12345678");
        addRequiredPictures(goods);
        click(goods, R.id.tv_next);
    }

    /** Fills each required upload row through the picture picker: two pictures where a row takes more. */
    private static void addRequiredPictures(Activity a) {
        RecyclerView rows = layout(a);
        ApplyUploadAdapter adapter = (ApplyUploadAdapter) rows.getAdapter();
        // Adapter positions cover leading header items, the data rows and one trailing item; for
        // example 8 items with 6 data rows leave 8 - 6 - 1 = 1 header, so data row i sits at
        // position 1 + i.
        int header = adapter.getItemCount() - adapter.getData().size() - 1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            ApplyUploadBean bean = adapter.getData().get(i);
            if (!bean.isMust) continue;
            // Layout is repeated on every pass because each pick adds picture cells, which shift
            // and resize the rows below.
            layout(a);
            RecyclerView grid = rows.getLayoutManager().findViewByPosition(header + i).findViewById(R.id.recyclerView);
            // The last cell of a row's grid is the one that opens the picker.
            grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.fiv).performClick();
            // Rows whose isMore is above 1 accept several pictures, so they get two; every other
            // row gets one.
            pickPictures(a, bean.getIsMore() > 1 ? 2 : 1);
            // Waits until the pick has set the row's image path, so the next row is not clicked
            // while this one is still loading.
            await(() -> !bean.getImagePath().isEmpty());
        }
        // A final layout lets callers see the finished rows at once.
        layout(a);
    }

    /** Lays the screen's list out whole, so every row, header and footer is on screen. */
    private static RecyclerView layout(Activity a) {
        RecyclerView rows = a.findViewById(R.id.recyclerView);
        // An exact 1080 by 20000 size is large enough for the whole list to be laid out at once,
        // so findViewByPosition and getChildAt reach rows that a screen-sized list would leave
        // unbound.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 20000);
        return rows;
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_action_bar_title)).getText().toString();
    }

    /** A file that the server serves, read as text in the given charset. */
    private static String fetch(String url, java.nio.charset.Charset charset) {
        // The \A delimiter matches only at the start of input, so next() returns the whole body as
        // one token; an empty body would make next() throw.
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, charset.name())) {
            return s.useDelimiter("\\A").next();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
