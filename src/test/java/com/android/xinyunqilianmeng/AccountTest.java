/*
 * Robolectric tests that drive the account screens against the test shop server. Most tests log in
 * first, open a screen from the My tab or start it directly, type and click, then check both the
 * UI and what the server stored. Flows that need an SMS code go through requestCode, which clicks
 * the send button and waits for the server to hold a code for that phone. The test then types that
 * exact code, so it matches by construction. Stored rows are read back through server.find and
 * server.table and compared field by field.
 */
package com.android.xinyunqilianmeng;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.view.activity.LoginActivity;
import com.android.xinyunqilianmeng.view.activity.home.HomeActivity;
import com.android.xinyunqilianmeng.view.activity.login.YunduanGufenActivity;
import com.android.xinyunqilianmeng.view.activity.user.AboutMeActivity;
import com.android.xinyunqilianmeng.view.activity.user.BindPhoneActivity;
import com.android.xinyunqilianmeng.view.activity.user.ModifyPwdActivity;
import com.android.xinyunqilianmeng.view.activity.user.MyIntegralActivity;
import com.android.xinyunqilianmeng.view.activity.user.PersonalActivity;
import com.android.xinyunqilianmeng.view.activity.user.ProposalActivity;
import com.android.xinyunqilianmeng.view.activity.user.WebViewActivity;
import com.android.xinyunqilianmeng.view.activity.user.ZaixiankefuActivity;
import com.base.library.net.RetrofitManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import shopserver.ShopServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Personal info, passwords and phone, about, web page, service and feedback. */
public class AccountTest extends ShopTestBase {
    /**
     * This login account belongs to the seeded member with no phone, member "2", who is shown with
     * an empty phone field in memberWithoutPhoneBindsOneAndSeesIt.
     */
    private static final String ID_CARD_WITHOUT_PHONE = "110101199205061238";

    /**
     * Reads the member's current row from the server's "members" table, so assertions see what the
     * app actually sent rather than what the screen shows.
     */
    private static JsonObject member(String id) {
        return server.find("members", "id", id);
    }

    /**
     * Clicks the given send-code button for the given phone.
     */
    private static void requestCode(Activity a, int button, String phone) {
        click(a, button);
        // Both conditions must hold before returning. Without the stored code, the next
        // server.smsCode(phone) in the caller would return null. Without the dialog closed, the
        // request would still be in flight.
        await(() -> server.smsCode(phone) != null && !ShadowDialog.getLatestDialog().isShowing());  // and its reply in
    }

    @Test
    public void personalInfoChangesNameAndAvatarThenLogsOut() throws Exception {
        // The file is put in the public pictures directory so the picture picker has one image to
        // offer at the avatar step.
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "me.png");
        picture.getParentFile().mkdirs();
        // These seven bytes are later compared byte for byte against what the uploaded image URL
        // serves, which proves the file content reached the server unchanged.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(picture.toPath(), bytes);
        logIn();
        // The personal screen is reached by tapping the avatar on the My tab. The seeded account
        // number and phone must show once the profile loads.
        PersonalActivity personal = openFromMyTab(myTab(start(HomeActivity.class)), R.id.iv_icon, PersonalActivity.class);
        await(() -> "张三".equals(text(personal, R.id.tv_nickname)));
        assertEquals("110101199003071234", text(personal, R.id.tv_account));
        assertEquals(PHONE, text(personal, R.id.phone_tv));

