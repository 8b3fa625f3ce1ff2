package app.compass.ui;

import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity.CompassActivity;

import app.compass.sensor.CompassSensorListener;

/**
 * Bridges the compass activity and the sensor listener. When the sensor
 * reports a new orientation, this will tell the compass activity how to adjust.
 */
public class CompassOrientationBridge implements CompassSensorListener.OrientationListener {
    /**
     * The Compass Activity, which will display the compass image on the
     * phone screen
     */
    public final CompassActivity activity;

    /**
     * CompassSensorListener casts its listener to this class, so any listener set there must be
     * one of these.
     */
    public CompassOrientationBridge(CompassActivity activity) {
        this.activity = activity;
    }
}
