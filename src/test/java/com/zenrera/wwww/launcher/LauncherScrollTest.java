/*
 * Launches without TestApp's seen-intro flag. The first start must show the intro pager, whose
 * last page's go button leads to the bottom bar. A second launch in the same test then goes
 * straight to the main screen, with no pager at all, because the flag is now stored.
 */
package com.zenrera.wwww.launcher;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.zenrera.wwww.R;
import com.zenrera.wwww.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LauncherScrollTest {

    /** The app's start as a user sees it (TestApp.launch counts the intro as seen); the bottom bar is the main screen. */
    private static StartActivity start() {
        final StartActivity app = Robolectric.buildActivity(StartActivity.class).setup().get();
        // 3300 ms runs the main looper past the 3.25 s splash, so either the intro or the main
        // screen is up.
        ShadowLooper.idleMainLooper(3300, TimeUnit.MILLISECONDS);
        return app;
    }

    @Test
    public void firstLaunchShowsTheIntroWhoseLastPageGoesOnAndTheNextLaunchSkipsIt() {
        final StartActivity first = start();
        final ViewPager pager = first.findViewById(R.id.parallax_vp);
        assertTrue(pager.isShown());
        // Moves to page index 2, the last page by the test's name, before tapping launcher_go.
        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        first.findViewById(R.id.launcher_go).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(first.findViewById(R.id.bottom_bar).isShown());

        final StartActivity next = start();
        assertTrue(next.findViewById(R.id.bottom_bar).isShown());
        assertNull(next.findViewById(R.id.parallax_vp));
    }
}
