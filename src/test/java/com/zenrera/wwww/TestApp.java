package com.zenrera.wwww;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.pelviren.hh.activities.ProxyActivity;

import org.robolectric.Robolectric;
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

    /** Builds the launcher Activity and runs the main looper past the splash (3.25 s). */
    @SuppressWarnings("unchecked")
    public static ProxyActivity launch() throws ClassNotFoundException {
        // Named by string until StartActivity compiles (it needs EcBottomFragment)
        final Class<? extends ProxyActivity> start =
                (Class<? extends ProxyActivity>) Class.forName("com.zenrera.wwww.StartActivity");
        final ProxyActivity activity = Robolectric.buildActivity(start).setup().get();
        ShadowLooper.idleMainLooper(3300, TimeUnit.MILLISECONDS);
        return activity;
    }

    /** The fragment on top of the Activity's stack (the last one shown). */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T top(FragmentActivity activity) {
        final List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (!fragments.get(i).isHidden()) {
                return (T) fragments.get(i);
            }
        }
        return null;
    }
}
