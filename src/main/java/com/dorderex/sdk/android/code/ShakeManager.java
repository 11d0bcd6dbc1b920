/*
 * Accelerometer shake detector. The constructor looks up the sensor, and registerListener and
 * unregisterListener start and stop updates. Each sensor event with any axis beyond the threshold
 * calls the listener, with no debounce, so one shake can fire onShake several times.
 */
package com.dorderex.sdk.android.code;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 摇一摇：监听加速度传感器，任一方向的加速度超过阈值时回调
 */
public class ShakeManager {

    /**
     * 加速度阈值（m/s^2）
     */
    private static final float SHAKE_THRESHOLD = 17f;

    /**
     * Callers must pair registerListener with unregisterListener; updates keep arriving until the
     * listener is removed.
     */
    private SensorManager sensorManager;
    private Sensor sensor;
    private OnShakeListener onShakeListener;

    public interface OnShakeListener {
        void onShake();
    }

    public ShakeManager(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    public void registerListener() {
        // With no Handler given, events are delivered on the main thread at the UI rate.
        sensorManager.registerListener(sensorEventListener, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    public void unregisterListener() {
        // Removes this listener from every sensor it was registered for.
        sensorManager.unregisterListener(sensorEventListener);
    }

    public void setOnShakeListener(OnShakeListener onShakeListener) {
        this.onShakeListener = onShakeListener;
    }

    private SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] values = event.values;
            // Accelerometer readings include gravity, so a phone at rest shows about 9.8 on one
            // axis, below 17; only a strong jolt on some axis crosses the threshold.
            if (Math.abs(values[0]) > SHAKE_THRESHOLD || Math.abs(values[1]) > SHAKE_THRESHOLD
                    || Math.abs(values[2]) > SHAKE_THRESHOLD) {
                if (onShakeListener != null) {
                    onShakeListener.onShake();
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };
}
