/*
 * Robolectric test of the progreesbar activity. Started with a download URL in the xiazai extra,
 * it must download the file, show progress 100 on the NumberProgressBar and then open the saved
 * APK with an ACTION_VIEW intent through a content URI. The downloaded bytes are then compared
 * with the test resource the URL is expected to serve.
 */
package com.valdaren.celue.yigou;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.valdaren.celue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class progreesbarTest {

    @Test
    public void downloadsWithProgressThenOpensTheFileThroughTheFileProvider() throws Exception {
        final Intent start = new Intent(RuntimeEnvironment.getApplication(), progreesbar.class)
                .putExtra("xiazai", "http://update.example/celue/app-update.apk");
        final progreesbar activity = Robolectric.buildActivity(progreesbar.class, start).setup().get();
        Intent opened = null;
        // Polls up to 1000 times, 10 ms apart, idling the main looper until the activity has
        // started another activity.
        for (int i = 0; i < 1000 && opened == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertNotNull(opened);
        assertEquals(100, ((NumberProgressBar) activity.findViewById(R.id.xiazai)).getProgress());
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("application/vnd.android.package-archive", opened.getType());
        assertEquals("content://com.valdaren.celue.fileprovider/download/download/app-update.apk",
                opened.getData().toString());
        // The file is expected in the app's external files dir at download/app-update.apk, the
        // same path that ends the content URI.
        final File saved = new File(activity.getExternalFilesDir(null), "download/app-update.apk");
        try (InputStream got = new FileInputStream(saved);
             InputStream served = getClass().getResourceAsStream("/stubdata/files/app-update.apk")) {
            assertArrayEquals(readAll(served), readAll(got));
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        final java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        final byte[] buf = new byte[4096];
        // Reads in 4 KB chunks until read returns -1 at the end of the stream.
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
