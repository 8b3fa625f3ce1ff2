package app.compass.ui;

import android.view.MenuItem;

import c.b.h.p0;

import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.R;
import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity.AreaMeasureActivity;

/**
 * Listens for user interactions with the map style menu.
 * Changes the Mapbox map style depending on which menu item the
 * user chose.  Listener holds a reference to the activity which
 * owns the menu.
 */
public class MapStyleMenuListener implements p0.a {
    /**
     *  Activity which displays the map that needs a style change
     */
    public final AreaMeasureActivity activity;

    public MapStyleMenuListener(AreaMeasureActivity activity) {
        this.activity = activity;
    }

    /**
     * Each menu id loads the style URI written in its case; action_street loads satellite-v9.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_street:
                // Every call passes null as the second argument.
                this.activity.mapboxMap.l("mapbox://styles/mapbox/satellite-v9", null);
                return true;

            case R.id.actionBoxStreet:
                this.activity.mapboxMap.l("mapbox://styles/mapbox/streets-v11", null);
                return true;

            case R.id.actionDark:
                this.activity.mapboxMap.l("mapbox://styles/mapbox/dark-v10", null);
                return true;

            case R.id.actionLight:
                this.activity.mapboxMap.l("mapbox://styles/mapbox/light-v10", null);
                return true;

            case R.id.actionOutDoor:
                this.activity.mapboxMap.l("mapbox://styles/mapbox/outdoors-v11", null);
                return true;

            case R.id.actionSatelliteStreet:
                this.activity.mapboxMap.l("mapbox://styles/mapbox/satellite-streets-v11", null);
                return true;
        }

        // Ids not listed above are also reported as handled.
        return true;
    }
}
