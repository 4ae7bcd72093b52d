/*
 * Exercises the Me tab of MainActivity, logged out and logged in, against TestServer or a
 * fixed-answer server from Api.fixed. open starts MainActivity and polls the main looper until the
 * tab's name field shows the expected text, which is how a test knows the profile answer has been
 * applied. tap clicks a view and returns the next started screen in Api.next's form; confirm
 * clicks a view and presses the positive button of the alert it opens. Tests that swap servers
 * call Api.useServer in finally, so the sandbox server is in place again for later tests.
 */
package com.obdanix.jzsp.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.module.base.utils.SaveUtil;
import com.obdanix.jzsp.R;
import com.obdanix.jzsp.TestServer;
import com.obdanix.jzsp.activity.AgreementActivity;
import com.obdanix.jzsp.activity.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;

/** The Me tab of MainActivity, logged out and logged in, and the agreement pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    private final SaveUtil save = SaveUtil.INSTANCE;
    private MainActivity main;
    private View me;
    /**
     * Views that are gone when logged out and visible for a logged-in user with the examine flag
     * set.
     */
    private final int[] hidden = {R.id.tvTime, R.id.iv_bt1, R.id.iv_bt4, R.id.iv_bt5};

    @Before
    public void pointAtServer() {
        Api.useServer(null);
    }

    private void open(String tvName) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        me = main.getMeFragment().requireView();
        Api.run(() -> text(R.id.tvName).equals(tvName));
    }

    private String text(int id) {
        return ((TextView) me.findViewById(id)).getText().toString();
    }

    private String tap(int id) {
        me.findViewById(id).performClick();
        return Api.next(main);
    }

    private void confirm(int id) {
        me.findViewById(id).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the positive button posted, so the token and the tab are updated before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loggedOut() {
        open("请先登录");
        for (int id : hidden) assertEquals(View.GONE, me.findViewById(id).getVisibility());
        assertEquals("LoginActivity", tap(R.id.lv_head));
        // Logged out, iv_bt4 leads to login instead of its logged-in action.
        assertEquals("LoginActivity", tap(R.id.iv_bt4));
        assertEquals("AgreementActivity register", tap(R.id.iv_bt2));
        assertEquals("AgreementActivity private", tap(R.id.iv_bt3));
    }

    @Test
    public void newUserThenLogOut() throws Exception {
        // Without the examine flag the VIP button stays gone, as memberShowsExpiryOrUses shows, so
        // it is set before open.
        save.setExamine(true);
        String token = TestServer.login("13600000020");
        save.setToken(token);
        open("昵称：用户0020");
        assertEquals("升级VIP，享受更多专属特权", text(R.id.tvTime));
        for (int id : hidden) assertEquals(View.VISIBLE, me.findViewById(id).getVisibility());
        // Logged in, iv_bt1 opens the membership page.
        assertEquals("MemberActivity", tap(R.id.iv_bt1));

        // Confirming iv_bt5 logs out: the token is cleared, the name resets and LoginActivity is
        // started.
        confirm(R.id.iv_bt5);
        assertNull(save.getToken());
        assertEquals("请先登录", text(R.id.tvName));
        assertEquals("LoginActivity", Api.next(main));
        // Logging out keeps the account on the server.
        assertEquals(1, TestServer.post("getUser", new JSONObject().put("token", token)).getInt("status"));
    }

    @Test
    public void cancelAccountRemovesIt() throws Exception {
        String token = TestServer.login("13600000021");
        save.setToken(token);
        open("昵称：用户0021");
        // Confirming iv_bt4 removes the account: getUser with the old token then answers -99,
        // where after a plain logout it still answers 1.
        confirm(R.id.iv_bt4);
        Api.run(() -> text(R.id.tvName).equals("请先登录"));
        assertNull(save.getToken());
        assertEquals(-99, TestServer.post("getUser", new JSONObject().put("token", token)).getInt("status"));
    }

    @Test
    public void leavingBeforeTheProfileArrives() throws Exception {
        save.setToken("t");
        // The latch holds the fixed server's reply until the activity has been destroyed, so the
        // profile answer arrives only after it is gone.
        CountDownLatch left = new CountDownLatch(1);
        HttpServer s = Api.fixed("getUser", "{\"status\":1,\"data\":{\"name\":\"甲\",\"member_type\":1}}", left);
        try {
            ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
            c.pause().stop().destroy();
            left.countDown();
            // Waits until the held reply has been handled; the test passes if that late answer
            // throws nothing.
            TestServer.awaitAnswers();
        } finally {
            Api.useServer(s);
        }
    }

    @Test
    public void memberShowsExpiryOrUses() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // UTC fixes how the member_time value formats, so the asserted text is the same in any
        // machine's default zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        save.setToken("t");
        // %d fills member_type and %s fills member_time, either as a quoted string of seconds or
        // as JSON null.
        String user = "{\"status\":1,\"data\":{\"name\":\"甲\",\"member_type\":%d,\"member_time\":%s,\"remain_num\":4}}";
        HttpServer s = Api.fixed("getUser", String.format(user, 1, "\"1700000000\""));
        try {
            open("昵称：甲");
            assertEquals("2023-11-14 22:13", text(R.id.tvTime));
            // The VIP button waits for the examine flag.
            assertEquals(View.GONE, me.findViewById(R.id.iv_bt1).getVisibility());
            // Stops the first fixed server before starting one for member_type 7 with no expiry,
            // which must show the remaining use count of 4 instead of a time.
            Api.useServer(s);
            s = Api.fixed("getUser", String.format(user, 7, "null"));
            open("昵称：甲");
            assertEquals("还剩4次使用次数", text(R.id.tvTime));
        } finally {
            // s is whichever fixed server is current, so the right one is stopped whether the test
            // failed before or after the swap.
            Api.useServer(s);
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void agreementPages() throws Exception {
        // Each row gives the type extra, the expected toolbar title and the asset file the WebView
        // must load.
        String[][] cases = {{"register", "\u6ce8\u518c\u534f\u8bae", "register.html"}, {"private", "\u9690\u79c1\u534f\u8bae", "private.html"},
                {"vip", "\u4f1a\u5458\u534f\u8bae", "vip.html"}, {"vipExchange", "\u9080\u8bf7\u7801\u534f\u8bae", "vip_exchange.html"}};
        for (String[] c : cases) {
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AgreementActivity.class).putExtra("type", c[0]);
            AgreementActivity a = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
            assertEquals(c[1], ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString());
            assertEquals("file:///android_asset/" + c[2], shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl());
            // Opening the asset throws if it is missing, so the loaded URL must point at a real
            // packaged file.
            a.getAssets().open(c[2]).close();
            a.findViewById(R.id.toolbar_left_image_back).performClick();
            // The toolbar's back image finishes the page.
            assertTrue(a.isFinishing());
        }
    }
}
