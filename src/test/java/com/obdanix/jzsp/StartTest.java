/*
 * Runs a cold start from end to end. TestServer points the app at its local back end, then the
 * manifest's launcher intent is built into an activity. The main looper is idled in small steps,
 * and any dialog that is showing is confirmed, until the splash starts a next activity. That
 * activity is built and idled in turn and must be a different class. Its shown texts and a PNG of
 * its decor view are then written out. The loop runs on real time, so the splash must move on
 * within 20 seconds.
 */
package com.obdanix.jzsp;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.module.base.base.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: the launcher activity from the manifest, through the real Application class, against
 * the stand-in back end, run as a user would (the privacy dialog is accepted) until the splash has
 * moved on. Prints the screen it reached and saves a picture of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherReachesAScreen() throws Exception {
        // Sets the api.base.url property before the splash is built, so requests made from the
        // started screens go to the local server.
        TestServer.get();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BaseApp);
        // The manifest decides which activity this is; no class is named here, so the test follows
        // whatever is declared as launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(launch);

        // A wall-clock deadline: the loop fails after 20 s without a started activity instead of
        // spinning forever.
        long end = System.currentTimeMillis() + 20_000;
        Intent next;
        while ((next = shadowOf(splash).getNextStartedActivity()) == null) {
            assertTrue("the splash did not move on", System.currentTimeMillis() < end);
            // Advancing looper time by 100 ms runs the splash's delayed posts; a dialog that is
            // showing is confirmed through tvConfirm as a user would, so the splash can go on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                dialog.findViewById(R.id.tvConfirm).performClick();
            }
            // The short real sleep gives background threads, such as network responses, time to
            // post back to the main looper.
            Thread.sleep(10);
        }
        Activity screen = start(next);
        // 50 rounds of 20 ms looper time, about 1 s in all, plus a real 10 ms sleep each, let the
        // next screen load its first data before it is inspected.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertNotEquals(splash.getClass(), screen.getClass());

        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen reached: " + screen.getClass().getName());
        System.out.println("Visible texts: " + texts);
        // createBitmap needs the sizes that setup() laid out, and NATIVE graphics mode makes draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        // Creates target/ if it is absent, relative to the working directory of the test run.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Loads the class named by the intent's component and builds it with that same intent, so
        // its extras reach getIntent(); setup() takes it through create, start, resume and
        // visible.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void collectTexts(View view, List<String> texts) {
        // Hidden subtrees are skipped, so only texts a user could see are gathered, depth first in
        // child order.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
