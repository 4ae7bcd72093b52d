/*
 * Exercises the base module through TopActivity, a BaseActivity on layout_toolbar with an empty
 * init, built fresh before each test. It covers toolbar setup with setTop in its normal and
 * small-window forms, the single loading dialog and single toast, and ActivityToActivity starting
 * screens by class or by ARouter path with typed extras. Kotlin default arguments are reached
 * through the synthetic setTop$default method. ARouter's static state is rewired by reflection
 * because it outlives a single test's Application.
 */
package com.obdanix.jzsp.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.module.base.R;
import com.module.base.base.BaseActivity;
import com.module.base.utils.ActivityToActivity;
import com.module.base.utils.DensityUtil;
import com.module.base.utils.SaveUtil;
import com.module.base.utils.StatusBarUtils;
import com.obdanix.jzsp.activity.MainActivity;
import com.obdanix.jzsp.activity.ShowImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/** The base module as the app's screens use it, through a small BaseActivity on layout_toolbar. */
@RunWith(RobolectricTestRunner.class)
public class BaseModuleTest {

    /**
     * A minimal concrete BaseActivity: the layout supplies every toolbar view the tests look up,
     * and init does nothing, so only BaseActivity's own setup runs.
     */
    public static class TopActivity extends BaseActivity {
        @Override
        public int setLayoutId() {
            return R.layout.layout_toolbar;
        }

        @Override
        public void init() {
        }
    }

    private TopActivity activity;

    @Before
    public void setUp() {
        // A new activity per test keeps toolbar state, shown dialogs and the finishing flag from
        // leaking between tests.
        activity = Robolectric.buildActivity(TopActivity.class).setup().get();
    }

