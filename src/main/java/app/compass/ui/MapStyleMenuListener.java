package app.compass.ui;

import android.view.MenuItem;

import c.b.h.p0;

import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.R;
import d.d.d.p.v;

/**
 * Listens for user interactions with the map style menu.
 * Changes the Mapbox map style depending on which menu item the
 * user chose.  Listener holds a reference to the map of the screen
 * which owns the menu.
 */
public class MapStyleMenuListener implements p0.a {
    /**
     *  Map that needs a style change
     */
    public final v mapboxMap;

    public MapStyleMenuListener(v mapboxMap) {
        this.mapboxMap = mapboxMap;
    }

    /**
     * Each menu id loads the style URI written in its case; action_street loads satellite-v9.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_street:
                // Every call passes null as the second argument.
                this.mapboxMap.l("mapbox://styles/mapbox/satellite-v9", null);
                return true;

            case R.id.actionBoxStreet:
                this.mapboxMap.l("mapbox://styles/mapbox/streets-v11", null);
                return true;

            case R.id.actionDark:
                this.mapboxMap.l("mapbox://styles/mapbox/dark-v10", null);
                return true;

            case R.id.actionLight:
                this.mapboxMap.l("mapbox://styles/mapbox/light-v10", null);
                return true;

            case R.id.actionOutDoor:
                this.mapboxMap.l("mapbox://styles/mapbox/outdoors-v11", null);
                return true;

            case R.id.actionSatelliteStreet:
                this.mapboxMap.l("mapbox://styles/mapbox/satellite-streets-v11", null);
                return true;
        }

        // Ids not listed above are also reported as handled.
        return true;
    }
}
