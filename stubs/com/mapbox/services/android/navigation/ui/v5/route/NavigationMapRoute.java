package com.mapbox.services.android.navigation.ui.v5.route;

import com.mapbox.geojson.LineString;
import com.mapbox.mapboxsdk.maps.MapView;

import d.d.b.a.a.j.m0;
import d.d.d.p.v;

/**
 * Stand-in for the navigation SDK's route layer: the shown route's line is drawn by the MapView.
 */
public class NavigationMapRoute {
    private final MapView mapView;

    public NavigationMapRoute(Object navigation, MapView mapView, v map, int styleRes) {
        this.mapView = mapView;
    }

    /** Shows the route. */
    public void h(m0 route) {
        mapView.routeLine = LineString.fromJson(route.geometry).coordinates();
        mapView.invalidate();
    }

    /** Removes the route. */
    public void j() {
        mapView.routeLine = null;
        mapView.invalidate();
    }
}
