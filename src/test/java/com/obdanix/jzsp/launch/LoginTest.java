/*
 * Checks LoginActivity against the shared TestServer: the order in which the form is validated,
 * the code button's 60-second countdown and where a successful login leads. pointAtServer resets
 * the base URL to this sandbox's server before each test, open builds a fresh activity with a
 * phone number typed in, and click taps a view and waits for a new toast, whether it appears at
 * once or after a server reply.
 */
package com.obdanix.jzsp.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.module.base.utils.SaveUtil;
import com.obdanix.jzsp.R;
import com.obdanix.jzsp.TestServer;
import com.obdanix.jzsp.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** LoginActivity's checks, countdown and routing. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private LoginActivity a;

    @Before
    public void pointAtServer() {
        Api.useServer(null);
    }

    private void open(String phone) {
        a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(R.id.etPhone, phone);
    }

    private void type(int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Counting toasts rather than reading the latest text matters because the same text can appear
     * twice in a row, as the phone-number toast does in formChecks.
     */
    private void click(int id, String toast) {
        int shown = ShadowToast.shownToastCount();
        a.findViewById(id).performClick();
        TestServer.await(() -> ShadowToast.shownToastCount() > shown);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formChecks() {
        // Ten digits fail the phone check; the eleven-digit number typed later passes it.
        open("1391234567");
        click(R.id.tvCode, "请输入正确的手机号");
        type(R.id.etValidation, "123456");
        // With the agreement box unticked, that check fires even though the phone number is still
        // invalid, so it comes before the phone check on login.
        click(R.id.tvLogin, "请勾选协议");
        ((CheckBox) a.findViewById(R.id.checkbox)).setChecked(true);
        click(R.id.tvLogin, "请输入正确的手机号");
        type(R.id.etPhone, "13912345670");
        type(R.id.etValidation, "");
        click(R.id.tvLogin, "请输入验证码");
        // No code was asked for, so the server knows no msg_id.
        type(R.id.etValidation, "123456");
        click(R.id.tvLogin, "请重新获取验证码");

        SaveUtil.INSTANCE.setExamine(true);
        // With the examine flag set, Back is not consumed: onKeyDown returns false.
        assertFalse(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }

    @Test
    public void countdownThenFrequentUserGoesToMain() throws Exception {
        String mobile = "13600000011";
        for (int i = 0; i < 3; i++) TestServer.login(mobile);
        open(mobile);
        // The toast here carries the same text the button shows again once the countdown ends.
        click(R.id.tvCode, "获取验证码");
        TextView code = a.findViewById(R.id.tvCode);
        // The first idle runs the initial tick: the label shows 60 and the button stops taking
        // taps.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("重发(60)", code.getText().toString());
        assertFalse(code.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("重发(59)", code.getText().toString());
        // Sixty more seconds on the looper clock finish the countdown; the label and clickability
        // come back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", code.getText().toString());
        assertTrue(code.isClickable());

        ((CheckBox) a.findViewById(R.id.checkbox)).setChecked(true);
        String sent = TestServer.get().lastCode(mobile);
        // Picks a code that surely differs from the one sent: "111111" if the server sent
        // "000000", otherwise "000000".
        type(R.id.etValidation, sent.equals("000000") ? "111111" : "000000");
        click(R.id.tvLogin, "验证码输入错误");
        type(R.id.etValidation, sent);
        a.findViewById(R.id.tvLogin).performClick();
        // The 4th login is past the channel's statusNum of 3: no membership page.
        assertEquals("MainActivity", Api.next(a));
        assertNotNull(SaveUtil.INSTANCE.getToken());
    }
}
