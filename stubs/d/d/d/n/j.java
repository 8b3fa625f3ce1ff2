package d.d.d.n;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Stand-in for the map SDK's location component, which can't draw here (enabling and the camera
 * and render modes change nothing): its last location is the device's own last known one (GPS,
 * else network).
 */
public class j {
    /** Last location, refreshed by c(). */
    public Location n_2;
    private k options;

    /** Activates. */
    public void b(k activationOptions) {
        options = activationOptions;
    }

    /** Enables. */
    public void i(boolean enable) {
    }

    /** Camera mode. */
    public void h(int mode, Object transitionListener) {
    }

    /** Render mode. */
    public void k(int mode) {
    }

    /** Refreshes n_2 with the device's last known location. */
    public void c() {
        LocationManager manager = (LocationManager) options.context.getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        n_2 = location != null ? location : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }
}
