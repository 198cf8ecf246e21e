/*
 * Drives the pedometer screen of a freshly launched app under Robolectric and checks its page
 * count and its step count. openPedometer goes from the launched ProxyActivity through the 运动 row
 * of the 我的 tab to page 1 of the jibu pager, and returns the visible step-count TextView. One test
 * detaches and re-attaches the top fragment and expects the pager to still report two pages. The
 * other registers a shadow step detector, sends it three events, and expects the count to read 3,
 * including after a second launch.
 */
package com.zenrera.wwww.main.jibu;

import static com.zenrera.wwww.main.personal.Screens.shown;
import static com.zenrera.wwww.main.personal.Screens.openRow;
import static com.zenrera.wwww.main.personal.Screens.rebuiltTop;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.pelviren.hh.activities.ProxyActivity;
import com.zenrera.wwww.R;
import com.zenrera.wwww.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class PedometerTest {

    /** From the app's start: 我的 → its 运动 row → the 运动 tab; its step count. */
    private static TextView openPedometer() throws Exception {
        final ProxyActivity app = TestApp.launch();
        // Searching from the decor view covers the whole window, and Screens.shown returns only a
        // view that is actually shown.
        final View screen = app.getWindow().getDecorView();
        openRow(app, "运动");
        ((ViewPager) shown(screen, R.id.jibu_view_pager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        return shown(screen, R.id.jibu_steps);
    }

    @Test
    public void thePedometerKeepsItsTwoPagesWhenItsViewIsRecreated() throws Exception {
        final ProxyActivity app = TestApp.launch();
        openRow(app, "运动");
        assertEquals(2, ((ViewPager) shown(rebuiltTop(app).getView(), R.id.jibu_view_pager)).getAdapter().getCount());
    }

    @Test
    public void sensorStepsRaiseTheCountWhichSurvivesARestart() throws Exception {
        // The step detector is added to the shadow SensorManager before the screen opens, and
        // sendSensorEventToListeners reaches only listeners registered with this same manager.
        final ShadowSensorManager sensors = shadowOf((SensorManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        final Sensor detector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR);
        sensors.addSensor(detector);

        TextView steps = openPedometer();
        assertEquals("0", steps.getText().toString());
        // Each event carries the value 1, so three events take the text from "0" to "3".
        for (int i = 0; i < 3; i++) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(detector, new float[]{1f}).build());
        }
        assertEquals("3", steps.getText().toString());

        // No events are sent after this second launch, so a "3" here can only be a count kept
        // across launches.
        steps = openPedometer();
        assertEquals("3", steps.getText().toString());
    }
}
