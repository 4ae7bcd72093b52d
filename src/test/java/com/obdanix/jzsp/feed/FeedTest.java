/*
 * Drives the video feed against DataCreate.datas, a shared in-memory list. Its liked flags and the
 * saved token are reset before each test, since earlier tests change them. Feed pages are found by
 * adapter position in the recyclerview RecyclerView, and the player is child 0 of rl_container.
 * Each start idles the main looper for 500 ms so layout and playback begin. PlayListActivity reads
 * the static initPos for its first position, Main's recommend feed starts at zero, and the works
 * grid opens PlayListActivity at the tapped position.
 */
package com.obdanix.jzsp.feed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.module.base.utils.SaveUtil;
import com.obdanix.jzsp.R;
import com.obdanix.jzsp.TestServer;
import com.obdanix.jzsp.activity.LoginActivity;
import com.obdanix.jzsp.activity.MainActivity;
import com.obdanix.jzsp.activity.PlayListActivity;
import com.obdanix.jzsp.data.DataCreate;
import com.obdanix.jzsp.data.VideoBean;
import com.obdanix.jzsp.fragment.PersonalHomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The video feed (on Main and in PlayListActivity) and the works grid (in PersonalHomeFragment). */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    /**
     * An empty AppCompat host, so PersonalHomeFragment can be added without any app screen around
     * it.
     */
    public static class HostActivity extends AppCompatActivity {
    }

    @Before
    public void reset() {
        // A like without a token goes to login, so the token is cleared to give each test its own
        // login state.
        SaveUtil.INSTANCE.setToken(null);
        for (VideoBean video : DataCreate.datas) {
            video.setLiked(false);
        }
    }

    private static void idle() {
        // 500 ms of looper time lets posted layout and playback work run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static PlayListActivity openFeed(int pos) {
        // initPos is static, so it must be set before the activity is built, and it stays set for
        // later tests.
        PlayListActivity.initPos = pos;
        return start(PlayListActivity.class, null);
    }

    private static View page(Activity activity, int pos) {
        return page(activity.findViewById(android.R.id.content), pos);
    }

    private static View page(View root, int pos) {
        RecyclerView feed = root.findViewById(R.id.recyclerview);
        // findViewByPosition returns null for a position that is not laid out, so pos must be the
        // page on screen.
        return feed.getLayoutManager().findViewByPosition(pos);
    }

    private static VideoView player(View page) {
        return (VideoView) ((ViewGroup) page.findViewById(R.id.rl_container)).getChildAt(0);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void playListShowsTheFeedAtInitPosAndPlaysIt() {
        PlayListActivity activity = openFeed(4);
        RecyclerView feed = activity.findViewById(R.id.recyclerview);
        assertEquals(DataCreate.datas.size(), feed.getAdapter().getItemCount());
        VideoBean video = DataCreate.datas.get(4);
        View page = page(activity, 4);
        assertEquals("@" + video.getNickName(), text(page, R.id.tvNickname));
        assertEquals(String.valueOf(video.getLikeCount()), text(page, R.id.tvLikecount));
        assertTrue(player(page).isPlaying());
        // In the caption only the #topic and the @name are highlighted.
        Spanned caption = (Spanned) ((TextView) page.findViewById(R.id.autoLinkTextView)).getText();
        ForegroundColorSpan[] spans = caption.getSpans(0, caption.length(), ForegroundColorSpan.class);
        assertEquals(2, spans.length);
        for (ForegroundColorSpan span : spans) {
            String linked = caption.subSequence(caption.getSpanStart(span), caption.getSpanEnd(span)).toString();
            assertTrue(linked, linked.equals("#夜景") || linked.equals("@南京街坊"));
            assertEquals(activity.getColor(R.color.tiktok_color_link), span.getForegroundColor());
        }
    }

    @Test
    public void likeWithoutTokenOpensLogin() {
        PlayListActivity activity = openFeed(0);
        // A click on the like area without a token starts LoginActivity and leaves the item
        // unliked.
        page(activity, 0).findViewById(R.id.likeview).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(DataCreate.datas.get(0).isLiked());
    }

    @Test
    public void likeWithTokenMarksTheItemLikedOnce() {
        SaveUtil.INSTANCE.setToken("token");
        PlayListActivity activity = openFeed(1);
        VideoBean video = DataCreate.datas.get(1);
        int likes = video.getLikeCount();
        View page = page(activity, 1);
        // Two clicks count once: a click on an item that is already liked adds nothing, so the
        // count goes from likes to likes + 1 only.
        page.findViewById(R.id.likeview).performClick();
        page.findViewById(R.id.likeview).performClick();
        assertTrue(video.isLiked());
        assertEquals(likes + 1, video.getLikeCount());
        assertEquals(String.valueOf(likes + 1), text(page, R.id.tvLikecount));
        // ivLike is an icon text view, so its liked state shows as the text colour color_FF0041.
        assertEquals(activity.getColor(R.color.color_FF0041), ((TextView) page.findViewById(R.id.ivLike)).getCurrentTextColor());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void onMainTheFeedStartsAtZeroAndPageChangesPauseAndResumeIt() {
        // Main's screens call the back end, so TestServer sets the base URL first.
        TestServer.get();
        // initPos is set to 5 to show that Main ignores it: its first page is position 0.
        PlayListActivity.initPos = 5;
        MainActivity main = start(MainActivity.class, null);
        View page = page(main.getRecommendFragment().requireView(), 0);
        assertEquals("@" + DataCreate.datas.get(0).getNickName(), text(page, R.id.tvNickname));
        VideoView player = player(page);
        assertTrue(player.isPlaying());
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Leaving the recommend tab pauses the player, and returning resumes the same player
        // instance.
        pager.setCurrentItem(1);
        assertFalse(player.isPlaying());
        pager.setCurrentItem(0);
        assertTrue(player.isPlaying());
    }

    @Test
    public void worksGridShowsThreeColumnsAndATapOpensTheFeedAtThatWork() {
        HostActivity host = start(HostActivity.class, null);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PersonalHomeFragment()).commitNow();
        idle();
        RecyclerView grid = host.findViewById(R.id.recyclerview);
        // Three spans per row; with a grid width of 1080, each cell is 360 px wide and position 2
        // ends at 1080, the right edge.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(DataCreate.datas.size(), grid.getAdapter().getItemCount());
        // The first row holds three cells of a third of the width each.
        View first = grid.getLayoutManager().findViewByPosition(0);
        View cell = grid.getLayoutManager().findViewByPosition(2);
        assertEquals(first.getTop(), cell.getTop());
        // The 1 px tolerance allows for rounding when the width is not divisible by three.
        assertEquals(grid.getWidth() / 3.0, cell.getWidth(), 1.0);
        assertEquals(grid.getWidth(), cell.getRight());
        assertEquals(String.valueOf(DataCreate.datas.get(2).getLikeCount()), text(cell, R.id.tv_likecount));

        // The recorded intent is started as it is, and the feed it opens must show position 2, the
        // tapped work.
        cell.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PlayListActivity.class.getName(), next.getComponent().getClassName());
        PlayListActivity feed = start(PlayListActivity.class, next);
        assertEquals("@" + DataCreate.datas.get(2).getNickName(), text(page(feed, 2), R.id.tvNickname));
    }
}
