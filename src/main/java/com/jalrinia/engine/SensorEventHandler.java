/*
 * Both callbacks are empty, so registering this listener turns the sensors on between registerAll
 * and unregisterAll without any reading reaching the game.
 */
package com.jalrinia.engine;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * The listener SensorsManager registers for every sensor it holds. The engine keeps no readings,
 * so events are taken and dropped.
 */
final class SensorEventHandler implements SensorEventListener {
    @Override
    public final void onSensorChanged(SensorEvent event) {
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
