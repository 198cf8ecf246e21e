package com.zenrera.wwww.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelvebex.zz.ui.launcher.ILauncherListener;
import com.pelvebex.zz.ui.launcher.OnLauncherFinishTag;
import com.pelviren.hh.activities.ProxyActivity;
import com.pelviren.hh.fragments.ContentFragment;
import com.zenrera.wwww.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LauncherFragmentTest {

    /** A launcher host like the app's, recording the hand-off. */
    public static class Host extends ProxyActivity implements ILauncherListener {
        OnLauncherFinishTag finished;

        @Override
        public ContentFragment setRootFragment() {
            return new LauncherFragment();
        }

        @Override
        public void onLauncherFinish(OnLauncherFinishTag tag) {
            finished = tag;
        }
    }

    @Test
    public void splashRingRunsThenHandsOnNotSignedAndHoldsTheBackKey() {
        final Host host = Robolectric.buildActivity(Host.class).setup().get();
        assertTrue(host.findViewById(R.id.thirdScreenView).isShown());

        host.onBackPressed();
        assertFalse(host.isFinishing());

        assertNull(host.finished);
        ShadowLooper.idleMainLooper(3300, TimeUnit.MILLISECONDS);
        assertSame(OnLauncherFinishTag.NOT_SIGNED, host.finished);
    }
}
