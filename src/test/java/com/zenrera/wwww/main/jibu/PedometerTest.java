package com.zenrera.wwww.main.jibu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.pelviren.hh.activities.ProxyActivity;
import com.pelviren.hh.fragments.ContentFragment;
import com.zenrera.wwww.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class PedometerTest {

    public static class Host extends ProxyActivity {
        @Override
        public ContentFragment setRootFragment() {
            return new MainActivity2();
        }
    }

    private static TextView open(ProxyActivity activity) {
        ((ViewPager) activity.findViewById(R.id.jibu_view_pager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        return activity.findViewById(R.id.jibu_steps);
    }

    @Test
    public void sensorStepsRaiseTheCountWhichSurvivesARestart() {
        final ShadowSensorManager sensors = shadowOf((SensorManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        final Sensor detector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR);
        sensors.addSensor(detector);
        final ActivityController<Host> run = Robolectric.buildActivity(Host.class).setup();
        TextView steps = open(run.get());
        assertEquals("0", steps.getText().toString());
        for (int i = 0; i < 3; i++) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(detector, new float[]{1f}).build());
        }
        assertEquals("3", steps.getText().toString());
        run.pause().stop().destroy();

        final ActivityController<Host> again = Robolectric.buildActivity(Host.class).setup();
        steps = open(again.get());
        assertEquals("3", steps.getText().toString());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(detector, new float[]{1f}).build());
        assertEquals("4", steps.getText().toString());
    }
}
