/*
 * Step counter page. onBindView opens PedometerDB, asks for the activity recognition permission if
 * it is missing, and loads today's stored count. onResume registers for the step detector and
 * onPause unregisters, so steps are counted only while the page is resumed. Each sensor event adds
 * to steps, writes the new total for today, and refreshes both the count and the goal, which is
 * read from the preference FragmentSet.GOAL.
 */
package com.zenrera.wwww.main.jibu.fragment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.TextView;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.jibu.db.PedometerDB;
import com.zenrera.wwww.notebook.utils.GetDate;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.util.storage.LattePreference;

/**
 * 运动：今天的步数。步数传感器每报一步加一，存进PedometerDB（按日期），重开后接着数
 */
public class FragmentPedometer extends ContentFragment implements SensorEventListener {

    private static final String ACTIVITY_RECOGNITION = "android.permission.ACTIVITY_RECOGNITION";

    //计步页所在的页面
    private final ContentFragment PARENT;
    private PedometerDB pd;
    private SensorManager sensorManager;
    /**
     * Date key for PedometerDB, taken once on bind from GetDate.
     */
    private String today;
    /**
     * Today's running total; it starts from the stored value, so counting carries on after the
     * page is recreated.
     */
    private int steps;

    public FragmentPedometer(ContentFragment parent) {
        this.PARENT = parent;
    }

    @Override
    public Object setLayout() {
        return R.layout.jibu_pedometer;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        pd = PedometerDB.getInstance(getProxyActivity());
        sensorManager = (SensorManager) getProxyActivity().getSystemService(Context.SENSOR_SERVICE);
        // Asks only when the permission is not granted yet; the setup below goes on either way.
        if (ActivityCompat.checkSelfPermission(getProxyActivity(), ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getProxyActivity(), new String[]{ACTIVITY_RECOGNITION}, 2);
        }
        // The date string is the table key, so loading and saving use this same value.
        today = GetDate.getDate().toString();
        steps = pd.loadStep(today);
        show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so the sensor is listened to only while the page
        // is in front.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //切到运动页时显示刚设的目标
        if (isVisibleToUser && getView() != null) {
            // The getView() check skips the refresh before the view exists.
            show();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        //步数探测器每一步报一次
        steps += (int) event.values[0];
        // Saved on every event, so the count survives the page closing at any moment; e.g. a
        // stored 100 plus one event of 1.0 writes 101.
        pd.saveStep(today, steps);
        show();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Fills both text views; the goal is read from the preference on each call, so a goal changed
     * elsewhere shows at the next refresh.
     */
    private void show() {
        ((TextView) $(R.id.jibu_steps)).setText(String.valueOf(steps));
        ((TextView) $(R.id.jibu_goal)).setText(getString(R.string.jibu_goal,
                LattePreference.getCustomAppProfile(FragmentSet.GOAL)));
    }
}