    /** setTop with its default back action, as Kotlin callers get it. */
    private void setTopWithDefaultBack(String title, Object subTitle) throws Exception {
        // Kotlin compiles default arguments to a static setTop$default(receiver, args..., mask,
        // marker). Mask 4 is binary 100, bit 2, so the third parameter, the back action, takes its
        // default while the title and subtitle are passed as given.
        BaseActivity.class.getDeclaredMethod("setTop$default", BaseActivity.class, String.class,
                Object.class, Function0.class, int.class, Object.class)
                .invoke(null, activity, title, subTitle, null, 4, null);
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void setTopWithTextSubtitleAndDefaultBackClosesOnBack() throws Exception {
        setTopWithDefaultBack("标题", "更多");

        TextView title = view(R.id.toolbar_title);
        assertEquals("标题", title.getText().toString());
        assertTrue(title.isSelected());
        // A String subtitle shows the text view and hides the image view; a drawable id does the
        // reverse, as the next test checks.
        assertEquals(View.VISIBLE, view(R.id.toolbar_subtitle).getVisibility());
        assertEquals("更多", ((TextView) view(R.id.toolbar_subtitle)).getText().toString());
        assertEquals(View.GONE, view(R.id.toolbar_subtitle_image).getVisibility());
        // Not a small window: status bar height plus 44dp.
        int statusBar = StatusBarUtils.INSTANCE.getStatusBarHeight(activity);
        assertTrue(statusBar > 0);
        activity.setSystemBarColor(0xffff3366); // a colour int, not a resource id
        assertEquals(0xffff3366, activity.getWindow().getStatusBarColor());
        // The expected height is the status bar height plus 44dp in pixels; for example, density
        // 2.0 with a 50 px status bar gives 50 + 88 = 138.
        assertEquals(statusBar + Math.round(44 * activity.getResources().getDisplayMetrics().density),
                view(R.id.toolbar).getLayoutParams().height);

        // With the default back action the button gets an icon and a click handler that finishes
        // the activity.
        ImageButton back = view(R.id.toolbar_left_image_back);
        assertNotNull(back.getDrawable());
        back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void setTopWithDrawableOrNoSubtitleAndNoBackInASmallWindow() {
        // A window shorter than the first activity's screen is a small window: no status bar room.
        SaveUtil.INSTANCE.setMaxSize(activity.getResources().getDisplayMetrics().heightPixels + 100);
        // An Int subtitle is taken as a drawable id, and a null back action leaves the back button
        // with no image and no click listener.
        activity.setTop("标题", R.drawable.black_back, null);
        // With the stored max size above the real screen height, the toolbar is 44dp alone, with
        // no status bar height added.
        assertEquals(DensityUtil.INSTANCE.dip2px(activity, 44), view(R.id.toolbar).getLayoutParams().height);
        ImageView image = view(R.id.toolbar_subtitle_image);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertNotNull(image.getDrawable());
        assertEquals(View.GONE, view(R.id.toolbar_subtitle).getVisibility());
        ImageButton back = view(R.id.toolbar_left_image_back);
        assertNull(back.getDrawable());
        assertFalse(back.hasOnClickListeners());

        // A null subtitle hides both subtitle views.
        activity.setTop("标题", null, null);
        assertEquals(View.GONE, view(R.id.toolbar_subtitle).getVisibility());
        assertEquals(View.GONE, view(R.id.toolbar_subtitle_image).getVisibility());
    }

    @Test
    public void oneLoadingDialogAndOneToastAtATime() {
        // ShadowDialog.getLatestDialog returns the dialog shown last, so the two showLoading calls
        // can be compared by identity.
        activity.showLoading();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        activity.showLoading("稍等");
        Dialog second = ShadowDialog.getLatestDialog();
        // A second showLoading dismisses the first dialog and shows a new one instead of reusing
        // it; the new one cannot be cancelled by back or by a touch outside.
        assertNotSame(first, second);
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
        assertFalse(shadowOf(second).isCancelable());
        assertFalse(shadowOf(second).isCancelableOnTouchOutside());
        // hideLoading dismisses the dialog that is currently showing.
        activity.hideLoading();
        assertFalse(second.isShowing());

        // Each toast call cancels the one before it, so after two calls the first is cancelled and
        // only the second, the failure text, stays.
        activity.showToastSuccess("成功");
        activity.showToastFailure("失败");
        List<Toast> toasts = shadowOf(activity.getApplication()).getShownToasts();
        assertEquals(2, toasts.size());
        assertTrue(shadowOf(toasts.get(0)).isCancelled());
        assertFalse(shadowOf(toasts.get(1)).isCancelled());
        assertEquals("失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toActivityByClassCarriesEachExtraType() {
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        // Each value type goes to its matching Intent extra: ArrayList and HashMap as
        // Serializable, a Bundle as a bundle extra, and a char is not carried, as the last check
        // shows.
        ArrayList<String> list = new ArrayList<>(Arrays.asList("a", "b"));
        HashMap<String, String> hash = new HashMap<>();
        hash.put("h", "1");
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("s", "text");
        map.put("z", true);
        map.put("i", 3);
        map.put("f", 1.5f);
        map.put("d", 2.5d);
        map.put("l", 7L);
        map.put("sh", (short) 2);
        map.put("b", bundle);
        map.put("list", list);
        map.put("map", hash);
        map.put("skipped", 'c');

        ShadowActivity shadow = shadowOf(activity);
        // Activity.startActivity goes through startActivityForResult with request code -1, so the
        // shadow records the plain start in the for-result list too.
        ActivityToActivity.toActivity(activity, ShowImageActivity.class, map);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(-1, started.requestCode); // no result asked
        Intent intent = started.intent;
        assertEquals(ShowImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("text", intent.getStringExtra("s"));
        assertTrue(intent.getBooleanExtra("z", false));
        assertEquals(3, intent.getIntExtra("i", 0));
        assertEquals(1.5f, intent.getFloatExtra("f", 0), 0);
        assertEquals(2.5d, intent.getDoubleExtra("d", 0), 0);
        assertEquals(7L, intent.getLongExtra("l", 0));
        assertEquals(2, intent.getShortExtra("sh", (short) 0));
        assertEquals("v", intent.getBundleExtra("b").getString("k"));
        // Serializable extras are compared with equals, so their contents must match, not their
        // identity.
        assertEquals(list, intent.getSerializableExtra("list"));
        assertEquals(hash, intent.getSerializableExtra("map"));
        assertFalse(intent.hasExtra("skipped"));

        // The same map with request code 7 goes through the for-result path; one extra is enough
        // to show the map is applied there as well.
        ActivityToActivity.toActivityForResult(activity, ShowImageActivity.class, map, 7);
        ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
        assertEquals(7, forResult.requestCode);
        assertEquals("text", forResult.intent.getStringExtra("s"));
    }

    @Test
    public void toActivityByPathThroughARouter() throws Exception {
        // ARouter.init runs once per JVM and keeps the first test's Application; point it at this
        // test's one, as in a real process, which has only one.
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        // The context is set on the internal _ARouter class, which holds the Application that
        // ARouter navigates with.
        ReflectionHelpers.setStaticField(router, "mContext", activity.getApplication());
        ShadowApplication app = shadowOf(activity.getApplication());
        // Empty and null paths start nothing and, unlike an unknown path in the for-result form,
        // throw nothing.
        ActivityToActivity.toActivity(activity, "");
        ActivityToActivity.toActivityForResult(activity, (String) null, 3);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Under Robolectric ARouter.init finds no generated route classes (it scans the APK's dex),
        // so the path is not found: nothing starts, and the for-result form throws from completion.
        ActivityToActivity.toActivity(activity, "/tiktok/main");
        assertNull(app.getNextStartedActivity());
        try {
            // Only the for-result form lets NoRouteFoundException out; the plain form above
            // returned quietly.
            ActivityToActivity.toActivityForResult(activity, "/tiktok/main", 5);
            throw new AssertionError("route found");
        } catch (NoRouteFoundException expected) {
        }

        // Registered as arouter's register plugin would (ARouter's own route classes and the app's
        // from arouter-compiler), then afterInit as init runs it, the path reaches MainActivity
        // with its extras, also when started for a result.
        for (String name : new String[]{"Root$$arouterapi", "Providers$$arouterapi", "Root$$app", "Providers$$app"}) {
            // register is called by reflection with each generated class name: the arouterapi
            // classes come with ARouter, the app ones from the compiler for this module.
            ReflectionHelpers.callStaticMethod(LogisticsCenter.class, "register",
                    ClassParameter.from(String.class, "com.alibaba.android.arouter.routes.ARouter$$" + name));
        }
        ReflectionHelpers.callStaticMethod(router, "afterInit");
        Map<String, Object> map = new HashMap<>();
        map.put("n", 4);
        // Extras from the map are copied onto the routed intent, so n = 4 comes back as an int
        // extra.
        ActivityToActivity.toActivity(activity, "/tiktok/main", map);
        Intent intent = app.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("n", 0));
        ActivityToActivity.toActivityForResult(activity, "/tiktok/main", map, 5);
        // The for-result start is read from the activity's shadow together with its request code
        // 5.
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(5, forResult.requestCode);
        assertEquals(MainActivity.class.getName(), forResult.intent.getComponent().getClassName());
        assertEquals(4, forResult.intent.getIntExtra("n", 0));
    }
}
