/*
 * Tests MainActivity's tab bar, its ViewPager over the three pages and its Back handling. start
 * subscribes to PauseVideoEvent on RxBus before the activity is built, so events raised during
 * setup are recorded too, then lets 500 ms of looper time pass; stop disposes the subscription so
 * this test's list gets nothing afterwards. Each page change is driven by a tab tap, a fake drag
 * or a direct setCurrentItem, followed by idle.
 */
package com.obdanix.jzsp.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.obdanix.jzsp.R;
import com.obdanix.jzsp.TestServer;
import com.obdanix.jzsp.activity.MainActivity;
import com.obdanix.jzsp.data.PauseVideoEvent;
import com.obdanix.jzsp.fragment.ImgFragment;
import com.obdanix.jzsp.fragment.MeFragment;
import com.obdanix.jzsp.fragment.RecommendFragment;
import com.obdanix.jzsp.utils.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.disposables.Disposable;

/** The main screen: tabs over the three pages, the pause event on page changes, and Back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * isPlayOrPause of each event, in the order posted; the tests show false on moving to page 1,
     * true on returning to page 0 and nothing on page 2.
     */
    private final List<Boolean> events = new ArrayList<>();
    private Disposable subscription;
    private MainActivity main;
    private XTabLayout tabs;
    private ViewPager pager;

    @Before
    public void start() {
        TestServer.get();
        subscription = RxBus.getDefault().toObservable(PauseVideoEvent.class)
                .subscribe(event -> events.add(event.isPlayOrPause()));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tabs = main.findViewById(R.id.tabMainMenu);
        pager = main.findViewById(R.id.viewPager);
    }

    @After
    public void stop() {
        subscription.dispose();
    }

    private static void idle() {
        // 500 ms of looper time lets the pager finish its scroll and posted listeners run before
        // the page and the events are checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void showsThreeTabsOverTheirPages() {
        assertEquals(3, tabs.getTabCount());
        assertEquals("首页", tabs.getTabAt(0).getText());
        assertEquals("功能", tabs.getTabAt(1).getText());
        assertEquals("我的", tabs.getTabAt(2).getText());
        assertTrue(main.getFragments().get(0) instanceof RecommendFragment);
        assertTrue(main.getFragments().get(1) instanceof ImgFragment);
        assertTrue(main.getFragments().get(2) instanceof MeFragment);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void tabTapAndSwipeChangeThePageAndPostThePauseEvent() {
        tabs.getTabAt(1).view.performClick();
        idle();
        // The tap moves the pager, updates the companion's current page and posts one event with
        // false.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, MainActivity.Companion.getCurMainPage());
        assertEquals(Arrays.asList(false), events);

        // Dragging right by more than half a page settles on the page before.
        pager.beginFakeDrag();
        pager.fakeDragBy(pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        idle();
        assertEquals(0, pager.getCurrentItem());
        // The swipe also moves the tab selection back to 0.
        assertEquals(0, tabs.getSelectedTabPosition());
        assertEquals(Arrays.asList(false, true), events);

        // Page 2 posts nothing.
        tabs.getTabAt(2).view.performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(Arrays.asList(false, true), events);
    }

    @Test
    public void backOnPageOneGoesToPageZero() {
        pager.setCurrentItem(1);
        main.onBackPressed();
        // On page 1, Back returns to page 0 without finishing.
        assertEquals(0, pager.getCurrentItem());
        assertFalse(main.isFinishing());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        main.onBackPressed();
        // The first press on page 0 only shows the toast and records the press time.
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A press after the 2 s window asks again instead of exiting.
        main.setLastTime(main.getLastTime() - 2001);
        // lastTime was moved back 2001 ms, one more than the window, so this press counts as a
        // first press again.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // This press comes right after the previous one, inside the window, so the activity
        // finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
