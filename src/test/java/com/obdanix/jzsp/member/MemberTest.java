/*
 * Robolectric tests of MemberActivity and TestAlipayActivity, driven through TestServer. Before
 * each test login() signs in a new user and stores the token in SaveUtil. Tests change the
 * server's live settings through data() and official(). The first data() call keeps a deep copy,
 * and restore() puts it back after each test. ShadowWXApi stands in for the WeChat API and records
 * every request in weChatRequests, which the tests read through lastWeChat(). The purchase popup
 * is reached through openPopup() and tap(), which wait out loading and the tap lock and then
 * return the newest PopupWindow's content.
 */
package com.obdanix.jzsp.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.module.base.utils.SaveUtil;
import com.obdanix.jzsp.R;
import com.obdanix.jzsp.TestServer;
import com.obdanix.jzsp.activity.LoginActivity;
import com.obdanix.jzsp.activity.MainActivity;
import com.obdanix.jzsp.activity.MemberActivity;
import com.obdanix.jzsp.wxapi.TestAlipayActivity;
import com.pay.paytypelibrary.OrderInfo;
import com.stub.server.ApiServer;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/**
 * The membership page and buying membership, from MemberActivity's start, and
 * TestAlipayActivity, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MemberTest.ShadowWXApi.class)
public class MemberTest {

    /**
     * Written by ShadowWXApi.sendReq and read by the tests. The copy-on-write list allows adds
     * from any thread while a reader iterates. login() clears it before each test, so counts start
     * at zero.
     */
    private static final List<BaseReq> weChatRequests = new CopyOnWriteArrayList<>();
    /**
     * Grows by one on each login, so every test gets a different mobile number: the first is
     * "13700000001".
     */
    private static int users;
    /**
     * Null until data() first runs, then the server's data as it was before any test changed it.
     */
    private static JsonObject saved;

    @Before
    public void user() throws Exception {
        login();
    }

    @After
    public void undoServerChanges() throws Exception {
        restore();
    }

    /**
     * setup() runs the whole create–start–resume cycle. The "login" extra marks the login flow: in
     * it Back clears the token and walking finishes the page.
     */
    private static ActivityController<MemberActivity> start(boolean loginFlow) {
        Intent intent = new Intent();
        if (loginFlow) intent.putExtra("login", "login");
        return Robolectric.buildActivity(MemberActivity.class, intent).setup();
    }

    /**
     * Only the first three ids are read; fewer than three throws ArrayIndexOutOfBoundsException.
     */
    private static String three(MemberActivity a, int... ids) {
        return text(a, ids[0]) + " " + text(a, ids[1]) + " " + text(a, ids[2]);
    }

    /**
     * Takes the Intent off the shadow's queue, so a second call gives the next started activity,
     * or null when there is none.
     */
    private static String started(MemberActivity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void plansLayoutAndSelection() {
        MemberActivity a = start(false).get();
        // openPopup waits until the plans are loaded, so it runs first and the price reads that
        // follow see loaded data; the first plan starts out selected.
        assertEquals("30天会员", text(openPopup(a), R.id.op_time));
        assertEquals("￥30 ￥68 ￥198", three(a, R.id.tvPrice1, R.id.tvPrice2, R.id.tvPrice3));
        assertEquals("30天 90天 365天", three(a, R.id.tvRemark1, R.id.tvRemark2, R.id.tvRemark3));
        assertEquals("￥60 ￥128 ￥398", three(a, R.id.original1, R.id.original2, R.id.original3));
        // Each saving is the original price minus the price: 60−30=30.0, 128−68=60.0,
        // 398−198=200.0.
        assertEquals("立省30.0元 立省60.0元 立省200.0元", three(a, R.id.tvContent1, R.id.tvContent2, R.id.tvContent3));
        // The server's page layout: title, top text, walk button, exchange block and remarks.
        TestServer.await(() -> shown(a, R.id.primary));
        assertEquals("会员中心 开通会员，解锁全部功能 先去逛逛", three(a, R.id.toolbar_vip, R.id.head_text, R.id.tv_walk));
        assertTrue(shown(a, R.id.primary) && shown(a, R.id.linWalk) && shown(a, R.id.linCode) && shown(a, R.id.lvRemarks));
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.rvRemark)).getAdapter().getItemCount());
        // The server's banner shows.
        ImageView banner = a.findViewById(R.id.vipImg);
        // Only a BitmapDrawable counts, so any other drawable set first does not end the wait.
        TestServer.await(() -> banner.getDrawable() instanceof BitmapDrawable);
        // All eight rights of the four-column grid are laid out on a common phone's screen, and
        // in a window that ends half a row below the grid's top.
        View page = a.getWindow().getDecorView();
        RecyclerView rights = a.findViewById(R.id.rvRights2);
        int w = page.getResources().getDisplayMetrics().widthPixels, h = page.getResources().getDisplayMetrics().heightPixels;
        // Pass 0 measures the full screen height. Pass 1 cuts the height to the grid's top in the
        // window plus half of a child's height: a top of 900 px and children of 200 px give h =
        // 1000. In both passes all eight children must be laid out.
        for (int pass = 0; pass < 2; pass++) {
            page.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            page.layout(0, 0, w, h);
            assertEquals(8, rights.getChildCount());
            int[] at = new int[2];
            rights.getLocationInWindow(at);
            h = at[1] + rights.getChildAt(0).getHeight() / 2;
        }

        // A card tap selects its plan.
        a.findViewById(R.id.lin_price2).performClick();
        // A card tap marks both the card and its bottom price text as selected.
        assertTrue(a.findViewById(R.id.lin_price2).isSelected() && a.findViewById(R.id.tvPrice2Bottom).isSelected());
        assertFalse(a.findViewById(R.id.lin_price1).isSelected());
        assertEquals("90天会员", text(openPopup(a), R.id.op_time));

        // A row's buy button selects its plan and opens the popup.
        RecyclerView rows = a.findViewById(R.id.rvPrice);
        // A height spec of 0 is UNSPECIFIED, so the list takes its full height and the layout
        // binds every row, including position 2.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        View row = rows.findViewHolderForAdapterPosition(2).itemView;
        // The rows use the yen sign "¥", while the cards above use the full-width "￥".
        assertEquals("¥198", text(row, R.id.tvPrice));
        assertEquals("365天会员", text(tap(row.findViewById(R.id.purchase)), R.id.op_time));

        // Outside the login flow Back just closes the page.
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // Outside the login flow Back keeps the token.
        assertNotNull(SaveUtil.INSTANCE.getToken());
    }

    @Test
    public void pageLayoutBlocksOff() throws Exception {
        // data() returns the server's live object, so these switches apply to every page built
        // after this line.
        JsonObject set = data().getAsJsonObject("vip_set");
        for (String off : new String[]{"visit_id", "is_top", "is_exchange", "head_id", "remark_id"}) set.addProperty(off, 0);
        MemberActivity a = start(false).get();
        TestServer.await(() -> shown(a, R.id.primary));
        assertFalse(shown(a, R.id.linWalk) || shown(a, R.id.head_text) || shown(a, R.id.linCode)
                || shown(a, R.id.lin_agreement) || shown(a, R.id.lvRemarks));
        // With the head block off the toolbar falls back to "VIP".
        assertEquals("VIP", text(a, R.id.toolbar_vip));

        // Without is_head the page keeps its built-in texts.
        set.addProperty("is_head", 0);
        set.addProperty("remark_id", 1);
        MemberActivity b = start(false).get();
        TestServer.await(() -> shown(b, R.id.primary));
        assertEquals("VIP", text(b, R.id.toolbar_vip));
        // With these settings the remarks list holds 5 items, against 3 for the server's default
        // settings.
        assertEquals(5, ((RecyclerView) b.findViewById(R.id.rvRemark)).getAdapter().getItemCount());
    }

    @Test
    public void exchangeCodeGrantsMembershipOnceAndResumeOpensMain() {
        ActivityController<MemberActivity> controller = start(true);
        MemberActivity a = controller.get();
        EditText code = a.findViewById(R.id.exchange_code);
        // The field's hint reads on the page's black background.
        assertTrue(Color.luminance(code.getCurrentHintTextColor()) > 0.3f);
        View exchange = a.findViewById(R.id.btExchange);
        // A code of spaces only counts as empty.
        code.setText("  ");
        exchange.performClick();
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
        TestServer.get().addExchangeCode("MEMBER30", 30);
        String[][] tries = {{"NOPE", "兑换码不存在"}, {"MEMBER30", "兑换成功，会员增加30天"}};
        for (String[] t : tries) {
            code.setText(t[0]);
            exchange.performClick();
            // The server's answer comes later, so each try waits for its own toast before the next
            // code is typed.
            TestServer.await(() -> t[1].equals(ShadowToast.getTextOfLatestToast()));
        }
        // The check of the first resume found no membership; the next one does.
        assertNull(started(a));
        // The second resume runs the membership check again; now it finds 30 days of membership,
        // so the page starts MainActivity and finishes.
        controller.pause().resume();
        TestServer.await(a::isFinishing);
        assertEquals(MainActivity.class.getName(), started(a));
    }

    @Test
    public void touristWalkAndBackInTheLoginFlow() {
        MemberActivity tourist = start(true).get();
        tourist.findViewById(R.id.tv_walk).performClick();
        TestServer.await(tourist::isFinishing);
        assertEquals(MainActivity.class.getName(), started(tourist));

        MemberActivity visitor = start(false).get();
        visitor.findViewById(R.id.tv_walk).performClick();
        // Outside the login flow walking still opens MainActivity.
        assertEquals(MainActivity.class.getName(), started(visitor));

        MemberActivity leaving = start(true).get();
        leaving.onBackPressed();
        // Back in the login flow logs the user out, opens LoginActivity and closes the page.
        assertNull(SaveUtil.INSTANCE.getToken());
        assertEquals(LoginActivity.class.getName(), started(leaving));
        assertTrue(leaving.isFinishing());
    }

    // Buying membership and the Alipay test payment

    private static MemberActivity start() {
        return start(false).get();
    }

    private static BaseReq lastWeChat() {
        // Throws IndexOutOfBoundsException when no request has been recorded.
        return weChatRequests.get(weChatRequests.size() - 1);
    }

    private static String dialogMessage() {
        // Reads the newest AlertDialog; if no dialog has been shown this fails with a
        // NullPointerException.
        ShadowAlertDialog dialog = Shadow.extract(ShadowAlertDialog.getLatestAlertDialog());
        return dialog.getMessage().toString();
    }

    @Test
    public void popupShowsDiscountAndChoices() throws Exception {
        View popup = openPopup(start());
        assertTrue(shown(popup, R.id.op_lin_reduction) && shown(popup, R.id.op_aliPay_item) && shown(popup, R.id.op_weChat_payment_item));
        // Only Alipay gets the 5.00 discount: 30 − 5 = 25, with the original ¥30 shown, while
        // WeChat charges the full 30 and hides the original price.
        assertEquals("立减5.00元", text(popup, R.id.op_pay_reduction));
        assertEquals("支付宝支付：25元 ¥30", text(popup, R.id.op_button) + " " + text(popup, R.id.op_original_price));
        assertTrue(popup.findViewById(R.id.op_aliPay).isSelected());
        // A second tap on the chosen method keeps it chosen.
        for (int i = 0; i < 2; i++) popup.findViewById(R.id.op_weChat_payment_item).performClick();
        assertEquals("微信支付：30元 30", text(popup, R.id.op_button) + " " + text(popup, R.id.op_price));
        assertTrue(popup.findViewById(R.id.op_weChat_payment).isSelected() && !popup.findViewById(R.id.op_aliPay).isSelected());
        assertFalse(shown(popup, R.id.op_original_price));
        for (int i = 0; i < 2; i++) popup.findViewById(R.id.op_aliPay_item).performClick();
        assertTrue(popup.findViewById(R.id.op_aliPay).isSelected() && !popup.findViewById(R.id.op_weChat_payment).isSelected());
        assertEquals("支付宝支付：25元", text(popup, R.id.op_button));
        popup.findViewById(R.id.op_pay_close).performClick();
        assertFalse(popup().isShowing());

        // This change applies only to pages built from here on, so a fresh start() follows.
        JsonObject pay = official("pay_data");
        pay.addProperty("is_pay_ali", 0);
        pay.addProperty("is_pay_wx", 0);
        pay.addProperty("discount", "0.00");
        popup = openPopup(start());
        // With both methods off the button changes to a pause notice; tapping it shows a toast and
        // closes the popup.
        assertEquals("暂停支付业务", text(popup, R.id.op_button));
        assertFalse(shown(popup, R.id.op_lin_reduction) || shown(popup, R.id.op_aliPay_item) || shown(popup, R.id.op_weChat_payment_item));
        popup.findViewById(R.id.op_button).performClick();
        assertEquals("已暂停支付业务", ShadowToast.getTextOfLatestToast());
        assertFalse(popup().isShowing());
    }

    /** Sets the channel's merchant of the method, pays with it on a new page and waits for done. */
    private static MemberActivity pay(boolean weChat, String merchant, Predicate<MemberActivity> done) throws Exception {
        // "pay_wx" or "pay_ali" names the merchant the popup's chosen method pays through; done is
        // checked against the new page until it holds.
        official("pay_data").addProperty(weChat ? "pay_wx" : "pay_ali", merchant);
        MemberActivity a = start();
        View popup = openPopup(a);
        popup.findViewById(weChat ? R.id.op_weChat_payment_item : R.id.op_aliPay_item).performClick();
        popup.findViewById(R.id.op_button).performClick();
        TestServer.await(() -> done.test(a));
        return a;
    }

    @Test
    public void eachMerchantOfTheChosenMethodReachesItsSdkCall() throws Exception {
        // Each pay() call opens a new page, and the expected request count grows by one per WeChat
        // payment because the list is not cleared between calls.
        pay(true, "primeval", a -> weChatRequests.size() == 1);
        PayReq req = (PayReq) lastWeChat();
        assertEquals("wx0000000000jzsp 1600000000 Sign=WXPay", req.appId + " " + req.partnerId + " " + req.packageValue);
        assertTrue(req.prepayId, req.prepayId.matches("wx\\d{18}"));

        pay(true, "reapal", a -> weChatRequests.size() == 2);
        WXLaunchMiniProgram.Req reapal = (WXLaunchMiniProgram.Req) lastWeChat();
        assertEquals("gh_000000000000", reapal.userName);
        // The WeChat price carries no discount, so total_fee is 30.00.
        assertTrue(reapal.path, reapal.path.startsWith("pages/reapal/reapal?body=30天会员&") && reapal.path.contains("&total_fee=30.00&"));

        pay(true, "sxy", a -> weChatRequests.size() == 3);
        WXLaunchMiniProgram.Req sxy = (WXLaunchMiniProgram.Req) lastWeChat();
        assertEquals("gh_000000000000", sxy.userName);
        // One line of Base64, escaped for the query.
        assertTrue(sxy.path, sxy.path.matches("pages/directPay/directPay\\?action=epPay&payUrl=[A-Za-z0-9%]+"));
        // getQueryParameter undoes the percent escapes, and Base64 then gives the cashier URL.
        String payUrl = new String(Base64.decode(Uri.parse(sxy.path).getQueryParameter("payUrl"), Base64.DEFAULT));
        assertTrue(payUrl, payUrl.matches("https://pay\\.jzsp\\.example/cashier\\?order_no=\\d{18}"));

        // Alipay: the order, of the price the popup asks, goes to the Alipay SDK, whose answer is shown.
        String[] answers = {"支付成功", "用户中途取消", "订单支付失败", "网络连接异常", "支付状态未知"};
        // Any of the five Alipay answers ends the wait, since the test does not fix which one the
        // SDK returns.
        pay(false, "alipay", a -> Arrays.asList(answers).contains(ShadowToast.getTextOfLatestToast()));
        // The Alipay order carries the discounted price: 30 − 5 = 25.00.
        assertEquals("25.00", lastOrder().get("amount").getAsString());

        // peekNextStartedActivity leaves the Intent queued, so getNextStartedActivity below still
        // returns it.
        MemberActivity browser = pay(false, "sxy", a -> shadowOf(a).peekNextStartedActivity() != null);
        Intent view = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().startsWith("https://pay.jzsp.example/cashier?order_no="));
        // Clearing the dialogs first means the wait below ends only on a dialog shown by this
        // payment.
        ShadowAlertDialog.reset();
        pay(false, "sand", a -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("用户取消支付", dialogMessage());

        // None of these paid anything: the user is still no member.
        JSONObject user = TestServer.post("getUser", new JSONObject().put("token", SaveUtil.INSTANCE.getToken())).getJSONObject("data");
        assertTrue(user.isNull("member_time"));
    }

    @Test
    public void sdkResultsShowTheirMessages() {
        MemberActivity a = start();
        // The page's private handler is reached by reflection, so its field must stay named
        // mHandler.
        Handler handler = ReflectionHelpers.getField(a, "mHandler");
        String[][] alipay = {{"9000", "支付成功"}, {"6001", "用户中途取消"}, {"4000", "订单支付失败"}, {"6002", "网络连接异常"}, {"8000", "支付状态未知"}};
        for (String[] result : alipay) {
            // A message with what = 0 and a map holding resultStatus is the form in which Alipay
            // results reach the handler; idle() runs it at once.
            handler.sendMessage(handler.obtainMessage(0, Collections.singletonMap("resultStatus", result[0])));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(result[1], ShadowToast.getTextOfLatestToast());
        }
        String[][] union = {{"success", "支付成功"}, {"FAIL", "支付失败"}, {"cancel", "用户取消支付"}, {"other", "支付异常"}};
        for (String[] result : union) {
            // Request code 10 carries pay_result. "FAIL" in upper case maps to 支付失败, and any
            // unknown value such as "other" gives 支付异常.
            shadowOf(a).callOnActivityResult(10, Activity.RESULT_OK, new Intent().putExtra("pay_result", result[0]));
            assertEquals(result[1], dialogMessage());
        }
        // A Sand result with a token opens the WeChat mini program that pays it.
        OrderInfo info = new Gson().fromJson("{tokenId:'tk1',ghOriId:'gh_1',wxAppId:'wx1',pathUrl:'pages/zf/index?',miniProgramType:'0'}", OrderInfo.class);
        // Request code 100 with an OrderInfo launches a mini program: userName is ghOriId, and
        // path is pathUrl followed by "token_id=" and the token, giving "pages/zf/index?" +
        // "token_id=tk1".
        shadowOf(a).callOnActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("orderInfo", info));
        WXLaunchMiniProgram.Req req = (WXLaunchMiniProgram.Req) lastWeChat();
        assertEquals("gh_1 pages/zf/index?token_id=tk1", req.userName + " " + req.path);
    }

    @Test
    public void testAlipayActivityHandsTheSdkAnswerToItsHandler() {
        // controller.get() already holds the constructed activity and its handler, so the callback
        // can be set before setup() runs onCreate.
        ActivityController<TestAlipayActivity> controller = Robolectric.buildActivity(TestAlipayActivity.class);
        // What reaches the handler is recorded on its way in; the handler still takes it.
        Object[] answer = new Object[1];
        Handler.Callback record = msg -> {
            answer[0] = msg.obj;
            // Returning false lets Handler go on to its own handleMessage, so the activity still
            // handles the answer.
            return false;
        };
        ReflectionHelpers.setField(controller.get().getMHandler(), "mCallback", record);
        controller.setup();
        TestServer.await(() -> answer[0] != null);
        assertTrue(String.valueOf(answer[0]), ((Map<?, ?>) answer[0]).containsKey("resultStatus"));
    }

    // Shared steps: a logged-in user, the server's data, the popup, WeChat's shadow.

    /** Logs a new user in on the server, stores the token as the app does and clears the SDK records. */
    private static void login() throws Exception {
        weChatRequests.clear();
        String mobile = String.format("1370000%04d", ++users);
        // What TestServer.login returns for the number is stored as the token, where the pages
        // read it.
        SaveUtil.INSTANCE.setToken(TestServer.login(mobile));
    }

    /** The server's data, saved on first use so that restore() undoes the tests' changes. */
    private static JsonObject data() throws Exception {
        // TestServer.get() is read through ApiServer's private field data; the object returned is
        // the one the server uses, so edits reach it directly.
        Field f = ApiServer.class.getDeclaredField("data");
        f.setAccessible(true);
        JsonObject data = (JsonObject) f.get(TestServer.get());
        // Copied only once, so later calls never overwrite the original state with changed data.
        if (saved == null) saved = data.deepCopy();
        return data;
    }

    /** The order the stand-in created last. */
    private static JsonObject lastOrder() throws Exception {
        Map<String, JsonObject> orders = ReflectionHelpers.getField(TestServer.get(), "orders");
        // The keys are Strings, so Collections.max compares them as text. It gives the newest
        // order only when the keys have equal length and grow over time.
        return orders.get(Collections.max(orders.keySet()));
    }

    private static void restore() throws Exception {
        JsonObject data = data();
        // Each saved top-level entry is put back as a new deep copy, so saved stays unchanged for
        // the next restore. Top-level keys that a test added and saved lacks are left in place.
        for (Map.Entry<String, JsonElement> e : saved.entrySet()) data.add(e.getKey(), e.getValue().deepCopy());
    }

    private static JsonObject official(String block) throws Exception {
        return data().getAsJsonObject(block).getAsJsonObject("official");
    }

    /** Waits for the plans and the pay data, then taps the purchase button. */
    private static View openPopup(MemberActivity a) {
        // Any RuntimeException thrown while reading counts as not ready yet, so the wait goes on
        // instead of failing.
        TestServer.await(() -> {
            try {
                return a.getVipDataBean() != null && text(a, R.id.tvPrice3).length() > 0;
            } catch (RuntimeException notYet) {
                return false;
            }
        });
        return tap(a.findViewById(R.id.btn_purchase));
    }

    /** Taps a view that opens the popup, past the tap lock's period, and returns the popup's content. */
    private static View tap(View opener) {
        // idleFor moves the clock on and runs the delayed tasks that fall due within that second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        opener.performClick();
        return popup().getContentView();
    }

    private static PopupWindow popup() {
        // Gives the newest PopupWindow of the whole application, so if the tap opened none, an
        // earlier popup comes back.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static boolean shown(View root, int id) {
        // Only VISIBLE counts: INVISIBLE and GONE both give false, while a view whose parent is
        // hidden still counts as shown.
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static boolean shown(Activity a, int id) {
        return shown(a.getWindow().getDecorView(), id);
    }

    /** WeChat can't answer here (no WeChat app): its API is shadowed to answer as an installed one. */
    @Implements(className = "com.tencent.mm.opensdk.openapi.BaseWXApiImplV10", isInAndroidSdk = false)
    public static class ShadowWXApi {
        @Implementation
        protected int getWXAppSupportAPI() {
            // Always reports the fixed value 0x28000000, whatever is installed on the device.
            return 0x28000000;
        }

        @Implementation
        protected boolean sendReq(BaseReq req) {
            // Records the request and reports it as sent; nothing is launched.
            weChatRequests.add(req);
            return true;
        }
    }
}
