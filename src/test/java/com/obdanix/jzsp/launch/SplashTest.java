/*
 * Tests SplashActivity's first-run privacy dialog and its routing after the splash delay, against
 * TestServer or a fixed server. launch builds a fresh splash, and privacyDialog polls the looper
 * until a dialog has shown. The saved privacy flag and token decide the path: without consent the
 * dialog shows, without a token LoginActivity opens, and otherwise the server's user and channel
 * answers choose between MemberActivity, MainActivity and login.
 */
package com.obdanix.jzsp.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.module.base.utils.SaveUtil;
import com.obdanix.jzsp.R;
import com.obdanix.jzsp.TestServer;
import com.obdanix.jzsp.activity.SplashActivity;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The launcher screen through the App class; the server's channel "official" has status 1. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private final SaveUtil save = SaveUtil.INSTANCE;

    @Before
    public void pointAtServer() {
        Api.useServer(null);
    }

    private SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private Dialog privacyDialog() {
        Api.run(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstLaunchAsksForPrivacyOnce() {
        SplashActivity first = launch();
        Dialog dialog = privacyDialog();
        dialog.findViewById(R.id.privacy).performClick();
        // The privacy link opens the agreement page with the "private" type while the dialog stays
        // up.
        assertEquals("AgreementActivity private", Api.next(first));
        // Confirming saves consent and dismisses the dialog.
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertTrue(save.getPrivate());
        assertFalse(dialog.isShowing());
        // No token: Login opens over the splash, which stays.
        assertEquals("LoginActivity", Api.next(first));
        assertFalse(first.isFinishing());
        assertTrue(save.isExamine());

        // With consent saved, a second launch goes straight to login; the latest dialog is still
        // the first one, so no new dialog opened.
        assertEquals("LoginActivity", Api.next(launch()));
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void cancelCloses() {
        SplashActivity a = launch();
        // Cancelling finishes the splash and leaves consent unsaved.
        privacyDialog().findViewById(R.id.tvCancel).performClick();
        assertTrue(a.isFinishing());
        assertFalse(save.getPrivate());
    }

    @Test
    public void leavingBeforeTheDelayEndsGoesNoFurther() {
        SplashActivity a = launch();
        a.onBackPressed();
        // Lets every server answer arrive, then four seconds of looper time pass; after Back,
        // neither the dialog nor any screen may appear.
        TestServer.awaitAnswers();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void statusOneRoutesByUser() throws Exception {
        save.setPrivate(true);
        save.setToken("unknown");
        // A token the server does not know.
        SplashActivity unknown = launch();
        // The -99 answer clears the token before the splash delay runs out.
        TestServer.awaitAnswers();
        assertEquals("LoginActivity", Api.next(unknown));
        assertNull(save.getToken());

        String token = TestServer.login("13600000001");
        save.setToken(token);
        SplashActivity a = launch();
        // A freshly logged-in user who is no member goes to MemberActivity with the "login" extra,
        // and the splash finishes.
        assertEquals("MemberActivity login", Api.next(a));
        assertTrue(a.isFinishing());
        // A tourist who is no member goes to Main, as after LoginActivity.
        String tourist = TestServer.login("13600000002");
        TestServer.post("requestTourist", new JSONObject().put("token", tourist).put("is_tourist", 1));
        save.setToken(tourist);
        assertEquals("MainActivity", Api.next(launch()));

        save.setToken(token);
        // Redeeming a 365 exchange code for the same user makes the next launch route to
        // MainActivity instead of the membership page.
        TestServer.get().addExchangeCode("SPLASH365", 365);
        JSONObject exchange = new JSONObject().put("token", token).put("code", "SPLASH365");
        assertEquals(1, TestServer.post("setExchange", exchange).getInt("status"));
        assertEquals("MainActivity", Api.next(launch()));
    }

    @Test
    public void otherStatusAndErrorsOpenMain() throws Exception {
        save.setPrivate(true);
        // A channel status other than 1 opens MainActivity whatever the user is.
        HttpServer s = Api.fixed("getChannel", "{\"status\":1,\"data\":[{\"status\":-1,\"statusNum\":0,\"isAudit\":false}]}");
        try {
            SplashActivity a = launch();
            assertEquals("MainActivity", Api.next(a));
            assertTrue(a.isFinishing());
        } finally {
            Api.useServer(s);
        }
        // Port 1 on the loopback address is expected to have no listener, so the request fails;
        // even then the splash opens MainActivity.
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        try {
            assertEquals("MainActivity", Api.next(launch()));
        } finally {
            Api.useServer(null);
        }
    }
}
