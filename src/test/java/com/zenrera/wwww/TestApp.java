package com.zenrera.wwww;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.pelvebex.zz.ui.launcher.ScrollLauncherTag;
import com.pelviren.hh.activities.ProxyActivity;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.util.storage.LattePreference;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The app's start for the screen tests: the launcher Activity, run past the splash to the main
 * screen. The Application reads the settings (system properties) when Robolectric creates it,
 * before each test, so a test sets them in @BeforeClass.
 */
public final class TestApp {

    private TestApp() {
    }

    /**
     * Builds the launcher Activity and runs the main looper past the splash (3.25 s). The intro
     * pages count as seen, so the splash goes straight on to the main screen.
     */
    public static ProxyActivity launch() throws ClassNotFoundException {
        return start().get();
    }

    /** As {@link #launch()}, handing back the controller, which can recreate the Activity. */
    public static ActivityController<StartActivity> start() {
        LattePreference.setAppFlag(ScrollLauncherTag.HAS_FIRST_LAUNCHER_APP.name(), true);
        final ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        ShadowLooper.idleMainLooper(3300, TimeUnit.MILLISECONDS);
        return controller;
    }

    /** The screen on top of the Activity's stack (the last one shown; Glide's own fragment aside). */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T top(FragmentActivity activity) {
        final List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof ContentFragment && !fragments.get(i).isHidden()) {
                return (T) fragments.get(i);
            }
        }
        return null;
    }
}
