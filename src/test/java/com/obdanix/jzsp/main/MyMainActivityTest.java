/*
 * Robolectric test of MyMainActivity. It builds the screen and checks the two tabs and the feed's
 * first page: its video path and its loaded cover and avatar. It then sends taps through tap() and
 * lets the double-tap window lapse with waitOutDoubleTap(). One tap followed by that wait toggles
 * playback. Two taps with no wait between them are read as a double tap, which marks the follow
 * view. Last come the Back presses and a wall-clock limit on building a second copy of the screen.
 */
package com.obdanix.jzsp.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.obdanix.jzsp.R;
import com.obdanix.jzsp.TestServer;
import com.obdanix.jzsp.activity.MyMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The second main screen: its feed of the back end's videos, tap to play or pause, double tap to like. */
@RunWith(RobolectricTestRunner.class)
public class MyMainActivityTest {

    /**
     * Sends a down and an up at the same point (10, 10) straight to the view, the up stamped 50 ms
     * after the down. idle() then runs only the main-looper work that is already due, so anything
     * the gesture code posts with a delay stays pending until the clock moves.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Moves the paused main-looper clock on by 600 ms and runs the delayed tasks that fall due.
     * This is longer than the platform's double-tap timeout, so a lone tap before it is settled as
     * a single tap.
     */
    private static void waitOutDoubleTap() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void feedPlaysTheServersVideosAndTellsTapFromDoubleTap() {
        TestServer.get();
        MyMainActivity activity = Robolectric.buildActivity(MyMainActivity.class).setup().get();
        XTabLayout tabs = activity.findViewById(R.id.tabMainMenu);
        assertEquals(2, tabs.getTabCount());
        assertEquals("首页", tabs.getTabAt(0).getText());
        assertEquals("我", tabs.getTabAt(1).getText());

        RecyclerView feed = activity.findViewById(R.id.rlv_play_video);
        TestServer.await(() -> feed.getChildCount() > 0);
        // The adapter holds all four items even though only the laid-out pages are children.
        assertEquals(4, feed.getAdapter().getItemCount());
        View page = feed.getChildAt(0);
        VideoView video = page.findViewById(R.id.surface_view);
        assertEquals("android.resource://com.obdanix.jzsp/raw/video1", shadowOf(video).getVideoPath());
        ImageView cover = page.findViewById(R.id.iv_video_cover);
        ImageView avatar = page.findViewById(R.id.iv_user_avatar);
        TestServer.await(() -> cover.getDrawable() != null && avatar.getDrawable() != null);
        View playIcon = activity.findViewById(R.id.iv_video_play);

        // The wait after each tap matters: without it the next tap would fall inside the
        // double-tap window and change what the gesture means.
        tap(page);
        waitOutDoubleTap();
        assertTrue(video.isPlaying());
        assertEquals(View.GONE, playIcon.getVisibility());

        tap(page);
        waitOutDoubleTap();
        assertFalse(video.isPlaying());
        assertEquals(View.VISIBLE, playIcon.getVisibility());

        View follow = page.findViewById(R.id.follow);
        assertFalse(follow.isSelected());
        // No wait between these two taps, so together they form a double tap; playback stays
        // paused from the tap before.
        tap(page);
        tap(page);
        waitOutDoubleTap();
        assertTrue(follow.isSelected());
        assertFalse(video.isPlaying());

        // Back as on the main screen: page 1 returns to page 0, then two presses exit.
        ViewPager pager = activity.findViewById(R.id.viewPager);
        pager.setCurrentItem(1);
        activity.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        // On page 0 the first press only arms the exit, so the activity is not finishing yet; the
        // second press finishes it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // The screen is built without holding up the main thread.
        long start = System.nanoTime();
        Robolectric.buildActivity(MyMainActivity.class).setup();
        // The limit is 2,000,000,000 ns, that is 2 s of real time measured by System.nanoTime, not
        // the looper's clock.
        assertTrue(System.nanoTime() - start < 2_000_000_000L);
    }
}
