/*
 * Sets up and toggles accelerometer listening when sensors are enabled in the config. init must
 * run first: it creates the shared listener and stores an entry keyed by sensor type. registerAll
 * and unregisterAll then walk those entries and check each registered flag, so no sensor is
 * registered or unregistered twice. With sensors disabled, sensorManager stays null and both calls
 * do nothing.
 */
package com.jalrinia.engine;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.SparseArray;

public final class SensorsManager {
    protected static boolean active;
    protected static SensorEventHandler listener;
    protected static SparseArray sensors;
    protected static SensorManager sensorManager;

    protected static void init() {
        if (Game.config.sensorsEnabled) {
            listener = new SensorEventHandler();
            sensors = new SparseArray();
            sensorManager = (SensorManager) Game.context.getSystemService(Context.SENSOR_SERVICE);
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            // On a device without an accelerometer the array stays empty, and registerAll then
            // registers nothing but still sets active.
            if (accelerometer != null) {
                SensorInfo info = new SensorInfo();
                info.sensor = accelerometer;
                sensors.put(Sensor.TYPE_ACCELEROMETER, info);
            }
        }
    }

    protected static void unregisterAll() {
        if (sensorManager != null) {
            int size = sensors.size();
            for (int i = 0; i < size; i++) {
                SensorInfo info = (SensorInfo) sensors.valueAt(i);
                if (info.registered) {
                    sensorManager.unregisterListener(listener, info.sensor);
                    info.registered = false;
                }
            }
            active = false;
        }
    }

    protected static void registerAll() {
        if (sensorManager != null) {
            int size = sensors.size();
            for (int i = 0; i < size; i++) {
                SensorInfo info = (SensorInfo) sensors.valueAt(i);
                if (!info.registered) {
                    // SENSOR_DELAY_GAME requests the event rate the platform suggests for games.
                    sensorManager.registerListener(listener, info.sensor, SensorManager.SENSOR_DELAY_GAME);
                    info.registered = true;
                }
            }
            active = true;
        }
    }
}
