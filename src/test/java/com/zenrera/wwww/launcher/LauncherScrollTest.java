package com.zenrera.wwww.launcher;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.pelvebex.zz.ui.launcher.OnLauncherFinishTag;
import com.zenrera.wwww.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LauncherScrollTest {

    private static LauncherFragmentTest.Host launch() {
        final LauncherFragmentTest.Host host =
                Robolectric.buildActivity(LauncherFragmentTest.Host.class).setup().get();
        ShadowLooper.idleMainLooper(3300, TimeUnit.MILLISECONDS);
        return host;
    }

    @Test
    public void firstLaunchShowsTheIntroWhoseLastPageGoesOnAndTheNextLaunchSkipsIt() {
        final LauncherFragmentTest.Host first = launch();
        assertNull(first.finished);
        final ViewPager pager = first.findViewById(R.id.parallax_vp);
        assertTrue(pager.isShown());
        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        first.findViewById(R.id.launcher_go).performClick();
        assertSame(OnLauncherFinishTag.NOT_SIGNED, first.finished);

        final LauncherFragmentTest.Host next = launch();
        assertSame(OnLauncherFinishTag.NOT_SIGNED, next.finished);
        assertNull(next.findViewById(R.id.parallax_vp));
    }
}