        click(personal, R.id.rl_nickname);
        // Several dialogs may have been shown, including the loading one, so the nickname editor
        // is picked out as the one holding a tv_content field.
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tv_content) != null).findFirst().get();
        ((TextView) dialog.findViewById(R.id.tv_content)).setText("小张");
        dialog.findViewById(R.id.tv_confirm).performClick();
        await(() -> "小张".equals(text(personal, R.id.tv_nickname)));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());  // 正在加载... closed
        // The new nickname must be stored on the server as well as shown on screen.
        assertEquals("小张", member("1").get("memberName").getAsString());

        click(personal, R.id.rl_icon);
        // Picks the one picture written above. The wait then lasts until the server row's image
        // URL ends with its file name.
        pickPictures(personal, 1);
        await(() -> member("1").get("memberImage").getAsString().endsWith("me.png"));
        String url = member("1").get("memberImage").getAsString();
        // Downloading the stored URL must return exactly the bytes written at the start of the
        // test.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        // The locally cached user info must also take the new URL, not just the server.
        await(() -> url.equals(UserInfoUtils.getUserInfo().getMemberImage()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The token is taken before logging out so it can be replayed afterwards.
        String token = UserInfoUtils.getToken();
        click(personal, R.id.logout);
        next(personal, LoginActivity.class);
        ApiService api = RetrofitManager.getInstance().getApiService(ApiService.class);
        // A request with the old token gets TOKEN_EXPIRED, so logging out also ends the session on
        // the server and not only on the device.
        assertEquals(ShopServer.TOKEN_EXPIRED, api.myInformation(token, "1", "1").blockingFirst().getCode());
    }

    @Test
    public void payAndLoginPasswordsChangeWithTheSmsCode() throws Exception {
        logIn();
        PersonalActivity personal = openFromMyTab(myTab(start(HomeActivity.class)), R.id.iv_icon, PersonalActivity.class);
        // The pay-password row opens ModifyPwdActivity. The screen shows the bound phone and a
        // send-code button before any code has been requested.
        click(personal, R.id.update_pay_password_rl);
        ModifyPwdActivity pay = next(personal, ModifyPwdActivity.class);
        assertEquals(PHONE, text(pay, R.id.tv_phone));
        assertTrue(texts(pay.getWindow().getDecorView()).contains("获取验证码"));
        requestCode(pay, R.id.tv_ver_code, PHONE);
        type(pay, R.id.et_ver_code, server.smsCode(PHONE));
        type(pay, R.id.et_new_pwd, "112233");
        click(pay, R.id.tv_confirm);
        // On success the activity finishes itself, and the toast and the stored memberPaypwd
        // confirm the change.
        await(pay::isFinishing);
        assertEquals("修改密码成功", toast());
        assertEquals("112233", member("1").get("memberPaypwd").getAsString());

        // The login password uses the same activity from a different row and needs a fresh code.
        click(personal, R.id.rl_modify_pwd);
        ModifyPwdActivity login = next(personal, ModifyPwdActivity.class);
        requestCode(login, R.id.tv_ver_code, PHONE);
        type(login, R.id.et_ver_code, server.smsCode(PHONE));
        type(login, R.id.et_new_pwd, "654321");
        click(login, R.id.tv_confirm);
        await(login::isFinishing);
        assertEquals("654321", member("1").get("memberPasswd").getAsString());
        // The pay password is still the one set above, so the two flows write different member
        // fields.
        assertEquals("112233", member("1").get("memberPaypwd").getAsString());
    }

    @Test
    public void memberWithoutPhoneBindsOneAndSeesIt() {
        // This member has no phone. The phone field stays empty until one is bound.
        LoginActivity login = loginScreen(ID_CARD_WITHOUT_PHONE, PASSWORD, true);
        PersonalActivity personal = openFromMyTab(myTab(next(login, HomeActivity.class)), R.id.iv_icon, PersonalActivity.class);
        await(() -> "李华".equals(text(personal, R.id.tv_nickname)));
        assertEquals("", text(personal, R.id.phone_tv));

        click(personal, R.id.rl_bind_phone);
        BindPhoneActivity bind = next(personal, BindPhoneActivity.class);
        String phone = "13700000000";
        type(bind, R.id.password_1, phone);
        // The code is requested for the new number typed into the form, not for the account's
        // phone, so the server records it under that number.
        requestCode(bind, R.id.get_yanzyengma_tv, phone);
        type(bind, R.id.password_3, server.smsCode(phone));
        click(bind, R.id.update_password_btn);
        await(bind::isFinishing);
        // Binding finishes the screen, stores the number as memberMobile, and the personal screen
        // refreshes to show it.
        assertEquals(bind.getString(R.string.bandingchengong), toast());
        assertEquals(phone, member("2").get("memberMobile").getAsString());
        await(() -> phone.equals(text(personal, R.id.phone_tv)));

        // Once a phone is bound, the same row only shows the already-bound toast and starts no
        // activity.
        click(personal, R.id.rl_bind_phone);
        assertEquals(personal.getString(R.string.ninyibangdingchenggogn), toast());
        assertNull(started(personal));
    }

    @Test
    public void wrongSmsCodeOrBadNumberChangesNothing() throws Exception {
        logIn();
        // The form is started directly with the "type" extra 1.
        ModifyPwdActivity pay = start(ModifyPwdActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ModifyPwdActivity.class).putExtra("type", 1));
        requestCode(pay, R.id.tv_ver_code, PHONE);
        // After a code is sent, the send button stays disabled.
        assertFalse(pay.findViewById(R.id.tv_ver_code).isEnabled());
        String code = server.smsCode(PHONE);
        // Keeps the first five characters and appends a final digit different from the real one.
        // For example 123450 becomes 123451 and 123457 becomes 123450, so a six-digit code always
        // differs in the last place only.
        type(pay, R.id.et_ver_code, code.substring(0, 5) + (code.endsWith("0") ? "1" : "0"));
        type(pay, R.id.et_new_pwd, "112233");
        click(pay, R.id.tv_confirm);
        await(() -> "验证码错误".equals(toast()));
        // After the server rejects the code, the loading dialog closes, the form stays open for
        // another try and no pay password is stored.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(pay.isFinishing());
        assertFalse(member("1").has("memberPaypwd"));

        BindPhoneActivity bind = start(BindPhoneActivity.class);
        // A seven-digit number is refused on the device before any request, so the server records
        // no code for it.
        type(bind, R.id.password_1, "1370000");
        click(bind, R.id.get_yanzyengma_tv);
        assertEquals(bind.getString(R.string.qingshuruzhenque), toast());
        assertNull(server.smsCode("1370000"));
    }

    @Test
    public void aboutServiceShareAndWebPageOpenFromTheMyTab() throws Exception {
        logIn();
        HomeActivity home = myTab(start(HomeActivity.class));
        AboutMeActivity about = openFromMyTab(home, R.id.ll_di_zi_guan_li, AboutMeActivity.class);
        // The about screen's list holds seven entries.
        assertEquals(7, ((RecyclerView) about.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        ZaixiankefuActivity service = openFromMyTab(home, R.id.ll_ji_fen_gou_wu, ZaixiankefuActivity.class);
        // Tapping the service phone starts an ACTION_DIAL intent whose tel: URI carries the number
        // shown in id_ll_ok.
        click(service, R.id.phone_tv);
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + text(service, R.id.id_ll_ok), dial.getDataString());

        YunduanGufenActivity shares = openFromMyTab(home, R.id.ll_sheng_qing_kai_dian, YunduanGufenActivity.class);
        // This My-tab entry opens YunduanGufenActivity, and its toolbar title is checked.
        assertEquals("云端股份", text(shares, R.id.toolbar_title));

        MyIntegralActivity points = openFromMyTab(home, R.id.ll_integral, MyIntegralActivity.class);
        // The points screen's explanation link opens WebViewActivity, and the test checks the URL
        // its WebView last loaded.
        click(points, R.id.tv_explain);
        WebViewActivity web = next(points, WebViewActivity.class);
        assertEquals("http://www.shop.example/admin/blue_score", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void feedbackIsStoredAndEmptyFeedbackRefused() throws Exception {
        logIn();
        ProposalActivity proposal = openFromMyTab(myTab(start(HomeActivity.class)), R.id.ll_you_hui_quan, ProposalActivity.class);
        // Submitting with the text empty only shows a prompt, and nothing reaches the complaints
        // table.
        click(proposal, R.id.tv_submit);
        assertEquals("请输入建议或者投诉", toast());
        assertEquals(0, server.table("complaints").size());

        type(proposal, R.id.et_proposal, "希望增加夜间配送");
        click(proposal, R.id.tv_submit);
        await(proposal::isFinishing);
        assertEquals("提交成功", toast());
        // The stored complaint carries the logged-in member's id 1 and a positive timestamp.
        JsonObject stored = server.find("complaints", "appealMessage", "希望增加夜间配送");
        assertEquals(1, stored.get("memberId").getAsInt());
        assertTrue(stored.get("time").getAsLong() > 0);
    }
}
