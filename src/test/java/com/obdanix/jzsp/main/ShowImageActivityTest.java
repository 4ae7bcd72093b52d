/*
 * Robolectric test of the image viewer. It calls the Me fragment's transitionAnim with the head
 * view and a mipmap resource, takes the Intent that MainActivity then starts and builds
 * ShowImageActivity from it. It checks that the image view gets a drawable and that a click on it
 * finishes the activity.
 */
package com.obdanix.jzsp.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.obdanix.jzsp.R;
import com.obdanix.jzsp.TestServer;
import com.obdanix.jzsp.activity.MainActivity;
import com.obdanix.jzsp.activity.ShowImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The image viewer, opened by the Me tab's transitionAnim: shows the image it is sent and closes on a tap. */
@RunWith(RobolectricTestRunner.class)
public class ShowImageActivityTest {

    @Test
    public void showsResAndClosesOnTap() {
        TestServer.get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getMeFragment().transitionAnim(main.getMeFragment().requireView().findViewById(R.id.ivHead), R.mipmap.me_head);
        // getNextStartedActivity takes the Intent off the shadow's queue, so it holds whatever
        // extras transitionAnim put in.
        Intent intent = shadowOf(main).getNextStartedActivity();
        ShowImageActivity activity = Robolectric.buildActivity(ShowImageActivity.class, intent).setup().get();
        ImageView view = activity.findViewById(R.id.ivHead);
        TestServer.await(() -> view.getDrawable() != null);
        assertNotNull(view.getDrawable());

        view.performClick();
        assertTrue(activity.isFinishing());
    }
}
