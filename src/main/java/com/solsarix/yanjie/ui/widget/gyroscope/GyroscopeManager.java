package com.solsarix.yanjie.ui.widget.gyroscope;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Listens to the gyroscope while a page is resumed (register/unregister) and turns the phone's
 * turn about its vertical axis into a pan of -1..1 for every attached GyroscopeImageView.
 */
public class GyroscopeManager implements SensorEventListener {
    /**
     * Turning the phone this far, in radians, pans the image from its middle to one edge.
     */
    private static final double MAX_ROTATION = Math.PI / 6;
    private static final float NS2S = 1.0f / 1000000000.0f;
    private static final GyroscopeManager instance = new GyroscopeManager();

    private final Set<GyroscopeImageView> views = Collections.newSetFromMap(new WeakHashMap<>());
    private SensorManager sensorManager;
    private long lastTimestamp;
    private double rotation;

    public static GyroscopeManager getInstance() {
        return instance;
    }

    public void register(Activity activity) {
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        if (sensor != null) {
            lastTimestamp = 0;
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void unregister(Activity activity) {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
    }

    void addView(GyroscopeImageView view) {
        views.add(view);
    }

    void removeView(GyroscopeImageView view) {
        views.remove(view);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (lastTimestamp != 0) {
            rotation += event.values[1] * (event.timestamp - lastTimestamp) * NS2S;
            rotation = Math.max(-MAX_ROTATION, Math.min(MAX_ROTATION, rotation));
            for (GyroscopeImageView view : views) {
                view.setProgress((float) (rotation / MAX_ROTATION));
            }
        }
        lastTimestamp = event.timestamp;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
