package com.zenrera.wwww.main.jibu;

import static com.zenrera.wwww.main.personal.Screens.shown;
import static com.zenrera.wwww.main.personal.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

    /** From the app's start: 我的 → its last row, 运动 → the 运动 tab; its step count. */
    private static TextView openPedometer() throws Exception {
        final View screen = TestApp.launch().getWindow().getDecorView();
        ((ViewGroup) screen.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        final RecyclerView rows = shown(screen, R.id.rv_personal_setting);
        final int last = rows.getAdapter().getItemCount() - 1;
        rows.scrollToPosition(last);
        ShadowLooper.idleMainLooper();
        assertEquals("运动", ((TextView) rows.getLayoutManager().findViewByPosition(last)
                .findViewById(R.id.tv_arrow_text)).getText().toString());
        tapRow(rows, last);
        ((ViewPager) shown(screen, R.id.jibu_view_pager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        return shown(screen, R.id.jibu_steps);
    }

    @Test
    public void sensorStepsRaiseTheCountWhichSurvivesARestart() throws Exception {
        final ShadowSensorManager sensors = shadowOf((SensorManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        final Sensor detector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR);
        sensors.addSensor(detector);

        TextView steps = openPedometer();
        assertEquals("0", steps.getText().toString());
        for (int i = 0; i < 3; i++) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(detector, new float[]{1f}).build());
        }
        assertEquals("3", steps.getText().toString());

        steps = openPedometer();
        assertEquals("3", steps.getText().toString());
    }
}
