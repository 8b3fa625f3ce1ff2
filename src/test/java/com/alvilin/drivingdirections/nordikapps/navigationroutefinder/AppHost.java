package com.alvilin.drivingdirections.nordikapps.navigationroutefinder;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.Utility.AppOpenManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

/** What Android and the user do around the app that Robolectric leaves to the tests. */
final class AppHost {
    /**
     * Starts the app's process as Android would. Robolectric keeps statics between tests, so what a
     * new process lacks goes first: the started activities and the observers of earlier tests' apps
     * (this app's AppOpenManager, the last added, stays). Then the manifest's content provider hooks
     * the process lifecycle to the app. Returns that AppOpenManager.
     */
    static AppOpenManager installProviders() throws ReflectiveOperationException {
        Field started = c.p.v.class.getDeclaredField("started");
        started.setAccessible(true);
        started.setInt(c.p.v.k, 0);
        Field field = c.p.v.Registry.class.getDeclaredField("observers");
        field.setAccessible(true);
        List<?> observers = (List<?>) field.get(c.p.v.k.h);
        observers.subList(0, observers.size() - 1).clear();
        AppOpenManager.isShowingAd = false;
        Robolectric.setupContentProvider(c.p.v.Initializer.class,
                "com.alvilin.drivingdirections.nordikapps.navigationroutefinder.lifecycle-process");
        return (AppOpenManager) observers.get(0);
    }

    /** Grants fine and coarse location, turns GPS on or off and sets the device's last location. */
    static void allowLocation(boolean gpsOn, double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, gpsOn);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Runs what is posted to the main looper. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
