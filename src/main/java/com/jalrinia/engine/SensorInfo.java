/*
 * Pairs a Sensor with whether it is currently registered for events.
 */
package com.jalrinia.engine;

import android.hardware.Sensor;

public final class SensorInfo {
    public boolean registered;
    public Sensor sensor;
}
