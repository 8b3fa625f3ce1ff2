package com.alvilin.drivingdirections.nordikapps.navigationroutefinder;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What Android and the user do around the app that Robolectric leaves to the tests. */
final class AppHost {
    /** Installs the manifest's content provider, which hooks the process lifecycle to the app. */
    static void installProviders() {
        Robolectric.setupContentProvider(c.p.v.Initializer.class,
                "com.alvilin.drivingdirections.nordikapps.navigationroutefinder.lifecycle-process");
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
