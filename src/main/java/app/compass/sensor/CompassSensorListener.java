package app.compass.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.compass.ui.CompassOrientationBridge;
import app.compass.ui.CompassRotateRunnable;

/**
 * Processes sensor events to determine compass orientation
 * settings.
 */
public class CompassSensorListener implements SensorEventListener {
    /**
     * Accelerometer and magnetometer sensors, as retrieved from the
     * sensor manager.
     */
    public Sensor accelerometer, magnetometer;

    /**
     * Most recent sensor values for the three-axis accelerometer and
     * magnetometer.
     */
    public float[] accelerometerValues = new float[3], magnetometerValues = new float[3];

    /**
     * Rotation data
     */
    public float[] rotationMatrix = new float[9], inclinationMatrix = new float[9];

    /**
     * Most recent azimuth (orientation) reading
     */
    public float azimuth;

    /**
     * Reference to the global sensor manager object
     */
    public SensorManager sensorManager;

    /**
     * Represents a class that wants orientation updates.
     */
    public static interface OrientationListener {

    };

    /**
     * Delegate to which orientation updates should be sent
     */
    public OrientationListener listener;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // This is not used
    }

    public CompassSensorListener(Context c) {
        // getDefaultSensor returns null on devices without that sensor. Creating this object does
        // not register it for events.
        this.sensorManager = (SensorManager) c.getSystemService(Context.SENSOR_SERVICE);
        this.accelerometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        this.magnetometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Both sensor types update shared arrays and the azimuth, so each event is handled as one
        // whole step.
        synchronized(this) {
            // Low-pass filter on accelerometer values
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Low-pass filter: each sample moves the stored value 3% of the way, e.g. stored 0
                // and sample 10 gives 0.3. Values start at zero, so readings ramp up over many
                // events.
                accelerometerValues[0] = 0.97f * accelerometerValues[0] + 0.029999971f * event.values[0];
                accelerometerValues[1] = 0.97f * accelerometerValues[1] + 0.029999971f * event.values[1];
                accelerometerValues[2] = 0.97f * accelerometerValues[2] + 0.029999971f * event.values[2];
            }

            // Low-pass filter on magnetometer values
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magnetometerValues[0] = 0.97f * magnetometerValues[0] + 0.029999971f * event.values[0];
                magnetometerValues[1] = 0.97f * magnetometerValues[1] + 0.029999971f * event.values[1];
                magnetometerValues[2] = 0.97f * magnetometerValues[2] + 0.029999971f * event.values[2];
            }

            // Get rotation matrix
            if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, accelerometerValues, magnetometerValues)) {
                // Reached only when getRotationMatrix succeeds; a failed call leaves the azimuth
                // and the listener untouched.
                float[] orientation = new float[3];
                // Get the computed orientation, only one angle value (azimuth, pointing due north)
                SensorManager.getOrientation(rotationMatrix, orientation);
                float azimuthInRadians = orientation[0];
                float azimuthInDegrees = (float)Math.toDegrees(azimuthInRadians);
                // Maps getOrientation's -180..180 range onto 0..360, e.g. -90 becomes 270 and 180
                // stays 180.
                azimuthInDegrees = azimuthInDegrees + 360;
                azimuthInDegrees = azimuthInDegrees % 360;
                azimuth = azimuthInDegrees;

                // Notify our listener
                if (listener != null) {
                    // The compass face is rotated on the activity's UI thread
                    CompassOrientationBridge bridge = (CompassOrientationBridge) listener;
                    // The listener must be a CompassOrientationBridge or this cast throws. Views
                    // may only be changed on the UI thread.
                    bridge.activity.runOnUiThread(new CompassRotateRunnable(bridge, azimuth));
                }
            }
        }
    }
}
