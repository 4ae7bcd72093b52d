package com.obdanix.jzsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.module.base.utils.SaveUtil;
import com.obdanix.jzsp.activity.LoginActivity;
import com.obdanix.jzsp.activity.MemberActivity;
import com.stub.server.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J2: logging in by SMS code through LoginActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    @Test
    public void smsCodeLoginStoresTokenAndOpensMembership() {
        ApiServer server = TestServer.get();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String phone = "13912345678";
        ((EditText) activity.findViewById(R.id.etPhone)).setText(phone);

        activity.findViewById(R.id.tvCode).performClick();
        TestServer.await(() -> !activity.getMsgId().isEmpty());
        String code = server.lastCode(phone);
        assertNotNull(code);
        TextView tvCode = activity.findViewById(R.id.tvCode);
        TestServer.await(() -> tvCode.getText().toString().startsWith("重发("));

        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        EditText etCode = activity.findViewById(R.id.etValidation);
        etCode.setText(code.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.tvLogin).performClick();
        TestServer.await(() -> "验证码输入错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(SaveUtil.INSTANCE.getToken());

        etCode.setText(code);
        activity.findViewById(R.id.tvLogin).performClick();
        TestServer.await(() -> SaveUtil.INSTANCE.getToken() != null);
        // A new user without membership is sent to the membership page of the login flow.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemberActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("login", next.getStringExtra("login"));
        assertTrue(activity.isFinishing());
    }
}
