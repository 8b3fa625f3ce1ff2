/*
 * Sets up location and two shadow sensors, then opens the compass screen and checks it end to end.
 * It covers the map style and background, the location component's latitude, the banner, the
 * bearing text built from sensor events, the listener across pause and resume, and finishing on
 * up.
 */
package com.alvilin.drivingdirections.nordikapps.navigationroutefinder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity.CompassActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** The compass screen: map, location component, sensor readings to the bearing, lifecycle, up. */
@RunWith(RobolectricTestRunner.class)
public class CompassScreenTest {

    @Test
    public void sensorReadingsShowTheBearingOnTheOutdoorsMap() {
        AppHost.allowLocation(true, 48.85, 2.35);
        ShadowSensorManager sensors = shadowOf(RuntimeEnvironment.getApplication()
                .getSystemService(SensorManager.class));
        // The sensors are added before setup, so they exist when the activity registers
        // compassSensorListener.
        Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accel);
        sensors.addSensor(magnet);
        ActivityController<CompassActivity> controller =
                Robolectric.buildActivity(CompassActivity.class).setup();
        CompassActivity activity = controller.get();
        // Runs what setup posted before the map is inspected.
        AppHost.idle();

        assertNotNull(activity.mapboxMap.g());
        // The outdoors style shows light; dark and satellite ones dark.
        assertEquals(0xFFEDE9E0, ((ColorDrawable) activity.mapView.getBackground()).getColor());
        activity.locationComponent.c();
        // The latitude read after c() equals the 48.85 given to allowLocation, within 1e-9.
        assertEquals(48.85, activity.locationComponent.n_2.getLatitude(), 1e-9);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());

        // Flat device, field pointing 200.5° away from the top: the reading is 200° S.
        assertTrue(sensors.hasListener(activity.compassSensorListener));
        // Each round sends one gravity reading of 9.81 along z and one field reading, and the same
        // pair is repeated twenty times.
        for (int i = 0; i < 20; i++) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accel).setValues(new float[] {0f, 0f, 9.81f}).build());
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(magnet).setValues(new float[] {14f, -37.47f, -20f}).build());
        }
        AppHost.idle();
        // The text goes to both the azimuth view and the action bar title: 200.5 is cut to 200,
        // and 200/45 ≈ 4.44 rounds to 4, which is S.
        assertEquals("200° S", ((TextView) activity.findViewById(R.id.txt_azimuth)).getText().toString());
        assertEquals("200° S", activity.getActionBar().getTitle().toString());

        // Pausing unregisters the listener and resuming registers it again, so readings arrive
        // only while the screen is resumed.
        controller.pause();
        assertFalse(sensors.hasListener(activity.compassSensorListener));
        controller.resume();
        assertTrue(sensors.hasListener(activity.compassSensorListener));

        // The home item acts as up and finishes the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
